package ui;

/** The course chosen last; once bought, its button opens it (DispatchClickListener's default case). */
public class CoursePurchaseFragment extends CourseDetailFragment {
    public static final int KEY = 0;

    @Override
    protected int openKind() {
        return -1;
    }
}
