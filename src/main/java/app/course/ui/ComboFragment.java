/*
 * Builds a vertical page split into two equal halves: the base tab's list of combos on top and a
 * second list below of the courses inside those combos. A single fetchCombos callback fills both
 * lists, so the lower list is built from the same combo result as the upper one.
 */
package app.course.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ComboModel;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.ComboViewModel;

import java.util.ArrayList;
import java.util.List;

import adapter.RowClickAdapter;
import listener.ComboAdapter;

/** The combos on sale; a tap buys the combo. Below, the courses in them; a tap opens the course (ArgumentClickDispatcher 6). */
public class ComboFragment extends TabListFragment {
    public Activity activity;
    private RecyclerView courses;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(requireContext());
        page.setOrientation(LinearLayout.VERTICAL);
        // A height of 0 with weight 1 makes the base view share the page's height evenly with the
        // courses list added below it.
        page.addView(super.onCreateView(inflater, page, savedInstanceState), new LinearLayout.LayoutParams(-1, 0, 1));
        courses = new RecyclerView(requireContext());
        courses.setLayoutManager(new LinearLayoutManager(requireContext()));
        page.addView(courses, new LinearLayout.LayoutParams(-1, 0, 1));
        return page;
    }

    @Override
    protected void load() {
        activity = requireActivity();
        new ViewModelProvider(this).get(ComboViewModel.class).fetchCombos(combos -> {
            showRows(combos, found -> new ComboAdapter(requireActivity(), found));
            List<CourseModel> inCombos = new ArrayList<>();
            // A null result, or a fragment that is no longer added, loops over an empty list, so
            // the courses list gets an empty adapter. For example, two combos holding 3 and 2
            // courses give 5 rows, and a course found in both combos is listed twice.
            for (ComboModel combo : combos != null && isAdded() ? combos : new ArrayList<ComboModel>()) {
                inCombos.addAll(combo.getCourses());
            }
            courses.setAdapter(RowClickAdapter.on(this, activity, inCombos, CourseModel::getCourseName, 6));
        });
    }
}
