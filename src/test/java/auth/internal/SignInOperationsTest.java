/*
 * Runs each sign-in, link and reauthentication operation through an auth client and checks both
 * the user update and the task result it produces. The run helper attaches a user callback, starts
 * the operation with doRead, adds success and completion listeners, and only then lets the
 * callback proceed. signedInUid requires the user update to arrive before the result and to match
 * it; failedStatus requires that neither arrived and returns the ApiException status code. The
 * last test checks which local and remote clients the provider builds from the module versions
 * kept in AuthUtils.
 */
package auth.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import authapi.AccountInfo;
import authapi.TokenResponse;
import authmodel.AuthCredential;
import authmodel.AuthRequestData;
import authmodel.EmailCredential;
import authmodel.PhoneCredential;
import authservice.AuthServiceStandIn;
import authuser.AuthData;
import authuser.AuthOperationResult;
import authuser.SignInResult;
import authutil.AuthUtils;

@RunWith(RobolectricTestRunner.class)
public class SignInOperationsTest {
    /**
     * setUp registers this address with password "secret1" and keeps the uid that comes back,
     * which later tests compare against.
     */
    private static final String EMAIL = "reader@example.com";

    private final List<String> events = new ArrayList<>();
    /**
     * Volatile because the user callback reads it from whichever thread runs the callback.
     */
    private volatile Task<AuthRequestData> task;
    private TokenResponse updatedToken;
    private AuthData updatedUser;
    private String uid;
    private GoogleApi<ClientOptions> client;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The client that every operation in this class is run on.
        client = new DynamiteClientProvider(new ClientOptions(), app).createClient(false, app);
        uid = AuthServiceStandIn.INSTANCE.addAccount(EMAIL, "secret1");
    }

    /** Runs the operation on the auth client; records the user update and the result in the order they come. */
    private void run(BaseOperation<AuthRequestData, AuthOperationResult> operation) throws InterruptedException {
        // Held closed until the task is assigned and both listeners are added, so the callback can
        // never read a null task.
        CountDownLatch returned = new CountDownLatch(1);
        operation.userCallback = (token, user) -> {
            try {
                returned.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            updatedToken = token;
            updatedUser = user;
            // "user after result" records a callback that came only after the task had completed,
            // which signedInUid rejects.
            events.add(task.isComplete() ? "user after result" : "user");
        };
        task = client.doRead(operation.build().call);
        // Listeners run on the thread that completes the task, in the order they were added.
        CountDownLatch finished = new CountDownLatch(1);
        task.addOnSuccessListener(Runnable::run, result -> events.add("result"));
        task.addOnCompleteListener(Runnable::run, done -> finished.countDown());
        returned.countDown();
        // Waits at most 30 s; if the task never completes, the message of the next assertion shows
        // its state and failure.
        finished.await(30, TimeUnit.SECONDS);
    }

    /** Runs the operation and checks that the user update came first, then the result with the same user. */
    private String signedInUid(BaseOperation<AuthRequestData, AuthOperationResult> operation) throws InterruptedException {
        run(operation);
        // Exactly one user update followed by one result; any other order, or a missing entry,
        // fails with the task's state in the message.
        assertEquals("complete: " + task.isComplete() + ", failure: " + task.getException(), List.of("user", "result"), events);
        assertEquals(updatedUser, ((SignInResult) task.getResult()).user);
        assertNotNull(updatedToken.idToken);
        // Cleared so a test can sign in and then reauthenticate, both through this helper.
        events.clear();
        return updatedUser.getUid();
    }

    private int failedStatus(BaseOperation<AuthRequestData, AuthOperationResult> operation) throws InterruptedException {
        run(operation);
        // A failed operation must neither update the user nor reach the success listener.
        assertTrue(events.isEmpty());
        return ((ApiException) task.getException()).getStatusCode();
    }

    /**
     * A user that carries only its uid, enough to serve as currentUser for a reauthentication
     * operation.
     */
    private static AuthData user(String uid) {
        return new AuthData(null, new AccountInfo(uid));
    }

    @Test
    public void signsInWithEmailAndPassword() throws Exception {
        assertEquals(uid, signedInUid(new SignInWithEmailPasswordOperation(EMAIL, "secret1", null)));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        assertEquals(17009, failedStatus(new SignInWithEmailPasswordOperation(EMAIL, "secret2", null)));
    }

    @Test
    public void signsInWithPhoneCredential() throws Exception {
        assertNotNull(signedInUid(new SignInWithPhoneOperation(new PhoneCredential("+911111111111"), null)));
    }

    @Test
    public void signsInWithCredential() throws Exception {
        assertNotNull(signedInUid(new SignInWithCredentialOperation(new AuthCredential("google.com", "token-a"), null)));
    }

    @Test
    public void signsInWithEmailLink() throws Exception {
        assertEquals(uid, signedInUid(new SendSignInLinkOperation(new EmailCredential(EMAIL, "https://link/1"))));
    }

    @Test
    public void linksEmailCredential() throws Exception {
        assertEquals(uid, signedInUid(new LinkEmailAuthOperation(new EmailCredential(EMAIL, "https://link/2"))));
    }

    @Test
    public void reauthenticatesWithCredential() throws Exception {
        AuthCredential credential = new AuthCredential("google.com", "token-b");
        // Signing in first makes the service know this credential, so reauthenticating with it
        // returns the same uid.
        String signedIn = signedInUid(new SignInWithCredentialOperation(credential, null));
        ReauthenticateCredentialOperation reauth = new ReauthenticateCredentialOperation(credential, null);
        reauth.currentUser = user(signedIn);
        assertEquals(signedIn, signedInUid(reauth));
        // Reauthentication creates no account for a credential the service does not know.
        ReauthenticateCredentialOperation unknown = new ReauthenticateCredentialOperation(new AuthCredential("google.com", "token-c"), null);
        unknown.currentUser = user(signedIn);
        assertEquals(17011, failedStatus(unknown));
    }

    @Test
    public void reauthenticatesWithPhoneCredential() throws Exception {
        String signedIn = signedInUid(new SignInWithPhoneOperation(new PhoneCredential("+912222222222"), null));
        ReauthenticatePhoneOperation reauth = new ReauthenticatePhoneOperation(new PhoneCredential("+912222222222"), null);
        reauth.currentUser = user(signedIn);
        assertEquals(signedIn, signedInUid(reauth));
    }

    @Test
    public void reauthenticatesWithEmailLink() throws Exception {
        ReauthenticateEmailLinkOperation reauth = new ReauthenticateEmailLinkOperation(new EmailCredential(EMAIL, "https://link/3"));
        // An upper-cased copy of the account's uid is still accepted as the same user.
        reauth.currentUser = user(uid.toUpperCase());
        assertEquals(uid, signedInUid(reauth));
    }

    @Test
    public void reauthenticationOfAnotherUserFailsWithUserMismatch() throws Exception {
        ReauthenticateEmailLinkOperation reauth = new ReauthenticateEmailLinkOperation(new EmailCredential(EMAIL, "https://link/4"));
        reauth.currentUser = user("someone-else");
        assertEquals(17024, failedStatus(reauth));
        // The callback never ran, so the field keeps its initial null.
        assertNull(updatedUser);
    }

    @Test
    public void buildsTheClientsOfTheModuleVersionsFound() {
        Application app = RuntimeEnvironment.getApplication();
        // The provider reads these static versions; with the remote one at -1 the test expects one
        // remote client recorded at version 1 and no local client.
        AuthUtils.remoteModuleVersion = -1;
        AuthClients found = (AuthClients) new DynamiteClientProvider(new ClientOptions(), app).call();
        // No local auth module: the remote one is used.
        assertNotNull(found.remoteClient);
        assertNull(found.localClient);
        assertEquals(1, found.versions.remoteVersion);
        assertEquals(0, found.versions.localVersion);

        // With both versions set, two clients are built, and only the local one is flagged to use
        // the local module.
        AuthUtils.remoteModuleVersion = 3;
        AuthUtils.localModuleVersion = 2;
        AuthClients both = (AuthClients) new DynamiteClientProvider(new ClientOptions(), app).call();
        assertFalse(both.remoteClient.getApiOptions().useLocalModule);
        assertTrue(both.localClient.getApiOptions().useLocalModule);
        assertEquals(2, both.versions.localVersion);
    }
}
