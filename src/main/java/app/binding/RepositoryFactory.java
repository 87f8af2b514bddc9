/*
 * Builds a new ApiRepository on each get() by asking every stored provider for its dependency and
 * casting the result to the matching parameter type. The first constructor stores seven
 * caller-supplied providers plus two holder instances that serve as the two CacheProvider sources.
 * The second constructor reuses the same fields to hold nine views.
 */
package app.binding;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.Executor;

import cache.CacheProvider;
import cache.ContextHolder;
import cache.ExecutorHolder;
import config.AppConfig;
import javax.inject.Provider;
import logging.Logger;
import repository.ApiRepository;
import repository.AuthService;
import storage.LocalStorage;
import storage.SessionStore;

public final class RepositoryFactory implements Provider {
  public final Object contextProvider;
  public final Object storageProvider;
  public final Object authProvider;
  public final Object executorProvider;
  public final Object loggerProvider;
  public final Object configProvider;
  public final Object cacheProvider;
  public final Object secondCacheProvider;
  public final Object sessionProvider;

  public RepositoryFactory(Provider contextProvider, Provider configProvider, Provider storageProvider, Provider authProvider, Provider executorProvider,
      Provider loggerProvider, Provider sessionProvider) {
    // The two cache sources come from the holders' static instance fields rather than from
    // arguments, so every factory built this way reads the same static fields.
    ContextHolder contextHolder = ContextHolder.Holder.instance;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.storageProvider = storageProvider;
    this.authProvider = authProvider;
    this.executorProvider = executorProvider;
    this.loggerProvider = loggerProvider;
    this.cacheProvider = contextHolder;
    ExecutorHolder executorHolder = ExecutorHolder.Holder.instance;
    this.secondCacheProvider = executorHolder;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    return new ApiRepository((Context) ((Provider) this.contextProvider).get(), (AppConfig) ((Provider) this.configProvider).get(), (LocalStorage) ((Provider) this.storageProvider).get(),
        (AuthService) ((Provider) this.authProvider).get(), (Executor) ((Provider) this.executorProvider).get(), (Logger) ((Provider) this.loggerProvider).get(), (CacheProvider) ((Provider) this.cacheProvider).get(), (CacheProvider) ((Provider) this.secondCacheProvider).get(), (SessionStore) ((Provider) this.sessionProvider).get());
  }

  /**
   * Stores two LinearLayouts and seven TextViews in the provider-named Object fields, in argument
   * order.
   */
  public RepositoryFactory(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout2, TextView textView5, TextView textView6, TextView textView7) {
    this.contextProvider = linearLayout;
    this.storageProvider = textView;
    this.authProvider = textView2;
    this.executorProvider = textView3;
    this.loggerProvider = textView4;
    this.configProvider = linearLayout2;
    this.cacheProvider = textView5;
    this.secondCacheProvider = textView6;
    this.sessionProvider = textView7;
  }
}
