package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.ExamSpecialModel;
import com.assam.edu.R;

import api.ApiClient;
import app.clicklisteners.BaseActivity;
import app.clicklisteners.ClickDispatcher;
import app.course.ui.ProductDetailsFragment;
import app.listener.ButtonAdapter;
import app.listener.ExamAdapter;
import app.listener.ExamListener;

/**
 * The course store: the web API's courses, each with a buy button that opens the cart. The search
 * button shows the hidden search bar (ClickDispatcher 20). Above the courses, the exams: a tap on one
 * searches for its courses (ExamAdapter). Opened for an item (extra id, from a slide or a pop-up), it
 * shows that product at the top of the store (ProductDetailsFragment), whose order is bought here (PaymentFragment).
 */
public class StoreActivity extends BaseActivity implements ButtonAdapter.ButtonListener, ExamListener {
    public View hiddenLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        hiddenLayout = findViewById(R.id.hidden_layout);
        findViewById(R.id.show_search).setOnClickListener(new ClickDispatcher(this, 20));
        findViewById(R.id.open_search).setOnClickListener(view -> startActivity(new Intent(this, StoreSearchActivity.class)));
        RecyclerView exams = findViewById(R.id.exams);
        exams.setLayoutManager(new LinearLayoutManager(this));
        ApiClient.fetch(ApiClient.getInstance().getApi().getExamSpecials(), found -> {
            if (found != null) {
                exams.setAdapter(new ExamAdapter(this, found, this));
            }
        });
        if (savedInstanceState == null && getIntent().getStringExtra("id") != null) {
            Bundle item = new Bundle();
            item.putString("productId", getIntent().getStringExtra("id"));
            ProductDetailsFragment product = new ProductDetailsFragment();
            product.setArguments(item);
            getSupportFragmentManager().beginTransaction().replace(R.id.product_container, product).addToBackStack(null).commit();
        }
        RecyclerView courses = findViewById(R.id.courses);
        courses.setLayoutManager(new LinearLayoutManager(this));
        ApiClient.fetch(ApiClient.getInstance().getApi().getCourses(null), found -> {
            if (found != null) {
                courses.setAdapter(new ButtonAdapter(found, this));
            }
        });
    }

    @Override
    public void onExamClick(ExamSpecialModel exam) {
        startActivity(new Intent(this, StoreSearchActivity.class).putExtra("search", exam.getTitle()));
    }

    @Override
    public void onButtonClick(CourseModel course) {
        startActivity(new Intent(this, CartActivity.class).putExtra("course_id", course.getId()));
    }
}
