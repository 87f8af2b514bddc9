package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.amplifyframework.devmenu.c_2;
import com.appx.core.model.PDFNotesDynamicDataModel;
import com.assam.edu.R;
import com.google.android.material.tabs.TabLayout;

import api.ApiClient;
import app.binding.PaymentBinding;
import app.listener.StudyPagerAdapter;
import app.util.AppUtils;

/** The study material: a tab and a page per category of notes, from the web API; buying it opens the payment sheet (c_2 27 on paying). */
public class StudyMaterialActivity extends AppCompatActivity {
    public ViewPager studyPager;
    public TabLayout studyTabs;
    public PaymentBinding paymentBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_material);
        studyPager = findViewById(R.id.study_pager);
        studyTabs = findViewById(R.id.study_tabs);
        findViewById(R.id.buy).setOnClickListener(view -> paymentBinding = AppUtils.showPaymentSheet(this, new c_2(this, 27)));
        ApiClient.fetch(ApiClient.getInstance().getApi().getPdfNotes(), notes -> ApiClient.fetch(
                ApiClient.getInstance().getApi().getStudyCategories(), categories -> {
                    if (notes != null && categories != null) {
                        studyPager.setAdapter(new StudyPagerAdapter(getSupportFragmentManager(), notes, categories));
                        studyTabs.setupWithViewPager(studyPager);
                        for (int i = 0; i < notes.size(); i++) {
                            studyTabs.getTabAt(i).setText(notes.get(i).getCategory());
                        }
                    }
                }));
    }
}
