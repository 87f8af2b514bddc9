/*
 * Holds seven child references for several item layouts, with classId recording which layout
 * filled them. bindVideo() and bindLiveChat() are the factories: each checks its required children
 * in order and reports the first missing id. bindVideo() goes through the general constructor with
 * classId 7, while bindLiveChat() uses the fixed classId 6 constructor. getRoot() and getComment()
 * cast root or explanationText back to a container type chosen by classId.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.assam.edu.R;
import com.google.android.material.chip.Chip;

import in.aabhasjindal.otptextview.OtpTextView;

import pl.droidsonroids.gif.GifImageView;

public final class LiveItemBinding {
  // Tells which layout this shared binding class was built for.
  public final int classId;
  /**
   * A LinearLayout for classId 2, 5 and 7, a CardView for 1 and 4, and a RelativeLayout for 0 and
   * 6.
   */
  public final ViewGroup root;
  public final View viewSolution;
  /**
   * For classId 6 this holds the outer CardView, which getComment() returns through its default
   * branch; bindVideo() stores its root LinearLayout here as well.
   */
  public final View explanationText;
  public final View contentLayout;
  public final View ansCard;
  public final View notesHeaderLayout;
  public final View deleteBtn;

  public LiveItemBinding(RelativeLayout relativeLayout, ImageView imageView, RelativeLayout relativeLayout2,
      RecyclerView recyclerView, RelativeLayout relativeLayout3, EditText editText, Button button) {
    // In this layout ansCard is a RecyclerView and notesHeaderLayout an EditText.
    this.classId = 0;
    this.root = relativeLayout;
    this.viewSolution = imageView;
    this.explanationText = relativeLayout2;
    this.ansCard = recyclerView;
    this.contentLayout = relativeLayout3;
    this.notesHeaderLayout = editText;
    this.deleteBtn = button;
  }

  /**
   * Requires icon, upcomingtext, viewpdfbutton, youtubelive_title and youtubevideobutton, checked
   * in that order. The passed view must itself be a LinearLayout; that cast runs right after icon
   * is found.
   */
  public static LiveItemBinding bindVideo(View view) {
    // id always names the lookup in progress. For example, if icon and upcomingtext exist but
    // viewpdfbutton is null, the exception reports R.id.viewpdfbutton.
    int id = R.id.icon;
    ImageView imageView = (ImageView) com.paytm.pgsdk.e.K(view, R.id.icon);
    if (imageView != null) {
      LinearLayout linearLayout = (LinearLayout) view;
      id = R.id.upcomingtext;
      TextView textView = (TextView) com.paytm.pgsdk.e.K(view, R.id.upcomingtext);
      if (textView != null) {
        id = R.id.viewpdfbutton;
        TextView textView2 = (TextView) com.paytm.pgsdk.e.K(view, R.id.viewpdfbutton);
        if (textView2 != null) {
          id = R.id.youtubelive_title;
          TextView textView3 = (TextView) com.paytm.pgsdk.e.K(view, R.id.youtubelive_title);
          if (textView3 != null) {
            id = R.id.youtubevideobutton;
            LinearLayout linearLayout2 = (LinearLayout) com.paytm.pgsdk.e.K(view, R.id.youtubevideobutton);
            if (linearLayout2 != null) {
              // Through the general constructor, root and explanationText both get the outer
              // LinearLayout, viewSolution gets icon, contentLayout upcomingtext, ansCard
              // viewpdfbutton, notesHeaderLayout youtubelive_title and deleteBtn
              // youtubevideobutton. classId becomes 7, which getRoot() handles in its default
              // branch.
              return new LiveItemBinding(linearLayout, imageView, linearLayout, textView, textView2, textView3, linearLayout2, 7);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /**
   * Checks comment, live_chat_layout, name, time and user_image in that order. The outer view must
   * be a CardView, cast once name is found.
   */
  public static LiveItemBinding bindLiveChat(View view) {
    int id = R.id.comment;
    TextView textView = (TextView) com.paytm.pgsdk.e.K(view, R.id.comment);
    if (textView != null) {
      id = R.id.live_chat_layout;
      RelativeLayout relativeLayout = (RelativeLayout) com.paytm.pgsdk.e.K(view, R.id.live_chat_layout);
      if (relativeLayout != null) {
        id = R.id.name;
        TextView textView2 = (TextView) com.paytm.pgsdk.e.K(view, R.id.name);
        if (textView2 != null) {
          CardView cardView = (CardView) view;
          id = R.id.time;
          TextView textView3 = (TextView) com.paytm.pgsdk.e.K(view, R.id.time);
          if (textView3 != null) {
            id = R.id.user_image;
            ImageView imageView = (ImageView) com.paytm.pgsdk.e.K(view, R.id.user_image);
            if (imageView != null) {
              // Matches the classId 6 constructor: the outer card goes to both explanationText and
              // notesHeaderLayout, root gets live_chat_layout, contentLayout comment, ansCard
              // name, deleteBtn time and viewSolution user_image.
              return new LiveItemBinding(cardView, textView, relativeLayout, textView2, cardView, textView3, imageView);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public final LinearLayout getRoot() {
    // All three branches cast root to LinearLayout, which fits classId 2, 5 and 7.
    switch (this.classId) {
      case 2:
        return (LinearLayout) this.root;
      case 5:
        return (LinearLayout) this.root;
      default:
        return (LinearLayout) this.root;
    }
  }

  public final CardView getComment() {
    // classId 1 and 4 keep their CardView in root, so those cases return it. The default returns
    // explanationText, which for classId 6 from bindLiveChat() is the outer card.
    switch (this.classId) {
      case 1:
        return (CardView) this.root;
      case 4:
        return (CardView) this.root;
      default:
        return (CardView) this.explanationText;
    }
  }

  public LiveItemBinding(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, TextView textView2,
      OtpTextView otpTextView, TextView textView3, TextView textView4) {
    // ansCard holds an OtpTextView here; the other six fields hold LinearLayouts or TextViews.
    this.classId = 2;
    this.root = linearLayout;
    this.explanationText = textView;
    this.contentLayout = linearLayout2;
    this.viewSolution = textView2;
    this.ansCard = otpTextView;
    this.notesHeaderLayout = textView3;
    this.deleteBtn = textView4;
  }

  public LiveItemBinding(CardView cardView, TextView textView, RelativeLayout relativeLayout, TextView textView2,
      CardView cardView2, TextView textView3, ImageView imageView) {
    this.classId = 6;
    this.explanationText = cardView;
    this.contentLayout = textView;
    this.root = relativeLayout;
    this.ansCard = textView2;
    this.notesHeaderLayout = cardView2;
    this.deleteBtn = textView3;
    this.viewSolution = imageView;
  }

  public LiveItemBinding(CardView cardView, CardView cardView2, ImageView imageView, TextView textView,
      TextView textView2, FrameLayout frameLayout, TextView textView3) {
    // Both root and explanationText get CardViews here, and notesHeaderLayout a FrameLayout.
    this.classId = 1;
    this.root = cardView;
    this.explanationText = cardView2;
    this.viewSolution = imageView;
    this.contentLayout = textView;
    this.ansCard = textView2;
    this.notesHeaderLayout = frameLayout;
    this.deleteBtn = textView3;
  }

  public LiveItemBinding(CardView cardView, Chip chip, CardView cardView2, TextView textView, ImageView imageView,
      TextView textView2, Button button) {
    // explanationText holds a Chip; root and contentLayout hold CardViews.
    this.classId = 4;
    this.root = cardView;
    this.explanationText = chip;
    this.contentLayout = cardView2;
    this.ansCard = textView;
    this.viewSolution = imageView;
    this.notesHeaderLayout = textView2;
    this.deleteBtn = button;
  }

  public LiveItemBinding(LinearLayout linearLayout, GifImageView gifImageView, Button button, TextView textView,
      LinearLayout linearLayout2, ImageView imageView, TextView textView2) {
    // explanationText holds a GifImageView and deleteBtn a Button.
    this.classId = 5;
    this.root = linearLayout;
    this.explanationText = gifImageView;
    this.deleteBtn = button;
    this.contentLayout = textView;
    this.ansCard = linearLayout2;
    this.viewSolution = imageView;
    this.notesHeaderLayout = textView2;
  }

  public LiveItemBinding(ViewGroup viewGroup, ImageView imageView, View view, View view2, TextView textView,
      TextView textView2, View view3, int classId) {
    // The only constructor that takes classId from its caller, so the stored value need not match
    // any fixed constructor; bindVideo() passes 7.
    this.classId = classId;
    this.root = viewGroup;
    this.viewSolution = imageView;
    this.explanationText = view;
    this.contentLayout = view2;
    this.ansCard = textView;
    this.notesHeaderLayout = textView2;
    this.deleteBtn = view3;
  }
}
