package com.jalvivex.core.modules;

import text.TextManager;
import C5.a_2;

import app.device.ScheduleManager;

import android.os.Handler;

import scheduling.Scheduler;

import i5.b_2;
import i5.c_2;

public final class CoreModule_TaFactory implements c_2 {
  private final CoreModule module;

  private final a_2 scheduleManagerProvider;

  private final a_2 handlerProvider;

  private final a_2 textManagerProvider;

  public CoreModule_TaFactory(
      CoreModule module,
      a_2 scheduleManagerProvider,
      a_2 handlerProvider,
      a_2 textManagerProvider) {
    this.module = module;
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.handlerProvider = handlerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  /**
   * The providers are resolved on every call, in the same order as the parameters of
   * provideScheduleHandler: schedule manager, handler, text manager.
   */
  @Override
  public Scheduler get() {
    return provideScheduleHandler(
        module,
        (ScheduleManager) scheduleManagerProvider.get(),
        (Handler) handlerProvider.get(),
        (TextManager) textManagerProvider.get());
  }

  /**
   * Argument order must match the constructor, since all three providers share the type a_2 and a
   * swap would not be caught at compile time.
   */
  public static CoreModule_TaFactory create(
      CoreModule module,
      a_2 scheduleManagerProvider,
      a_2 handlerProvider,
      a_2 textManagerProvider) {
    return new CoreModule_TaFactory(
        module, scheduleManagerProvider, handlerProvider, textManagerProvider);
  }

  public static Scheduler provideScheduleHandler(
      CoreModule instance, ScheduleManager scheduleManager, Handler handler, TextManager textManager) {
    return b_2.d(instance.provideCommandStatusRetriever(scheduleManager, handler, textManager));
  }
}
