/*
 * Shows first-run pages in a ViewPager whose titles come from the web API, while the skip and next
 * buttons go to their dispatchers. Pages turns each title into a plain TextView, adding it to the
 * pager's container and removing it when the pager drops it. pageCount gives the handlers the
 * current page's 1-based position.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.assam.edu.R;

import java.util.List;

import api.ApiClient;
import app.clicklisteners.ClickDispatcher;

/**
 * The first-run introduction: its pages come from the web API. Next turns the page and leaves
 * after the third (ScreenClickDispatcher 18); skipping opens the opening screen at once (ClickDispatcher 16).
 */
public class OnBoardingActivity extends AppCompatActivity {
    public Binding binding;

    public static final class Binding {
        /**
         * Kept as a plain View and cast to ViewPager wherever it is used.
         */
        public final View pager;

        Binding(OnBoardingActivity activity) {
            pager = activity.findViewById(R.id.pager);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        binding = new Binding(this);
        findViewById(R.id.skip).setOnClickListener(new ClickDispatcher(this, 16));
        findViewById(R.id.next).setOnClickListener(new ScreenClickDispatcher(this, 18));
        // Until the pages arrive the pager has no adapter, so getCurrentItem gives 0 and pageCount
        // returns 1.
        ApiClient.fetch(ApiClient.getInstance().getApi().getOnboardingPages(), pages -> {
            if (pages != null) {
                ((ViewPager) binding.pager).setAdapter(new Pages(pages));
            }
        });
    }

    /** The index of the page after the one shown. */
    public int pageCount() {
        // On the first page (item 0) this returns 1; on the third (item 2) it returns 3.
        return ((ViewPager) binding.pager).getCurrentItem() + 1;
    }

    private static final class Pages extends PagerAdapter {
        private final List<String> titles;

        Pages(List<String> titles) {
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each position gets a fresh TextView; destroyItem removes it from the same container
            // when the pager drops that page.
            TextView page = new TextView(container.getContext());
            page.setText(titles.get(position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object page) {
            container.removeView((View) page);
        }

        @Override
        public boolean isViewFromObject(View view, Object page) {
            // The page object is the view itself, so comparing identity is enough.
            return view == page;
        }
    }
}
