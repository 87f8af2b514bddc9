/*
 * Checks two provider-based factories: get builds the product from what the providers return, and
 * each product field is compared by identity against those values. The repository's two cache
 * fields must also be the ContextHolder and ExecutorHolder singletons, even though they are not
 * passed in.
 */
package app.binding;

import static org.junit.Assert.assertSame;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cache.ContextHolder;
import cache.ExecutorHolder;
import config.AppConfig;
import logging.Logger;
import persistence.DatabaseHelper;
import repository.ApiRepository;
import repository.AuthService;
import runtime.RuntimeHost;
import runtime.TaskRunner;
import storage.LocalStorage;
import storage.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class ProviderFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void repositoryIsBuiltFromItsProviders() {
        // Each collaborator is an empty anonymous subclass, so each one is a distinct instance
        // that the assertSame checks below can tell apart.
        AppConfig config = new AppConfig() { };
        LocalStorage storage = new LocalStorage() { };
        AuthService auth = new AuthService() { };
        // A direct executor that runs each task on the calling thread.
        Executor executor = Runnable::run;
        Logger logger = new Logger() { };
        SessionStore session = new SessionStore() { };
        ApiRepository repository = (ApiRepository) new RepositoryFactory(() -> context, () -> config, () -> storage,
                () -> auth, () -> executor, () -> logger, () -> session).get();
        assertSame(context, repository.context);
        assertSame(config, repository.appConfig);
        assertSame(storage, repository.localStorage);
        assertSame(auth, repository.authService);
        assertSame(executor, repository.executor);
        assertSame(logger, repository.logger);
        // These two fields come from no provider; they must be the shared holder instances.
        assertSame(ContextHolder.Holder.instance, repository.cache);
        assertSame(ExecutorHolder.Holder.instance, repository.secondCache);
        assertSame(session, repository.sessionStore);
    }

    @Test
    public void popUpDialogBindingBuildsTheRuntimeHostFromItsProviders() {
        TaskRunner runner = new TaskRunner() { };
        DatabaseHelper database = new DatabaseHelper(context, "events.db", 1);
        Provider<String> packageName = () -> "com.assam.edu";
        // The arguments mix ready holder instances with providers; the casts give each lambda its
        // Provider target type.
        RuntimeHost host = (RuntimeHost) new PopUpDialogBinding(ContextHolder.Holder.instance,
                ExecutorHolder.Holder.instance, (Provider<TaskRunner>) () -> runner,
                (Provider<DatabaseHelper>) () -> database, packageName, 1).get();
        assertSame(ContextHolder.Holder.instance, host.cache);
        assertSame(ExecutorHolder.Holder.instance, host.secondCache);
        assertSame(runner, host.taskRunner);
        assertSame(database, host.database);
        // The package-name provider itself, not the string it returns, must land in the host's
        // source field.
        assertSame(packageName, host.source);
    }
}
