/*
 * Holds up to eleven views from one of several layouts in loosely typed fields, and variant
 * records which constructor filled them. inflate builds variant 1 from the course e-book layout.
 * It checks ten required views in a fixed order and throws on the first whose lookup returns null.
 * The other constructors take views that were already found, of different types, under the same
 * field names. A field with one name holds a TextView in one variant and a LinearLayout or
 * ImageButton in another, so callers must know the variant before casting.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.assam.edu.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class CourseEBookBinding {
  // Identifies which layout this holder was built for.
  public final int variant;

  /**
   * The fields are Object because each constructor stores different view types in them, and a cast
   * to the wrong type throws ClassCastException.
   */
  public Object root;

  public Object image;

  public Object proceedButton;

  public Object heading;

  public Object offerPrice;

  public Object price;

  public Object header;

  public Object title;

  public Object priceImage;

  public Object priceImage2;

  public Object skipButton;

  /**
   * Variant 3 leaves every view field null, so getRoot returns null for it.
   */
  public CourseEBookBinding() {
    this.variant = 3;
  }

  /**
   * Variant 1 is the shape that inflate produces: header holds a FrameLayout and both price images
   * hold ImageViews.
   */
  public CourseEBookBinding(
      RelativeLayout root,
      TextView heading,
      ImageView image,
      TextView offerPrice,
      TextView price,
      ImageView priceImage,
      ImageView priceImage2,
      Button proceedButton,
      Button skipButton,
      TextView title,
      FrameLayout header) {
    this.variant = 1;
    this.root = root;
    this.heading = heading;
    this.image = image;
    this.offerPrice = offerPrice;
    this.price = price;
    this.priceImage = priceImage;
    this.priceImage2 = priceImage2;
    this.proceedButton = proceedButton;
    this.skipButton = skipButton;
    this.title = title;
    this.header = header;
  }

  /**
   * Every view constructor takes a RelativeLayout root, so this cast holds for variants 0, 1 and
   * 2.
   */
  public RelativeLayout getRoot() {
    return (RelativeLayout) root;
  }

  /**
   * In variant 2, heading holds an ImageView, price and skipButton hold ImageButtons, header holds
   * a Button and title holds a RelativeLayout.
   */
  public CourseEBookBinding(
      RelativeLayout root,
      LinearLayout image,
      LinearLayout priceImage,
      ImageView heading,
      LinearLayout offerPrice,
      ImageButton price,
      RelativeLayout title,
      ImageView priceImage2,
      Button proceedButton,
      ImageButton skipButton,
      Button header) {
    this.variant = 2;
    this.root = root;
    this.image = image;
    this.priceImage = priceImage;
    this.heading = heading;
    this.offerPrice = offerPrice;
    this.price = price;
    this.title = title;
    this.priceImage2 = priceImage2;
    this.proceedButton = proceedButton;
    this.skipButton = skipButton;
    this.header = header;
  }

  /**
   * Variant 0 stores an OtpTextView in header and TextViews in priceImage2 and skipButton.
   */
  public CourseEBookBinding(
      RelativeLayout root,
      LinearLayout image,
      Button proceedButton,
      TextView heading,
      TextView offerPrice,
      TextView price,
      OtpTextView header,
      TextView title,
      LinearLayout priceImage,
      TextView priceImage2,
      TextView skipButton) {
    this.variant = 0;
    this.root = root;
    this.image = image;
    this.proceedButton = proceedButton;
    this.heading = heading;
    this.offerPrice = offerPrice;
    this.price = price;
    this.header = header;
    this.title = title;
    this.priceImage = priceImage;
    this.priceImage2 = priceImage2;
    this.skipButton = skipButton;
  }

  public static CourseEBookBinding inflate(LayoutInflater inflater) {
    // The layout is created without a parent and is not attached, so the caller must add getRoot()
    // to a view hierarchy itself.
    View view = inflater.inflate(R.layout.course_e_book_layout, null, false);
    // id is set before each lookup so that, when a result is null, the thrown message names
    // exactly that view. For example, if the comboBookPrice lookup returns null, id is
    // R.id.comboBookPrice and the six later IDs are never tried.
    int id = R.id.comboBookHeading;

    TextView heading = (TextView) com.paytm.pgsdk.e.K(view, R.id.comboBookHeading);
    if (heading != null) {
      id = R.id.comboBookImage;

      ImageView image = (ImageView) com.paytm.pgsdk.e.K(view, R.id.comboBookImage);
      if (image != null) {
        id = R.id.comboBookOfferPrice;

        TextView offerPrice = (TextView) com.paytm.pgsdk.e.K(view, R.id.comboBookOfferPrice);
        if (offerPrice != null) {
          id = R.id.comboBookPrice;

          TextView price = (TextView) com.paytm.pgsdk.e.K(view, R.id.comboBookPrice);
          if (price != null) {
            id = R.id.comboBookPriceImage;

            ImageView priceImage = (ImageView) com.paytm.pgsdk.e.K(view, R.id.comboBookPriceImage);
            if (priceImage != null) {
              id = R.id.comboBookPriceImage2;

              ImageView priceImage2 = (ImageView) com.paytm.pgsdk.e.K(view, R.id.comboBookPriceImage2);
              if (priceImage2 != null) {
                id = R.id.comboBookProceed;

                Button proceedButton = (Button) com.paytm.pgsdk.e.K(view, R.id.comboBookProceed);
                if (proceedButton != null) {
                  id = R.id.comboBookSkip;

                  Button skipButton = (Button) com.paytm.pgsdk.e.K(view, R.id.comboBookSkip);
                  if (skipButton != null) {
                    id = R.id.comboBookTitle;

                    TextView title = (TextView) com.paytm.pgsdk.e.K(view, R.id.comboBookTitle);
                    if (title != null) {
                      id = R.id.header;

                      FrameLayout header = (FrameLayout) com.paytm.pgsdk.e.K(view, R.id.header);
                      if (header != null) {
                        // The layout's root must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        return new CourseEBookBinding((RelativeLayout) view, heading, image, offerPrice, price, priceImage, priceImage2, proceedButton, skipButton, title, header);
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

    // This is reached only after a lookup returned null; getResourceName turns the numeric ID into
    // its resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
