package fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.PurchasedCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;

import java.util.List;

import adapter.RowClickAdapter;
import app.clicklisteners.ItemClickDispatcher;
import app.course.ui.TabListFragment;
import app.listener.InstallmentViewHolder;

/**
 * The courses the user bought, from the web API; a tap opens the course, or offers to extend its
 * validity when that can be bought (ArgumentClickDispatcher 22), and a row's link opens its instalments (ItemClickDispatcher 26).
 */
public class PurchaseFragment extends TabListFragment {
    public CourseViewModel courseViewModel;

    @Override
    protected void load() {
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel.fetchPurchasedCourses(courses -> showRows(courses, PurchaseAdapter::new));
    }

    /** A row per bought course: its name and the link to its instalments. */
    private final class PurchaseAdapter extends RowClickAdapter<PurchasedCourseModel> {
        PurchaseAdapter(List<PurchasedCourseModel> courses) {
            super(requireContext(), courses, PurchasedCourseModel::getCourseName, 22, row -> new InstallmentViewHolder(row, PurchaseFragment.this));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false), viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PurchasedCourseModel course = items.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(course.getCourseName());
            TextView instalments = holder.itemView.findViewById(android.R.id.text2);
            instalments.setText(R.string.instalments);
            instalments.setOnClickListener(new ItemClickDispatcher(holder, course, 26));
            holder.itemView.setOnClickListener(listener(holder, course, 22));
        }
    }
}
