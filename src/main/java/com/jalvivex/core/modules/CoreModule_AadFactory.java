/*
 * Supplies a BillingHelper by asking CoreModule.aad for one, passing it a WhiteLabelManager and a
 * Logger taken from their providers. get hands off to provideInstance, which resolves both
 * providers and passes the values to proxyAad, where the null check happens.
 */
package com.jalvivex.core.modules;

import com.jalvivex.core.Logger;
import com.jalvivex.core.market.BillingHelper;
import app.device2.WhiteLabelManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_AadFactory implements Factory<BillingHelper> {
  /**
   * Module whose aad method builds every BillingHelper this factory returns.
   */
  private final CoreModule module;

  private final Provider<WhiteLabelManager> whitelabelManagerProvider;

  private final Provider<Logger> loggerProvider;

  public CoreModule_AadFactory(
      CoreModule module,
      Provider<WhiteLabelManager> whitelabelManagerProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.whitelabelManagerProvider = whitelabelManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BillingHelper get() {
    return provideInstance(module, whitelabelManagerProvider, loggerProvider);
  }

  public static BillingHelper provideInstance(
      CoreModule module,
      Provider<WhiteLabelManager> whitelabelManagerProvider,
      Provider<Logger> loggerProvider) {
    // Java evaluates arguments left to right, so the WhiteLabelManager provider is resolved before
    // the Logger provider on each call, and nothing here caches the result.
    return proxyAad(module, whitelabelManagerProvider.get(), loggerProvider.get());
  }

  public static CoreModule_AadFactory create(CoreModule module,
      Provider<WhiteLabelManager> whitelabelManagerProvider,
      Provider<Logger> loggerProvider) {
    return new CoreModule_AadFactory(module, whitelabelManagerProvider, loggerProvider);
  }

  public static BillingHelper proxyAad(CoreModule instance,
      WhiteLabelManager whitelabelManager, Logger logger) {
    // checkNotNull throws NullPointerException with this message when aad returns null, so callers
    // get either a value or an exception.
    return Preconditions.checkNotNull(instance.aad(whitelabelManager, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
