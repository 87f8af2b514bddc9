/*
 * Builds one scrolling page of sections for a course. A topics button and two sections for the
 * selected course are added at once; the child courses, the free-class subjects and the course
 * content are each added in their own fetch callback. Every list uses RowClickAdapter with a title
 * getter and a row-holder factory, except the concepts, whose adapter subclass builds its holders
 * itself. The row holders report back through the listener interfaces this activity implements,
 * which open course pages, share a link or show a question with its answer.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllConceptModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.MatchedQuestion;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.YoutubeClassStudyModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adapter.ConceptViewHolder;
import adapter.MatchedQuestionViewHolder;
import adapter.NavigationLiveClassViewHolder;
import adapter.RowClickAdapter;
import adapter.YoutubeClassStudyViewHolder;
import api.ApiClient;
import app.clicklisteners.BaseActivity;
import app.listener.ChildCourseViewHolder;
import app.listener.CourseDetailViewHolder;
import app.listener.CourseEnrollViewHolder;
import app.listener.LiveVideoViewHolder;
import app.util.AppUtils;

/**
 * A bought course (extras courseid, testid, isPurchased; the course chosen last): its details and
 * a link to share, the courses in it, the subjects of its free YouTube classes, its live classes and
 * their recordings, questions like the user's, and its concepts, from the web API. Its topics button
 * opens the course's topics (PaidCourseTopicActivity).
 */
public class MyCourseActivity extends BaseActivity implements ChildCourseViewHolder.Listener, CourseDetailViewHolder.Listener,
        CourseEnrollViewHolder.Host, MatchedQuestionViewHolder.MatchedQuestionListener {
    /**
     * Read from the "courseid" extra and passed on under "courseId" to the topics screen, to every
     * fetch and to each concept holder.
     */
    private String courseId;
    /**
     * Kept as the raw extra string: live videos count as purchased only when it equals "1", and a
     * missing extra leaves it null, which "1".equals treats as not purchased.
     */
    private String isPurchased;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = showListPage();
        courseId = getIntent().getStringExtra("courseid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        Button topics = new Button(this);
        topics.setText(R.string.topics);
        topics.setOnClickListener(view -> startActivity(new Intent(this, PaidCourseTopicActivity.class)
                .putExtra("courseId", courseId).putExtra("courseType", isPurchased)));
        page.addView(topics);
        CourseViewModel courses = new ViewModelProvider(this).get(CourseViewModel.class);
        // Both course sections show the single course selected in this activity's CourseViewModel.
        List<CourseModel> course = Collections.singletonList(courses.getSelectedCourseModel());
        addList(page, R.string.about_course, course, items -> new RowClickAdapter<>(this, items, CourseModel::getCourseName, 21,
                row -> new CourseDetailViewHolder(row, this)));
        addList(page, R.string.share_course, course, items -> new RowClickAdapter<>(this, items, CourseModel::getCourseName, 26,
                row -> new CourseEnrollViewHolder(row, (CourseEnrollViewHolder.Host) this)));
        // This section and the two after it are added only when their responses arrive.
        courses.fetchChildCourses(courseId, found -> {
            List<ChildCourseViewHolder.ChildCourseItem> children = new ArrayList<>();
            // A null result becomes an empty list, so the section is still added, with no rows.
            for (CourseModel child : found != null ? found : new ArrayList<CourseModel>()) {
                children.add(new ChildCourseViewHolder.ChildCourseItem(child));
            }
            addList(page, R.string.courses_in_course, children, items -> new RowClickAdapter<>(this, items,
                    item -> item.course.getCourseName(), 25, row -> new ChildCourseViewHolder(row, this)));
        });
        ApiClient.fetch(ApiClient.getInstance().getApi().getStudySubjects(courseId), subjects -> addList(page, R.string.free_classes,
                subjects, items -> new RowClickAdapter<>(this, items, YoutubeClassStudyModel::getSubjectName, 15,
                        row -> new YoutubeClassStudyViewHolder(row, this, courseId))));
        // A null content response adds none of its four sections.
        ApiClient.fetch(ApiClient.getInstance().getApi().getCourseContent(courseId), content -> {
            if (content == null) {
                return;
            }
            addList(page, R.string.live_classes, content.getLiveClasses(), items -> new RowClickAdapter<>(this, items,
                    NavigationLiveClassDataModel::getTitle, 17, NavigationLiveClassViewHolder::new));
            addList(page, R.string.live_videos, content.getLiveVideos(), items -> new RowClickAdapter<>(this, items,
                    LiveVideoModel::getTitle, 7, row -> new LiveVideoViewHolder(row, "1".equals(isPurchased))));
            addList(page, R.string.questions, content.getQuestions(), items -> new RowClickAdapter<>(this, items,
                    MatchedQuestion::getQuestion, 19, row -> new MatchedQuestionViewHolder(row, this)));
            addList(page, R.string.concepts, content.getConcepts(), ConceptAdapter::new);
        });
    }

    /** The concepts, each row's holder knowing the concept's subject and topic. */
    private final class ConceptAdapter extends RowClickAdapter<AllConceptModel> {
        ConceptAdapter(List<AllConceptModel> concepts) {
            // The row-holder factory is passed as null because holder is overridden below.
            super(MyCourseActivity.this, concepts, AllConceptModel::getTitle, 29, null);
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is its own view type, so RecyclerView reuses a row's holder only for
            // that same position, and each holder keeps the ids of its own concept.
            return position;
        }

        @Override
        protected RecyclerView.ViewHolder holder(View row, int position) {
            // The concept is looked up by the position the holder is made for, from the adapter's
            // items.
            AllConceptModel concept = items.get(position);
            return new ConceptViewHolder(row, context, courseId, concept.getSubjectId(), concept.getTopicId(), isPurchased);
        }
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        CourseActivity.open(this, course.getId());
    }

    @Override
    public void shareDynamicLink(DynamicLinkModel link) {
        // The shared text is the title, a newline, then a link that uses the package name as its
        // scheme. With type course and id 42, the second line reads <package>://course/42.
        AppUtils.shareText(this, link.getTitle() + "\n" + getPackageName() + "://" + link.getType() + "/" + link.getId());
    }

    @Override
    public void showCourseName(String courseName) {
        // Only shows the name briefly; nothing is opened.
        Toast.makeText(this, courseName, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemSelected(CourseModel course) {
        CourseActivity.open(this, course.getId());
    }

    @Override
    public void openCourseFolder(String courseId) {
        ChildCoursesActivity.open(this, courseId);
    }

    @Override
    public void openCourse(String courseId) {
        CourseActivity.open(this, courseId);
    }

    @Override
    public void onQuestionSelected(MatchedQuestion question) {
        // The question is the dialog's title and its answer the message. The dialog has no buttons
        // and closes on Back or an outside tap.
        new AlertDialog.Builder(this).setTitle(question.getQuestion()).setMessage(question.getAnswer()).show();
    }
}
