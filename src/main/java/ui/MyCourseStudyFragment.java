package ui;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.model.TopicModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.List;

import api.ApiClient;
import app.course.ui.TabListFragment;
import listener.MyCourseStudyAdapter;

/**
 * The subjects of the user's course (argument courseId) from the web API; a tapped subject is
 * remembered and its topics replace the subjects.
 */
public class MyCourseStudyFragment extends TabListFragment
        implements MyCourseStudyAdapter.SubjectListener, ApiClient.DataCallback<List<TopicModel>> {
    public CourseViewModel viewModel;
    public String courseId;
    public String selectedSubjectId;

    @Override
    protected void load() {
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseId = requireArguments().getString("courseId");
        viewModel.getSubjects(courseId,
                subjects -> showRows(subjects, found -> new MyCourseStudyAdapter(requireContext(), found, this)));
    }

    /** The topics of the selected subject. */
    @Override
    public void onData(List<TopicModel> topics) {
        show(topics, TopicModel::getTopicName);
    }
}
