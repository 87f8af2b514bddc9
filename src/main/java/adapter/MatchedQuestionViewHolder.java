/*
 * Holds a row's view and the listener a chosen question is passed to; the holder binds no data and
 * runs no click code of its own.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.MatchedQuestion;

/** A question's row; a tap chooses the question (ArgumentClickDispatcher 19). */
public class MatchedQuestionViewHolder extends RecyclerView.ViewHolder {
    public final MatchedQuestionListener listener;

    public MatchedQuestionViewHolder(View itemView, MatchedQuestionListener listener) {
        super(itemView);
        this.listener = listener;
    }

    public interface MatchedQuestionListener {
        void onQuestionSelected(MatchedQuestion question);
    }
}
