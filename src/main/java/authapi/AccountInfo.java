package authapi;

/**
 * The account the sign-in service answers with.
 */
public class AccountInfo {
    public final String uid;

    public AccountInfo(String uid) {
        this.uid = uid;
    }
}
