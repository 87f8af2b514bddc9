/*
 * Holds one EmailCredential, an address with its link, fixed at construction.
 */
package authapi;

import authmodel.EmailCredential;

public class EmailLinkSignInRequest {
    public final EmailCredential credential;

    public EmailLinkSignInRequest(EmailCredential credential) {
        this.credential = credential;
    }
}
