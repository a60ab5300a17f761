package com.jalvivex.core.modules;

import C5.a_2;

import com.jalvivex.core.android.OverlayPermissionManager;
import com.jalvivex.core.ui.areablocked.BlockedAreaPainter;

import logging.Logger2;

import i5.b_2;
import i5.c_2;

/**
 * Supplies a BlockedAreaPainter by handing the current OverlayPermissionManager and Logger2 to
 * CoreModule. Nothing is cached here.
 */
public final class CoreModule_ProvideBlockedAreaPainterFactory implements c_2<BlockedAreaPainter> {
  private final CoreModule module;

  private final a_2<OverlayPermissionManager> overlayManagerProvider;

  private final a_2<Logger2> loggerProvider;

  public CoreModule_ProvideBlockedAreaPainterFactory(CoreModule module,
      a_2<OverlayPermissionManager> overlayManagerProvider,
      a_2<Logger2> loggerProvider) {
    this.module = module;
    this.overlayManagerProvider = overlayManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BlockedAreaPainter get() {
    // Both suppliers are read on every call. The overlay manager comes first because Java
    // evaluates arguments left to right.
    return provideBlockedAreaPainter(module, overlayManagerProvider.get(), loggerProvider.get());
  }

  public static CoreModule_ProvideBlockedAreaPainterFactory create(CoreModule module,
      a_2<OverlayPermissionManager> overlayManagerProvider,
      a_2<Logger2> loggerProvider) {
    return new CoreModule_ProvideBlockedAreaPainterFactory(module, overlayManagerProvider, loggerProvider);
  }

  /**
   * Static, so a caller already holding both values can skip the suppliers.
   */
  public static BlockedAreaPainter provideBlockedAreaPainter(CoreModule instance,
      OverlayPermissionManager overlayManager, Logger2 logger) {
    return b_2.d(instance.provideBlockedAreaPainter(overlayManager, logger));
  }
}
