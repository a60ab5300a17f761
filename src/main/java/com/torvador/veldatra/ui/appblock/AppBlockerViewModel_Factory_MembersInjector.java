/*
 * Fills the five dependency fields of an AppBlockerViewModel.Factory, the factory type both app
 * blocker fragments receive. injectMembers takes one value from each stored provider in a fixed
 * order: repository, lock app manager, accountability manager, executor service, then settings.
 * Each static inject method assigns its value directly to the factory's field. This class sets
 * those fields only through injectMembers or the individual static inject methods.
 */
package com.torvador.veldatra.ui.appblock;

import com.torvador.veldatra.VeldaTraSettings;
import com.torvador.veldatra.accountability.AccountabilityManager;
import com.torvador.veldatra.appblock.BlockedAppsRepository;
import com.torvador.veldatra.preventremoval.LockAppManager;

import dagger.MembersInjector;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class AppBlockerViewModel_Factory_MembersInjector implements MembersInjector<AppBlockerViewModel.Factory> {
  private final Provider<BlockedAppsRepository> blockedAppsRepositoryProvider;

  private final Provider<LockAppManager> lockAppManagerProvider;

  private final Provider<AccountabilityManager> accountabilityManagerProvider;

  /**
   * Whatever ExecutorService the binding provides is stored as is; this class neither creates it
   * nor shuts it down.
   */
  private final Provider<ExecutorService> executorServiceProvider;

  private final Provider<VeldaTraSettings> settingsProvider;

  public AppBlockerViewModel_Factory_MembersInjector(
      Provider<BlockedAppsRepository> blockedAppsRepositoryProvider,
      Provider<LockAppManager> lockAppManagerProvider,
      Provider<AccountabilityManager> accountabilityManagerProvider,
      Provider<ExecutorService> executorServiceProvider,
      Provider<VeldaTraSettings> settingsProvider) {
    this.blockedAppsRepositoryProvider = blockedAppsRepositoryProvider;
    this.lockAppManagerProvider = lockAppManagerProvider;
    this.accountabilityManagerProvider = accountabilityManagerProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Static builder equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<AppBlockerViewModel.Factory> create(
      Provider<BlockedAppsRepository> blockedAppsRepositoryProvider,
      Provider<LockAppManager> lockAppManagerProvider,
      Provider<AccountabilityManager> accountabilityManagerProvider,
      Provider<ExecutorService> executorServiceProvider,
      Provider<VeldaTraSettings> settingsProvider) {
    return new AppBlockerViewModel_Factory_MembersInjector(blockedAppsRepositoryProvider, lockAppManagerProvider, accountabilityManagerProvider, executorServiceProvider, settingsProvider);
  }

  /**
   * Each call asks every provider again, so two injected factories may share objects or get
   * separate ones, depending on the bindings.
   */
  @Override
  public void injectMembers(AppBlockerViewModel.Factory instance) {
    injectBlockedAppsRepository(instance, blockedAppsRepositoryProvider.get());
    injectLockAppManager(instance, lockAppManagerProvider.get());
    injectAccountabilityManager(instance, accountabilityManagerProvider.get());
    injectExecutorService(instance, executorServiceProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectBlockedAppsRepository(AppBlockerViewModel.Factory instance,
      BlockedAppsRepository blockedAppsRepository) {
    instance.blockedAppsRepository = blockedAppsRepository;
  }

  public static void injectLockAppManager(AppBlockerViewModel.Factory instance,
      LockAppManager lockAppManager) {
    instance.lockAppManager = lockAppManager;
  }

  public static void injectAccountabilityManager(AppBlockerViewModel.Factory instance,
      AccountabilityManager accountabilityManager) {
    instance.accountabilityManager = accountabilityManager;
  }

  /**
   * Assigns without a null check; calling it after injectMembers replaces the executor already
   * set.
   */
  public static void injectExecutorService(AppBlockerViewModel.Factory instance,
      ExecutorService executorService) {
    instance.executorService = executorService;
  }

  public static void injectSettings(AppBlockerViewModel.Factory instance,
      VeldaTraSettings settings) {
    instance.settings = settings;
  }
}
