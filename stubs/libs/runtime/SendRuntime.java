package runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google datatransport's TransportRuntime and its uploader. Google's transport backend
 * is not rebuilt: the uploader keeps each upload it is asked for in memory.
 */
public final class SendRuntime {
    private static final SendRuntime INSTANCE = new SendRuntime();

    public final Uploader uploader = new Uploader();

    public static SendRuntime getInstance() {
        return INSTANCE;
    }

    /** Uploads the events waiting for a context. */
    public static final class Uploader {
        /** The contexts uploaded, in order. */
        public final List<SendContext> uploaded = new ArrayList<>();

        public synchronized void upload(SendContext context, int attempt) {
            uploaded.add(context);
        }
    }
}
