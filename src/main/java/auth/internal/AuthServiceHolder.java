/*
 * Api client exposing the AuthService used by the operations' task builders.
 */
package auth.internal;

public interface AuthServiceHolder extends com.google.android.gms.common.api.Api.Client {
    AuthService getService();
}
