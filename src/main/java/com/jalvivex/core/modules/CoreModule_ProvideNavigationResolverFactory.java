/*
 * Hands the Android PackageManager to CoreModule.provideNavigationResolver to obtain a
 * NavigationResolver. The PackageManager provider is kept unresolved until get runs. Both get and
 * the static provideNavigationResolver end in checkNotNullFromProvides, which throws a
 * NullPointerException when the module returns null.
 */
package com.jalvivex.core.modules;

import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.jalvivex.core.lockdown.NavigationResolver;

public final class CoreModule_ProvideNavigationResolverFactory implements Factory<NavigationResolver> {
  private final CoreModule module;

  private final Provider<PackageManager> packageManagerProvider;

  public CoreModule_ProvideNavigationResolverFactory(CoreModule module,
      Provider<PackageManager> packageManagerProvider) {
    this.module = module;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public NavigationResolver get() {
    // No resolver is stored, so each get queries the PackageManager provider and the module again.
    return provideNavigationResolver(module, packageManagerProvider.get());
  }

  public static CoreModule_ProvideNavigationResolverFactory create(CoreModule module,
      Provider<PackageManager> packageManagerProvider) {
    return new CoreModule_ProvideNavigationResolverFactory(module, packageManagerProvider);
  }

  public static NavigationResolver provideNavigationResolver(CoreModule module,
      PackageManager packageManager) {
    return Preconditions.checkNotNullFromProvides(module.provideNavigationResolver(packageManager));
  }
}
