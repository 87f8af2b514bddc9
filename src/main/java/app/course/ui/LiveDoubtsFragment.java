/*
 * Builds the doubt composer for the course selected in the activity-scoped CourseViewModel. The
 * attach button opens the system content picker for images, and its result goes to showPhoto.
 * showPhoto keeps the uri in selectedImageUri and swaps the attach row for a preview. The
 * live-classes button fetches the course's live videos from the web API and shows them in a
 * dialog.
 */
package app.course.ui;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;
import com.bumptech.glide.Glide;

import api.ApiClient;
import app.binding.LiveDoubtsBinding;
import app.listener.ClickDispatcher;
import app.listener.LiveVideoAdapter;

/**
 * The live doubts tab of the chosen course: a photo to ask about, the user's doubts (ClickDispatcher 10,
 * which also clears the photo) and the course's live classes.
 */
public class LiveDoubtsFragment extends BaseFragment {
    public LiveDoubtsBinding binding;
    public Uri selectedImageUri;
    /**
     * Registered as a field initializer so it is in place before the fragment is created, which
     * the Activity Result API requires; registering once the fragment is started throws.
     */
    private final ActivityResultLauncher<String> photoPicker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::showPhoto);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_doubt_composer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = new LiveDoubtsBinding(view);
        view.findViewById(R.id.attach_photo).setOnClickListener(attach -> photoPicker.launch("image/*"));
        view.findViewById(R.id.view_doubts).setOnClickListener(new ClickDispatcher(this, 10));
        // The activity's ViewModelProvider gives the course selected elsewhere in the activity.
        // The id is read once here, so the live-classes button keeps the course that was selected
        // when the view was made.
        String courseId = new ViewModelProvider(requireActivity()).get(CourseViewModel.class).getSelectedCourseModel().getId();
        view.findViewById(R.id.live_classes).setOnClickListener(live -> ApiClient.fetch(
                ApiClient.getInstance().getApi().getLiveVideos(courseId), videos -> {
                    // The reply can arrive after the user has left the screen, and isAdded guards
                    // requireContext, which throws once the fragment is detached; a null list
                    // shows nothing.
                    if (videos != null && isAdded()) {
                        new LiveVideoAdapter(requireContext(), videos).show(new Dialog(requireContext()));
                    }
                }));
    }

    /** Shows the photo the user picked in place of the attach row. */
    void showPhoto(Uri photo) {
        // A cancelled pick delivers null, which leaves the earlier photo and the attach row as
        // they were.
        if (photo != null) {
            selectedImageUri = photo;
            binding.imagePreviewLayout.setVisibility(View.VISIBLE);
            binding.attachLayout.setVisibility(View.GONE);
            Glide.with(this).load(photo).into((ImageView) binding.previewImage);
        }
    }
}
