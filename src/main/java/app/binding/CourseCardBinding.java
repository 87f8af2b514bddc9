/*
 * Wraps the children of a course card layout, and of two other layouts, in one set of loosely
 * typed fields, with classId telling callers how to cast each field. bind() walks the required
 * children of a card in a fixed order and keeps the id it is checking in a local. It either builds
 * the classId 2 binding or throws with the name of the missing id. The other two constructors are
 * filled directly by their callers, and getRoot() narrows root back to the container type that
 * each layout stores.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.assam.edu.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Three layouts share this class, and classId 0, 1 or 2 tells which constructor ran. The same
 * field holds different widget types per layout: card is a RelativeLayout, a CheckBox
 * or a CardView.
 */
public final class CourseCardBinding {
  // Tells which layout this shared binding class was built for.
  public final int classId;
  public final ViewGroup root;
  public final View card;
  /**
   * The TextView-typed fields accept any TextView subclass. Both classId 0 and classId 2 store a
   * Button in viewCourseButton, so a caller cannot assume a plain TextView there.
   */
  public final TextView discountRange;
  public final View priceLayout;
  /**
   * Typed View rather than ImageView because classId 1 stores an EditText here; only classId 0 and
   * 2 put an ImageView in it.
   */
  public final View image;
  public final TextView viewCourseButton;
  /**
   * A TextView in classId 0 and 2 but a Spinner in classId 1, so check classId before casting it
   * to either type.
   */
  public final View price;
  public final TextView shareLabel;
  public final TextView mrp;
  public final TextView title;
  public final View shareIcon;
  public final View shareLayout;
  public final View viewDemoButton;
  /**
   * The only widget field typed Button; each of the three constructors passes a Button here.
   */
  public final Button buyButton;
  /**
   * Declared as Object so it can take a Button for classId 2, a ToolbarBinding for 0 and an
   * EditText for 1; cast it according to classId before use.
   */
  public final Object viewDetailButton;

  /**
   * Most parameters share a type with a neighbour, so swapping two arguments still compiles but
   * pairs views with the wrong fields. For example, textView2 must be the mrp view and textView3
   * the price view, in the order bind() passes them.
   */
  public CourseCardBinding(CardView cardView, Button button, CardView cardView2, TextView textView,
      ImageView imageView, TextView textView2, TextView textView3, LinearLayout linearLayout, ImageView imageView2, LinearLayout linearLayout2, TextView textView4, TextView textView5, Button button2, Button button3, Button button4) {
    this.classId = 2;
    this.root = cardView;
    this.buyButton = button;
    this.card = cardView2;
    this.discountRange = textView;
    this.image = imageView;
    this.mrp = textView2;
    this.price = textView3;
    this.priceLayout = linearLayout;
    this.shareIcon = imageView2;
    this.shareLayout = linearLayout2;
    this.shareLabel = textView4;
    this.title = textView5;
    this.viewCourseButton = button2;
    this.viewDemoButton = button3;
    this.viewDetailButton = button4;
  }

  /**
   * Each lookup result is cast and null-checked before the next one runs, so the first null ends
   * the chain and control falls through to the throw below.
   */
  public static CourseCardBinding bind(View view) {
    // id is reassigned before every lookup so that the exception names the lookup that failed. For
    // example, if buy through mrp are present but price is null, id holds R.id.price at the throw.
    int id = R.id.buy;
    Button button = (Button) com.paytm.pgsdk.e.K(view, R.id.buy);
    if (button != null) {
      // The passed view itself must be a CardView. This cast runs only after the buy lookup
      // succeeds, so a view without buy reports that id instead of failing on the cast.
      CardView cardView = (CardView) view;
      id = R.id.discount_range;
      TextView textView = (TextView) com.paytm.pgsdk.e.K(view, R.id.discount_range);
      if (textView != null) {
        id = R.id.image;
        ImageView imageView = (ImageView) com.paytm.pgsdk.e.K(view, R.id.image);
        if (imageView != null) {
          id = R.id.mrp;
          TextView textView2 = (TextView) com.paytm.pgsdk.e.K(view, R.id.mrp);
          if (textView2 != null) {
            id = R.id.price;
            TextView textView3 = (TextView) com.paytm.pgsdk.e.K(view, R.id.price);
            if (textView3 != null) {
              id = R.id.price_layout;
              LinearLayout linearLayout = (LinearLayout) com.paytm.pgsdk.e.K(view, R.id.price_layout);
              if (linearLayout != null) {
                id = R.id.share;
                ImageView imageView2 = (ImageView) com.paytm.pgsdk.e.K(view, R.id.share);
                if (imageView2 != null) {
                  id = R.id.share_layout;
                  LinearLayout linearLayout2 = (LinearLayout) com.paytm.pgsdk.e.K(view, R.id.share_layout);
                  if (linearLayout2 != null) {
                    id = R.id.share_tv;
                    TextView textView4 = (TextView) com.paytm.pgsdk.e.K(view, R.id.share_tv);
                    if (textView4 != null) {
                      id = R.id.title;
                      TextView textView5 = (TextView) com.paytm.pgsdk.e.K(view, R.id.title);
                      if (textView5 != null) {
                        id = R.id.view_course;
                        Button button2 = (Button) com.paytm.pgsdk.e.K(view, R.id.view_course);
                        if (button2 != null) {
                          id = R.id.view_demo;
                          Button button3 = (Button) com.paytm.pgsdk.e.K(view, R.id.view_demo);
                          if (button3 != null) {
                            id = R.id.view_detail;
                            Button button4 = (Button) com.paytm.pgsdk.e.K(view, R.id.view_detail);
                            if (button4 != null) {
                              // The card fills both root and card; every other view goes to
                              // the field named after its id.
                              return new CourseCardBinding(cardView, button, cardView, textView,
                                  imageView, textView2, textView3, linearLayout, imageView2, linearLayout2, textView4, textView5, button2, button3, button4);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after some lookup returned null. The message appends the resource name of id,
    // such as the entry for R.id.share when the share icon is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /**
   * classId 0 and 1 store a RelativeLayout in root, classId 2 (bind()) a CardView.
   */
  public final ViewGroup getRoot() {
    // classId 1 has no case of its own and uses the default RelativeLayout cast, the same as case
    // 0.
    switch (this.classId) {
      case 0:
        return (RelativeLayout) this.root;
      case 2:
        return (CardView) this.root;
      default:
        return (RelativeLayout) this.root;
    }
  }

  /**
   * classId 0 stores a ToolbarBinding in viewDetailButton and non-button views in button-named
   * fields, such as a RecyclerView in shareLayout and a NestedScrollView in viewDemoButton.
   */
  public CourseCardBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ImageView imageView, Button button, TextView textView, TextView textView2, TextView textView3, FrameLayout frameLayout, Button button2, RelativeLayout relativeLayout3, TextView textView4, RecyclerView recyclerView, NestedScrollView nestedScrollView, TextView textView5, ToolbarBinding toolbarBinding) {
    // Here card and priceLayout hold RelativeLayouts and shareIcon a FrameLayout, while buyButton
    // and viewCourseButton both get Buttons.
    this.classId = 0;
    this.root = relativeLayout;
    this.card = relativeLayout2;
    this.image = imageView;
    this.buyButton = button;
    this.discountRange = textView;
    this.mrp = textView2;
    this.price = textView3;
    this.shareIcon = frameLayout;
    this.viewCourseButton = button2;
    this.priceLayout = relativeLayout3;
    this.shareLabel = textView4;
    this.shareLayout = recyclerView;
    this.viewDemoButton = nestedScrollView;
    this.title = textView5;
    this.viewDetailButton = toolbarBinding;
  }

  /**
   * classId 1 keeps form inputs: mostly EditText, plus a Spinner in price and a
   * ProgressBar in viewDemoButton. EditText extends TextView, so it fits the TextView-typed
   * viewCourseButton, shareLabel and title.
   */
  public CourseCardBinding(RelativeLayout relativeLayout, CheckBox checkBox, TextView textView, EditText editText, EditText editText2, EditText editText3, Spinner spinner, EditText editText4, TextView textView2, EditText editText5, TextInputEditText textInputEditText, EditText editText6, ProgressBar progressBar, Button button, EditText editText7) {
    // Here card holds a CheckBox and shareIcon a TextInputEditText, discountRange and mrp are the
    // only plain TextViews, and seven fields take EditText parameters.
    this.classId = 1;
    this.root = relativeLayout;
    this.card = checkBox;
    this.discountRange = textView;
    this.priceLayout = editText;
    this.image = editText2;
    this.viewCourseButton = editText3;
    this.price = spinner;
    this.shareLabel = editText4;
    this.mrp = textView2;
    this.title = editText5;
    this.shareIcon = textInputEditText;
    this.shareLayout = editText6;
    this.viewDemoButton = progressBar;
    this.buyButton = button;
    this.viewDetailButton = editText7;
  }
}
