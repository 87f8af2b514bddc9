/*
 * Answers sign-in calls from two in-memory maps rather than a remote service: uids maps a prefixed
 * key (such as "email:" plus the address) to a random uid, and passwords maps that uid to its
 * password, which only addAccount sets. Each answer is a Parcel sent through the callbacks' binder
 * by transact, which recycles the Parcel and rethrows a RemoteException as IllegalStateException.
 * Email-link sign-ins, and token or phone sign-ins that ask for it, create a missing account; the
 * other sign-ins answer USER_NOT_FOUND for one.
 */
package authservice;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import auth.internal.AuthCallbacks;
import auth.internal.AuthService;
import auth.internal.BaseOperation;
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

/**
 * Stand-in for the sign-in service behind auth.internal.AuthService (the remote sign-in service is not
 * rebuilt). It keeps accounts in memory, keyed by what signs them in (an email, a phone number, a provider's
 * token), and answers each call through its AuthCallbacks with a transaction (BaseOperation.ANSWER_*):
 * the account with a new token, or a refusal status. Calls the operations do not make are refused.
 */
public final class AuthServiceStandIn implements AuthService {
    public static final AuthServiceStandIn INSTANCE = new AuthServiceStandIn();

    static final int USER_NOT_FOUND = 17011;
    static final int WRONG_PASSWORD = 17009;
    static final int NOT_SUPPORTED = 17499;

    private final Map<String, String> uids = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();

    /** Holds an account that signs in with this email and password (replacing any account of that email); returns its uid. */
    public String addAccount(String email, String password) {
        String uid = UUID.randomUUID().toString();
        uids.put("email:" + email, uid);
        passwords.put(uid, password);
        return uid;
    }

    private String account(String key, boolean autoCreate) {
        String uid = uids.get(key);
        if (uid == null && autoCreate) {
            uid = UUID.randomUUID().toString();
            uids.put(key, uid);
        }
        return uid;
    }

    private static void answer(AuthCallbacks callbacks, String uid) {
        if (uid == null) {
            refuse(callbacks, USER_NOT_FOUND, "no account for this credential");
            return;
        }
        Parcel data = Parcel.obtain();
        data.writeString(UUID.randomUUID().toString());
        data.writeString(uid);
        transact(callbacks, BaseOperation.ANSWER_SIGNED_IN, data);
    }

    private static void refuse(AuthCallbacks callbacks, int statusCode, String message) {
        Parcel data = Parcel.obtain();
        data.writeInt(statusCode);
        data.writeString(message);
        transact(callbacks, BaseOperation.ANSWER_FAILED, data);
    }

    private static void transact(AuthCallbacks callbacks, int code, Parcel data) {
        try {
            callbacks.asBinder().transact(code, data, null, 0);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    @Override
    public void signInWithEmailAndPassword(EmailPasswordRequest request, AuthCallbacks authCallbacks) {
        String uid = account("email:" + request.email, false);
        if (uid != null && !request.password.equals(passwords.get(uid))) {
            refuse(authCallbacks, WRONG_PASSWORD, "wrong password");
        } else {
            answer(authCallbacks, uid);
        }
    }

    @Override
    public void signInWithCredential(SignInWithCredentialRequest request, AuthCallbacks authCallbacks) {
        IdTokenRequest token = request.tokenRequest;
        answer(authCallbacks, account(token.providerId + ":" + token.idToken, token.autoCreate));
    }

    @Override
    public void signInWithPhoneNumber(PhoneSignInRequest request, AuthCallbacks authCallbacks) {
        answer(authCallbacks, account("phone:" + request.credential.phoneNumber, request.credential.autoCreate));
    }

    @Override
    public void signInWithEmailLink(EmailLinkSignInRequest request, AuthCallbacks authCallbacks) {
        signInWithEmailLinkLegacy(request.credential, authCallbacks);
    }

    @Override
    public void signInWithEmailLinkLegacy(EmailCredential emailCredential, AuthCallbacks authCallbacks) {
        answer(authCallbacks, account("email:" + emailCredential.email, true));
    }

    @Override
    public void fetchProviders(FetchProvidersRequest request, AuthCallbacks authCallbacks) {
        refuse(authCallbacks, NOT_SUPPORTED, "fetchProviders");
    }

    @Override
    public void getAccountInfo(AccountInfoRequest request, AuthCallbacks authCallbacks) {
        refuse(authCallbacks, NOT_SUPPORTED, "getAccountInfo");
    }

    @Override
    public void setAccountInfo(SetAccountInfoRequest request, AuthCallbacks authCallbacks) {
        refuse(authCallbacks, NOT_SUPPORTED, "setAccountInfo");
    }

    @Override
    public void updateProfile(UpdateProfileRequest request, AuthCallbacks authCallbacks) {
        refuse(authCallbacks, NOT_SUPPORTED, "updateProfile");
    }

    @Override
    public void createEmailUser(String first, String second, String third, AuthCallbacks authCallbacks) {
        refuse(authCallbacks, NOT_SUPPORTED, "createEmailUser");
    }

    @Override
    public void createUserWithEmail(String first, String second, AuthCallbacks authCallbacks) {
        refuse(authCallbacks, NOT_SUPPORTED, "createUserWithEmail");
    }

    @Override
    public void linkPhoneCredential(PhoneCredential phoneCredential, AuthCallbacks authCallbacks) {
        refuse(authCallbacks, NOT_SUPPORTED, "linkPhoneCredential");
    }

    @Override
    public void linkPhoneNumber(String value, PhoneCredential phoneCredential, AuthCallbacks authCallbacks) {
        refuse(authCallbacks, NOT_SUPPORTED, "linkPhoneNumber");
    }

    @Override
    public void sendVerificationCode(String value, AuthCallbacks authCallbacks) {
        refuse(authCallbacks, NOT_SUPPORTED, "sendVerificationCode");
    }

    @Override
    public void signInWithAssertion(IdTokenRequest idTokenRequest, AuthCallbacks authCallbacks) {
        refuse(authCallbacks, NOT_SUPPORTED, "signInWithAssertion");
    }

    @Override
    public void verifyAssertion(String value, IdTokenRequest idTokenRequest, AuthCallbacks authCallbacks) {
        refuse(authCallbacks, NOT_SUPPORTED, "verifyAssertion");
    }

    @Override
    public android.os.IBinder asBinder() {
        return null;
    }
}
