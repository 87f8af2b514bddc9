/*
 * Loads the featured discounts with ApiClient.fetch and shows them through showRows. Each row is a
 * FeaturedDiscountViewHolder that reports back to this fragment as its Listener.
 * onDiscountSelected puts the coupon code on the clipboard as plain text labelled coupon and
 * confirms it with a toast.
 */
package app.course.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.appx.core.model.FeaturedDiscountDataModel;
import com.assam.edu.R;

import adapter.FeaturedDiscountViewHolder;
import adapter.RowClickAdapter;
import api.ApiClient;

/** The featured discounts from the web API; a tap copies the discount's coupon code (ArgumentClickDispatcher 10). */
public class OffersFragment extends TabListFragment implements FeaturedDiscountViewHolder.Listener {
    @Override
    protected void load() {
        ApiClient.fetch(ApiClient.getInstance().getApi().getFeaturedDiscounts(), discounts -> showRows(discounts,
                found -> new RowClickAdapter<>(requireContext(), found, FeaturedDiscountDataModel::getTitle, 10,
                        row -> new FeaturedDiscountViewHolder(row, this))));
    }

    @Override
    public void onDiscountSelected(FeaturedDiscountDataModel discount) {
        ((ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("coupon", discount.getCouponCode()));
        // The toast fills the code into the coupon_copied format string, so the user sees which
        // code was copied.
        Toast.makeText(requireContext(), getString(R.string.coupon_copied, discount.getCouponCode()), Toast.LENGTH_SHORT).show();
    }
}
