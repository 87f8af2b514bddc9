/*
 * Holds the views of one course card so list code can reach them without looking them up again.
 * The constructor only stores its arguments; it looks nothing up and checks nothing for null, so
 * the caller must find each view first. rootLayout is not a separate argument but the same object
 * as viewDetails.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** The views of a course card in the all-courses list (element_all_course_exampur). */
public final class CourseBinding {
    public final TextView courseButton;
    public final CardView courseCardview;
    public final TextView courseInstallment;
    public final TextView coursePrice;
    public final TextView emiButton;
    public final ImageView examLogo;
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final TextView feature4;
    public final TextView feature5;
    public final TextView free;
    public final ImageView liveCourse;
    public final ImageView livetag;
    public final TextView name;
    public final LinearLayout shareLayout;
    public final ImageView thumbnail;
    public final TextView viewDetails;
    /** The view that a tap on the card is (SwitchClickListener 10): the details button. */
    public final TextView rootLayout;

    /**
     * Arguments are stored in the order given, and many share the type TextView. Swapping two of
     * them, say coursePrice and courseInstallment, still compiles but shows each value in the
     * other's view.
     */
    public CourseBinding(TextView courseButton, CardView courseCardview, TextView courseInstallment, TextView coursePrice,
            TextView emiButton, ImageView examLogo, TextView feature1, TextView feature2, TextView feature3,
            TextView feature4, TextView feature5, TextView free, ImageView liveCourse, ImageView livetag,
            TextView name, LinearLayout shareLayout, ImageView thumbnail, TextView viewDetails) {
        this.courseButton = courseButton;
        this.courseCardview = courseCardview;
        this.courseInstallment = courseInstallment;
        this.coursePrice = coursePrice;
        this.emiButton = emiButton;
        this.examLogo = examLogo;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.feature4 = feature4;
        this.feature5 = feature5;
        this.free = free;
        this.liveCourse = liveCourse;
        this.livetag = livetag;
        this.name = name;
        this.shareLayout = shareLayout;
        this.thumbnail = thumbnail;
        this.viewDetails = viewDetails;
        // rootLayout and viewDetails refer to one view, so a click listener set through either one
        // replaces a listener set through the other.
        this.rootLayout = viewDetails;
    }
}
