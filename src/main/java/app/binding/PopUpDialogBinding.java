/*
 * Acts both as a holder for the views of several dialog and list layouts and as a Provider that
 * assembles a RuntimeHost from its five fields. variant records which constructor filled the
 * fields, and the getters use it to choose which field to cast. inflate builds variant 1 from the
 * pop-up dialog layout. It checks four views in order and throws a NullPointerException that names
 * the first whose lookup returned null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.assam.edu.R;

import cache.CacheProvider;
import de.hdodenhof.circleimageview.CircleImageView;
import includes.IncludedLayoutBinding;
import javax.inject.Provider;
import persistence.DatabaseHelper;
import runtime.RuntimeHost;
import runtime.TaskRunner;

/**
 * Serves as a view holder for several dialog layouts and also as a Provider. get works only
 * when all five fields hold Providers.
 */
public final class PopUpDialogBinding implements Provider {
  // Identifies which layout (or provider set) this holder was built for.
  public final int variant;

  /**
   * The Object fields let the same slots hold views, bindings or providers. The caller must cast
   * to the type stored by the constructor that built the holder.
   */
  public final Object root;

  public final Object image;

  public final Object frame;

  public final Object content;

  public final Object label;

  /**
   * In this typed constructor the caller supplies variant; inflate's call does not match its
   * parameter types.
   */
  public PopUpDialogBinding(
      RelativeLayout frame,
      View image,
      LinearLayout root,
      View label,
      RecyclerView content,
      int variant) {
    this.variant = variant;
    this.frame = frame;
    this.image = image;
    this.root = root;
    this.label = label;
    this.content = content;
  }

  public LinearLayout getLinearLayout() {
    return (LinearLayout) root;
  }

  /**
   * Variants 4 and 5 keep their RelativeLayout in frame. Every other variant reads root, which
   * must then be a RelativeLayout, as it is for variant 1.
   */
  public RelativeLayout getRelativeLayout() {
    switch (variant) {
      case 1:
        return (RelativeLayout) root;
      case 4:
        return (RelativeLayout) frame;
      case 5:
        return (RelativeLayout) frame;
      default:
        return (RelativeLayout) root;
    }
  }

  /**
   * Variant 2 stores its CardView in frame and a LinearLayout in root, so it needs its own case;
   * variant 6 has a CardView in root.
   */
  public CardView getCardView() {
    switch (variant) {
      case 2:
        return (CardView) frame;
      default:
        return (CardView) root;
    }
  }

  // Used as a provider: the fields then hold sources for the runtime's dependencies.
  @Override
  public final Object get() {
    // Each cast throws ClassCastException if this holder was built with views instead of providers.
    CacheProvider first = (CacheProvider) ((Provider) root).get();
    // root and frame must both yield CacheProviders, image must yield a TaskRunner and content a
    // DatabaseHelper, in the casts below.
    CacheProvider second = (CacheProvider) ((Provider) frame).get();
    Object task = ((Provider) image).get();
    Object work = ((Provider) content).get();
    // label is passed on as the Provider itself rather than as a value, so its get is not called
    // here.
    Provider labelSource = (Provider) this.label;
    return new RuntimeHost(first, second, (TaskRunner) task, (DatabaseHelper) work, labelSource);
  }

  /**
   * inflate's call resolves to this untyped constructor because its arguments do not fit the typed
   * one. As a result, root gets the RelativeLayout root view, frame the close image, image the
   * image, content the CardView and label the title.
   */
  public PopUpDialogBinding(
      Object root,
      Object frame,
      Object image,
      Object content,
      Object label,
      int variant) {
    this.variant = variant;
    this.root = root;
    this.frame = frame;
    this.image = image;
    this.content = content;
    this.label = label;
  }

  /**
   * In variant 6, root and frame are both CardViews and content is a Button.
   */
  public PopUpDialogBinding(
      CardView root,
      CardView frame,
      ImageView image,
      TextView label,
      Button content) {
    this.variant = 6;
    this.root = root;
    this.frame = frame;
    this.image = image;
    this.label = label;
    this.content = content;
  }

  /**
   * Variant 0 has a LinearLayout root, a Toolbar in image, a LinearLayout in frame and a
   * RecyclerView in content.
   */
  public PopUpDialogBinding(
      LinearLayout root,
      Toolbar image,
      LinearLayout frame,
      RecyclerView content,
      TextView label) {
    this.variant = 0;
    this.root = root;
    this.image = image;
    this.frame = frame;
    this.content = content;
    this.label = label;
  }

  /**
   * Variant 3 stores an included-layout binding in frame and a SwipeRefreshLayout in image.
   */
  public PopUpDialogBinding(
      LinearLayout root,
      RecyclerView content,
      TextView label,
      IncludedLayoutBinding frame,
      SwipeRefreshLayout image) {
    this.variant = 3;
    this.root = root;
    this.content = content;
    this.label = label;
    this.frame = frame;
    this.image = image;
  }

  /**
   * Variant 2 has a CircleImageView in image and TextViews in label and content.
   */
  public PopUpDialogBinding(
      CardView frame,
      LinearLayout root,
      CircleImageView image,
      TextView label,
      TextView content) {
    this.variant = 2;
    this.frame = frame;
    this.root = root;
    this.image = image;
    this.label = label;
    this.content = content;
  }

  /**
   * All four views are required.
   */
  public static PopUpDialogBinding inflate(LayoutInflater inflater) {
    // The layout is created without a parent and left unattached, so the caller must attach or
    // show the root.
    View view = inflater.inflate(R.layout.dialog_pop_up, null, false);
    // id is set before each lookup so the throw below names the first view whose result was null.
    // For example, a null layout leaves id at R.id.layout and skips the title lookup.
    int id = R.id.close;

    ImageView close = (ImageView) com.paytm.pgsdk.e.K(view, R.id.close);
    if (close != null) {
      id = R.id.image;

      ImageView image = (ImageView) com.paytm.pgsdk.e.K(view, R.id.image);
      if (image != null) {
        id = R.id.layout;

        CardView layout = (CardView) com.paytm.pgsdk.e.K(view, R.id.layout);
        if (layout != null) {
          id = R.id.title;

          TextView title = (TextView) com.paytm.pgsdk.e.K(view, R.id.title);
          if (title != null) {
            // If the root is not a RelativeLayout, this cast throws ClassCastException.
            return new PopUpDialogBinding((RelativeLayout) view, close, image, layout, title, 1);
          }
        }
      }
    }

    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
