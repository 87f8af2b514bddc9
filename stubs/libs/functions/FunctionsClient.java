package functions;

import com.google.firebase.FirebaseApp;

/**
 * Stand-in for the Firebase client whose link builder TaggedHolder's tag 13 fills (the library is
 * not served): only the Firebase app it belongs to.
 */
public final class FunctionsClient {
    public final FirebaseApp app;

    public FunctionsClient(FirebaseApp app) {
        this.app = app;
    }
}
