/*
 * Holds the views of either a PDF list item or a PDF viewer layout, and each constructor assigns
 * every final field. inflate builds the item shape from the PDF element layout. It checks ten
 * required views in order and throws a NullPointerException that names the first whose lookup
 * returned null. There is no variant field, so the shape in use shows only in the runtime types of
 * fields such as nameText or mrpLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.assam.edu.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Holder for two layouts. In the second constructor the names do not match the types: nameText
 * holds the PDFView and viewButton a ProgressBar.
 */
public final class PdfItemBinding {
  /**
   * This is a LinearLayout in both shapes, so callers can use it without checking which shape they
   * have.
   */
  public final LinearLayout root;

  /**
   * ViewGroup covers both the LinearLayout of the item shape and the RelativeLayout of the viewer
   * shape.
   */
  public final ViewGroup demoLayout;

  public final TextView demoButton;

  public final TextView mrpText;

  public final View mrpLayout;

  public final View buyButton;

  public final ImageView image;

  public final View itemLayout;

  public final View itemLinearLayout;

  public final View nameText;

  public final View viewButton;

  /**
   * This builds the item shape, which is the one inflate returns. Apart from image, every view
   * arrives as a TextView or a LinearLayout.
   */
  public PdfItemBinding(
      LinearLayout root,
      LinearLayout demoLayout,
      TextView demoButton,
      TextView mrpText,
      LinearLayout mrpLayout,
      TextView buyButton,
      ImageView image,
      LinearLayout itemLayout,
      LinearLayout itemLinearLayout,
      TextView nameText,
      TextView viewButton) {
    this.root = root;
    this.demoLayout = demoLayout;
    this.demoButton = demoButton;
    this.mrpText = mrpText;
    this.mrpLayout = mrpLayout;
    this.buyButton = buyButton;
    this.image = image;
    this.itemLayout = itemLayout;
    this.itemLinearLayout = itemLinearLayout;
    this.nameText = nameText;
    this.viewButton = viewButton;
  }

  /**
   * The floating buttons are split across itemLayout, itemLinearLayout and buyButton. mrpLayout holds the
   * extended one.
   */
  public PdfItemBinding(
      RelativeLayout demoLayout,
      ExtendedFloatingActionButton mrpLayout,
      LinearLayout root,
      FloatingActionButton itemLayout,
      FloatingActionButton itemLinearLayout,
      FloatingActionButton buyButton,
      ImageView image,
      TextView demoButton,
      TextView mrpText,
      PDFView nameText,
      ProgressBar viewButton) {
    this.demoLayout = demoLayout;
    this.mrpLayout = mrpLayout;
    this.root = root;
    this.itemLayout = itemLayout;
    this.itemLinearLayout = itemLinearLayout;
    this.buyButton = buyButton;
    this.image = image;
    this.demoButton = demoButton;
    this.mrpText = mrpText;
    this.nameText = nameText;
    this.viewButton = viewButton;
  }

  public static PdfItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent supplies layout parameters for the root, but passing false keeps the view
    // unattached, so the caller must attach it.
    View view = inflater.inflate(R.layout.element_pdf, parent, false);
    // id is updated before every lookup so the final throw names the view whose result was null.
    // For example, a null study_item_image leaves id at R.id.study_item_image, and the last four
    // lookups never run.
    int id = R.id.demo;

    LinearLayout demo = (LinearLayout) com.paytm.pgsdk.e.K(view, R.id.demo);
    if (demo != null) {
      id = R.id.demo_btn;

      TextView demoBtn = (TextView) com.paytm.pgsdk.e.K(view, R.id.demo_btn);
      if (demoBtn != null) {
        id = R.id.mrp;

        TextView mrp = (TextView) com.paytm.pgsdk.e.K(view, R.id.mrp);
        if (mrp != null) {
          id = R.id.mrp_layout;

          LinearLayout mrpLayout = (LinearLayout) com.paytm.pgsdk.e.K(view, R.id.mrp_layout);
          if (mrpLayout != null) {
            id = R.id.study_item_buy_btn;

            TextView studyItemBuyBtn = (TextView) com.paytm.pgsdk.e.K(view, R.id.study_item_buy_btn);
            if (studyItemBuyBtn != null) {
              id = R.id.study_item_image;

              ImageView studyItemImage = (ImageView) com.paytm.pgsdk.e.K(view, R.id.study_item_image);
              if (studyItemImage != null) {
                id = R.id.study_item_lay;

                LinearLayout studyItemLay = (LinearLayout) com.paytm.pgsdk.e.K(view, R.id.study_item_lay);
                if (studyItemLay != null) {
                  // This cast runs partway through the chain, after study_item_lay is found. A
                  // root that is not a LinearLayout therefore throws ClassCastException before the
                  // remaining three lookups run.
                  LinearLayout rootView = (LinearLayout) view;
                  id = R.id.study_item_linear;

                  LinearLayout studyItemLinear = (LinearLayout) com.paytm.pgsdk.e.K(view, R.id.study_item_linear);
                  if (studyItemLinear != null) {
                    id = R.id.study_item_name;

                    TextView studyItemName = (TextView) com.paytm.pgsdk.e.K(view, R.id.study_item_name);
                    if (studyItemName != null) {
                      id = R.id.study_item_view_Btn;

                      TextView studyItemViewBtn = (TextView) com.paytm.pgsdk.e.K(view, R.id.study_item_view_Btn);
                      if (studyItemViewBtn != null) {
                        // The demo layout goes to demoLayout, the name to nameText and the view
                        // button to viewButton.
                        return new PdfItemBinding(rootView, demo, demoBtn, mrp, mrpLayout, studyItemBuyBtn, studyItemImage, studyItemLay, studyItemLinear, studyItemName, studyItemViewBtn);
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

    // This is reached only after a null lookup; getResourceName gives the ID's name for the
    // message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
