/*
 * Holds the views of a product item layout, filled either by the static bind, which checks each
 * required child id of an inflated view, or by a second constructor that reuses the same fields
 * for a list screen. bind produces the first form with variant 1. The other constructor sets
 * variant 0 and puts non-text objects into icon, priceLayout, viewButton and viewDemoButton, which
 * is why those fields are typed Object, ViewGroup or View, and why readers must check variant
 * before casting them.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.assam.edu.R;

import common.NoNetworkBinding;

public final class ProductItemBinding {
    public final int variant;
    public final LinearLayout rootView;
    public final TextView buyButton;
    public final Object icon;
    public final LinearLayout container;
    public final ViewGroup priceLayout;
    public final TextView mrpText;
    public final TextView priceText;   
    public final TextView titleText;
    public final Object viewDemoButton;
    public final View viewButton;
    
    public ProductItemBinding( @NonNull LinearLayout rootView,  @NonNull 
                              TextView buyButton, 
                              @NonNull ImageView icon, @NonNull TextView mrpText, 
                              @NonNull LinearLayout container, @NonNull TextView priceText, 
                              @NonNull LinearLayout priceLayout, @NonNull TextView titleText, 
                              @NonNull TextView viewButton, @NonNull
                              TextView viewDemoButton) {
        this.variant = 1;
    	this.rootView = rootView;
        this.buyButton = buyButton;
        this.icon = icon;
        this.mrpText = mrpText;
        this.container = container;
        this.priceText = priceText;
        this.priceLayout = priceLayout;
        this.titleText = titleText;
        this.viewButton = viewButton;
        this.viewDemoButton = viewDemoButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductItemBinding bind(@NonNull View rootView) {
        
        // id keeps the last id tried, so after a break out of the labelled block it names the
        // first required view that came back null.
        int id;
        missingId: {
            id = R.id.buy;
            // Each required id is passed in turn to e.K and the result cast; a null result stops
            // the chain at once, and later ids are never tried.
            TextView buyButton = (TextView) com.paytm.pgsdk.e.K(rootView, id);
            if (buyButton == null) {
                break missingId;
            }

            id = R.id.icon;
            
            ImageView icon = (ImageView) com.paytm.pgsdk.e.K(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.mrp;
            TextView mrpText = (TextView) com.paytm.pgsdk.e.K(rootView, id);
            if (mrpText == null) {
                break missingId;
            }

            // container is not looked up: it is the root itself, so rootView and container refer
            // to the same LinearLayout.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.price;
            TextView priceText = (TextView) com.paytm.pgsdk.e.K(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.price_layout;
            LinearLayout priceLayout = (LinearLayout) com.paytm.pgsdk.e.K(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = (TextView) com.paytm.pgsdk.e.K(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.view;
            TextView viewButton = (TextView) com.paytm.pgsdk.e.K(rootView, id);
            if (viewButton == null) {
                break missingId;
            }

              id = R.id.view_demo;            
            TextView viewDemoButton = (TextView) com.paytm.pgsdk.e.K(rootView, id);
            if (viewDemoButton == null) {
                break missingId;
            }

            return new ProductItemBinding((LinearLayout) rootView, buyButton, icon,
                    mrpText, container, priceText, priceLayout, titleText,
                      viewButton,  viewDemoButton);
        }
        // Example: if buy and icon resolve but mrp is null, id still holds R.id.mrp and the
        // message ends with its full resource name, such as com.assam.edu:id/mrp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Sets variant 0 and stores the no-network binding in icon, the RecyclerView in priceLayout,
     * the SwipeRefreshLayout in viewButton and the toolbar binding in viewDemoButton.
     */
    public ProductItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
                              @NonNull TextView buyButton, @NonNull TextView mrpText,
                              @NonNull TextView priceText, @NonNull NoNetworkBinding noNetwork,
                              @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
                              @NonNull TextView titleText, @NonNull ToolbarBinding toolbar) {
        this.variant = 0;
        this.rootView = rootView;
        this.container = container;
        this.buyButton = buyButton;
        this.mrpText = mrpText;
        this.priceText = priceText;
        this.icon = noNetwork;
        this.priceLayout = recyclerView;
        this.viewButton = swipeRefresh;
        this.titleText = titleText;
        this.viewDemoButton = toolbar;
    }

}
