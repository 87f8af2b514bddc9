package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.c_2;
import com.appx.core.viewmodel.OfflineCenterViewModel;
import com.assam.edu.R;

import app.clicklisteners.BaseActivity;
import app.listener.OfflineCenterCourseAdapter;
import ui.CourseDetailFragment;

/**
 * The courses of the offline centre named by the extra centerName, from the web API; a course's
 * page shows over the list (or in CourseExploreActivity). Buying shows the loader while the
 * purchase starts (c_2 17).
 */
public class OfflineCenterCoursesActivity extends BaseActivity {
    public final OfflineCenterCoursesActivity context = this;
    public FragmentManager fragmentManager;
    public FragmentTransaction transaction;
    public CourseDetailFragment courseDetailFragment;
    public OfflineCenterViewModel viewModel;
    public View loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_center_courses);
        fragmentManager = getSupportFragmentManager();
        courseDetailFragment = new CourseDetailFragment();
        loader = findViewById(R.id.loader);
        findViewById(R.id.buy).setOnClickListener(new c_2(this, 17));
        RecyclerView list = findViewById(R.id.list);
        viewModel = new ViewModelProvider(this).get(OfflineCenterViewModel.class);
        viewModel.fetchCourses(getIntent().getStringExtra("centerName"), courses -> {
            if (courses != null) {
                list.setAdapter(new OfflineCenterCourseAdapter(this, courses, viewModel));
            }
        });
    }

    public void hideLoader() {
        loader.setVisibility(View.GONE);
    }
}
