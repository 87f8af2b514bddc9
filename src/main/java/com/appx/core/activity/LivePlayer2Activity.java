/*
 * Fills the title and description views from extras and creates the YouTube player from the url
 * extra. One chat listener is registered with the repository for both the live chat and the admin
 * or pinned messages. The forward, full-screen and list-header controls go to
 * LivePlayerClickListener with codes 0, 1 and 2, and the download button opens
 * CoreYoutubePlayer2Activity with the url and title. The live classes of the courseId extra then
 * fill the expandable section's recycler. The public fields hold the player, the full-screen flag
 * and the views that the click listeners receive along with this activity.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.assam.edu.R;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.internal.YouTubePlayerImpl;

import app.binding.LiveContentBinding;
import app.clicklisteners.LivePlayerClickListener;
import repository.LiveChatRepository;
import api.ApiClient;
import app.listener.LiveClassAdapter;

/**
 * A live class on the YouTube player (extras url, the video id, title, description, courseId and
 * isPurchased, which its class list hands on to the player's doubt panel) with its
 * live chat. Its controls (LivePlayerClickListener) skip forward, switch to full screen and open
 * the class list.
 */
public class LivePlayer2Activity extends AppCompatActivity {
    public YouTubePlayer youTubePlayer;
    /**
     * Starts false; this class itself never changes it.
     */
    public boolean isFullscreen;
    public final LiveChatRepository chatRepository = new LiveChatRepository();
    /**
     * The listener overrides nothing, so the repository's callbacks run whatever ChatListener
     * itself defines.
     */
    public final LiveChatRepository.ChatListener chatListener = new LiveChatRepository.ChatListener() { };
    public Binding binding;

    public static final class Binding {
        public final View rootLayout;
        public final View playerContainer;
        public final View playerLayout;
        public final TextView titleText;
        public final TextView descriptionText;
        public final ImageView primaryIcon;
        public final ImageView secondaryIcon;
        public final ImageView forwardButton;
        public final ImageView rewindButton;
        public final View normalControls;
        public final View fullscreenControls;
        public final LiveContentBinding contentBinding;

        Binding(LivePlayer2Activity activity) {
            rootLayout = activity.findViewById(R.id.root_layout);
            playerContainer = activity.findViewById(R.id.player_container);
            playerLayout = activity.findViewById(R.id.player_layout);
            titleText = activity.findViewById(R.id.title_text);
            descriptionText = activity.findViewById(R.id.description_text);
            primaryIcon = activity.findViewById(R.id.primary_icon);
            secondaryIcon = activity.findViewById(R.id.secondary_icon);
            forwardButton = activity.findViewById(R.id.forward_button);
            rewindButton = activity.findViewById(R.id.rewind_button);
            normalControls = activity.findViewById(R.id.normal_controls);
            fullscreenControls = activity.findViewById(R.id.fullscreen_controls);
            // Its expandableSection.itemsRecycler is where the class list is shown.
            contentBinding = new LiveContentBinding(activity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_player2);
        // Built after setContentView so that its lookups find the inflated views.
        binding = new Binding(this);
        binding.titleText.setText(getIntent().getStringExtra("title"));
        binding.descriptionText.setText(getIntent().getStringExtra("description"));
        youTubePlayer = new YouTubePlayerImpl(getIntent().getStringExtra("url"));
        // The same listener object is registered for both message streams.
        chatRepository.addLiveChatListener(chatListener);
        chatRepository.addAdminOrPinnedListener(chatListener);
        binding.forwardButton.setOnClickListener(new LivePlayerClickListener(this, 0));
        findViewById(R.id.full_screen).setOnClickListener(new LivePlayerClickListener(this, 1));
        // The class's video with its downloads.
        findViewById(R.id.download).setOnClickListener(view -> startActivity(new Intent(this, CoreYoutubePlayer2Activity.class)
                .putExtra("url", getIntent().getStringExtra("url")).putExtra("title", getIntent().getStringExtra("title"))));
        findViewById(R.id.list_header).setOnClickListener(new LivePlayerClickListener(this, 2));
        // The class list: the live classes of its course, each of which opens in the player.
        ApiClient.fetch(ApiClient.getInstance().getApi().getLiveClasses(getIntent().getStringExtra("courseId")), classes -> {
            // A null result leaves the class list without an adapter.
            if (classes != null) {
                LiveClassAdapter adapter = new LiveClassAdapter(this, classes);
                // The player's doubt panel reads the course and whether the user bought it.
                adapter.intent.putExtra("courseId", getIntent().getStringExtra("courseId"))
                        .putExtra("isPurchased", getIntent().getStringExtra("isPurchased"));
                // The adapter goes in only after its intent carries the course extras, so every
                // class opened from the list gets them.
                binding.contentBinding.expandableSection.itemsRecycler.setAdapter(adapter);
            }
        });
    }
}
