package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.PopUpModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.PopUpViewModel;
import com.assam.edu.R;
import com.bumptech.glide.Glide;

import java.util.List;

import app.binding.PopUpDialogBinding;
import app.callback.RefreshListener;
import app.clicklisteners.MainActivityTask;
import app.clicklisteners.UpdateStateListener;
import app.course.ui.CourseWithSliderFragment;
import config.FeatureFlags;
import update.UpdateManager;

/**
 * The launcher. It loads the configuration and the user's courses, shows the course home, then
 * loads the pop-ups on a worker thread and checks for an update (MainActivityTask modes 0 and 1).
 * Pulling the screen down reloads the home.
 */
public class MainActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    public PopUpViewModel popUpViewModel;
    public UpdateManager updateManager;
    public UpdateStateListener updateListener;
    public AlertDialog popUpDialog;
    private SwipeRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        refreshLayout = findViewById(R.id.main_refresh);
        refreshLayout.setOnRefreshListener(this);
        popUpViewModel = new ViewModelProvider(this).get(PopUpViewModel.class);
        if (savedInstanceState == null) {
            CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
            new ViewModelProvider(this).get(DashboardViewModel.class)
                    .fetchConfiguration(() -> courseViewModel.fetchMyCourses(courses -> showHome()));
        }
    }

    private void showHome() {
        if (isDestroyed() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        FeatureFlags.loadFragment(this, R.id.main_container, new CourseWithSliderFragment(), "home");
        new Thread(new MainActivityTask(this, 0)).start();
        new MainActivityTask(this, 1).run();
    }

    /** Shows the pop-ups one after another; may be called from any thread. */
    public void showPopUps(List<PopUpModel> popUps) {
        runOnUiThread(() -> showPopUp(popUps, 0));
    }

    private void showPopUp(List<PopUpModel> popUps, int index) {
        if (index >= popUps.size() || isFinishing()) {
            return;
        }
        PopUpModel popUp = popUps.get(index);
        PopUpDialogBinding popUpBinding = PopUpDialogBinding.inflate(getLayoutInflater());
        ((TextView) popUpBinding.label).setText(popUp.getTitle());
        ImageView image = (ImageView) popUpBinding.image;
        image.setContentDescription(popUp.getTitle());
        Glide.with(this).load(popUp.getImage()).into(image);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(popUpBinding.getRelativeLayout())
                .setOnDismissListener(dismissed -> showPopUp(popUps, index + 1))
                .show();
        ((View) popUpBinding.frame).setOnClickListener(close -> dialog.dismiss());
        popUpDialog = dialog;
    }

    @Override
    public void onRefresh() {
        Fragment home = getSupportFragmentManager().findFragmentById(R.id.main_container);
        if (home instanceof RefreshListener) {
            ((RefreshListener) home).onRefreshData();
        }
        refreshLayout.setRefreshing(false);
    }
}
