package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.c_2;
import com.appx.core.model.ExamSpecialModel;
import com.assam.edu.R;

import api.ApiClient;
import app.clicklisteners.ClickDispatcher;
import app.listener.ExamSpecialAdapter;

/**
 * Courses by exam: the "exam specials" button shows the hidden list of exam specials from the web
 * API (ClickDispatcher 3); tapping one searches the store for its courses.
 */
public class CategorizedCourseActivity extends AppCompatActivity implements ExamSpecialAdapter.ExamListener {
    public Binding binding;

    public static final class Binding {
        public final View hiddenLayout;
        final RecyclerView examList;

        Binding(CategorizedCourseActivity activity) {
            hiddenLayout = activity.findViewById(R.id.hidden_layout);
            examList = activity.findViewById(R.id.exam_list);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categorized_course);
        binding = new Binding(this);
        binding.examList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.show_exams).setOnClickListener(new ClickDispatcher(this, 3));
        findViewById(R.id.back).setOnClickListener(new c_2(this, 4));
        ApiClient.fetch(ApiClient.getInstance().getApi().getExamSpecials(), exams -> {
            if (exams != null) {
                binding.examList.setAdapter(new ExamSpecialAdapter(exams, this));
            }
        });
    }

    @Override
    public void onExamClick(ExamSpecialModel exam) {
        startActivity(new Intent(this, StoreSearchActivity.class).putExtra("search", exam.getTitle()));
    }
}
