/*
 * Remote service interface for auth requests: each method takes a request object or raw values,
 * plus the AuthCallbacks object it is handed. Every method returns void, so any outcome must come
 * back through that callback object rather than a return value. The non-deprecated methods take
 * typed request wrappers such as EmailPasswordRequest or PhoneSignInRequest. The deprecated ones
 * take loose strings, credentials or an IdTokenRequest instead.
 */
package auth.internal;

import android.os.IInterface;

import authapi.AccountInfoRequest;
import authapi.EmailLinkSignInRequest;
import authapi.EmailPasswordRequest;
import authapi.FetchProvidersRequest;
import authapi.IdTokenRequest;
import authapi.PhoneSignInRequest;
import authapi.SetAccountInfoRequest;
import authapi.SignInWithCredentialRequest;
import authapi.UpdateProfileRequest;

import authmodel.EmailCredential;
import authmodel.PhoneCredential;

public interface AuthService extends IInterface {
    /**
     * Implementations must report through authCallbacks, since the caller gets nothing back from
     * the call itself.
     */
    void fetchProviders(FetchProvidersRequest request, AuthCallbacks authCallbacks);

    void getAccountInfo(AccountInfoRequest request, AuthCallbacks authCallbacks);

    void setAccountInfo(SetAccountInfoRequest request, AuthCallbacks authCallbacks);

    void signInWithCredential(SignInWithCredentialRequest signInWithCredentialRequest, AuthCallbacks authCallbacks);

    void signInWithEmailAndPassword(EmailPasswordRequest emailPasswordRequest, AuthCallbacks authCallbacks);

    void signInWithEmailLink(EmailLinkSignInRequest emailLinkSignInRequest, AuthCallbacks authCallbacks);

    void signInWithPhoneNumber(PhoneSignInRequest phoneSignInRequest, AuthCallbacks authCallbacks);

    void updateProfile(UpdateProfileRequest request, AuthCallbacks authCallbacks);

    /**
     * The three strings are positional and unnamed, so callers and implementations must agree on
     * argument order.
     */
    @Deprecated
    void createEmailUser(String first, String second, String third, AuthCallbacks authCallbacks);

    @Deprecated
    void createUserWithEmail(String first, String second, AuthCallbacks authCallbacks);

    @Deprecated
    void linkPhoneCredential(PhoneCredential phoneCredential, AuthCallbacks authCallbacks);

    /**
     * Takes a string alongside the phone credential, while linkPhoneCredential takes the
     * credential alone.
     */
    @Deprecated
    void linkPhoneNumber(String value, PhoneCredential phoneCredential, AuthCallbacks authCallbacks);

    @Deprecated
    void sendVerificationCode(String value, AuthCallbacks authCallbacks);

    @Deprecated
    void signInWithAssertion(IdTokenRequest idTokenRequest, AuthCallbacks authCallbacks);

    @Deprecated
    void signInWithEmailLinkLegacy(EmailCredential emailCredential, AuthCallbacks authCallbacks);

    @Deprecated
    void verifyAssertion(String value, IdTokenRequest idTokenRequest, AuthCallbacks authCallbacks);
}
