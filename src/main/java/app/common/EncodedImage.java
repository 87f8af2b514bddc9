package app.common;

/** An image encoded for an upload: its Base64 text and the image that was encoded. */
public final class EncodedImage<T> {
    public final String base64;
    public final T image;

    public EncodedImage(String base64, T image) {
        this.base64 = base64;
        this.image = image;
    }
}
