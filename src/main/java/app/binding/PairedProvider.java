package app.binding;

import android.util.Pair;

import javax.inject.Provider;

/** Provides the pair of two providers' values; id, the class id its creator gives, is not kept. */
public final class PairedProvider implements Provider<Object> {
    private final Provider<?> first;
    private final Provider<?> second;

    public PairedProvider(Provider<?> first, Provider<?> second, int id) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        return Pair.create(first.get(), second.get());
    }
}
