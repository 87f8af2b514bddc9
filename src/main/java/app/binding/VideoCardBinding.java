/*
 * Shared holder whose four constructors put different views into the same broadly typed slots:
 * layout, title, firstView through fourthView and extra. kind, set to 1, 2 or 3 by the dedicated
 * constructors or chosen freely through the general one, is the only record of which mapping
 * applies.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

// Holds the views of several layouts; kind tells which constructor filled the fields.
public final class VideoCardBinding {
    public final int kind;

    public final ViewGroup layout;

    public final View secondView;

    public final View thirdView;

    public final View firstView;

    public final TextView title;

    public final Object extra;

    public final View fourthView;

    /**
     * General form: the caller picks kind, and extra may be any object.
     */
    public VideoCardBinding(LinearLayout layout, TextView title, View secondView, View firstView,
            TextView thirdView, View fourthView, Object extra, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.title = title;
        this.secondView = secondView;
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.extra = extra;
    }

    /**
     * Casts layout for every kind; it succeeds only when layout holds a LinearLayout, which the
     * kind 3 constructor does not supply since it stores a CardView there.
     */
    public final LinearLayout getLayout() {
        switch (this.kind) {
            default:
                return (LinearLayout)this.layout;
            case 2:
                return (LinearLayout)this.layout;
            case 0:
                break;
        } 
        return (LinearLayout)this.layout;
    }

    /**
     * Kind 3: the CardView root goes into layout, and extra holds the response TextView.
     */
    public VideoCardBinding(CardView rootView, TextView issueText,
            TextView nameText, ImageView photoImage, TextView postedOnText,
            TextView reasonText, TextView responseText) {
        this.kind = 3;
        this.layout = rootView;
        this.title = issueText;
        this.thirdView = nameText;
        this.secondView = photoImage;
        this.firstView = postedOnText;
        this.fourthView = reasonText;
        this.extra = responseText;
    }

    /**
     * Kind 2: root in layout, the player title in title, a ToolbarBinding in extra and the player
     * view in fourthView; the RelativeLayout goes to firstView.
     */
    public VideoCardBinding(LinearLayout rootView, ImageView imageView,
            ImageView selectImage, RelativeLayout relativeLayout,
            TextView playerTitle, ToolbarBinding toolbar,
            YouTubePlayerView youtubePlayerView) {
        this.kind = 2;
        this.layout = rootView;
        this.secondView = imageView;
        this.thirdView = selectImage;
        this.firstView = relativeLayout;
        this.title = playerTitle;
        this.extra = toolbar;
        this.fourthView = youtubePlayerView;
    }

    /**
     * Unlike kinds 2 and 3, the RelativeLayout root goes to firstView while layout holds the inner
     * viewer LinearLayout; the toolbar sits in thirdView, the video list in fourthView and the
     * PDF-select layout in extra.
     */
    public VideoCardBinding(RelativeLayout rootView, Toolbar ytplayerBar,
            TextView title, LinearLayout viewerLayout,
            RecyclerView videoList, FrameLayout webLayout,
            LinearLayout pdfSelectLayout) {
        this.kind = 1;
        this.firstView = rootView;
        this.thirdView = ytplayerBar;
        this.title = title;
        this.layout = viewerLayout;
        this.fourthView = videoList;
        this.secondView = webLayout;
        this.extra = pdfSelectLayout;
    }
}
