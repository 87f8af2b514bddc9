package authmodel;

/**
 * An email address with the sign-in link sent to it.
 */
public class EmailCredential {
    public final String email;
    public final String link;

    public EmailCredential(String email, String link) {
        this.email = email;
        this.link = link;
    }
}
