package tokens;

/** Stand-in for an SDK's token fetcher (not known): only the callback that receives the token. */
public final class TokenFetcher {
    private TokenFetcher() {
    }

    /** Receives a fetched token. */
    public interface Callback {
        void onSuccess(String token);
    }
}
