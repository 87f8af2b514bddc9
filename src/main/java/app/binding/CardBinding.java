/*
 * Holds the views of several card-style layouts in one class, with the int variant telling which
 * layout filled it. Each constructor writes its arguments into the shared fields root, content,
 * label, progress and badge in its own order, so one field can hold a different widget type from
 * one variant to the next. The getters cast a field back to a concrete type, and which field a
 * getter must read depends on how that variant's constructor placed its arguments.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import common.EmptyStateBinding;

import in.aabhasjindal.otptextview.OtpTextView;

public final class CardBinding {
 public final int variant;

 @NonNull
 public final ViewGroup root;

 @Nullable
 public final View content;

 @Nullable
 public final Object label, progress, badge;

 /**
  * The arguments do not land in the fields of their names: the ImageView goes to progress, the
  * CardView to badge and the TextView to label.
  */
 public CardBinding(ViewGroup root, LinearLayout content, 
	        ImageView label,CardView title, TextView progress, int variant) {
	    this.variant = variant;
	    this.root = root;
	    this.content = content;
	    this.progress = label;
	    this.badge = title;
	    this.label = progress;
	   
	  }
 /**
  * Fixes variant at 5; here root is the RelativeLayout and the CardView sits in content.
  */
 public CardBinding(CardView content, TextView label, TextView progress,
	          RelativeLayout root, TextView badge) {
	    this.variant = 5;
	    this.content = content;
	    this.label = label;
	    this.progress = progress;
	    this.root = root;
	    this.badge = badge;
	    
	  }
 /**
  * The TextView named content is stored in label and the View named label in content.
  */
 public CardBinding(LinearLayout root, TextView content, View label,
	          TextView title, View progress,
	          int variant) {
	    this.variant = variant;
	    this.root = root;
	    this.label = content;
	    this.content = label;
	    this.progress = title;
	    this.badge = progress;
	    
	  }
 /**
  * Fixes variant at 0; the progress bar goes to progress, the inner RelativeLayout to content and
  * the toolbar binding to badge.
  */
 public CardBinding(RelativeLayout root, CircularProgressBar content, 
         TextView label,RelativeLayout title, ToolbarBinding progress) {
    this.variant = 0;
    this.root = root;
    this.progress = content;
    this.label = label;
    this.content = title;
    this.badge = progress;
   
  }
 public CardBinding(LinearLayout root, View content, Object label,
          Object title, View progress,
          int variant) {
    this.variant = variant;
    this.root = root;
    this.content = content;
    this.progress = label;
    this.label = title;
    this.badge = progress;
    
  }
 /**
  * Fixes variant at 1, the only variant whose card getCard reads from content; the RelativeLayout
  * argument becomes root.
  */
 public CardBinding(CardView content, ImageView label, OtpTextView title,
		 RelativeLayout progress,
          Button badge) {
    this.variant = 1;
    this.content = content;
    this.progress = label;
    this.label = title;
    this.root = progress;
    this.badge = badge;
    
  }
 public LinearLayout getLinearLayout() {
	    // Every case, the default included, casts root, so the variant never changes the result; a
	    // root that is not a LinearLayout raises ClassCastException.
	    switch (variant) {
	      case 2: return (LinearLayout) root;
	      case 3:
	        return (LinearLayout) root;
	      
	      case 4: return (LinearLayout) root;
	      case 6: return (LinearLayout) root;
	      case 7: return (LinearLayout) root;
	      default:
	        return (LinearLayout) root;
	    }
	  }
 public CardView getCard() {
	    switch (variant) {
	      case 1: return (CardView) content;
	      default:
	        return (CardView) root;
	    }
	  }

 /** The folder-course list's pull-to-refresh layout (variant 4 keeps it in badge). */
 public SwipeRefreshLayout getRefresh() {
	    return (SwipeRefreshLayout) badge;
	  }
 /** The folder-course list's empty state (variant 4 keeps it in progress). */
 public EmptyStateBinding getNo_data() {
	    return (EmptyStateBinding) progress;
	  }

}
