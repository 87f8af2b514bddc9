package adapters;

import javax.inject.Provider;

/**
 * Provides the value of the provider it adapts. The unused array argument only tells the
 * constructors apart, as their callers do.
 */
public final class ProviderAdapter implements Provider<Object> {
    private final Provider<?> source;

    public ProviderAdapter(Provider<?> source) {
        this.source = source;
    }

    public ProviderAdapter(Provider<?> source, char[] unused) {
        this(source);
    }

    public ProviderAdapter(Provider<?> source, byte[] unused) {
        this(source);
    }

    @Override
    public Object get() {
        return source.get();
    }
}
