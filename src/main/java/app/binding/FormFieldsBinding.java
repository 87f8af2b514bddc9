/*
 * Pure view holder with no lookup logic: each of the two constructors only copies its arguments
 * into the same 21 final fields, which are typed as View, ViewGroup, TextView or Spinner so that
 * either layout's widgets fit. No field records which constructor ran, so code that reads a
 * broadly typed field must know the source layout, or check the runtime type, before casting.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// Holds the views of two different layouts; the constructor used decides what each field refers to.
public final class FormFieldsBinding {
    public final LinearLayout linearLayout;

    public final EditText editText;

    public final TextView firstText;

    public final LinearLayout secondLinearLayout;

    /**
     * Holds a RadioGroup from the first constructor or an ImageView from the second.
     */
    public final View seventhField;

    /**
     * A Spinner from the first constructor and a RecyclerView from the second; both are
     * ViewGroups, which is why the field has that type.
     */
    public final ViewGroup firstGroup;

    public final View fifthField;

    public final ViewGroup secondGroup;

    public final View sixthField;

    /**
     * An EditText in the first layout and a LinearLayout in the second, so only View methods apply
     * without a cast.
     */
    public final View firstField;

    public final Spinner spinner;

    public final View secondField;

    public final RelativeLayout relativeLayout;

    public final View eighthField;

    public final Button button;

    public final View thirdField;

    public final TextView secondText;

    public final View fourthField;

    public final Spinner secondSpinner;

    public final View ninthField;

    public final View tenthField;

    /**
     * First layout, rooted at relativeLayout: text inputs, spinners, a RadioGroup with two
     * RadioButtons and a Button; firstText receives an EditText, which is allowed because EditText
     * extends TextView.
     */
    public FormFieldsBinding(RelativeLayout relativeLayout, EditText editText, EditText firstField,
            EditText secondField, Spinner spinner, EditText thirdField, EditText fourthField,
            LinearLayout linearLayout, Spinner secondSpinner, EditText firstText, Spinner fifthField,
            Spinner sixthField, EditText secondText, Button button, RadioGroup seventhField,
            RadioButton eighthField, RadioButton ninthField, Spinner tenthField, Spinner firstGroup,
            Spinner secondGroup, LinearLayout secondLinearLayout) {
        this.relativeLayout = relativeLayout;
        this.editText = editText;
        this.firstField = firstField;
        this.secondField = secondField;
        this.spinner = spinner;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.linearLayout = linearLayout;
        this.secondSpinner = secondSpinner;
        this.firstText = firstText;
        this.fifthField = fifthField;
        this.sixthField = sixthField;
        this.secondText = secondText;
        this.button = button;
        this.seventhField = seventhField;
        this.eighthField = eighthField;
        this.ninthField = ninthField;
        this.tenthField = tenthField;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.secondLinearLayout = secondLinearLayout;
    }

    /**
     * Second layout, rooted at linearLayout: RecyclerViews in firstGroup and secondGroup,
     * ImageViews in seventhField, eighthField, ninthField and tenthField, and LinearLayouts in
     * firstField through fourthField.
     */
    public FormFieldsBinding(LinearLayout linearLayout, EditText editText, TextView firstText,
            LinearLayout secondLinearLayout, ImageView seventhField, RecyclerView firstGroup,
            TextView fifthField, RecyclerView secondGroup, TextView sixthField, LinearLayout firstField,
            Spinner spinner, LinearLayout secondField, RelativeLayout relativeLayout,
            ImageView eighthField, Button button, LinearLayout thirdField, TextView secondText,
            LinearLayout fourthField, Spinner secondSpinner, ImageView ninthField, ImageView tenthField) {
        this.linearLayout = linearLayout;
        this.editText = editText;
        this.firstText = firstText;
        this.secondLinearLayout = secondLinearLayout;
        this.seventhField = seventhField;
        this.firstGroup = firstGroup;
        this.fifthField = fifthField;
        this.secondGroup = secondGroup;
        this.sixthField = sixthField;
        this.firstField = firstField;
        this.spinner = spinner;
        this.secondField = secondField;
        this.relativeLayout = relativeLayout;
        this.eighthField = eighthField;
        this.button = button;
        this.thirdField = thirdField;
        this.secondText = secondText;
        this.fourthField = fourthField;
        this.secondSpinner = secondSpinner;
        this.ninthField = ninthField;
        this.tenthField = tenthField;
    }
}
