package app.listener;

import android.content.Context;

import com.appx.core.model.TestPdfModel;

import java.util.List;

/** An instructor's PDFs; a tap opens one (MultiActionClickListener 27). */
public class InstructorAdapter extends RowAdapter<TestPdfModel> {
    public InstructorAdapter(Context context, List<TestPdfModel> pdfs) {
        super(context, pdfs, TestPdfModel::getTitle, 27, null);
    }
}
