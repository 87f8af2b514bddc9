package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.assam.edu.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.binding.PaymentBinding;
import app.course.ui.BaseFragment;
import app.listener.DispatchClickListener;

/**
 * The course chosen last (CourseViewModel): its name, and a button to buy it, which shows the
 * payment sheet (its pay button: DispatchClickListener 21), or, once the user has it, a button that
 * opens it (20).
 */
public class CourseDetailFragment extends BaseFragment {
    public static final int KEY = 0;
    /** The step of the purchase: 1 once the payment sheet was used. */
    public int paymentStep;
    public CourseModel course;
    public View buyButton;
    public View openButton;
    private CourseViewModel courseViewModel;

    /** The DispatchClickListener kind of the button that opens the course. */
    protected int openKind() {
        return 20;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_detail, container, false);
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        course = courseViewModel.getSelectedCourseModel();
        ((TextView) view.findViewById(R.id.name)).setText(course.getCourseName());
        buyButton = view.findViewById(R.id.buy_button);
        openButton = view.findViewById(R.id.view_course);
        openButton.setOnClickListener(new DispatchClickListener(this, course, openKind()));
        buyButton.setOnClickListener(button -> {
            PaymentBinding sheet = PaymentBinding.inflate(getLayoutInflater());
            BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
            dialog.setContentView(sheet.root);
            sheet.itemName.setText(course.getCourseName());
            sheet.payButton.setOnClickListener(new DispatchClickListener(this, dialog, 21));
            dialog.show();
        });
        refresh();
        return view;
    }

    /** Shows the buy or the open button, by whether the user's courses on the web API hold the course. */
    public void refresh() {
        courseViewModel.fetchMyCourses(courses -> {
            boolean owned = false;
            for (CourseModel mine : courses != null ? courses : new ArrayList<CourseModel>()) {
                owned |= mine.getId().equals(course.getId());
            }
            buyButton.setVisibility(owned ? View.GONE : View.VISIBLE);
            openButton.setVisibility(owned ? View.VISIBLE : View.GONE);
        });
    }
}
