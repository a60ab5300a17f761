/*
 * Adapts CoreModule's provideBlockedAreaPainter to Dagger's Factory interface. get() takes an
 * OverlayPermissionManager and then a Logger2 from their providers and passes both to the module.
 * The static provideBlockedAreaPainter makes the call itself, so callers that already hold both
 * values can skip the providers. It throws NullPointerException if the module returns null.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import com.jalvivex.core.android.OverlayPermissionManager;
import com.jalvivex.core.ui.areablocked.BlockedAreaPainter;

import logging.Logger2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CoreModule_ProvideBlockedAreaPainterFactory implements Factory<BlockedAreaPainter> {
  private final CoreModule module;

  private final Provider<OverlayPermissionManager> overlayManagerProvider;

  private final Provider<Logger2> loggerProvider;

  public CoreModule_ProvideBlockedAreaPainterFactory(CoreModule module,
      Provider<OverlayPermissionManager> overlayManagerProvider,
      Provider<Logger2> loggerProvider) {
    this.module = module;
    this.overlayManagerProvider = overlayManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BlockedAreaPainter get() {
    // Both providers are asked again on every call and no result is kept here, so each get() runs
    // the module method again.
    return provideBlockedAreaPainter(module, overlayManagerProvider.get(), loggerProvider.get());
  }

  public static CoreModule_ProvideBlockedAreaPainterFactory create(CoreModule module,
      Provider<OverlayPermissionManager> overlayManagerProvider,
      Provider<Logger2> loggerProvider) {
    return new CoreModule_ProvideBlockedAreaPainterFactory(module, overlayManagerProvider, loggerProvider);
  }

  public static BlockedAreaPainter provideBlockedAreaPainter(CoreModule instance,
      OverlayPermissionManager overlayManager, Logger2 logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideBlockedAreaPainter(overlayManager, logger));
  }
}
