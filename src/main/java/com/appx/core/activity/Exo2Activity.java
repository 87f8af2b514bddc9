/*
 * Lays out a second player screen, keeps its player view in Binding, and passes the full-screen
 * button to ScreenClickDispatcher with code 8. The public isFullScreen, fullScreenBtn and binding
 * fields are the state that handler can work on.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.assam.edu.R;

/** The second video player; its full-screen button switches full screen on and off (ScreenClickDispatcher 8). */
public class Exo2Activity extends AppCompatActivity {
    public boolean isFullScreen;
    public ImageView fullScreenBtn;
    public Binding binding;

    public static final class Binding {
        public final View playerView;

        Binding(Exo2Activity activity) {
            playerView = activity.findViewById(R.id.player_view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo2);
        // Built after setContentView so the player view is found rather than left null.
        binding = new Binding(this);
        fullScreenBtn = findViewById(R.id.full_screen);
        fullScreenBtn.setOnClickListener(new ScreenClickDispatcher(this, 8));
    }
}
