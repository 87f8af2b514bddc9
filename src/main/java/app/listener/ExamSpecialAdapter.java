package app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ExamSpecialModel;
import com.assam.edu.R;

import java.util.List;

import app.clicklisteners.ClickDispatcher;
import app.clicklisteners.SwitchClickListener;

/** The "exam special" offers, each a card with its title and subtitle; a tap on it or its button goes to the listener. */
public class ExamSpecialAdapter extends RecyclerView.Adapter<ExamSpecialAdapter.ExamViewHolder> {
    public final List<ExamSpecialModel> items;
    public final ExamListener listener;
    /** The listener under the name SwitchClickListener 9 reads. */
    public final ExamListener examListener;

    public ExamSpecialAdapter(List<ExamSpecialModel> items, ExamListener listener) {
        this.items = items;
        this.listener = listener;
        this.examListener = listener;
    }

    @Override
    public ExamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExamViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_special, parent, false));
    }

    @Override
    public void onBindViewHolder(ExamViewHolder holder, int position) {
        holder.title.setText(items.get(position).getTitle());
        holder.subtitle.setText(items.get(position).getSubtitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ExamViewHolder extends RecyclerView.ViewHolder {
        public final ExamSpecialAdapter outer;
        /** The adapter under the name SwitchClickListener 9 reads. */
        public final ExamSpecialAdapter owner;
        final TextView title;
        final TextView subtitle;

        ExamViewHolder(ExamSpecialAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
            this.owner = outer;
            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
            // Any kind past 28 is the exam card's click.
            itemView.setOnClickListener(new ClickDispatcher(this, 29));
            itemView.findViewById(R.id.button).setOnClickListener(new SwitchClickListener(this, 9));
        }
    }
}
