/*
 * Holds the views of a course card item in public final fields. The static bind walks a fixed
 * sequence of view ids under a CardView root and checks each result for null in nesting order. It
 * then passes all of them to the first constructor, or throws naming the first id that came back
 * null. The second constructor fills the same fields from a different set of widgets. Because the
 * two sources disagree on widget types, fields such as thumbnail, teacherName and the view buttons
 * are typed only as View or ViewGroup, and nothing in an instance records which constructor built
 * it.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.assam.edu.R;
import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCourseCardBinding {

    /**
     * Typed ViewGroup because bind stores the root CardView here and the second constructor a
     * RelativeLayout; after bind it is the same object as card.
     */
    public final ViewGroup cardContainer;
    /**
     * A Button from bind, a RelativeLayout from the second constructor.
     */
    public final View viewCourseButton;
    public final ImageView examLogo;
    public final Button courseButton;
    public final TextView coursePrice;
    public final TextView discountRange;
    public final CardView card;
    public final ImageView liveCourse;
    public final LinearLayout liveTagLayout;
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final TextView feature4;
    public final LinearLayout priceLayout;
    /**
     * A Button from bind but a RecyclerView from the second constructor, so check the runtime type
     * before casting.
     */
    public final View viewDetailsButton;
    public final LinearLayout shareLayout;
    /**
     * A TextView from bind, a RecyclerView from the second constructor.
     */
    public final View teacherName;
    public final LinearLayout teacherLayout;
    public final Button installmentButton;
    public final Button freeButton;
    public final TextView feature5;
    public final TextView mrp;
    /**
     * An ImageView from bind, a RecyclerView from the second constructor.
     */
    public final View priceIcon;
    /**
     * An ImageView from bind, a NestedScrollView from the second constructor.
     */
    public final View shareIcon;
    /**
     * An ImageView from bind; the second constructor stores a PlayerView.
     */
    public final View thumbnail;
    /**
     * A CircleImageView from bind; the second constructor stores a LinearLayout.
     */
    public final View teacherImage;
    public final TextView courseName;
    public final TextView shareText;
    public final ImageView liveTag;

    /**
     * Takes the views in the order bind finds them. bind passes the root CardView both as card and
     * as cardContainer, so after bind the two fields point to one object.
     */
    public ItemCourseCardBinding(CardView card, Button courseButton, CardView cardContainer, Button installmentButton, TextView coursePrice, TextView discountRange, ImageView examLogo, TextView feature1, TextView feature2, TextView feature3, TextView feature4, TextView feature5, Button freeButton, LinearLayout liveTagLayout, ImageView liveCourse, ImageView liveTag, TextView mrp, TextView courseName, ImageView priceIcon, LinearLayout priceLayout, ImageView shareIcon, LinearLayout shareLayout, TextView shareText, CircleImageView teacherImage, LinearLayout teacherLayout, TextView teacherName, ImageView thumbnail, Button viewCourseButton, Button viewDetailsButton) {
        this.card = card;
        this.courseButton = courseButton;
        this.cardContainer = cardContainer;
        this.installmentButton = installmentButton;
        this.coursePrice = coursePrice;
        this.discountRange = discountRange;
        this.examLogo = examLogo;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.feature4 = feature4;
        this.feature5 = feature5;
        this.freeButton = freeButton;
        this.liveTagLayout = liveTagLayout;
        this.liveCourse = liveCourse;
        this.liveTag = liveTag;
        this.mrp = mrp;
        this.courseName = courseName;
        this.priceIcon = priceIcon;
        this.priceLayout = priceLayout;
        this.shareIcon = shareIcon;
        this.shareLayout = shareLayout;
        this.shareText = shareText;
        this.teacherImage = teacherImage;
        this.teacherLayout = teacherLayout;
        this.teacherName = teacherName;
        this.thumbnail = thumbnail;
        this.viewCourseButton = viewCourseButton;
        this.viewDetailsButton = viewDetailsButton;
    }

    /**
     * Resolves every child the card needs and fails fast if one is absent. Each step first stores
     * the id about to be tried in id, then calls e.K with rootView and that id, casts the result
     * and continues only when it is non-null. The nested ifs fix the order, so the first null ends
     * the search. For example, if the course_price step yields null, id still holds
     * R.id.course_price when control falls through to the throw below, and the message names
     * course_price.
     */
    public static ItemCourseCardBinding bind(View rootView) {
        // Starts at course_button because that is the first step; every later step overwrites it
        // before its own call.
        int id = R.id.course_button;
        // If a result has a different widget type than expected, the cast raises
        // ClassCastException here instead of the NullPointerException below.
        Button courseButton = (Button) com.paytm.pgsdk.e.K(rootView, R.id.course_button);
        if (courseButton != null) {
            // The root is cast only after course_button passes, so a missing button is reported
            // before a root that is not a CardView is noticed.
            CardView card = (CardView) rootView;
            // Ids and fields do not share names throughout: course_installment fills
            // installmentButton, free fills freeButton, linearlivetag fills liveTagLayout, name
            // fills courseName, price_ic fills priceIcon, share fills shareIcon, and view_course
            // and view_details fill the two view buttons.
            id = R.id.course_installment;
            Button installment = (Button) com.paytm.pgsdk.e.K(rootView, R.id.course_installment);
            if (installment != null) {
                id = R.id.course_price;
                TextView price = (TextView) com.paytm.pgsdk.e.K(rootView, R.id.course_price);
                if (price != null) {
                    id = R.id.discount_range;
                    TextView discount = (TextView) com.paytm.pgsdk.e.K(rootView, R.id.discount_range);
                    if (discount != null) {
                        id = R.id.exam_logo;
                        ImageView examLogo = (ImageView) com.paytm.pgsdk.e.K(rootView, R.id.exam_logo);
                        if (examLogo != null) {
                            id = R.id.feature_1;
                            TextView f1 = (TextView) com.paytm.pgsdk.e.K(rootView, R.id.feature_1);
                            if (f1 != null) {
                                id = R.id.feature_2;
                                TextView f2 = (TextView) com.paytm.pgsdk.e.K(rootView, R.id.feature_2);
                                if (f2 != null) {
                                    id = R.id.feature_3;
                                    TextView f3 = (TextView) com.paytm.pgsdk.e.K(rootView, R.id.feature_3);
                                    if (f3 != null) {
                                        id = R.id.feature_4;
                                        TextView f4 = (TextView) com.paytm.pgsdk.e.K(rootView, R.id.feature_4);
                                        if (f4 != null) {
                                            id = R.id.feature_5;
                                            TextView f5 = (TextView) com.paytm.pgsdk.e.K(rootView, R.id.feature_5);
                                            if (f5 != null) {
                                                id = R.id.free;
                                                Button freeButton = (Button) com.paytm.pgsdk.e.K(rootView, R.id.free);
                                                if (freeButton != null) {
                                                    id = R.id.linearlivetag;
                                                    LinearLayout liveTagLayout = (LinearLayout) com.paytm.pgsdk.e.K(rootView, R.id.linearlivetag);
                                                    if (liveTagLayout != null) {
                                                        id = R.id.live_course;
                                                        ImageView liveCourse = (ImageView) com.paytm.pgsdk.e.K(rootView, R.id.live_course);
                                                        if (liveCourse != null) {
                                                            id = R.id.livetag;
                                                            ImageView liveTag = (ImageView) com.paytm.pgsdk.e.K(rootView, R.id.livetag);
                                                            if (liveTag != null) {
                                                                id = R.id.mrp;
                                                                TextView mrp = (TextView) com.paytm.pgsdk.e.K(rootView, R.id.mrp);
                                                                if (mrp != null) {
                                                                    id = R.id.name;
                                                                    TextView name = (TextView) com.paytm.pgsdk.e.K(rootView, R.id.name);
                                                                    if (name != null) {
                                                                        id = R.id.price_ic;
                                                                        ImageView priceIcon = (ImageView) com.paytm.pgsdk.e.K(rootView, R.id.price_ic);
                                                                        if (priceIcon != null) {
                                                                            id = R.id.price_layout;
                                                                            LinearLayout priceLayout = (LinearLayout) com.paytm.pgsdk.e.K(rootView, R.id.price_layout);
                                                                            if (priceLayout != null) {
                                                                                id = R.id.share;
                                                                                ImageView shareIcon = (ImageView) com.paytm.pgsdk.e.K(rootView, R.id.share);
                                                                                if (shareIcon != null) {
                                                                                    id = R.id.share_layout;
                                                                                    LinearLayout shareLayout = (LinearLayout) com.paytm.pgsdk.e.K(rootView, R.id.share_layout);
                                                                                    if (shareLayout != null) {
                                                                                        id = R.id.share_tv;
                                                                                        TextView shareText = (TextView) com.paytm.pgsdk.e.K(rootView, R.id.share_tv);
                                                                                        if (shareText != null) {
                                                                                            // The only step cast to CircleImageView; a plain
                                                                                            // ImageView under this id would fail the cast
                                                                                            // instead of reaching the null check.
                                                                                            id = R.id.teacherImage;
                                                                                            CircleImageView teacherImage = (CircleImageView) com.paytm.pgsdk.e.K(rootView, R.id.teacherImage);
                                                                                            if (teacherImage != null) {
                                                                                                id = R.id.teacherLayout;
                                                                                                LinearLayout teacherLayout = (LinearLayout) com.paytm.pgsdk.e.K(rootView, R.id.teacherLayout);
                                                                                                if (teacherLayout != null) {
                                                                                                id = R.id.teacherName;
                                                                                                TextView teacherName = (TextView) com.paytm.pgsdk.e.K(rootView, R.id.teacherName);
                                                                                                if (teacherName != null) {
                                                                                                id = R.id.thumbnail;
                                                                                                ImageView thumbnail = (ImageView) com.paytm.pgsdk.e.K(rootView, R.id.thumbnail);
                                                                                                if (thumbnail != null) {
                                                                                                id = R.id.view_course;
                                                                                                Button viewCourse = (Button) com.paytm.pgsdk.e.K(rootView, R.id.view_course);
                                                                                                if (viewCourse != null) {
                                                                                                id = R.id.view_details;
                                                                                                Button viewDetails = (Button) com.paytm.pgsdk.e.K(rootView, R.id.view_details);
                                                                                                if (viewDetails != null) {
                                                                                                // Reached only when all 27 steps returned non-null;
                                                                                                // card is passed twice because the root fills both
                                                                                                // card and cardContainer.
                                                                                                return new ItemCourseCardBinding(card, courseButton, card, installment, price, discount, examLogo,
                                                                                                        f1, f2, f3, f4, f5, freeButton,
                                                                                                        liveTagLayout, liveCourse, liveTag,
                                                                                                        mrp, name, priceIcon, priceLayout, shareIcon, shareLayout, shareText,
                                                                                                        teacherImage, teacherLayout, teacherName, thumbnail,
                                                                                                        viewCourse, viewDetails);}}}}}}}}}}}}}}}}}}}}}}}}}}}
        // Reached when any step returned null. getResourceName turns the integer held in id into
        // its full resource name and throws Resources.NotFoundException if the id is unknown.
        String resourceName = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so a layout that lacks any of the 27 ids fails at
        // bind time rather than leaving a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Fills the same fields from an unrelated layout, whose views do not match the field names;
     * for example, a RecyclerView goes to viewDetailsButton. No variant is kept,
     * so callers can tell this apart from bind only by the views' runtime types.
     */
    public ItemCourseCardBinding(
            RelativeLayout cardContainer,
            RelativeLayout viewCourseButton,
            ImageView examLogo,
            Button courseButton,
            TextView coursePrice,
            TextView discountRange,
            CardView card,
            ImageView liveCourse,
            LinearLayout liveTagLayout,
            TextView feature1,
            TextView feature2,
            TextView feature3,
            TextView feature4,
            LinearLayout priceLayout, RecyclerView viewDetailsButton, LinearLayout shareLayout, RecyclerView teacherName,
            LinearLayout teacherLayout, Button installmentButton, Button freeButton, TextView feature5, TextView mrpText,
            RecyclerView priceIcon,
            NestedScrollView shareIcon, PlayerView thumbnail, LinearLayout teacherImage, TextView courseName, TextView shareText,
            ImageView liveTag) {

        // Each field takes the parameter of the same name except mrp. Compared with bind, the
        // widget types differ for cardContainer, viewCourseButton, viewDetailsButton, teacherName,
        // priceIcon, shareIcon, thumbnail and teacherImage.
        this.cardContainer = cardContainer;
        this.viewCourseButton = viewCourseButton;
        this.examLogo = examLogo;
        this.courseButton = courseButton;
        this.coursePrice = coursePrice;
        this.discountRange = discountRange;
        // Unlike bind, card arrives separately from cardContainer, so here the two fields can hold
        // different views.
        this.card = card;
        this.liveCourse = liveCourse;
        this.liveTagLayout = liveTagLayout;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.feature4 = feature4;
        this.priceLayout = priceLayout;
        this.viewDetailsButton = viewDetailsButton;
        this.shareLayout = shareLayout;
        this.teacherName = teacherName;
        this.teacherLayout = teacherLayout;
        this.installmentButton = installmentButton;
        this.freeButton = freeButton;
        this.feature5 = feature5;
        // The only field filled from a parameter with a different name.
        this.mrp = mrpText;
        this.priceIcon = priceIcon;
        this.shareIcon = shareIcon;
        this.thumbnail = thumbnail;
        this.teacherImage = teacherImage;
        this.courseName = courseName;
        this.shareText = shareText;
        this.liveTag = liveTag;
    }
}
