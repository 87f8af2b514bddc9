package app.course.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;

import java.io.File;
import java.util.HashSet;

import app.clicklisteners.SwitchClickListener;

/**
 * A doubts tab that also takes the photo to ask about with the camera (SwitchClickListener 28): once
 * the chosen course is bought and the camera allowed, the photo taken shows as a picked one does.
 */
public class DoubtPhotoFragment extends LiveDoubtsFragment {
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<Uri> takePicture;
    /** The file the camera writes the photo to. */
    public String currentPhotoPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Once the camera is allowed, the button is tapped again for the user.
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                requireView().findViewById(R.id.take_photo).performClick();
            }
        });
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
            if (taken) {
                showPhoto(Uri.fromFile(new File(currentPhotoPath)));
            }
        });
    }

    /** The SwitchClickListener kind of the camera button. */
    protected int photoKind() {
        return 28;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View takePhoto = view.findViewById(R.id.take_photo);
        takePhoto.setVisibility(View.VISIBLE);
        takePhoto.setOnClickListener(new SwitchClickListener(this, photoKind()));
    }

    /** Whether the chosen course is still to be bought before doubts are posted. */
    public boolean isPurchaseRequired() {
        String courseId = new ViewModelProvider(requireActivity()).get(CourseViewModel.class).getSelectedCourseModel().getId();
        return !sharedPreferences.getStringSet(CourseViewModel.MY_COURSE_IDS, new HashSet<>()).contains(courseId);
    }
}
