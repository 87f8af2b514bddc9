/*
 * Data-binding holder for a purchased-course item: the constructor keeps the card, image, four
 * buttons and seven text views, and subclasses implement setPurchasedCourse to receive a
 * PurchasedCourseModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.appx.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PurchasedCourseItemBinding extends ViewDataBinding {
    /**
     * Public and not final, unlike the view fields; what writes it depends on the
     * setPurchasedCourse implementation.
     */
    public PurchasedCourseModel mPurchasedCourse;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final MaterialButton thirdButton;

    public final MaterialButton fourthButton;

    public final MaterialTextView extraText;

    public final ImageView image;

    public final MaterialCardView card;

    public final MaterialTextView titleText;

    public final MaterialTextView priceText;

    public final MaterialTextView oldPriceText;

    public final MaterialTextView validityText;

    public final MaterialTextView discountText;

    public final MaterialTextView descriptionText;

    /**
     * super(root) passes the root view to ViewDataBinding before the views are stored; the
     * arguments run buttons, extraText, image, card, then title, price, old price, validity,
     * discount and description texts, so callers must keep this order, since many share the
     * MaterialTextView type and a swap would still compile.
     */
    public PurchasedCourseItemBinding(View root, MaterialButton primaryButton,
            MaterialButton secondaryButton, MaterialButton thirdButton,
            MaterialButton fourthButton, MaterialTextView extraText, ImageView image,
            MaterialCardView card, MaterialTextView titleText, MaterialTextView priceText,
            MaterialTextView oldPriceText, MaterialTextView validityText,
            MaterialTextView discountText, MaterialTextView descriptionText) {
        super(root);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.extraText = extraText;
        this.image = image;
        this.card = card;
        this.titleText = titleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.validityText = validityText;
        this.discountText = discountText;
        this.descriptionText = descriptionText;
    }

    public abstract void setPurchasedCourse(PurchasedCourseModel purchasedCourse);
}
