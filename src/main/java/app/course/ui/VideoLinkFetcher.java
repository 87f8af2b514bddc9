package app.course.ui;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.model.FreeClassModel;
import com.appx.core.viewmodel.CourseViewModel;

import api.ApiClient;
import app.listener.DispatchRowAdapter;
import app.listener.FreeClassViewHolder;

/**
 * The free classes from the web API, played on a tap (ItemClickDispatcher 19): a YouTube class in the
 * YouTube player, a Vimeo event in the web view, another Vimeo video in the video player at the
 * playable link the web API gives for it.
 */
public class VideoLinkFetcher extends TabListFragment implements FreeClassViewHolder.Listener {
    public CourseViewModel viewModel;

    @Override
    protected void load() {
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ApiClient.fetch(ApiClient.getInstance().getApi().getFreeClasses(), classes -> showRows(classes,
                found -> new DispatchRowAdapter<>(requireContext(), found, FreeClassModel::getTitle, 19,
                        row -> new FreeClassViewHolder(row, requireActivity(), this))));
    }

    @Override
    public void playVideo(FreeClassModel freeClass, String link) {
        startActivity(new Intent(requireContext(), CustomExoPlayerActivity.class)
                .putExtra("url", link).putExtra("title", freeClass.getTitle()));
    }
}
