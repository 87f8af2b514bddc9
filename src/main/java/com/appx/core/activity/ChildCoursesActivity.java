package com.appx.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;

import app.listener.ChildCourseAdapter;
import app.clicklisteners.ItemClickDispatcher;
import app.listener.ChildCourseViewHolder;
import app.listener.DispatchClickListener;
import app.listener.ParentCourseViewHolder;

/**
 * The child courses of the course whose id is the extra {@link #PARENT_ID}. Choosing one returns
 * its id as the extra {@link #COURSE_ID} of the result; a child course also opens as a folder or as
 * its page (ItemClickDispatcher 28, DispatchClickListener 3). Above them, the parent course's row
 * opens its page (27), and so does its link (DispatchClickListener 2).
 */
public class ChildCoursesActivity extends AppCompatActivity implements ChildCourseViewHolder.Listener {
    public static final String PARENT_ID = "parent_id";
    public static final String COURSE_ID = "course_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_courses);
        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        TextView parent = findViewById(R.id.parent_course);
        courseViewModel.fetchCourse(getIntent().getStringExtra(PARENT_ID), course -> {
            if (course != null) {
                parent.setText(course.getCourseName());
                ParentCourseViewHolder holder = new ParentCourseViewHolder(parent, this);
                ParentCourseViewHolder.ParentCourseItem item = new ParentCourseViewHolder.ParentCourseItem(course);
                parent.setOnClickListener(new ItemClickDispatcher(holder, item, 27));
                findViewById(R.id.parent_view_course).setOnClickListener(new DispatchClickListener(holder, item, 2));
            }
        });
        RecyclerView list = findViewById(R.id.child_course_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        courseViewModel.fetchChildCourses(
                getIntent().getStringExtra(PARENT_ID), courses -> {
                    if (courses != null) {
                        list.setAdapter(new ChildCourseAdapter(courses, this));
                    }
                });
    }

    /** Opens the course as a folder: its child courses. */
    public static void open(Context context, String parentId) {
        context.startActivity(new Intent(context, ChildCoursesActivity.class).putExtra(PARENT_ID, parentId));
    }

    @Override
    public void openCourse(String courseId) {
        CourseActivity.open(this, courseId);
    }

    @Override
    public void openCourseFolder(String courseId) {
        open(this, courseId);
    }

    @Override
    public void onItemSelected(CourseModel course) {
        setResult(RESULT_OK, new Intent().putExtra(COURSE_ID, course.getId()));
        finish();
    }
}
