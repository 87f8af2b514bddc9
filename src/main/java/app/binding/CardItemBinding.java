/*
 * Holds four views of a card item (two card views, an image and a label), which the constructor
 * receives and stores as final fields.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardItemBinding {
  public final CardView cardView;

  public final ImageView image;

  public final CardView cardContainer;

  public final TextView label;

  public CardItemBinding(
      CardView cardView,
      ImageView image,
      CardView cardContainer,
      TextView label) {
    this.cardView = cardView;
    this.image = image;
    this.cardContainer = cardContainer;
    this.label = label;
  }
}
