/*
 * Copies each rating bar change into a shared RatingHolder, truncating the float to an int.
 */
package app.clicklisteners;

import android.widget.RatingBar;

import intrinsics.KotlinChecks;
import ref.RatingHolder;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener
{
    public final RatingHolder userRating;

    public RatingChangeListener(RatingHolder userRating) {
        this.userRating = userRating;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RatingHolder holder = this.userRating;

        KotlinChecks.checkParameterNotNull(holder, "$userRating");
        // The cast drops the fraction, so 3.5 stars stores 3; fromUser is ignored, so changes made
        // by code are stored too.
        holder.value = (int) rating;
    }
}
