package com.appx.core.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.appx.core.model.PDFNotesDynamicDataModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.StudyMaterialUniqueCategoryData;
import com.appx.core.model.StudyModel;
import com.assam.edu.R;
import com.google.android.material.tabs.TabLayout;

import api.ApiClient;
import app.binding.PaymentBinding;
import app.clicklisteners.BaseActivity;
import app.clicklisteners.InstallmentPaymentClickListener;
import app.listener.ArticleAdapter;
import app.listener.CategoryAdapter;
import app.listener.StudyAdapter;
import app.listener.StudyPagerAdapter;
import app.util.AppUtils;

/**
 * The study material: today's current affairs, which a tap shares (ArticleAdapter), a tab and a page
 * per category of notes, from the web API, and the list of the
 * categories, which shows the chosen one's page and its items, whose demo PDFs open there; buying
 * it opens the payment sheet (ScreenClickDispatcher 27 on paying); the items of its pages are bought here.
 */
public class StudyMaterialActivity extends BaseActivity implements CategoryAdapter.CategoryListener {
    public ViewPager studyPager;
    public TabLayout studyTabs;
    public RecyclerView categoryList;
    public RecyclerView studyList;
    public PaymentBinding paymentBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_material);
        studyPager = findViewById(R.id.study_pager);
        studyTabs = findViewById(R.id.study_tabs);
        RecyclerView articles = findViewById(R.id.articles);
        articles.setLayoutManager(new LinearLayoutManager(this));
        ApiClient.fetch(ApiClient.getInstance().getApi().getCurrentAffairs("Daily"), found -> {
            if (found != null) {
                articles.setAdapter(new ArticleAdapter(this, "Daily", found));
            }
        });
        categoryList = findViewById(R.id.category_list);
        studyList = findViewById(R.id.study_list);
        findViewById(R.id.buy).setOnClickListener(view -> paymentBinding = AppUtils.showPaymentSheet(this, new ScreenClickDispatcher(this, 27)));
        ApiClient.fetch(ApiClient.getInstance().getApi().getPdfNotes(), notes -> ApiClient.fetch(
                ApiClient.getInstance().getApi().getStudyCategories(), categories -> {
                    if (notes != null && categories != null) {
                        studyPager.setAdapter(new StudyPagerAdapter(getSupportFragmentManager(), notes, categories));
                        studyTabs.setupWithViewPager(studyPager);
                        categoryList.setAdapter(new CategoryAdapter(this, categories, this));
                        for (int i = 0; i < notes.size(); i++) {
                            studyTabs.getTabAt(i).setText(notes.get(i).getCategory());
                        }
                    }
                }));
    }

    @Override
    public void onCategorySelected(StudyMaterialUniqueCategoryData category) {
        for (int i = 0; i < studyTabs.getTabCount(); i++) {
            if (category.getCategory().equals(String.valueOf(studyTabs.getTabAt(i).getText()))) {
                studyPager.setCurrentItem(i);
            }
        }
        ApiClient.fetch(ApiClient.getInstance().getApi().getStudyMaterial(category.getCategory()), items -> {
            if (items != null) {
                studyList.setAdapter(new StudyAdapter(this, items));
            }
        });
    }

    /**
     * Pays for the study material item with Razorpay; an item with instalments opens the payment
     * dialog, which pays now or the instalment later (InstallmentPaymentClickListener).
     */
    public void purchaseStudyMaterial(int studyId, String title, StudyModel study) {
        if (AppUtils.hasInstallment(study.getInstallmentAmount())) {
            showPaymentDialog(title, study.getPrice(), new PaymentDetailsModel(null, study.getImage()),
                    view -> startPayment(this, studyId, 2, title, Double.parseDouble(study.getPrice()), 1, 0),
                    new InstallmentPaymentClickListener(this, study, 2, studyId, 5));
            return;
        }
        startPayment(this, studyId, 2, title, Double.parseDouble(study.getPrice()), 1, 0);
    }
}
