/*
 * Handles taps on a YouTube-based live player screen, where the mode fixed at construction selects
 * one action on LivePlayer2Activity. Mode 0 seeks the player forward, mode 1 switches the screen
 * into a landscape fullscreen layout, and every other mode shows or hides an expandable list. The
 * fullscreen branch changes activity state in several places at once: the fullscreen flag, chat
 * listeners, system UI, orientation, colours, icons, player size and which control set is visible.
 */
package app.clicklisteners;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import com.appx.core.activity.LivePlayer2Activity;
import com.assam.edu.R;

public final class LivePlayerClickListener implements View.OnClickListener {

    /**
     * 0 seeks, 1 enters fullscreen, and any other value toggles the expandable list.
     */
    public final int mode;
    public final LivePlayer2Activity activity;

    public LivePlayerClickListener(LivePlayer2Activity livePlayer2Activity, int mode) {
        this.mode = mode;
        this.activity = livePlayer2Activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                com.google.android.youtube.player.YouTubePlayer youTubePlayer = this.activity.youTubePlayer;
                // With no player yet, the tap does nothing; otherwise the player is cast to
                // YouTubePlayerImpl and moved 5000 ms past its current time, so a position of
                // 12,000 ms becomes 17,000 ms.
                if (youTubePlayer != null) {
                    // jump 5 seconds forward
                    int currentTime = ((com.google.android.youtube.player.internal.YouTubePlayerImpl) youTubePlayer).getCurrentTimeMillis();
                    ((com.google.android.youtube.player.internal.YouTubePlayerImpl) this.activity.youTubePlayer).seekToMillis(currentTime + 5000);
                    return;
                }
                return;
            case 1:
                LivePlayer2Activity livePlayer2Activity = this.activity;
                // The fullscreen flag is set before any view work, so it is already true even if a
                // later step throws.
                livePlayer2Activity.isFullscreen = true;
                // Any exception from hiding the action bar, such as the one raised when
                // getSupportActionBar returns null, is swallowed so that the remaining fullscreen
                // steps still run.
                try {
                    livePlayer2Activity.getSupportActionBar().hide();
                } catch (Exception unused) {
                }
                // The same chatListener is removed from both the live chat and the admin or pinned
                // message feeds; this branch does not add it back.
                livePlayer2Activity.chatRepository.removeLiveChatListener(livePlayer2Activity.chatListener);
                livePlayer2Activity.chatRepository.removeAdminOrPinnedListener(livePlayer2Activity.chatListener);
                // System UI visibility flags are applied to the decor view, and then the
                // orientation is locked to landscape, following the device sensor between the two
                // landscape directions.
                livePlayer2Activity.getWindow().getDecorView().setSystemUiVisibility(4102);
                livePlayer2Activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                // Backgrounds turn black, texts turn white and the four icons switch to their
                // white variants to suit the dark fullscreen layout.
                livePlayer2Activity.binding.rootLayout.setBackground(livePlayer2Activity.getResources().getDrawable(R.color.black));
                livePlayer2Activity.binding.playerContainer.setBackground(livePlayer2Activity.getResources().getDrawable(R.color.black));
                livePlayer2Activity.binding.titleText.setTextColor(livePlayer2Activity.getResources().getColor(R.color.white));
                livePlayer2Activity.binding.descriptionText.setTextColor(livePlayer2Activity.getResources().getColor(R.color.white));
                livePlayer2Activity.binding.primaryIcon.setImageDrawable(livePlayer2Activity.getResources().getDrawable(R.drawable.ic_live_chat_white));
                livePlayer2Activity.binding.secondaryIcon.setImageDrawable(livePlayer2Activity.getResources().getDrawable(R.drawable.ic_live_list_white));
                livePlayer2Activity.binding.forwardButton.setImageDrawable(livePlayer2Activity.getResources().getDrawable(R.drawable.ic_forward_5_white_36dp));
                livePlayer2Activity.binding.rewindButton.setImageDrawable(livePlayer2Activity.getResources().getDrawable(R.drawable.ic_replay_5_white_36dp));
                // Both layout dimensions of the player are set to MATCH_PARENT so that it fills
                // its parent.
                livePlayer2Activity.binding.playerLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                livePlayer2Activity.binding.playerLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                // The normal controls are hidden and the fullscreen control set is shown in their
                // place.
                livePlayer2Activity.binding.normalControls.setVisibility(View.GONE);
                livePlayer2Activity.binding.fullscreenControls.setVisibility(View.VISIBLE);
                return;
            default:
                LivePlayer2Activity livePlayer2Activity2 = this.activity;
                // The list's visibility decides the direction: a visible list is hidden with the
                // arrow at 360 degrees, and any other state shows it with the arrow at 180
                // degrees.
                if (livePlayer2Activity2.binding.contentBinding.expandableSection.itemsRecycler.getVisibility() == View.VISIBLE) {
                    livePlayer2Activity2.binding.contentBinding.expandableSection.expandArrow.setRotation(360.0f);
                    livePlayer2Activity2.binding.contentBinding.expandableSection.itemsRecycler.setVisibility(View.GONE);
                    return;
                } else {
                    livePlayer2Activity2.binding.contentBinding.expandableSection.expandArrow.setRotation(180.0f);
                    livePlayer2Activity2.binding.contentBinding.expandableSection.itemsRecycler.setVisibility(View.VISIBLE);
                    return;
                }
        }
    }
}
