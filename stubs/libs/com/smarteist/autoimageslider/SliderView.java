/*
 * Wraps a ViewPager whose adapter builds each page from the slider adapter's view holders, and
 * draws one dot per page over it, redrawing on each page change. startAutoCycle posts turnPage
 * again and again; past an end the page wraps around, or with back-and-forth the step flips sign,
 * so three pages turn 0, 1, 2, 1, 0. Detaching from the window stops the cycle.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Stand-in for the smarteist auto image slider library (not served): a swipeable pager of the
 * adapter's pages with a row of dots for the current page, which can turn the pages by itself.
 * Animation settings are kept but pages turn without animation.
 */
public class SliderView extends FrameLayout {
    /** Auto-cycle directions: forward, backward, or forward then back at the ends. */
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private final ViewPager pager;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable turnPage = this::turnPage;
    private SliderViewAdapter<? extends SliderViewAdapter.ViewHolder> sliderAdapter;
    private IndicatorAnimationType indicatorAnimation;
    private SliderAnimations transformAnimation;
    private int autoCycleDirection = AUTO_CYCLE_DIRECTION_RIGHT;
    private int step = 1;
    private int selectedColor = 0xFFFFFFFF;
    private int unselectedColor = 0xFF888888;
    private int scrollTimeInSec = 2;
    private boolean cycling;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public <VH extends SliderViewAdapter.ViewHolder> void setSliderAdapter(SliderViewAdapter<VH> adapter) {
        sliderAdapter = adapter;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                VH holder = adapter.onCreateViewHolder(container);
                adapter.onBindViewHolder(holder, position);
                container.addView(holder.itemView);
                return holder.itemView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object page) {
                container.removeView((View) page);
            }

            @Override
            public boolean isViewFromObject(View view, Object page) {
                return view == page;
            }
        });
        invalidate();
    }

    public SliderViewAdapter<? extends SliderViewAdapter.ViewHolder> getSliderAdapter() {
        return sliderAdapter;
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        indicatorAnimation = animation;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        transformAnimation = animation;
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
        step = direction == AUTO_CYCLE_DIRECTION_LEFT ? -1 : 1;
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setIndicatorUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    /** Turns to the next page every scrollTimeInSec seconds while the view is attached. */
    public void startAutoCycle() {
        cycling = true;
        removeCallbacks(turnPage);
        postDelayed(turnPage, scrollTimeInSec * 1000L);
    }

    private void turnPage() {
        int count = sliderAdapter == null ? 0 : sliderAdapter.getCount();
        if (count > 1) {
            int next = pager.getCurrentItem() + step;
            if (next < 0 || next >= count) {
                if (autoCycleDirection == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
                    step = -step;
                    next = pager.getCurrentItem() + step;
                } else {
                    next = (next + count) % count;
                }
            }
            pager.setCurrentItem(next);
        }
        if (cycling) {
            postDelayed(turnPage, scrollTimeInSec * 1000L);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cycling = false;
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = sliderAdapter == null ? 0 : sliderAdapter.getCount();
        float radius = 4 * getResources().getDisplayMetrics().density;
        float left = getWidth() / 2f - (count - 1) * 2 * radius;
        for (int i = 0; i < count; i++) {
            dotPaint.setColor(i == pager.getCurrentItem() ? selectedColor : unselectedColor);
            canvas.drawCircle(left + i * 4 * radius, getHeight() - 3 * radius, radius, dotPaint);
        }
    }
}
