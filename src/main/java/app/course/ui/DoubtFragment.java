package app.course.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtListDataModel;
import com.assam.edu.R;
import com.google.gson.Gson;

import app.clicklisteners.SwitchClickListener;

/**
 * A doubt of a course (argument doubt, as JSON): its question, and a button that shows it as a
 * record with its audio (SwitchClickListener 24) in a dialog that its close button closes (25).
 */
public class DoubtFragment extends BaseFragment {
    public DoubtListDataModel doubt;

    public static DoubtFragment of(DoubtListDataModel doubt) {
        DoubtFragment fragment = new DoubtFragment();
        Bundle arguments = new Bundle();
        arguments.putString("doubt", new Gson().toJson(doubt));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_doubt, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        doubt = new Gson().fromJson(requireArguments().getString("doubt"), DoubtListDataModel.class);
        ((TextView) view.findViewById(R.id.question)).setText(doubt.getDoubt());
        view.findViewById(R.id.show_record).setOnClickListener(new SwitchClickListener(this, 24));
    }

    /** Shows the record: its text and its audio. */
    public void showRecord(AllRecordModel record) {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.dialog_record);
        ((TextView) dialog.findViewById(R.id.title)).setText(record.getTitle());
        ((TextView) dialog.findViewById(R.id.audio)).setText(record.getAudio() == null || record.getAudio().isEmpty()
                ? getString(R.string.no_audio) : record.getAudio());
        dialog.findViewById(R.id.close).setOnClickListener(new SwitchClickListener(dialog, 25));
        dialog.show();
    }
}
