/*
 * Binds a quiz question screen whose root is a ScrollView: bind looks up the choose-option text, a
 * message, the question text and image, an options holder and five numbered sets of option text,
 * option container and option image. Every lookup is null-checked in a fixed order and the binding
 * is built only when all twenty views are present; the first missing one ends binding with a
 * NullPointerException naming its resource. The constructor only stores what it is given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.assam.edu.R;

public final class QuizOptionsBinding {
    /**
     * First view looked up by bind; its absence is reported before anything else.
     */
    public final TextView chooseOption;

    public final TextView message;

    /**
     * Texts, containers and images share the numbers 1 to 5 but are separate fields; bind requires
     * all fifteen.
     */
    public final TextView option1;

    public final TextView option2;

    public final TextView option3;

    public final TextView option4;

    public final TextView option5;

    /**
     * Option containers are LinearLayouts; bind casts them so, and a layout using another type
     * there would throw ClassCastException.
     */
    public final LinearLayout optionButton1;

    public final LinearLayout optionButton2;

    public final LinearLayout optionButton3;

    public final LinearLayout optionButton4;

    public final LinearLayout optionButton5;

    public final ImageView optionImage1;

    public final ImageView optionImage2;

    public final ImageView optionImage3;

    public final ImageView optionImage4;

    public final ImageView optionImage5;

    public final LinearLayout optionsHolder;

    public final ImageView questionImage;

    public final TextView questionText;

    /**
     * The root passed to bind, cast to ScrollView; it is not looked up by ID.
     */
    public final ScrollView rootView;

    /**
     * The parameter order puts chooseOption before the ScrollView root, unlike the field list; the
     * remaining arguments follow the numbering, texts 1 to 5, containers 1 to 5, images 1 to 5.
     * Values are stored without null checks.
     */
    public QuizOptionsBinding(TextView chooseOption, ScrollView rootView,
            TextView message, TextView option1, TextView option2,
            TextView option3, TextView option4, TextView option5,
            LinearLayout optionButton1, LinearLayout optionButton2,
            LinearLayout optionButton3, LinearLayout optionButton4,
            LinearLayout optionButton5, ImageView optionImage1,
            ImageView optionImage2, ImageView optionImage3,
            ImageView optionImage4, ImageView optionImage5,
            LinearLayout optionsHolder, ImageView questionImage,
            TextView questionText) {
        this.rootView = rootView;
        this.chooseOption = chooseOption;
        this.message = message;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.optionButton1 = optionButton1;
        this.optionButton2 = optionButton2;
        this.optionButton3 = optionButton3;
        this.optionButton4 = optionButton4;
        this.optionButton5 = optionButton5;
        this.optionImage1 = optionImage1;
        this.optionImage2 = optionImage2;
        this.optionImage3 = optionImage3;
        this.optionImage4 = optionImage4;
        this.optionImage5 = optionImage5;
        this.optionsHolder = optionsHolder;
        this.questionImage = questionImage;
        this.questionText = questionText;
    }

    /**
     * id is always set just before its lookup, so the shared throw at the end names the view that
     * was missing; with several absent, only the earliest in this order is reported.
     */
    public static QuizOptionsBinding bind(View rootView) {
        int id = R.id.choose_option;
        TextView chooseOption = (TextView)com.paytm.pgsdk.e.K(rootView, R.id.choose_option);
        if (chooseOption != null) {
            // Cast only after choose_option is found, so a root missing that view fails with the
            // NullPointerException below, while any other root that is not a ScrollView throws
            // ClassCastException here.
            ScrollView scrollView = (ScrollView)rootView;
            id = R.id.message;
            TextView message = (TextView)com.paytm.pgsdk.e.K(rootView, R.id.message);
            if (message != null) {
                id = R.id.option_1;
                // Option texts 1 to 5 are looked up in ascending order; e.g. if option_3 is
                // absent, id is R.id.option_3 when option3 is null, control leaves every enclosing
                // if, and the message names option_3 even if option_4 or option_5 is also absent.
                TextView option1 = (TextView)com.paytm.pgsdk.e.K(rootView, R.id.option_1);
                if (option1 != null) {
                    id = R.id.option_2;
                    TextView option2 = (TextView)com.paytm.pgsdk.e.K(rootView, R.id.option_2);
                    if (option2 != null) {
                        id = R.id.option_3;
                        TextView option3 = (TextView)com.paytm.pgsdk.e.K(rootView, R.id.option_3);
                        if (option3 != null) {
                            id = R.id.option_4;
                            TextView option4 = (TextView)com.paytm.pgsdk.e.K(rootView, R.id.option_4);
                            if (option4 != null) {
                                id = R.id.option_5;
                                TextView option5 = (TextView)com.paytm.pgsdk.e.K(rootView, R.id.option_5);
                                if (option5 != null) {
                                    id = R.id.option_button_1;
                                    // The five option containers come next, after all five texts,
                                    // so a missing container is only reported once every option
                                    // text exists.
                                    LinearLayout optionButton1 = (LinearLayout)com.paytm.pgsdk.e.K(rootView, R.id.option_button_1);
                                    if (optionButton1 != null) {
                                        id = R.id.option_button_2;
                                        LinearLayout optionButton2 = (LinearLayout)com.paytm.pgsdk.e.K(rootView, R.id.option_button_2);
                                        if (optionButton2 != null) {
                                            id = R.id.option_button_3;
                                            LinearLayout optionButton3 = (LinearLayout)com.paytm.pgsdk.e.K(rootView, R.id.option_button_3);
                                            if (optionButton3 != null) {
                                                id = R.id.option_button_4;
                                                LinearLayout optionButton4 = (LinearLayout)com.paytm.pgsdk.e.K(rootView, R.id.option_button_4);
                                                if (optionButton4 != null) {
                                                    id = R.id.option_button_5;
                                                    LinearLayout optionButton5 = (LinearLayout)com.paytm.pgsdk.e.K(rootView, R.id.option_button_5);
                                                    if (optionButton5 != null) {
                                                        id = R.id.option_image_1;
                                                        // Images are checked only after all containers; a
                                                        // screen showing four options still needs
                                                        // option_image_5 present for bind to succeed.
                                                        ImageView optionImage1 = (ImageView)com.paytm.pgsdk.e.K(rootView, R.id.option_image_1);
                                                        if (optionImage1 != null) {
                                                            id = R.id.option_image_2;
                                                            ImageView optionImage2 = (ImageView)com.paytm.pgsdk.e.K(rootView, R.id.option_image_2);
                                                            if (optionImage2 != null) {
                                                                id = R.id.option_image_3;
                                                                ImageView optionImage3 = (ImageView)com.paytm.pgsdk.e.K(rootView, R.id.option_image_3);
                                                                if (optionImage3 != null) {
                                                                    id = R.id.option_image_4;
                                                                    ImageView optionImage4 = (ImageView)com.paytm.pgsdk.e.K(rootView, R.id.option_image_4);
                                                                    if (optionImage4 != null) {
                                                                        id = R.id.option_image_5;
                                                                        ImageView optionImage5 = (ImageView)com.paytm.pgsdk.e.K(rootView, R.id.option_image_5);
                                                                        if (optionImage5 != null) {
                                                                            id = R.id.options_holder;
                                                                            // options_holder, question_image and question_text
                                                                            // close the sequence, so a missing question text is
                                                                            // the last possible failure.
                                                                            LinearLayout optionsHolder = (LinearLayout)com.paytm.pgsdk.e.K(rootView, R.id.options_holder);
                                                                            if (optionsHolder != null) {
                                                                                id = R.id.question_image;
                                                                                ImageView questionImage = (ImageView)com.paytm.pgsdk.e.K(rootView, R.id.question_image);
                                                                                if (questionImage != null) {
                                                                                    id = R.id.question_text;
                                                                                    TextView questionText = (TextView)com.paytm.pgsdk.e.K(rootView, R.id.question_text);
                                                                                    // The sole success path; the root goes in as the
                                                                                    // second constructor argument.
                                                                                    if (questionText != null)
                                                                                        return new QuizOptionsBinding(chooseOption, scrollView, message, option1, option2, option3, option4, option5, optionButton1, optionButton2, optionButton3, optionButton4, optionButton5, optionImage1, optionImage2, optionImage3, optionImage4, optionImage5, optionsHolder, questionImage, questionText);
                                                                                } 
                                                                            } 
                                                                        } 
                                                                    } 
                                                                } 
                                                            } 
                                                        } 
                                                    } 
                                                } 
                                            } 
                                        } 
                                    } 
                                } 
                            } 
                        } 
                    } 
                } 
            } 
        } 
        // Every failed null check ends here with id still holding the ID that failed;
        // getResourceName converts it to the resource's full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
