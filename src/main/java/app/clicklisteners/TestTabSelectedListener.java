package app.clicklisteners;

import android.os.CountDownTimer;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestQuestionModel;
import com.google.android.material.tabs.TabLayout;

import analytics.Analytics;

/**
 * Keeps the question timer, the time log and the selected section in step with the section tabs.
 */
public final class TestTabSelectedListener implements TabLayout.d_2 {
    public final TestActivity testActivity;

    public TestTabSelectedListener(final TestActivity testActivity) {
        this.testActivity = testActivity;
    }

    @Override
    public void a(final TabLayout.g_2 tab) {
        // This callback only stops the running question timer, which may be null.
        final CountDownTimer timer = this.testActivity.questionTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void b(final TabLayout.g_2 tab) {
        final CountDownTimer timer = this.testActivity.questionTimer;
        if (timer != null) {
            timer.cancel();
        }
        // The time spent on the current question is saved before the section changes.
        final TestQuestionModel currentQuestion = this.testActivity.currentQuestion;
        if (currentQuestion != null) {
            this.testActivity.testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), this.testActivity.timeConsumed);
        }
        Analytics.log("Unrestricted " + tab.d + " " + this.testActivity.testViewModel.isCurrentTabDisabled(tab.d));
        // tab.d is used as the section id. The current question is then fetched for that section.
        this.testActivity.testViewModel.setCurrentTestSectionId(tab.d);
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
                if (this.testActivity.testViewModel.getSelectedTestSection().getPartTitle().equals(this.testActivity.partTitles.get(i))) {
                    partIndex = i;
                }
                if (partIndex > 0) {
                    break;
                }
                ++i;
            }
            final TestActivity sectionActivity = this.testActivity;
            // Remembers which section tab was last chosen for this part title.
            sectionActivity.partSectionMap.put(sectionActivity.testViewModel.getSelectedTestSection().getPartTitle(), tab.d);
            this.testActivity.partTabLayout.i(partIndex).a();
        }
    }

    @Override
    public void c(final TabLayout.g_2 tab) {
        final CountDownTimer timer = this.testActivity.questionTimer;
        if (timer != null) {
            timer.cancel();
        }
    }
}
