package app.course.ui;

/** The chosen course's demo: the same dialog as the demo request (ClickDispatcher 23). */
public class CourseDemoFragment extends DemoRequestFragment {
    @Override
    protected int submitKind() {
        return 23;
    }
}
