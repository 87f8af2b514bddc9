package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.activity.TestimonialActivity;

import api.ApiClient;

/** The testimonials the user writes. */
public class TestimonialViewModel extends ViewModel {
    /** Posts the user's stars and review; the screen hears the testimonial posted, or null when it was not. */
    public void postTestimonial(String userId, int rating, String review, TestimonialActivity activity) {
        ApiClient.fetch(ApiClient.getInstance().getApi().postTestimonial(userId, rating, review), activity::onTestimonialPosted);
    }
}
