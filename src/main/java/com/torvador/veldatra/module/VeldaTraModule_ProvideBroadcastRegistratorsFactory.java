/*
 * Produces a Set of ImplicitBroadcastRegistrationLifecycleObserver by passing a
 * MediatedBroadcastRegistrationObserver and an AppInstallationObserver to the module's
 * provideBroadcastRegistrators. Both providers are stored at construction and read only when get()
 * runs, mediated observer first. The module's set is returned unchanged after a null check, so the
 * module decides its contents and whether it can be changed.
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import com.jalvivex.core.android.ImplicitBroadcastRegistrationLifecycleObserver;
import com.jalvivex.core.android.MediatedBroadcastRegistrationObserver;
import com.jalvivex.core.appmgmt.AppInstallationObserver;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.Set;

public final class VeldaTraModule_ProvideBroadcastRegistratorsFactory implements Factory<Set<ImplicitBroadcastRegistrationLifecycleObserver>> {
  private final VeldaTraModule module;

  /**
   * Read on every get(), before the installation observer.
   */
  private final Provider<MediatedBroadcastRegistrationObserver> mediatedBroadcastRegistrationObserverProvider;

  private final Provider<AppInstallationObserver> appInstallationObserverProvider;

  public VeldaTraModule_ProvideBroadcastRegistratorsFactory(
      VeldaTraModule module,
      Provider<MediatedBroadcastRegistrationObserver> mediatedBroadcastRegistrationObserverProvider,
      Provider<AppInstallationObserver> appInstallationObserverProvider) {
    this.module = module;
    this.mediatedBroadcastRegistrationObserverProvider = mediatedBroadcastRegistrationObserverProvider;
    this.appInstallationObserverProvider = appInstallationObserverProvider;
  }

  @Override
  public Set<ImplicitBroadcastRegistrationLifecycleObserver> get() {
    // Each call reads both providers and calls the module again. Whether two calls share one set
    // depends on the module and on the providers' own scoping.
    return provideBroadcastRegistrators(module, mediatedBroadcastRegistrationObserverProvider.get(), appInstallationObserverProvider.get());
  }

  public static VeldaTraModule_ProvideBroadcastRegistratorsFactory create(
      VeldaTraModule module,
      Provider<MediatedBroadcastRegistrationObserver> mediatedBroadcastRegistrationObserverProvider,
      Provider<AppInstallationObserver> appInstallationObserverProvider) {
    return new VeldaTraModule_ProvideBroadcastRegistratorsFactory(module, mediatedBroadcastRegistrationObserverProvider, appInstallationObserverProvider);
  }

  public static Set<ImplicitBroadcastRegistrationLifecycleObserver> provideBroadcastRegistrators(
      VeldaTraModule instance, MediatedBroadcastRegistrationObserver mediatedObserver,
      AppInstallationObserver appInstallationObserver) {
    // A null set from the module raises a NullPointerException here. An empty set passes the check
    // and is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideBroadcastRegistrators(mediatedObserver, appInstallationObserver));
  }
}
