package modules;

import javax.inject.Provider;

/** Provides the module's configuration to the providers built on it. */
public final class ModuleProvider implements Provider<Object> {
    private final ModuleConfig config;

    public ModuleProvider(ModuleConfig config) {
        this.config = config;
    }

    @Override
    public Object get() {
        return config;
    }
}
