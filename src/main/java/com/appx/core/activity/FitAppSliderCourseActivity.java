package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;

import app.clicklisteners.BaseActivity;
import app.clicklisteners.ItemClickDispatcher;
import app.clicklisteners.RequestDemoClickListener;

/**
 * A course's page in the fitness style (extra id), from the web API. Its request-demo button opens
 * the request-demo dialog (RequestDemoClickListener), which sends the user's phone number; its buy
 * button offers the course's up-sell items (bought with those chosen, ItemClickDispatcher 1) or buys it.
 */
public class FitAppSliderCourseActivity extends BaseActivity {
    /** The course of the page, under the names its listeners read. */
    public CourseModel selectedCourse;
    public CourseModel courseModel;
    public AppCompatActivity appCompatActivity;
    public Dialog requestDemoDialog;
    public EditText phoneNumberInput;
    public Button submitRequestButton;
    public Button cancelRequestButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fit_app_slider_course);
        activityContext = appCompatActivity = this;
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        View requestDemo = findViewById(R.id.request_demo);
        requestDemo.setOnClickListener(new RequestDemoClickListener(this, 0));
        findViewById(R.id.buy).setOnClickListener(view -> {
            if (!offerUpSell(courseModel, new ItemClickDispatcher(this, courseModel, 1))) {
                buyCourse(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(), courseModel.getCourseName(),
                        Integer.parseInt(courseModel.getPrice()) * 100, 0, 0,
                        new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getCourseThumbnail()));
            }
        });
        courseViewModel.fetchCourse(getIntent().getStringExtra("id"), course -> {
            if (course != null) {
                selectedCourse = courseModel = course;
                ((TextView) findViewById(R.id.course_name)).setText(course.getCourseName());
                requestDemo.setVisibility(View.VISIBLE);
                findViewById(R.id.buy).setVisibility(View.VISIBLE);
            }
        });
    }

    /** Pays for the item at the amount (paise); the checkout names it, the details are the sheet's (none here). */
    public void buyCourse(int itemId, int itemType, String name, int amount, int studyMaterial, int book,
            PaymentDetailsModel details) {
        startPayment(this, itemId, itemType, name, amount / 100.0, studyMaterial, book);
    }
}
