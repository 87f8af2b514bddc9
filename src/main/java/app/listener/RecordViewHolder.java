package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A quiz record's row; a tap opens the quiz's result (ItemClickDispatcher 17). */
public class RecordViewHolder extends RecyclerView.ViewHolder {
    public final Listener listener;

    public RecordViewHolder(View itemView, Listener listener) {
        super(itemView);
        this.listener = listener;
    }

    public interface Listener {
        /** Opens the quiz; its result when showResult. */
        void openQuiz(String quizTitleId, boolean showResult);
    }
}
