package androidx.navigation;

import java.util.Arrays;

import javax.inject.Provider;

/**
 * The app's holder of three objects (not an androidx.navigation class); the class id its creators
 * give is not kept. With three providers (id 8, TabbedPagerModuleBinding) it provides their three values.
 */
public final class i_2 implements Provider<Object> {
    public final Object x;
    public final Object y;
    public final Object z;

    public i_2(Object x, Object y, Object z, int id) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public Object get() {
        return Arrays.asList(((Provider<?>) x).get(), ((Provider<?>) y).get(), ((Provider<?>) z).get());
    }
}
