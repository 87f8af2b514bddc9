package runtime;

import javax.inject.Provider;

import cache.CacheProvider;
import persistence.DatabaseHelper;

/** The runtime host and what it runs with (built by PopUpDialogBinding.get). */
public final class RuntimeHost {
    public final CacheProvider cache;
    public final CacheProvider secondCache;
    public final TaskRunner taskRunner;
    public final DatabaseHelper database;
    /** Kept as the provider itself: its value is asked for when it is needed. */
    public final Provider source;

    public RuntimeHost(CacheProvider cache, CacheProvider secondCache, TaskRunner taskRunner, DatabaseHelper database,
            Provider source) {
        this.cache = cache;
        this.secondCache = secondCache;
        this.taskRunner = taskRunner;
        this.database = database;
        this.source = source;
    }
}
