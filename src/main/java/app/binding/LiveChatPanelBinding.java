/*
 * Binds the live-chat panel layout: bind walks a fixed sequence of view IDs under the given root,
 * checks each result for null, and builds the binding only when every one is present. The embedded
 * poll layout is bound into an EmptyStateBinding from views looked up inside it, and the pinned
 * view is wrapped by LiveItemBinding.bindLiveChat. The first absent view stops binding with a
 * NullPointerException whose message carries that view's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.assam.edu.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

import i2.EmptyStateBinding;

public final class LiveChatPanelBinding {
    public final LinearLayout bottomLayout;

    public final RelativeLayout chatHeader;

    public final RecyclerView chatList;

    public final MaterialSpinner chatMode;

    public final EditText commentBox;

    public final TextView disabledText;

    public final TextView hideText;

    public final LinearLayout infoLayout;

    public final RelativeLayout liveChatLayout;

    public final TextView liveChatText;

    /**
     * Wraps the poll's options list, question text and image, all found inside the poll view
     * rather than under the root.
     */
    public final EmptyStateBinding livePoll;

    public final TextView overlayText;

    /**
     * Built from the pinned_layout view by LiveItemBinding.bindLiveChat.
     */
    public final LiveItemBinding pinnedLayout;

    public final Button sendButton;

    public final View simpleMarginView1;

    public final View simpleMarginView2;

    public final RelativeLayout rootView;

    /**
     * Only assigns, with no null checks; validation happens in bind.
     */
    public LiveChatPanelBinding(RelativeLayout rootView, LinearLayout bottomLayout,
            RelativeLayout chatHeader, RecyclerView chatList,
            MaterialSpinner chatMode, EditText commentBox,
            TextView disabledText, TextView hideText,
            LinearLayout infoLayout, RelativeLayout liveChatLayout,
            TextView liveChatText, EmptyStateBinding livePoll,
            TextView overlayText, LiveItemBinding pinnedLayout,
            Button sendButton, View simpleMarginView1,
            View simpleMarginView2) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.chatHeader = chatHeader;
        this.chatList = chatList;
        this.chatMode = chatMode;
        this.commentBox = commentBox;
        this.disabledText = disabledText;
        this.hideText = hideText;
        this.infoLayout = infoLayout;
        this.liveChatLayout = liveChatLayout;
        this.liveChatText = liveChatText;
        this.livePoll = livePoll;
        this.overlayText = overlayText;
        this.pinnedLayout = pinnedLayout;
        this.sendButton = sendButton;
        this.simpleMarginView1 = simpleMarginView1;
        this.simpleMarginView2 = simpleMarginView2;
    }

    /**
     * Each step sets id before its lookup so that, when a lookup returns null, the shared failure
     * code at the end can name exactly that view. Order matters: with several views missing, only
     * the first in this sequence is reported.
     */
    public static LiveChatPanelBinding bind(View rootView) {
        int id = R.id.bottom_layout;
        // The labeled block lets a failure deep in the nesting jump straight to the root-level
        // error report instead of the poll-specific one.
        lookup: {
            LinearLayout bottomLayout = (LinearLayout)com.paytm.pgsdk.e.K(rootView, R.id.bottom_layout);
            if (bottomLayout != null) {
                // The root itself must be a RelativeLayout, or this cast throws
                // ClassCastException; it becomes both rootView and chatHeader in the result.
                RelativeLayout chatHeader = (RelativeLayout)rootView;
                id = R.id.chat_list;
                RecyclerView chatList = (RecyclerView)com.paytm.pgsdk.e.K(rootView, R.id.chat_list);
                if (chatList != null) {
                    id = R.id.chat_mode;
                    MaterialSpinner chatMode = (MaterialSpinner)com.paytm.pgsdk.e.K(rootView, R.id.chat_mode);
                    if (chatMode != null) {
                        id = R.id.comment_box;
                        EditText commentBox = (EditText)com.paytm.pgsdk.e.K(rootView, R.id.comment_box);
                        if (commentBox != null) {
                            id = R.id.disabled_text;
                            TextView disabledText = (TextView)com.paytm.pgsdk.e.K(rootView, R.id.disabled_text);
                            if (disabledText != null) {
                                id = R.id.hide;
                                TextView hideText = (TextView)com.paytm.pgsdk.e.K(rootView, R.id.hide);
                                if (hideText != null) {
                                    id = R.id.info;
                                    LinearLayout infoLayout = (LinearLayout)com.paytm.pgsdk.e.K(rootView, R.id.info);
                                    if (infoLayout != null) {
                                        id = R.id.live_chat;
                                        RelativeLayout liveChatLayout = (RelativeLayout)com.paytm.pgsdk.e.K(rootView, R.id.live_chat);
                                        if (liveChatLayout != null) {
                                            id = R.id.live_chat_text;
                                            TextView liveChatText = (TextView)com.paytm.pgsdk.e.K(rootView, R.id.live_chat_text);
                                            if (liveChatText != null) {
                                                id = R.id.live_class_poll;
                                                // Kept as a plain View because only its children are
                                                // needed here; it is cast to LinearLayout when the
                                                // poll binding is built.
                                                View livePoll = com.paytm.pgsdk.e.K(rootView, R.id.live_class_poll);
                                                if (livePoll != null) {
                                                    // The poll is an included layout; its views are looked up inside it.
                                                    int pollId = R.id.options;
                                                    // pollId tracks the inner ID separately from id, so
                                                    // a missing inner view is reported with the poll
                                                    // view's resources and its own ID; for example, a
                                                    // poll without a question text yields a message
                                                    // naming question_text.
                                                    RecyclerView pollOptions = (RecyclerView)com.paytm.pgsdk.e.K(livePoll, R.id.options);
                                                    if (pollOptions != null) {
                                                        pollId = R.id.question_text;
                                                        TextView pollQuestion = (TextView)com.paytm.pgsdk.e.K(livePoll, R.id.question_text);
                                                        if (pollQuestion != null) {
                                                            pollId = R.id.view;
                                                            ImageView pollImage = (ImageView)com.paytm.pgsdk.e.K(livePoll, R.id.view);
                                                            if (pollImage != null) {
                                                                // Reaching here means all three inner views exist;
                                                                // the poll root must be a LinearLayout or this cast
                                                                // throws ClassCastException.
                                                                EmptyStateBinding livePollBinding = new EmptyStateBinding((LinearLayout)livePoll, pollOptions, pollQuestion, pollImage, 3);
                                                                id = R.id.overlay_text;
                                                                TextView overlayText = (TextView)com.paytm.pgsdk.e.K(rootView, R.id.overlay_text);
                                                                if (overlayText != null) {
                                                                    id = R.id.pinned_layout;
                                                                    View pinnedLayout = com.paytm.pgsdk.e.K(rootView, R.id.pinned_layout);
                                                                    if (pinnedLayout != null) {
                                                                        // The pinned view is bound before the send button is
                                                                        // checked, so anything bindLiveChat throws comes
                                                                        // ahead of later missing-ID errors.
                                                                        LiveItemBinding pinnedBinding = LiveItemBinding.bindLiveChat(pinnedLayout);
                                                                        id = R.id.send;
                                                                        Button sendButton = (Button)com.paytm.pgsdk.e.K(rootView, R.id.send);
                                                                        if (sendButton != null) {
                                                                            id = R.id.simple_margin_view_1;
                                                                            View simpleMarginView1 = com.paytm.pgsdk.e.K(rootView, R.id.simple_margin_view_1);
                                                                            if (simpleMarginView1 != null) {
                                                                                id = R.id.simple_margin_view_2;
                                                                                View simpleMarginView2 = com.paytm.pgsdk.e.K(rootView, R.id.simple_margin_view_2);
                                                                                if (simpleMarginView2 != null) {
                                                                                    id = R.id.text_layout;
                                                                                    RelativeLayout textLayout = (RelativeLayout)com.paytm.pgsdk.e.K(rootView, R.id.text_layout);
                                                                                    // Only this innermost branch returns; a null
                                                                                    // anywhere above falls out of the nested ifs to one
                                                                                    // of the two throws.
                                                                                    if (textLayout != null)
                                                                                        return new LiveChatPanelBinding(chatHeader, bottomLayout, chatHeader, chatList, chatMode, commentBox, disabledText, hideText, infoLayout, liveChatLayout, liveChatText, livePollBinding, overlayText, pinnedBinding, sendButton, simpleMarginView1, simpleMarginView2);
                                                                                } 
                                                                            } 
                                                                        } 
                                                                    } 
                                                                } 
                                                                // Reached when a root-level view after the poll is
                                                                // missing; breaking out skips the poll-specific
                                                                // throw below so the message uses id, e.g. a missing
                                                                // send button reports send.
                                                                break lookup;
                                                            } 
                                                        } 
                                                    } 
                                                    // Reached only when the poll view exists but
                                                    // options, question_text or view is missing inside
                                                    // it; pollId still holds that inner ID.
                                                    String missingPollId = livePoll.getResources().getResourceName(pollId);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(missingPollId));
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
        // Also reached directly when any lookup before the poll fails, such as bottom_layout;
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
