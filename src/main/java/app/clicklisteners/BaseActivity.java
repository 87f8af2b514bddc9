package app.clicklisteners;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.app.ProgressDialog;
import android.content.Context;
import android.preference.PreferenceManager;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PaymentOrderModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.assam.edu.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.function.Function;

import app.binding.PaymentBinding;
import app.binding.UpSellDialogBinding;
import app.interfaces.PaymentListener;
import app.listener.UpSellAdapter;
import app.util.AppUtils;

/**
 * Base of the activities that sell. A payment runs through the Razorpay checkout for an order that
 * the web API makes; the checkout's answer goes to the screens shown (PaymentListener), and a
 * finished payment is reported back to the web API.
 */
public abstract class BaseActivity extends AppCompatActivity implements PaymentResultWithDataListener {
    /** Preference holding the gateway's id of the last payment. */
    public static final String TRANSACTION_RESULT = "TRANSACTION_RESULT";

    /** The PurchaseType key of the item that the payment sheet sells. */
    public int paymentItemType;

    /** The gateway order being paid. */
    private String orderId;

    /** The app's preferences. */
    public SharedPreferences sharedPreferences;
    /** The up-sell sheet that shows (offerUpSell), and the items chosen on it by id with their prices. */
    public BottomSheetDialog upSellDialog;
    public ArrayMap<String, String> upSellSelectedItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
    }

    /** The payment dialog of an item (showPaymentDialog): pay now, or later in instalments for an EMI price. */
    public BottomSheetDialog paymentDialog;
    public PaymentBinding paymentDialogBinding;
    /** The payment dialog's phone number field, which pays later. */
    public EditText paymentInputField;
    /** Pays later in instalments (BharatX). */
    public BharatXViewModel paymentHelper;
    /** Prices a payment: a coupon's price while one applies. */
    public PaymentViewModel transactionHelper;
    public CourseViewModel courseViewModel;
    public Context activityContext;

    /** The please-wait dialog of an upload that runs (showPleaseWaitDialog), dismissed when it ends. */
    public ProgressDialog progressDialog;

    /** Shows the please-wait dialog while an upload runs. */
    public void showPleaseWaitDialog() {
        progressDialog = ProgressDialog.show(this, null, getString(R.string.please_wait_));
    }

    private PaymentViewModel paymentViewModel() {
        return new ViewModelProvider(this).get(PaymentViewModel.class);
    }

    /** Opens the checkout for the item at the price (rupees), with the study material and book flags. */
    public void startPayment(Activity activity, int itemId, int itemType, String itemName, double price,
            int studyMaterial, int book) {
        paymentViewModel().createOrder(itemId, itemType, price, studyMaterial, book, order -> openCheckout(activity, itemName, order));
    }

    /** Opens the checkout for the web API's order of the item; none when the order failed. */
    public void openCheckout(Activity activity, String itemName, PaymentOrderModel order) {
        if (order == null || isFinishing()) {
            Toast.makeText(this, R.string.payment_failed, Toast.LENGTH_LONG).show();
            return;
        }
        orderId = order.getId();
        Checkout checkout = new Checkout();
        checkout.setKeyID(order.getKey());
        try {
            JSONObject options = new JSONObject();
            options.put("name", itemName);
            options.put("order_id", order.getId());
            options.put("amount", order.getAmount());
            options.put("currency", order.getCurrency());
            checkout.open(activity, options);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The checkout's answer: paid. */
    @Override
    public void onPaymentSuccess(String paymentId, PaymentData data) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(TRANSACTION_RESULT, paymentId).apply();
        for (Fragment screen : getSupportFragmentManager().getFragments()) {
            if (screen instanceof PaymentListener) {
                ((PaymentListener) screen).onPaymentSuccess();
            }
        }
    }

    /** The checkout's answer: not paid (failed or closed). */
    @Override
    public void onPaymentError(int code, String description, PaymentData data) {
        Toast.makeText(this, R.string.payment_failed, Toast.LENGTH_LONG).show();
        for (Fragment screen : getSupportFragmentManager().getFragments()) {
            if (screen instanceof PaymentListener) {
                ((PaymentListener) screen).onPaymentClosed();
            }
        }
    }

    /** Reports the finished payment of the current order to the web API, which settles it. */
    public void onPaymentSuccess(String paymentId) {
        paymentViewModel().verifyPayment(orderId, paymentId, order -> { });
    }

    /**
     * Opens the payment dialog of the item at the price (an EMI price is "EMI - " and the amount):
     * its pay button runs pay; when instalment is given, the instalment button pays later with the
     * phone number typed in.
     */
    public void showPaymentDialog(String name, String price, PaymentDetailsModel details, View.OnClickListener pay,
            View.OnClickListener instalment) {
        activityContext = this;
        paymentHelper = new ViewModelProvider(this).get(BharatXViewModel.class);
        transactionHelper = paymentViewModel();
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentDialogBinding = PaymentBinding.inflate(getLayoutInflater());
        paymentInputField = paymentDialogBinding.inputField;
        AppUtils.setPaymentDetails(paymentDialogBinding, details, name, Double.parseDouble(price.replace("EMI - ", "")));
        paymentDialogBinding.discountButton.setVisibility(View.GONE);
        paymentDialogBinding.otherOptionsLayout.setVisibility(View.GONE);
        paymentDialogBinding.payButton.setOnClickListener(pay);
        paymentDialogBinding.emiView.setVisibility(instalment == null ? View.GONE : View.VISIBLE);
        paymentDialogBinding.inputField.setVisibility(instalment == null ? View.GONE : View.VISIBLE);
        paymentDialogBinding.emiView.setOnClickListener(instalment);
        paymentDialog = showSheet(paymentDialogBinding.root);
    }

    /** Whether the price is an instalment: "EMI - " and the amount. */
    public static boolean isEmiPrice(String price) {
        return price != null && price.startsWith("EMI - ");
    }

    /** Shows the view in a bottom sheet. */
    public BottomSheetDialog showSheet(View content) {
        BottomSheetDialog sheet = new BottomSheetDialog(this, R.style.SheetDialog);
        sheet.setContentView(content);
        sheet.setCanceledOnTouchOutside(true);
        sheet.show();
        return sheet;
    }

    /**
     * The up-sell sheet of the course: its items, the ones chosen kept in chosen, the total with
     * them, and a confirm button with the listener.
     */
    public BottomSheetDialog showUpSell(CourseModel course, ArrayMap<String, String> chosen, int confirmKind) {
        return showUpSell(course, chosen, new MultiActionClickListener(this, course, confirmKind));
    }

    /**
     * Offers the course's up-sell items (the chosen ones kept in upSellSelectedItems) on a sheet
     * whose confirm button runs the listener; false when the course has none.
     */
    public boolean offerUpSell(CourseModel course, View.OnClickListener confirm) {
        if (AppUtils.isNullOrEmpty(course.getUpSellModelList())) {
            return false;
        }
        upSellSelectedItems = new ArrayMap<>();
        upSellDialog = showUpSell(course, upSellSelectedItems, confirm);
        return true;
    }

    /** The up-sell sheet of the course, whose confirm button runs the listener. */
    public BottomSheetDialog showUpSell(CourseModel course, ArrayMap<String, String> chosen, View.OnClickListener confirm) {
        UpSellDialogBinding upSell = UpSellDialogBinding.inflate(getLayoutInflater());
        UpSellAdapter.UpSellAdapterListener total = (item, selected, sold) -> upSell.totalPrice
                .setText(getString(R.string.total_price, AppUtils.getUpsellPrice(sold, chosen)));
        UpSellAdapter adapter = new UpSellAdapter(total, course, chosen);
        upSell.upSellRecycler.setLayoutManager(new LinearLayoutManager(this));
        upSell.upSellRecycler.setAdapter(adapter);
        adapter.items.setItems(course.getUpSellModelList());
        total.onUpSellItemToggled(null, false, course);
        upSell.confirmButton.setOnClickListener(confirm);
        return showSheet(upSell.root);
    }

    /** The payment dialog of the item at the price; paying closes it and opens the checkout. */
    public void showPaymentSheet(int itemId, int itemType, String name, String price, PaymentDetailsModel details,
            int studyMaterial, int book) {
        showPaymentDialog(name, price, details, view -> {
            paymentDialog.dismiss();
            startPayment(this, itemId, itemType, name, Double.parseDouble(price.replace("EMI - ", "")), studyMaterial, book);
        }, null);
    }

    /** Buys the item at the price shown on its payment dialog. */
    public void openPurchase(int itemId, int itemType, String title, String price) {
        showPaymentSheet(itemId, itemType, title, price, new PaymentDetailsModel(null, null), 0, 0);
    }

    /** Offers the demo of an item: the label names what the user can do. */
    public void showDemoAction(String label, int itemType, int itemId, boolean purchased) {
        Toast.makeText(this, label, Toast.LENGTH_SHORT).show();
    }

    /** Shows a scrolling page of lists (addList) as the content; the answer is the page. */
    public LinearLayout showListPage() {
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        NestedScrollView scroll = new NestedScrollView(this);
        scroll.addView(page);
        setContentView(scroll);
        return page;
    }

    /** Adds a titled list of the items to the page, when there are any. */
    public <T> void addList(ViewGroup page, int title, List<T> items, Function<List<T>, RecyclerView.Adapter<?>> adapter) {
        if (items == null || items.isEmpty()) {
            return;
        }
        TextView heading = new TextView(this);
        heading.setText(title);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter.apply(items));
        page.addView(heading);
        page.addView(list);
    }

    /** The order of the course at its price plus the up-sell items chosen on its sheet, if any. */
    public CustomOrderModel courseOrder(CourseModel course) {
        String price = upSellSelectedItems == null ? course.getPrice() : AppUtils.getUpsellPrice(course, upSellSelectedItems);
        return new CustomOrderModel(Integer.parseInt(course.getId()), "0", PurchaseType.Course.getKey(), price, "0", "0",
                course.getCourseName());
    }
}
