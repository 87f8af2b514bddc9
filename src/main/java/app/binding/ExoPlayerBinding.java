/*
 * Holds the views of several player and list layouts under one set of field names, and variant
 * records which constructor filled them. inflate builds variant 1 from the player activity layout.
 * It checks six required views in order, wraps the toolbar view with ToolbarBinding.bind, and
 * throws a NullPointerException naming the first one whose lookup returned null. Each typed getter
 * casts root, so it works only for the variants whose root has that type: getLinearLayout for 4
 * and 6, getRelativeLayout for 0, 1 and 2, and getCardView for 5.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.assam.edu.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.chip.Chip;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class ExoPlayerBinding {
  // Identifies which layout this holder was built for.
  public final int variant;

  public final ViewGroup root;

  public final View image;

  public final TextView resolutionTextView;

  public final View linearLayout;

  public final TextView timeLeft;

  public final View timeLeftLayout;

  /**
   * This is Object because it holds a ToolbarBinding in variants 0, 1 and 2, but a LinearLayout,
   * SwipeRefreshLayout or CardView in variants 6, 4 and 5.
   */
  public final Object toolbar;

  /**
   * In this general constructor the caller picks variant. inflate calls it with 1, which puts the
   * PlayerView in image, the spinner in linearLayout, the LinearLayout in timeLeftLayout and the
   * ToolbarBinding in toolbar.
   */
  public ExoPlayerBinding(
      ViewGroup root,
      ViewGroup image,
      TextView resolutionTextView,
      View linearLayout,
      TextView timeLeft,
      View timeLeftLayout,
      Object toolbar,
      int variant) {
    this.variant = variant;
    this.root = root;
    this.image = image;
    this.resolutionTextView = resolutionTextView;
    this.linearLayout = linearLayout;
    this.timeLeft = timeLeft;
    this.timeLeftLayout = timeLeftLayout;
    this.toolbar = toolbar;
  }

  /**
   * In variant 6, timeLeftLayout holds a TextView and toolbar holds a LinearLayout.
   */
  public ExoPlayerBinding(
      LinearLayout root,
      ImageView image,
      LinearLayout linearLayout,
      TextView resolutionTextView,
      TextView timeLeft,
      TextView timeLeftLayout,
      LinearLayout toolbar) {
    this.variant = 6;
    this.root = root;
    this.image = image;
    this.linearLayout = linearLayout;
    this.resolutionTextView = resolutionTextView;
    this.timeLeft = timeLeft;
    this.timeLeftLayout = timeLeftLayout;
    this.toolbar = toolbar;
  }

  public LinearLayout getLinearLayout() {
    return (LinearLayout) root;
  }

  /**
   * In variant 4, linearLayout holds a RecyclerView, toolbar holds a SwipeRefreshLayout and image
   * holds a LinearLayout.
   */
  public ExoPlayerBinding(
      LinearLayout root,
      TextView resolutionTextView,
      LinearLayout image,
      LinearLayout timeLeftLayout,
      TextView timeLeft,
      RecyclerView linearLayout,
      SwipeRefreshLayout toolbar) {
    this.variant = 4;
    this.root = root;
    this.resolutionTextView = resolutionTextView;
    this.image = image;
    this.timeLeftLayout = timeLeftLayout;
    this.timeLeft = timeLeft;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
  }

  /**
   * In variant 0, timeLeftLayout holds a Button and linearLayout holds a RecyclerView.
   */
  public ExoPlayerBinding(
      RelativeLayout root,
      TextView resolutionTextView,
      ImageView image,
      TextView timeLeft,
      RecyclerView linearLayout,
      Button timeLeftLayout,
      ToolbarBinding toolbar) {
    this.variant = 0;
    this.root = root;
    this.resolutionTextView = resolutionTextView;
    this.image = image;
    this.timeLeft = timeLeft;
    this.linearLayout = linearLayout;
    this.timeLeftLayout = timeLeftLayout;
    this.toolbar = toolbar;
  }

  public RelativeLayout getRelativeLayout() {
    return (RelativeLayout) root;
  }

  /**
   * Variant 2 differs from variant 0 in that image and linearLayout both hold LinearLayouts.
   */
  public ExoPlayerBinding(
      RelativeLayout root,
      Button timeLeftLayout,
      TextView resolutionTextView,
      TextView timeLeft,
      LinearLayout image,
      ToolbarBinding toolbar,
      LinearLayout linearLayout) {
    this.variant = 2;
    this.root = root;
    this.timeLeftLayout = timeLeftLayout;
    this.resolutionTextView = resolutionTextView;
    this.timeLeft = timeLeft;
    this.image = image;
    this.toolbar = toolbar;
    this.linearLayout = linearLayout;
  }

  /**
   * In variant 5, root is a CardView, linearLayout holds a Chip, toolbar holds a second CardView
   * and timeLeftLayout holds a Button.
   */
  public ExoPlayerBinding(
      CardView root,
      Chip linearLayout,
      CardView toolbar,
      ImageView image,
      TextView resolutionTextView,
      Button timeLeftLayout,
      TextView timeLeft) {
    this.variant = 5;
    this.root = root;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    this.image = image;
    this.resolutionTextView = resolutionTextView;
    this.timeLeftLayout = timeLeftLayout;
    this.timeLeft = timeLeft;
  }

  public CardView getCardView() {
    return (CardView) root;
  }

  public static ExoPlayerBinding inflate(LayoutInflater inflater) {
    // The view is inflated without a parent and left unattached; the caller places the root view.
    View view = inflater.inflate(R.layout.activity_exo, null, false);
    // id tracks the lookup in progress, so the final throw names the view whose result was null.
    // For example, a null spinner leaves id at R.id.spinner and skips the time and toolbar
    // lookups.
    int id = R.id.player_view;

    PlayerView playerView = (PlayerView) com.paytm.pgsdk.e.K(view, R.id.player_view);
    if (playerView != null) {
      id = R.id.resolution_textView;

      TextView resolutionTextView = (TextView) com.paytm.pgsdk.e.K(view, R.id.resolution_textView);
      if (resolutionTextView != null) {
        id = R.id.spinner;

        MaterialSpinner spinner = (MaterialSpinner) com.paytm.pgsdk.e.K(view, R.id.spinner);
        if (spinner != null) {
          id = R.id.time_left;

          TextView timeLeft = (TextView) com.paytm.pgsdk.e.K(view, R.id.time_left);
          if (timeLeft != null) {
            id = R.id.time_left_layout;

            LinearLayout timeLeftLayout = (LinearLayout) com.paytm.pgsdk.e.K(view, R.id.time_left_layout);
            if (timeLeftLayout != null) {
              id = R.id.toolbar;

              // This stays a plain View because only ToolbarBinding.bind needs it; the holder
              // stores the binding, not this view.
              View toolbar = com.paytm.pgsdk.e.K(view, R.id.toolbar);
              if (toolbar != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                // The layout's root must be a RelativeLayout for this cast to succeed.
                return new ExoPlayerBinding((RelativeLayout) view, playerView, resolutionTextView, spinner, timeLeft, timeLeftLayout, toolbarBinding, 1);
              }
            }
          }
        }
      }
    }

    // This is reached only after a null lookup result; the resource name makes the error message
    // readable.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
