/*
 * Dagger factory for Scheduler. get resolves a ScheduleManager, a Handler and a TextManager from
 * three providers and hands them, with the module, to provideCommandStatusRetriever through the
 * static provideScheduleHandler. Nothing is cached here, so each get makes a new call into the
 * module.
 */
package com.jalvivex.core.modules;

import com.jalvivex.core.resources.TextManager;
import javax.inject.Provider;

import app.device.ScheduleManager;

import android.os.Handler;

import scheduling.Scheduler;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CoreModule_TaFactory implements Factory {
  private final CoreModule module;

  private final Provider scheduleManagerProvider;

  private final Provider handlerProvider;

  private final Provider textManagerProvider;

  public CoreModule_TaFactory(
      CoreModule module,
      Provider scheduleManagerProvider,
      Provider handlerProvider,
      Provider textManagerProvider) {
    this.module = module;
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.handlerProvider = handlerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  @Override
  public Scheduler get() {
    // Each provider is read and cast when get runs, not at construction. A provider bound to the
    // wrong type therefore shows up as a ClassCastException at this point rather than earlier.
    return provideScheduleHandler(
        module,
        (ScheduleManager) scheduleManagerProvider.get(),
        (Handler) handlerProvider.get(),
        (TextManager) textManagerProvider.get());
  }

  /**
   * Argument order must match the constructor, since all three providers share the type Provider and a
   * swap would not be caught at compile time.
   */
  public static CoreModule_TaFactory create(
      CoreModule module,
      Provider scheduleManagerProvider,
      Provider handlerProvider,
      Provider textManagerProvider) {
    return new CoreModule_TaFactory(
        module, scheduleManagerProvider, handlerProvider, textManagerProvider);
  }

  /**
   * Any null returned by the module method is turned into a NullPointerException by
   * checkNotNullFromProvides, so callers never receive a null Scheduler.
   */
  public static Scheduler provideScheduleHandler(
      CoreModule instance, ScheduleManager scheduleManager, Handler handler, TextManager textManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommandStatusRetriever(scheduleManager, handler, textManager));
  }
}
