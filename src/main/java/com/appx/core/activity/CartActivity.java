/*
 * Looks up the course named by the course_id extra among the courses from the web API and builds
 * an order for it; the buy button is enabled only once that match is found. The buy button builds
 * a payment sheet from that order. The sheet's binding, the dialog and both view models are public
 * fields, so the click dispatchers it installs can reach them. On the coupon path, the same order
 * goes to the PaymentViewModel before the checkout fragment is shown.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.assam.edu.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import api.ApiClient;
import app.binding.PaymentBinding;
import app.clicklisteners.BaseActivity;
import app.clicklisteners.ClickDispatcher;
import ui.CheckoutFragment;

/**
 * The cart: the course to buy (extra course_id, from the web API's courses). Its buy button opens
 * the payment sheet, where the course is paid now (ScreenClickDispatcher 3) or later (ClickDispatcher 2); its coupon
 * link opens the checkout of the order (CheckoutFragment), whose coupon the payment then charges.
 */
public class CartActivity extends BaseActivity {
    public CustomOrderModel orderModel;
    public BottomSheetDialog paymentDialog;
    public PaymentBinding paymentBinding;
    public PaymentViewModel paymentViewModel;
    public BharatXViewModel bharatXViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        View buy = findViewById(R.id.buy);
        buy.setOnClickListener(view -> showPaymentSheet());
        // If the extra is missing, courseId is null, course.getId().equals(null) is false for
        // every course, and buy is never enabled.
        String courseId = getIntent().getStringExtra("course_id");
        ApiClient.fetch(ApiClient.getInstance().getApi().getCourses(null), courses -> {
            // A null list means the fetch failed; orderModel then stays null.
            if (courses == null) {
                return;
            }
            for (CourseModel course : courses) {
                if (course.getId().equals(courseId)) {
                    // Integer.parseInt throws NumberFormatException on a non-numeric id; an id of
                    // "42" gives item id 42.
                    orderModel = new CustomOrderModel(Integer.parseInt(course.getId()), "0", PurchaseType.Course.getKey(),
                            course.getPrice(), "0", "0", course.getCourseName());
                    orderModel.setItem(course);
                    ((TextView) findViewById(R.id.course_name)).setText(course.getCourseName());
                    buy.setEnabled(true);
                }
            }
        });
    }

    /**
     * Reads orderModel, so the course fetch must have matched before this runs; each call inflates
     * a new binding and overwrites paymentBinding and paymentDialog.
     */
    private void showPaymentSheet() {
        paymentBinding = PaymentBinding.inflate(getLayoutInflater());
        paymentBinding.itemName.setText(orderModel.getItemName());
        paymentBinding.itemPrice.setText(orderModel.getPrice());
        paymentBinding.emiView.setOnClickListener(new ClickDispatcher(this, 2));
        paymentBinding.payButton.setOnClickListener(new ScreenClickDispatcher(this, 3));
        paymentBinding.discountButton.setOnClickListener(view -> {
            // currentOrderModel is set before the transaction is committed, so the
            // CheckoutFragment created here finds the order when it starts.
            paymentDialog.dismiss();
            paymentViewModel.currentOrderModel = orderModel;
            // addToBackStack lets Back remove the checkout and return to the cart.
            getSupportFragmentManager().beginTransaction().replace(R.id.checkout_container, new CheckoutFragment()).addToBackStack(null).commit();
        });
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(paymentBinding.root);
        paymentDialog.show();
    }
}
