/*
 * Loads one instructor's courses through the CourseViewModel and filters them by title as the user
 * types. The view model reports back to onData, because this fragment is its DataCallback. onData
 * stores the list, and showCourses rebuilds the adapter from it. The text watcher calls
 * showCourses on every edit, so filtering never needs another load. Edits made before the data
 * arrives filter an empty list and show the no-data layout.
 */
package app.course.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import api.ApiClient;
import app.listener.ClickDispatcher;
import app.listener.TextListAdapter;

/**
 * An instructor's courses (argument instructorId), narrowed by the search text; clearing the search
 * loads them again (ClickDispatcher 16).
 */
public class InstructorCoursesFragment extends BaseFragment implements ApiClient.DataCallback<List<GoogleDriveCourseModel>> {
    public Binding binding;
    public CourseViewModel viewModel;
    public String instructorId;
    public View progressBar;
    /**
     * Starts empty rather than null so that showCourses can run from the text watcher before
     * onData has delivered anything; onData replaces it, never with null.
     */
    private List<GoogleDriveCourseModel> courses = new ArrayList<>();

    public static final class Binding {
        public final View searchInput;
        public final View contentLayout;
        public final View noDataLayout;
        public final RecyclerView courseList;

        Binding(View root) {
            searchInput = root.findViewById(R.id.search_input);
            contentLayout = root.findViewById(R.id.content_layout);
            noDataLayout = root.findViewById(R.id.no_data_layout);
            courseList = root.findViewById(R.id.course_list);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_instructor_courses, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built before the watcher and the load, because showCourses reads binding.searchInput and
        // the layouts.
        binding = new Binding(view);
        progressBar = view.findViewById(R.id.progress_bar);
        // requireArguments throws if the fragment was made without arguments; InstructorsFragment
        // supplies instructorId when it opens this screen.
        instructorId = requireArguments().getString("instructorId");
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        binding.courseList.setLayoutManager(new LinearLayoutManager(requireContext()));
        ((EditText) binding.searchInput).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                showCourses();
            }
        });
        view.findViewById(R.id.clear_search).setOnClickListener(new ClickDispatcher(this, 16));
        // Started last, once the list, its layout manager and the watcher are ready, because the
        // callback goes on to showCourses and the binding.
        viewModel.getInstructorCourses(this, instructorId);
    }

    /** The instructor's courses, or null when they could not be loaded. */
    @Override
    public void onData(List<GoogleDriveCourseModel> found) {
        progressBar.setVisibility(View.GONE);
        // A null list is kept as an empty one, so showCourses still runs and the screen shows the
        // no-data layout.
        courses = found != null ? found : new ArrayList<>();
        showCourses();
    }

    /** Shows the courses whose title holds the search text, or the no-data note when there is none. */
    private void showCourses() {
        // Lower-casing both the search and the titles with Locale.ROOT makes the match
        // case-insensitive and independent of the device language. For example, "Bio" becomes
        // "bio" and matches "Biology Basics". An empty search is contained in every title, so all
        // courses show.
        String search = ((EditText) binding.searchInput).getText().toString().toLowerCase(Locale.ROOT);
        List<String> titles = new ArrayList<>();
        for (GoogleDriveCourseModel course : courses) {
            if (course.getTitle().toLowerCase(Locale.ROOT).contains(search)) {
                titles.add(course.getTitle());
            }
        }
        // A new adapter each time replaces the earlier filtered rows instead of appending to them.
        binding.courseList.setAdapter(new TextListAdapter(titles));
        // The two layouts are toggled from the same test, so exactly one of them is visible.
        binding.noDataLayout.setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
        binding.contentLayout.setVisibility(titles.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
