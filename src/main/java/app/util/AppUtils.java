package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.preference.PreferenceManager;
import android.util.ArrayMap;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.EduApplication;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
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

    /** Offers the text to the apps that share text. */
    public static void shareText(Activity activity, String text) {
        activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text), null));
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** Whether an instalment amount offers instalments: blank, "-1" and "0" do not. */
    public static boolean hasInstallment(String amount) {
        return !isBlank(amount) && !"-1".equals(amount) && !"0".equals(amount);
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

    /** Whether two exam categories are the same, ignoring case. */
    public static boolean isSameCategory(String category, String other) {
        return category != null && category.equalsIgnoreCase(other);
    }

    /** The price a course card shows: the price before GST when the course gives one, else the price. */
    public static String calculatePrice(String price, String priceWithoutGst) {
        return isNullOrEmpty(priceWithoutGst) || "0".equals(priceWithoutGst) ? price : priceWithoutGst;
    }

    /** A price in rupees as the screens show it: "₹ 999". */
    public static String formatPrice(String price) {
        return EduApplication.getContext().getString(R.string.price_format, price);
    }

    /** The first word of a full name. */
    public static String getFirstName(String name) {
        return name.trim().split("\\s+")[0];
    }

    /** A string resource of the app. */
    public static String getString(int id) {
        return EduApplication.getContext().getString(id);
    }

    /** The image as Base64 JPEG text for an upload; null when there is none or it cannot be encoded. */
    public static String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (bitmap == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes)) {
            return null;
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** How a phone fills the landscape screen with video: zoomed to fill it, cropping the edges. */
    public static int getResizeMode() {
        return AspectRatioFrameLayout.RESIZE_MODE_ZOOM;
    }

    private static String storagePermission() {
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, storagePermission()) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestStoragePermission(ActivityResultLauncher<String> permissionLauncher) {
        permissionLauncher.launch(storagePermission());
    }

    /** Whether the text is null or holds only blanks. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /** A new, empty file for a photo, among the app's pictures (shared through its FileProvider). */
    public static File createImageFile(Context context) throws IOException {
        return File.createTempFile("JPEG_" + System.currentTimeMillis(), ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    /** Downloads the file on a worker thread; the callback gets the saved file, or null when it failed. */
    public static void download(String url, File target, ApiClient.DataCallback<File> callback) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File saved = target;
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(target)) {
                in.transferTo(out);
            } catch (IOException e) {
                target.delete();
                saved = null;
            }
            File result = saved;
            mainThread.post(() -> callback.onData(result));
        }).start();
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

    /** The folder for downloads in the chosen location: the app's own storage, or its folder on external storage. */
    public static String getStoragePath(String location, Context context) {
        File root = "external".equals(location) ? context.getExternalFilesDir(null) : context.getFilesDir();
        return new File(root, "downloads").getPath();
    }

    /** The device's Android id; empty where the device has none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /** Shows the payment sheet in a bottom sheet; its pay button gets the listener. */
    public static PaymentBinding showPaymentSheet(Activity activity, View.OnClickListener payListener) {
        PaymentBinding binding = PaymentBinding.inflate(activity.getLayoutInflater());
        binding.payButton.setOnClickListener(payListener);
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        sheet.setContentView(binding.root);
        sheet.show();
        return binding;
    }

    /** Shares a link into the app that names the item. */
    public static void shareDynamicLink(Activity activity, DynamicLinkModel link) {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                link.getTitle() + "\n" + activity.getPackageName() + "://" + link.getType() + "/" + link.getId());
        activity.startActivity(Intent.createChooser(share, link.getTitle()));
    }
}
