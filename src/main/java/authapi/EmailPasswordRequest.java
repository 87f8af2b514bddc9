/*
 * Holds an email, a password and a tenant id, each set once by the constructor with no checks.
 */
package authapi;

public class EmailPasswordRequest {
    public final String email;
    public final String password;
    public final String tenantId;

    public EmailPasswordRequest(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
        this.tenantId = tenantId;
    }
}
