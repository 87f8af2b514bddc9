/*
 * Holds, in public final fields, every dependency the API repository is built with: its context,
 * configuration, local storage, authentication service, executor, logger, two caches and session
 * store.
 */
package repository;

import android.content.Context;

import java.util.concurrent.Executor;

import cache.CacheProvider;
import config.AppConfig;
import logging.Logger;
import storage.LocalStorage;
import storage.SessionStore;

/** The repository behind the app's API calls, with everything it works with (built by RepositoryFactory). */
public final class ApiRepository {
    public final Context context;
    public final AppConfig appConfig;
    public final LocalStorage localStorage;
    public final AuthService authService;
    public final Executor executor;
    public final Logger logger;
    public final CacheProvider cache;
    public final CacheProvider secondCache;
    /**
     * All nine fields are final, so a repository keeps the same dependencies for its whole life.
     */
    public final SessionStore sessionStore;

    /**
     * Both caches have the same type, so swapping the two arguments still compiles; cache must
     * come before secondCache. No argument is checked for null.
     */
    public ApiRepository(Context context, AppConfig appConfig, LocalStorage localStorage, AuthService authService,
            Executor executor, Logger logger, CacheProvider cache, CacheProvider secondCache, SessionStore sessionStore) {
        this.context = context;
        this.appConfig = appConfig;
        this.localStorage = localStorage;
        this.authService = authService;
        this.executor = executor;
        this.logger = logger;
        this.cache = cache;
        this.secondCache = secondCache;
        this.sessionStore = sessionStore;
    }
}
