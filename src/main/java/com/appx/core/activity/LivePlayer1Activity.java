/*
 * Inflates the live player layout and wraps its views in nested holders (Binding, then
 * PlayerLayout, then ListLayout). The nesting gives the path binding.playerLayout.listLayout to
 * the list and its arrow. Clicks on the list header go to ClickDispatcher 10 with this activity.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.assam.edu.R;

import app.clicklisteners.ClickDispatcher;

/** The live class player; the header of its list opens and closes the list (ClickDispatcher 10). */
public class LivePlayer1Activity extends AppCompatActivity {
    public Binding binding;

    public static final class Binding {
        public final PlayerLayout playerLayout;

        Binding(LivePlayer1Activity activity) {
            playerLayout = new PlayerLayout(activity);
        }
    }

    public static final class PlayerLayout {
        public final ListLayout listLayout;

        PlayerLayout(LivePlayer1Activity activity) {
            listLayout = new ListLayout(activity);
        }
    }

    public static final class ListLayout {
        public final RecyclerView recyclerView;
        public final ImageView arrowIcon;

        ListLayout(LivePlayer1Activity activity) {
            recyclerView = activity.findViewById(R.id.recycler_view);
            arrowIcon = activity.findViewById(R.id.arrow_icon);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_player1);
        // Binding's findViewById calls need the inflated layout, so it must be built after
        // setContentView or every view would be null.
        binding = new Binding(this);
        findViewById(R.id.list_header).setOnClickListener(new ClickDispatcher(this, 10));
    }
}
