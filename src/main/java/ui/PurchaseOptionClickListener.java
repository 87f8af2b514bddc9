package ui;

import android.view.View;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.MyPurchaseActivity;

/**
 * The standard option of a bought course's payment sheet: the course is bought again on its page,
 * at its price. The item type and quantity given are not read.
 */
public final class PurchaseOptionClickListener implements View.OnClickListener {
    private final MyPurchaseActivity activity;
    private final int itemId;

    public PurchaseOptionClickListener(MyPurchaseActivity activity, int itemType, int itemId, int quantity) {
        this.activity = activity;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View view) {
        activity.bottomSheet.dismiss();
        CourseActivity.open(activity, String.valueOf(itemId));
    }
}
