/*
 * Collects the views of the live player screen, plus one callback, into a single object that is
 * built once and then passed around in place of repeated view lookups. Every field is final and
 * set only in the constructor. The class has no methods, so the object never changes after it is
 * built. The included layouts, chat panel and toolbar arrive as their own binding objects, and
 * their inner views are reached through those.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.appx.core.utils.quality_selection.QualitySelectionSpinner;
import com.google.android.exoplayer2.ui.PlayerView;

import callbacks.TaggedCallback;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of a player layout. Nested bindings such as quizOptions, qualityHolder,
 * liveItem and toolbar are kept whole, not as their views.
 */
public final class LivePlayerBinding {
	   public final LiveChatPanelBinding liveChat;
	   
	   @NonNull
	    public final CircleImageView avatar;

	    /**
	     * QualityHolder as shown has no fields, so this reference exposes no views. qualitySpinner
	     * is the quality control this binding exposes directly.
	     */
	    @NonNull
	    public final QualityHolder qualityHolder;

	    @NonNull
	    public final TextView timeText;

	    @NonNull
	    public final Button retryButton;
	    
	    @NonNull
	    public final LinearLayout progressLayout;
	    
	    @NonNull
	    public final RelativeLayout loadingLayout;

	    @NonNull
	    public final ImageButton previousButton;

	    @NonNull
	    public final TextView speedText;
	    
	    @NonNull
	    public final QuizOptionsBinding quizOptions;

	    @NonNull
	    public final ImageView thumbnail;

	    @NonNull
	    public final TextView titleText;

	    @NonNull
	    public final ToolbarBinding toolbar;
	    
	    @NonNull
	    public final RelativeLayout controls;
	    
	    @NonNull
	    public final QualitySelectionSpinner qualitySpinner;

	    @NonNull
	    public final RelativeLayout overlay;

	    @NonNull
	    public final Button doneButton;

	    @NonNull
	    public final LinearLayout bottomBar;

	    @NonNull
	    public final LiveItemBinding liveItem;
	    
	    /**
	     * This is ExoPlayer's PlayerView. The binding stores it but attaches no player, so a
	     * player has to be set on it elsewhere before any video shows.
	     */
	    @NonNull
	    public final PlayerView playerView;
	 
	    @NonNull
	    public final ImageButton nextButton;

	    @NonNull
	    public final ImageView fullscreenIcon;
	    
	    @NonNull
	    public final TextView errorText;
	    
	    @NonNull
	    public final TextView durationText;
	    
	    /**
	     * A callback passed in with the views, not a view itself.
	     */
	    @NonNull
	    public final TaggedCallback listener;

	    /**
	     * Takes 26 arguments by position. Several share a type (the ImageButtons, Buttons and
	     * RelativeLayouts), so a swapped pair compiles and binds the wrong view.
	     */
	    public LivePlayerBinding(
	            @NonNull LinearLayout rootView,
	            @NonNull LiveChatPanelBinding liveChat,
	        	@NonNull CircleImageView avatar,
	        	@NonNull TextView titleText,
	        	@NonNull ImageButton previousButton,
	        	@NonNull ImageButton nextButton,
	        	@NonNull RelativeLayout controls,
	        	@NonNull LinearLayout bottomBar,
	        	@NonNull ImageView thumbnail,
	        	@NonNull TextView durationText,
	        	@NonNull LinearLayout progressLayout,
	        	@NonNull QuizOptionsBinding quizOptions,
	        	@NonNull QualityHolder qualityHolder,
	        	@NonNull TextView speedText,
	        	@NonNull LiveItemBinding liveItem,
	        	@NonNull RelativeLayout overlay,
	        	@NonNull QualitySelectionSpinner qualitySpinner,
	        	@NonNull ImageView fullscreenIcon,
	        	@NonNull Button retryButton,
	        	@NonNull PlayerView playerView,
	        	@NonNull RelativeLayout loadingLayout,
	        	@NonNull TextView errorText,
	        	@NonNull ToolbarBinding toolbar,
	        	@NonNull TextView timeText,
	        	@NonNull Button doneButton,
	        	@NonNull TaggedCallback listener) {
	             
	        // Each field is matched by name, so the order of these assignments does not matter;
	        // only the parameter order binds callers. rootView is the one parameter not stored, so
	        // this binding offers no root view.
	        this.liveChat = liveChat;
	        this.nextButton = nextButton;
	        this.durationText = durationText;
	        this.timeText = timeText;
	        this.speedText = speedText;
	        this.quizOptions = quizOptions;
	        this.progressLayout = progressLayout;
	        this.avatar = avatar;
	        this.titleText = titleText;
	        this.previousButton = previousButton;
	        this.retryButton = retryButton;
	        this.overlay = overlay;
	        this.thumbnail = thumbnail;
	        this.loadingLayout = loadingLayout;
	        this.fullscreenIcon = fullscreenIcon;
	        this.doneButton = doneButton;
	        this.playerView = playerView;
	        this.bottomBar = bottomBar;
	        this.qualityHolder = qualityHolder;
	        this.errorText = errorText;
	        this.qualitySpinner = qualitySpinner; 
	        this.listener = listener;
	        this.toolbar = toolbar;
	        this.controls = controls;
	        // Every final field must be assigned exactly once before the constructor ends, or the
	        // class will not compile. Adding a field therefore means adding both a parameter and a
	        // line here.
	        this.liveItem = liveItem;
	    }

}
