/*
 * Reads the course that the activity's CourseViewModel holds as selected, shows its name and wires
 * each button in the layout. Details, announcements and recorded classes open Dialogs built here.
 * The last two open only after their ApiClient.fetch answers with a non-null result while the
 * fragment is still added. The remaining buttons swap this page for another fragment through show,
 * which keeps this page on the back stack.
 */
package app.course.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import api.ApiClient;
import app.listener.ClickDispatcher;
import app.listener.DetailsDialogAdapter;
import app.listener.PopupAdapter;
import app.listener.YoutubeClassViewHolder;
import ui.CoursePurchaseFragment;

/**
 * The chosen course's page: its recorded classes, its details and the app's announcements in dialogs,
 * and its instalments (ClickDispatcher 12). It leads to the course's doubts, a doubt with a recording,
 * its demo, its chat rooms and its purchase.
 */
public class CourseDetailsFragment extends BaseFragment {
    public CourseModel courseModel;
    public Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = requireActivity();
        // The ViewModel comes from the activity rather than this fragment, so it is the instance
        // holding the course chosen on an earlier screen.
        courseModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class).getSelectedCourseModel();
        ((TextView) view.findViewById(R.id.name)).setText(courseModel.getCourseName());
        view.findViewById(R.id.installment).setOnClickListener(new ClickDispatcher(this, 12));
        view.findViewById(R.id.details).setOnClickListener(details -> new DetailsDialogAdapter(activity, features()).show(new Dialog(activity)));
        view.findViewById(R.id.announcements).setOnClickListener(announcements -> ApiClient.fetch(
                ApiClient.getInstance().getApi().getPopUps(), popUps -> {
                    // The answer arrives some time after the click. The isAdded check keeps a
                    // dialog from being built for a fragment that has since been detached, and a
                    // null answer shows nothing.
                    if (popUps != null && isAdded()) {
                        new PopupAdapter(activity, popUps).show(new Dialog(activity));
                    }
                }));
        view.findViewById(R.id.youtube_classes).setOnClickListener(button -> ApiClient.fetch(
                ApiClient.getInstance().getApi().getYoutubeClasses(courseModel.getId()), found -> {
                    if (found != null && isAdded()) {
                        Dialog dialog = new Dialog(activity);
                        RecyclerView classes = new RecyclerView(activity);
                        classes.setLayoutManager(new LinearLayoutManager(activity));
                        // The dialog is created before its content so the adapter can be handed
                        // the dialog it lives in.
                        classes.setAdapter(new YoutubeClassViewHolder.ClassAdapter(found, activity, dialog));
                        dialog.setContentView(classes);
                        dialog.show();
                    }
                }));
        view.findViewById(R.id.course_doubts).setOnClickListener(open -> show(new CourseDoubtsFragment()));
        view.findViewById(R.id.audio_doubt).setOnClickListener(open -> show(new AudioDoubtFragment()));
        view.findViewById(R.id.course_demo).setOnClickListener(open -> show(new CourseDemoFragment()));
        view.findViewById(R.id.course_chat_rooms).setOnClickListener(open -> show(new FolderCourseChatRoomsFragment()));
        view.findViewById(R.id.purchase).setOnClickListener(open -> show(new CoursePurchaseFragment()));
    }

    /** Shows the screen of the course in place of this page; Back returns to it. */
    private void show(Fragment screen) {
        // getId is the id of the container this fragment occupies, so the new screen takes the
        // same place. addToBackStack(null) lets Back bring this page back.
        getParentFragmentManager().beginTransaction().replace(getId(), screen).addToBackStack(null).commit();
    }

    /** The course's features that it gives. */
    private List<String> features() {
        List<String> features = new ArrayList<>();
        // Null and empty features are skipped and slot order is kept. For example, "Notes", null,
        // "", "Tests", null gives [Notes, Tests].
        for (String feature : Arrays.asList(courseModel.getCourseFeature1(), courseModel.getCourseFeature2(),
                courseModel.getCourseFeature3(), courseModel.getCourseFeature4(), courseModel.getCourseFeature5())) {
            if (feature != null && !feature.isEmpty()) {
                features.add(feature);
            }
        }
        return features;
    }
}
