/*
 * Data-binding holder for one exam-special item view: the constructor stores the card, image,
 * action button and the title, subtitle and price texts, and subclasses implement setModel to take
 * an ExamSpecialModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.appx.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ExamSpecialItemBinding extends ViewDataBinding {
    public final ImageButton button;

    public final MaterialCardView card;

    public final ImageView image;

    public final MaterialTextView price;

    public final MaterialTextView subtitle;

    public final MaterialTextView title;

    public ExamSpecialModel mModel;

    /**
     * Arguments arrive as image, card, button, then the three texts, an order unlike the field
     * order; super(root) hands the root view to ViewDataBinding.
     */
    public ExamSpecialItemBinding(View root, ImageView image, MaterialCardView card,
            ImageButton button, MaterialTextView title, MaterialTextView subtitle,
            MaterialTextView price) {
        super(root);
        this.image = image;
        this.card = card;
        this.button = button;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
    }

    public abstract void setModel(ExamSpecialModel model);
}
