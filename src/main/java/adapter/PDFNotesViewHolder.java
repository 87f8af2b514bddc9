package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.PDFNotesDynamicDataModel;

/** A PDF note's row; a tap opens the note's PDF (ArgumentClickDispatcher 18). */
public class PDFNotesViewHolder extends RecyclerView.ViewHolder {
    public PDFNotesViewHolder(View itemView) {
        super(itemView);
    }

    public void handleClick(PDFNotesDynamicDataModel note) {
        PdfViewerActivity.open(itemView.getContext(), note.getPdfLink(), note.getTitle(), note.getSaveFlag());
    }
}
