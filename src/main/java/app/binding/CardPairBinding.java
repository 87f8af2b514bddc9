/*
 * Holds the views of a layout with two cards, an image, a caption and an action button, each
 * declared non-null and fixed once the constructor sets it.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class CardPairBinding {
    @NonNull
    public final CardView firstCard;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView caption;

    @NonNull
    public final ImageView image;

    /**
     * Takes the image and caption before the button, an order different from the field
     * declarations, so callers must follow the parameter list.
     */
    public CardPairBinding(@NonNull CardView firstCard, @NonNull CardView secondCard,
                              @NonNull ImageView image, @NonNull TextView caption,
                              @NonNull Button actionButton) {
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.image = image;
        this.caption = caption;
        this.actionButton = actionButton;
    }

}
