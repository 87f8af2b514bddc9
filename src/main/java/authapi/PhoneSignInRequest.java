/*
 * Pairs a PhoneCredential with a tenant id, both final and set unchecked by the constructor.
 */
package authapi;

import authmodel.PhoneCredential;

public class PhoneSignInRequest {
    public final PhoneCredential credential;
    public final String tenantId;

    public PhoneSignInRequest(PhoneCredential credential, String tenantId) {
        this.credential = credential;
        this.tenantId = tenantId;
    }
}
