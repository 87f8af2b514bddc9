/*
 * Lists testimonials from the web API and holds the form for posting one. The form's views are
 * wrapped in an ItemNotificationBinding, and the submit button is handled by SwitchClickListener
 * 2, which is given this screen. onTestimonialPosted takes a posted testimonial or null: on
 * success it clears the form, fetches the list again and opens a thanks dialog; on null it only
 * shows a toast.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestimonialsDataModel;
import com.appx.core.utils.UserSession;
import com.appx.core.viewmodel.TestimonialViewModel;
import com.assam.edu.R;

import api.ApiClient;
import app.binding.ItemNotificationBinding;
import app.clicklisteners.SwitchClickListener;
import app.listener.DialogHolder;
import app.listener.ExpandableAdapter;

/**
 * The students' testimonials from the web API, a name showing its words (ExpandableAdapter), and the
 * user's own: its stars and review go to the web API (SwitchClickListener 2), which thanks the user
 * in a dialog (DialogHolder) and shows it among the others.
 */
public class TestimonialActivity extends AppCompatActivity {
    public UserSession loginManager;
    /** The form: its stars (icon) and review (timeText). */
    public ItemNotificationBinding binding;
    public TestimonialViewModel testimonialViewModel;
    private RecyclerView testimonials;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testimonial);
        loginManager = new UserSession(this);
        testimonialViewModel = new ViewModelProvider(this).get(TestimonialViewModel.class);
        // The form's views fill the binding's slots in order: root, rating bar, submit button,
        // then review field; the trailing null, null and 0 fill slots this form has no view for.
        binding = new ItemNotificationBinding((ViewGroup) findViewById(R.id.testimonial_form), findViewById(R.id.rating),
                findViewById(R.id.submit), findViewById(R.id.review), null, null, 0);
        findViewById(R.id.submit).setOnClickListener(new SwitchClickListener(this, 2));
        testimonials = findViewById(R.id.testimonials);
        testimonials.setLayoutManager(new LinearLayoutManager(this));
        showTestimonials();
    }

    private void showTestimonials() {
        // Runs at start and after each successful post; each call sets a new adapter, replacing
        // the whole list rather than appending.
        ApiClient.fetch(ApiClient.getInstance().getApi().getTestimonials(), found -> {
            if (found != null) {
                testimonials.setAdapter(new ExpandableAdapter(found));
            }
        });
    }

    public void onTestimonialPosted(TestimonialsDataModel testimonial) {
        // On null the form keeps its stars and text, so the user can send it again.
        if (testimonial == null) {
            Toast.makeText(this, R.string.testimonial_not_posted, Toast.LENGTH_SHORT).show();
            return;
        }
        ((RatingBar) binding.icon).setRating(0);
        ((EditText) binding.timeText).setText("");
        // The new testimonial is not added locally; fetching again shows it among the others.
        showTestimonials();
        new DialogHolder(this, getString(R.string.testimonial_thanks));
    }
}
