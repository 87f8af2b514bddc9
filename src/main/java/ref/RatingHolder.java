package ref;

/** The star rating a user has chosen so far, shared by a rating bar's listener and the dialog's submit button. */
public final class RatingHolder {
    public int value;
}
