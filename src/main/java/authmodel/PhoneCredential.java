package authmodel;

/**
 * A verified phone number. autoCreate lets the service create an account for a number it does not know.
 */
public class PhoneCredential {
    public final String phoneNumber;
    public boolean autoCreate = true;

    public PhoneCredential(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
