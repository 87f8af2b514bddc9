package app.course.ui;

/** The doubts tab of a course, whose camera takes the photo to ask about (SwitchClickListener 23). */
public class CourseDoubtFragment extends DoubtPhotoFragment {

    @Override
    protected int photoKind() {
        return 23;
    }
}
