/*
 * Holds seven child references for seven different layouts, with classId 0 to 6 recording which
 * constructor filled the fields; the same field holds unrelated widget types from one layout to
 * the next. bind() checks the six children of a chat panel in order and builds the classId 6
 * binding with the passed view as root. getLinearRoot() and getRoot() cast chat and root back to
 * container types, so the caller picks the accessor that matches the stored layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.assam.edu.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

import common.EmptyStateBinding;

public final class LiveChatBinding {
  // Tells which layout this shared binding class was built for.
  public final int classId;
  /**
   * A LinearLayout in classId 0 and 4, which is what getLinearRoot() relies on. Other layouts put
   * a Button, a plain or extended floating action button, a CardView or, for bind(), the header
   * RelativeLayout here.
   */
  public final View chat;
  public final View chatList;
  public final View divider;
  /**
   * Declared as Object because classId 0 stores an EmptyStateBinding here; the other six
   * constructors store views.
   */
  public final Object layout;
  public final View sendMessage;
  /**
   * A RelativeLayout for classId 0, 1, 2, 3 and 6, the layouts that getRoot() can cast.
   */
  public final View root;
  /**
   * Object for the same reason as layout: classId 0 stores a ToolbarBinding here, and the rest
   * store views such as a TextView, Button, ProgressBar, LinearLayout or floating action button.
   */
  public final Object viewAllComments;

  public LiveChatBinding(LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView,
      LinearLayout linearLayout3, TextView textView, TextView textView2, LinearLayout linearLayout4) {
    // Four of the seven fields get LinearLayouts in this layout: chat, chatList, layout and
    // viewAllComments.
    this.classId = 4;
    this.chat = linearLayout;
    this.chatList = linearLayout2;
    this.divider = imageView;
    this.layout = linearLayout3;
    this.sendMessage = textView;
    this.root = textView2;
    this.viewAllComments = linearLayout4;
  }

  public LiveChatBinding(RelativeLayout relativeLayout, TextView textView, RecyclerView recyclerView,
      RelativeLayout relativeLayout2, View view, View view2, TextView textView2) {
    // Used by bind(), which casts the root to RelativeLayout before calling it. layout and divider
    // are plain Views, so any widget type found under those ids is accepted.
    this.classId = 6;
    this.root = relativeLayout;
    this.sendMessage = textView;
    this.chatList = recyclerView;
    this.chat = relativeLayout2;
    this.layout = view;
    this.divider = view2;
    this.viewAllComments = textView2;
  }

  /**
   * Looks up chat, chat_list, header_layout, view, view1 and view_all_comments in that order,
   * setting id before each lookup so the exception names the first one that returns null.
   */
  public static LiveChatBinding bind(View view) {
    int id = R.id.chat;
    TextView textView = (TextView) com.paytm.pgsdk.e.K(view, R.id.chat);
    if (textView != null) {
      id = R.id.chat_list;
      RecyclerView recyclerView = (RecyclerView) com.paytm.pgsdk.e.K(view, R.id.chat_list);
      if (recyclerView != null) {
        id = R.id.header_layout;
        RelativeLayout relativeLayout = (RelativeLayout) com.paytm.pgsdk.e.K(view, R.id.header_layout);
        if (relativeLayout != null) {
          id = R.id.view;
          // view and view1 are not cast to a narrower type, so only a null result can fail these
          // two checks.
          View layoutView = com.paytm.pgsdk.e.K(view, R.id.view);
          if (layoutView != null) {
            id = R.id.view1;
            View dividerView = com.paytm.pgsdk.e.K(view, R.id.view1);
            if (dividerView != null) {
              id = R.id.view_all_comments;
              TextView textView2 = (TextView) com.paytm.pgsdk.e.K(view, R.id.view_all_comments);
              if (textView2 != null) {
                // Field names don't follow the ids: the view with id chat goes to sendMessage and
                // header_layout goes to chat. The root cast runs only after every child was found.
                return new LiveChatBinding((RelativeLayout) view, textView, recyclerView, relativeLayout, layoutView, dividerView, textView2);
              }
            }
          }
        }
      }
    }
    // id then holds the failing id; for example, R.id.view1 when view is present but view1 is not.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public final LinearLayout getLinearRoot() {
    // Both branches return chat cast to LinearLayout, which fits classId 0 and 4; the switch does
    // not change the result.
    switch (this.classId) {
      case 0:
        return (LinearLayout) this.chat;
      default:
        return (LinearLayout) this.chat;
    }
  }

  public final RelativeLayout getRoot() {
    // Every branch casts root to RelativeLayout, which matches the root stored by classId 0 to 3
    // and by bind() for classId 6.
    switch (this.classId) {
      case 1:
        return (RelativeLayout) this.root;
      case 2:
        return (RelativeLayout) this.root;
      case 3:
        return (RelativeLayout) this.root;
      default:
        return (RelativeLayout) this.root;
    }
  }

  public LiveChatBinding(LinearLayout linearLayout, RecyclerView recyclerView, EmptyStateBinding emptyStateBinding,
      RelativeLayout relativeLayout, ImageView imageView, TextView textView, ToolbarBinding toolbarBinding) {
    // chat holds the outer LinearLayout and root a nested RelativeLayout, so both getLinearRoot()
    // and getRoot() apply to this classId.
    this.classId = 0;
    this.chat = linearLayout;
    this.chatList = recyclerView;
    this.layout = emptyStateBinding;
    this.root = relativeLayout;
    this.divider = imageView;
    this.sendMessage = textView;
    this.viewAllComments = toolbarBinding;
  }

  public LiveChatBinding(RelativeLayout relativeLayout, Button button, TextView textView, TextView textView2,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView3) {
    // divider holds a SwipeRefreshLayout and chat a Button in this layout.
    this.classId = 3;
    this.root = relativeLayout;
    this.chat = button;
    this.sendMessage = textView;
    this.layout = textView2;
    this.chatList = recyclerView;
    this.divider = swipeRefreshLayout;
    this.viewAllComments = textView3;
  }

  public LiveChatBinding(RelativeLayout relativeLayout, FloatingActionButton floatingActionButton, TabLayout tabLayout,
      ViewPager viewPager, RelativeLayout relativeLayout2, ImageView imageView,
      FloatingActionButton floatingActionButton2) {
    // Here chatList is a TabLayout, layout a ViewPager and sendMessage a RelativeLayout.
    this.classId = 2;
    this.root = relativeLayout;
    this.chat = floatingActionButton;
    this.chatList = tabLayout;
    this.layout = viewPager;
    this.sendMessage = relativeLayout2;
    this.divider = imageView;
    this.viewAllComments = floatingActionButton2;
  }

  public LiveChatBinding(CardView cardView, Chip chip, TextView textView, CardView cardView2, ImageView imageView,
      TextView textView2, Button button) {
    // chatList holds a Chip, and chat and layout both hold CardViews.
    this.classId = 5;
    this.chat = cardView;
    this.chatList = chip;
    this.sendMessage = textView;
    this.layout = cardView2;
    this.divider = imageView;
    this.root = textView2;
    this.viewAllComments = button;
  }

  public LiveChatBinding(RelativeLayout relativeLayout, ExtendedFloatingActionButton extendedFloatingActionButton,
      ExtendedFloatingActionButton extendedFloatingActionButton2,
      ExtendedFloatingActionButton extendedFloatingActionButton3, ImageView imageView,
      VerticalPdfViewPager verticalPdfViewPager, ProgressBar progressBar) {
    // Three ExtendedFloatingActionButtons fill chat, chatList and layout in argument order, and
    // sendMessage holds a VerticalPdfViewPager.
    this.classId = 1;
    this.root = relativeLayout;
    this.chat = extendedFloatingActionButton;
    this.chatList = extendedFloatingActionButton2;
    this.layout = extendedFloatingActionButton3;
    this.divider = imageView;
    this.sendMessage = verticalPdfViewPager;
    this.viewAllComments = progressBar;
  }
}
