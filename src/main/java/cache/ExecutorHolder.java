package cache;

import javax.inject.Provider;

/** The second of the repository's two cache providers: one instance, which provides itself. */
public final class ExecutorHolder implements Provider<CacheProvider>, CacheProvider {
    public static final class Holder {
        public static final ExecutorHolder instance = new ExecutorHolder();
    }

    @Override
    public CacheProvider get() {
        return this;
    }
}
