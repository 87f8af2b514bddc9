package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.EduApplication;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;
import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.Collection;
import java.util.Locale;

import api.ApiClient;
import app.binding.PaymentBinding;
import app.clicklisteners.BaseActivity;

/** Small helpers shared by the screens. */
public final class AppUtils {
    private AppUtils() {
    }

    public static boolean isNullOrEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** Loads the image at the address into the view. */
    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    /** A key such as "WHATS_APP" as words for the screen: "Whats App". */
    public static String toDisplayText(String key) {
        StringBuilder text = new StringBuilder();
        for (String word : key.split("_")) {
            if (!word.isEmpty()) {
                text.append(text.length() > 0 ? " " : "").append(word.substring(0, 1).toUpperCase(Locale.ROOT))
                        .append(word.substring(1).toLowerCase(Locale.ROOT));
            }
        }
        return text.toString();
    }

    /** The first word of a full name. */
    public static String getFirstName(String name) {
        return name.trim().split("\\s+")[0];
    }

    /** A string resource of the app. */
    public static String getString(int id) {
        return EduApplication.getContext().getString(id);
    }

    /** Whether the list shows its last row and cannot scroll further down. */
    public static boolean isAtBottom(RecyclerView list) {
        return !list.canScrollVertically(1);
    }

    /** Tells the web API that the signed-in user set out to buy the course. */
    public static void notifyPurchase(Context context, PurchaseNotificationModel purchase) {
        String userId = PreferenceManager.getDefaultSharedPreferences(context).getString(CourseViewModel.USER_ID, "");
        ApiClient.fetch(ApiClient.getInstance().getApi().notifyPurchase(userId, purchase.getId(),
                purchase.getCourseName(), purchase.getThumbnail(), purchase.getTestSeriesId(),
                purchase.getType().getKey()), answer -> { });
    }

    public static boolean hasStudyMaterial(CourseModel course) {
        return course.getStudyMaterial() != null;
    }

    /** Shows the item, its price and its kicker line on the payment sheet. */
    public static void setPaymentDetails(PaymentBinding binding, PaymentDetailsModel details, String name, double price) {
        binding.itemName.setText(name);
        binding.itemPrice.setText(binding.root.getContext().getString(R.string.price_format,
                new DecimalFormat("0.##").format(price)));
        binding.priceKicker.setText(details.getPriceKicker());
        binding.priceKicker.setVisibility(isNullOrEmpty(details.getPriceKicker()) ? View.GONE : View.VISIBLE);
        Glide.with(binding.thumbnail).load(details.getThumbnail())
                .placeholder(R.drawable.sample_image_placeholder)
                .error(R.drawable.sample_image_placeholder)
                .into(binding.thumbnail);
    }

    /** The gateway's id of the last payment made on this device. */
    public static String getTransactionResult(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(BaseActivity.TRANSACTION_RESULT, "");
    }

    /** The course's price plus the price of each up-sell item chosen with it, in whole rupees. */
    public static String getUpsellPrice(CourseModel course, ArrayMap<String, String> items) {
        int total = Integer.parseInt(course.getPrice());
        for (String price : items.values()) {
            total += Integer.parseInt(price);
        }
        return String.valueOf(total);
    }

    /** Opens the Telegram user or channel of the name. */
    public static void openTelegram(String name, Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/" + name)));
    }
}
