/*
 * Supplies the accessibility processor list to Dagger by passing a logger and an ExecutorService
 * to provideAccessibilityProcessors. A static helper rejects a null return. Consumers see the
 * processors only through the AccessibilityEventListener interface.
 */
package com.jalvivex.joint;

import app.accessibility.AccessibilityEventListener;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.Logger2;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class PlatformDependentModule_ProvideAccessibilityProcessorsFactory implements Factory<List<AccessibilityEventListener>> {
  private final PlatformDependentModule module;

  private final Provider<Logger2> loggerProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  public PlatformDependentModule_ProvideAccessibilityProcessorsFactory(PlatformDependentModule module, Provider<Logger2> loggerProvider, Provider<ExecutorService> executorServiceProvider) {


    this.module = module;
    this.loggerProvider = loggerProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public List<AccessibilityEventListener> get() {
    // Each call builds a new fixed-size list of three new processors. A single shared list comes
    // only from the @Singleton scope on the module method, not from this class.
    return provideAccessibilityProcessors(module, loggerProvider.get(), executorServiceProvider.get());
  }

  public static PlatformDependentModule_ProvideAccessibilityProcessorsFactory create(PlatformDependentModule module, Provider<Logger2> loggerProvider, Provider<ExecutorService> executorServiceProvider) {
    return new PlatformDependentModule_ProvideAccessibilityProcessorsFactory(module, loggerProvider, executorServiceProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, which the shown module method never
   * does because Arrays.asList always returns a list.
   */
  public static List<AccessibilityEventListener> provideAccessibilityProcessors(PlatformDependentModule instance, Logger2 logger, ExecutorService executorService) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccessibilityProcessors(logger, executorService));
  }
}
