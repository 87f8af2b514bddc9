/*
 * Holds the views of six different layouts in one class, each constructor fixing variant to a
 * number from 0 to 5. The constructors spread their arguments across the shared fields in orders
 * that often ignore the parameter names, and root may hold an inner layout rather than the
 * outermost view. getContainer returns root cast to LinearLayout whatever the variant.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.mikhaellopez.circularimageview.CircularImageView;

import io.github.kamaravichow.shelftabs.VerticalTabLayout;

public final class VariantBinding {
public final int variant;
	
	@NonNull
	public final ViewGroup root;

	@Nullable
	public final TextView titleText;

	/**
	 * Typed View so each variant can store a different widget; inputField, for one, holds a
	 * RatingBar in variant 5, a RecyclerView in 3 and 1, an EditText in 4, a RelativeLayout in 2
	 * and a VerticalTabLayout in 0.
	 */
	@Nullable
	public final View subtitleText, textView,footerView, inputField, actionView;

	@Nullable
	public final Object extra;

	 /**
	  * Variant 5: the CardView is root, the RatingBar goes to inputField and the circular image to
	  * textView.
	  */
	 public VariantBinding(CardView root, CircularImageView inputField, ImageView TextView,
			  TextView titleText, 
			  RatingBar subtitleText,
			  TextView inputfield,  RelativeLayout extra,
			  ImageView actionView) {
		      this.variant = 5;
		      this.root = root;
		      this.textView = inputField;
		      this.footerView = TextView;
		      this.titleText = titleText;
		      this.inputField = subtitleText;
		      this.subtitleText = inputfield;
		      this.extra = extra;
		      this.actionView = actionView;
		     
		    }
	 /**
	  * Variant 3: the ConstraintLayout goes to footerView and the trailing LinearLayout becomes
	  * root, with the SwipeRefreshLayout in extra.
	  */
	 public VariantBinding(ConstraintLayout root, RecyclerView inputField, TextView TextView,
			  TextView titleText, 
			  SwipeRefreshLayout subtitleText,
			  ImageView inputfield,  TextView extra,
			 LinearLayout actionView) {
		      this.variant = 3;
		      this.footerView = root;
		      this.inputField = inputField;
		      this.titleText = TextView;
		      this.subtitleText = titleText;
		      this.extra = subtitleText;
		      this.actionView = inputfield;
		      this.textView = extra;
		      this.root = actionView;
		     
		    }
	 /**
	  * Variant 4: the EditText goes to inputField and the last TextView to footerView.
	  */
	 public VariantBinding(LinearLayout root, TextView inputField, EditText TextView,
			  TextView titleText, LinearLayout subtitleText,
			 TextView inputfield,  LinearLayout extra, TextView actionView) {
		      this.variant = 4;
		      this.root = root;
		      this.titleText = inputField;
		      this.inputField = TextView;
		      this.subtitleText = titleText;
		      this.extra = subtitleText;
		      this.textView = inputfield;
		      this.actionView = extra;
		      this.footerView = actionView;
		     
		    }
	 public LinearLayout getContainer() {
		    // The switch has only a default, so every variant casts root; root is the outer
		    // LinearLayout in variants 4 and 0 and an inner LinearLayout in 3, 1 and 2.
		    switch (this.variant) {
		      
		      default:
		        return (LinearLayout) root;
		    }
		  }
	 /**
	  * Variant 1: the NestedScrollView goes to footerView and the inner LinearLayout to root; the
	  * ImageView lands in extra.
	  */
	 public VariantBinding(NestedScrollView root, TextView inputField, RecyclerView TextView,
			  ImageView titleText, 
			  TextView subtitleText,
			  LinearLayout inputfield,  TextView extra,
			  RecyclerView actionView) {
		      this.variant = 1;
		      this.footerView = root;
		      this.titleText = inputField;
		      this.inputField = TextView;
		      this.extra = titleText;
		      this.subtitleText = subtitleText;
		      this.root = inputfield;
		      this.textView = extra;
		      this.actionView = actionView;
		     
		    }
	 /**
	  * Variant 2: the outer RelativeLayout is stored in subtitleText and the NestedScrollView in
	  * textView.
	  */
	 public VariantBinding(RelativeLayout root, NestedScrollView inputField, ImageView TextView,
			 RelativeLayout titleText, 
			  TextView subtitleText,
			  LinearLayout inputfield,  SwipeRefreshLayout extra,
			  RecyclerView actionView) {
		      this.variant = 2;
		      this.subtitleText = root;
		      this.textView = inputField;
		      this.footerView = TextView;
		      this.inputField = titleText;
		      this.titleText = subtitleText;
		      this.root = inputfield;
		      this.extra = extra;
		      this.actionView = actionView;
		     
		    }
	 /**
	  * Variant 0 keeps the root in root, the toolbar binding in extra and the ViewPager2 in
	  * actionView.
	  */
	 public VariantBinding(LinearLayout root, TextView inputField, TextView TextView, 
			  TextView titleText, 
			  TextView subtitleText,
			  VerticalTabLayout inputfield,  ToolbarBinding extra,
			  ViewPager2 actionView) {
		      this.variant = 0;
		      this.root = root;
		      this.titleText = inputField;
		      this.subtitleText = TextView;
		      this.textView = titleText;
		      this.footerView = subtitleText;
		      this.inputField = inputfield;
		      this.extra = extra;
		      this.actionView = actionView;
		     
		    }

}
