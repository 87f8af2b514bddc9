/*
 * Describes each PDF note row by its title and opens that note's PDF when the row is tapped.
 */
package listener;

import android.content.Context;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.PDFNotesDynamicDataModel;

import java.util.List;

import app.listener.RowAdapter;

/** PDF notes; a tap opens the note's PDF (MultiActionClickListener 13). */
public class PdfNotesAdapter extends RowAdapter<PDFNotesDynamicDataModel> {
    public PdfNotesAdapter(Context context, List<PDFNotesDynamicDataModel> notes) {
        // The title getter supplies each row's text, and 13 is the click kind that RowAdapter
        // gives every row of this list.
        super(context, notes, PDFNotesDynamicDataModel::getTitle, 13, null);
    }

    public void openPdfNote(PDFNotesDynamicDataModel note) {
        // Uses the context field inherited from RowAdapter, and passes the note's link, title and
        // save flag straight to the viewer.
        PdfViewerActivity.open(context, note.getPdfLink(), note.getTitle(), note.getSaveFlag());
    }
}
