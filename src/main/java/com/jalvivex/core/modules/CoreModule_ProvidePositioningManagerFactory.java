/*
 * Supplies a PositioningManager by handing a Logger, an ExecutorService, a NotificationService and
 * a LocationManager to CoreModule.providePositioningManager. The constructor, or create, stores
 * the module and four suppliers. Each get() pulls one value from every supplier and passes them to
 * the static providePositioningManager, which calls the module and rejects a null result. Nothing
 * is cached here, so repeated get() calls reach CoreModule each time.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import com.jalvivex.core.Logger;

import android.location.LocationManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import positioning.PositioningManager;

import com.jalvivex.core.notification.NotificationService;

public final class CoreModule_ProvidePositioningManagerFactory implements Factory<PositioningManager> {
  private final CoreModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public CoreModule_ProvidePositioningManagerFactory(CoreModule module,
      Provider<Logger> loggerProvider, Provider<ExecutorService> executorServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public PositioningManager get() {
    // Java evaluates arguments left to right, so the suppliers are read in the order logger,
    // executor, notification service, then location manager. A supplier that throws stops the
    // later ones from being read and keeps the module from being called.
    return providePositioningManager(module, loggerProvider.get(), executorServiceProvider.get(), notificationServiceProvider.get(), locationManagerProvider.get());
  }

  public static CoreModule_ProvidePositioningManagerFactory create(CoreModule module,
      Provider<Logger> loggerProvider, Provider<ExecutorService> executorServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new CoreModule_ProvidePositioningManagerFactory(module, loggerProvider, executorServiceProvider, notificationServiceProvider, locationManagerProvider);
  }

  /**
   * Callers that already hold the four dependencies can use this without building a factory.
   */
  public static PositioningManager providePositioningManager(CoreModule instance,
      Logger logger, ExecutorService executorService,
      NotificationService notificationService, LocationManager locationManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // either yields a non-null PositioningManager or fails.
    return Preconditions.checkNotNullFromProvides(instance.providePositioningManager(logger, executorService, notificationService, locationManager));
  }
}
