package app.course.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.JobNotification;

import java.util.List;

import adapter.JobNotificationViewHolder;
import adapter.RowClickAdapter;
import api.ApiClient;

/** The job notifications from the web API (vacancies, results, admit cards); a tap shares one (ArgumentClickDispatcher 20). */
public class JobNotificationsFragment extends TabListFragment {
    @Override
    protected void load() {
        ApiClient.fetch(ApiClient.getInstance().getApi().getJobNotifications(), jobs -> showRows(jobs, JobAdapter::new));
    }

    /** One row per job, whose holder knows the job's type. */
    private final class JobAdapter extends RowClickAdapter<JobNotification> {
        JobAdapter(List<JobNotification> jobs) {
            super(requireContext(), jobs, JobNotification::getTitle, 20, null);
        }

        @Override
        public int getItemViewType(int position) {
            return Integer.parseInt(items.get(position).getType());
        }

        @Override
        protected RecyclerView.ViewHolder holder(View row, int viewType) {
            return new JobNotificationViewHolder(row, requireActivity(), viewType);
        }
    }
}
