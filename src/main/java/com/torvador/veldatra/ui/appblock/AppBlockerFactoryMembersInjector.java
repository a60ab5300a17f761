/*
 * Static setters that write the five dependencies of AppBlockerViewModel.Factory straight into its
 * @Inject fields, bypassing the constructor. All five must be set, by these or by injectComponent,
 * before Factory.create runs. The new view model reads settings in its constructor and keeps the
 * other four for later calls.
 */
package com.torvador.veldatra.ui.appblock;

import com.torvador.veldatra.preventremoval.LockAppManager;

import java.util.concurrent.ExecutorService;

import app.accountability.AccountabilityPolicy;
import app.veldatra.settings.VeldaTraSettings;
import com.torvador.veldatra.appblock.BlockedAppsRepository;

public abstract class AppBlockerFactoryMembersInjector {
  public static void injectBlockedAppRepository(AppBlockerViewModel.Factory instance,
      BlockedAppsRepository blockedAppsRepository) {
    instance.blockedAppsRepository = blockedAppsRepository;
  }

  public static void injectLockAppManager(AppBlockerViewModel.Factory instance,
      LockAppManager lockAppManager) {
    instance.lockAppManager = lockAppManager;
  }

  public static void injectAccountabilityManager(AppBlockerViewModel.Factory instance,
      AccountabilityPolicy accountabilityManager) {
    instance.accountabilityManager = accountabilityManager;
  }

  public static void injectExecutorService(AppBlockerViewModel.Factory instance,
      ExecutorService executorService) {
    instance.executorService = executorService;
  }

  public static void injectSettings(AppBlockerViewModel.Factory instance,
      VeldaTraSettings settings) {
    instance.settings = settings;
  }
}
