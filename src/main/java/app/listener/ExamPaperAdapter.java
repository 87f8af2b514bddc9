package app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ExamPaperModel;
import com.assam.edu.R;

import java.util.List;

import app.binding.CardBinding;

/** Previous exam papers as cards: a tap on a card reports its paper (ClickDispatcher 6); on the title, it is the card's tap (3). */
public class ExamPaperAdapter extends RecyclerView.Adapter<ExamPaperAdapter.ViewHolder> {
    public final List<ExamPaperModel> items;
    public final ExamPaperListener listener;

    public ExamPaperAdapter(List<ExamPaperModel> items, ExamPaperListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ExamPaperAdapter outer = ExamPaperAdapter.this;
        public final CardBinding card;
        public final TextView title;

        ViewHolder(View row) {
            super(row);
            title = row.findViewById(R.id.title);
            card = new CardBinding((LinearLayout) row, (CardView) row.findViewById(R.id.card), title, null, null, 1);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_paper, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(items.get(position).getTitle());
        holder.card.getCard().setOnClickListener(new ClickDispatcher(holder, 6));
        holder.title.setOnClickListener(new ClickDispatcher(holder.card, 3));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
