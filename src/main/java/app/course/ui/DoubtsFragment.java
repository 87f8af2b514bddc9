/*
 * Fetches the user's doubts through a fragment-scoped CourseViewModel and lists them by their
 * text. Both listener callbacks end in one AlertDialog. openDoubt turns a doubt into an
 * AllRecordModel from its id, text and audio, and onRecordSelected shows that record's title with
 * its audio or a no-audio message.
 */
package app.course.ui;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;

import adapter.RowClickAdapter;
import app.listener.DoubtListViewHolder;

/** The Doubts tab: the doubts the user posted; a tap shows the doubt with its audio (ArgumentClickDispatcher 9). */
public class DoubtsFragment extends TabListFragment implements DoubtListViewHolder.Listener {
    @Override
    protected void load() {
        new ViewModelProvider(this).get(CourseViewModel.class).fetchDoubts(doubts -> showRows(doubts,
                found -> new RowClickAdapter<>(requireContext(), found, DoubtListDataModel::getDoubt, 9,
                        row -> new DoubtListViewHolder(row, this))));
    }

    @Override
    public void openDoubt(DoubtListDataModel doubt) {
        onRecordSelected(new AllRecordModel(doubt.getId(), doubt.getDoubt(), doubt.getAudio()));
    }

    @Override
    public void onRecordSelected(AllRecordModel record) {
        // Only a null audio gets the fallback text. An empty audio string is shown as an empty
        // message.
        new AlertDialog.Builder(requireContext()).setTitle(record.getTitle())
                .setMessage(record.getAudio() != null ? record.getAudio() : getString(R.string.no_audio)).show();
    }
}
