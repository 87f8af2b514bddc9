/*
 * Keeps a TestActivity's per-question timing and section state in step with its section tabs.
 * Every tab callback cancels the running question timer. On selection, the time spent on the
 * current question is saved and the tab position becomes the current section id. The current
 * question for that section is then requested through the activity's question callback. In
 * part-wise tests, the section is recorded under its part title and the matching part tab is
 * selected.
 */
package app.clicklisteners;

import android.os.CountDownTimer;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestQuestionModel;
import com.google.android.material.tabs.TabLayout;

import analytics.Analytics;

public final class TestTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final TestActivity testActivity;

    public TestTabSelectedListener(final TestActivity testActivity) {
        this.testActivity = testActivity;
    }

    @Override
    public void onTabReselected(final TabLayout.Tab tab) {
        // The timer may not exist yet, so it is cancelled only when present; reselecting never
        // restarts it here.
        final CountDownTimer timer = this.testActivity.questionTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        final CountDownTimer timer = this.testActivity.questionTimer;
        if (timer != null) {
            timer.cancel();
        }
        final TestQuestionModel currentQuestion = this.testActivity.currentQuestion;
        if (currentQuestion != null) {
            // Time is recorded before the section changes, so it is credited to the question being
            // left.
            this.testActivity.testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), this.testActivity.timeConsumed);
        }
        Analytics.log("Unrestricted " + tab.getPosition() + " " + this.testActivity.testViewModel.isCurrentTabDisabled(tab.getPosition()));
        // The tab position is used as the section id. The current question is then fetched for that section.
        this.testActivity.testViewModel.setCurrentTestSectionId(tab.getPosition());
        final TestActivity testActivity = this.testActivity;
        testActivity.testViewModel.getCurrentQuestion(testActivity.questionCallback);
        if (this.testActivity.isPartWiseTest) {
            // Find the part tab matching the selected section's part title.
            int partIndex = -1;
            int i = 0;
            while (true) {
                final TestActivity loopActivity = this.testActivity;
                if (i >= loopActivity.partTitles.size()) {
                    break;
                }
                // Compares the selected section's part title with each known part title in order.
                if (this.testActivity.testViewModel.getSelectedTestSection().getPartTitle().equals(this.testActivity.partTitles.get(i))) {
                    partIndex = i;
                }
                if (partIndex > 0) {
                    break;
                }
                ++i;
            }
            final TestActivity sectionActivity = this.testActivity;
            // Records this tab position under the selected section's part title.
            sectionActivity.partSectionMap.put(sectionActivity.testViewModel.getSelectedTestSection().getPartTitle(), tab.getPosition());
            // Moves the part tab strip to the part that owns the chosen section.
            this.testActivity.partTabLayout.getTabAt(partIndex).select();
        }
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {
        final CountDownTimer timer = this.testActivity.questionTimer;
        if (timer != null) {
            timer.cancel();
        }
    }
}
