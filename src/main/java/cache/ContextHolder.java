package cache;

import javax.inject.Provider;

/** The first of the repository's two cache providers: one instance, which provides itself. */
public final class ContextHolder implements Provider<CacheProvider>, CacheProvider {
    public static final class Holder {
        public static final ContextHolder instance = new ContextHolder();
    }

    @Override
    public CacheProvider get() {
        return this;
    }
}
