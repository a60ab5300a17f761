/*
 * Static setters that assign the lock manager and settings directly into AppBlockerActivity's
 * fields. Each call overwrites the field, and nothing is checked for null.
 */
package com.torvador.veldatra.ui.appblock;

import com.torvador.veldatra.preventremoval.LockAppManager;

import app.veldatra.settings.VeldaTraSettings;

public abstract class AppBlockerActivityMembersInjector {
  public static void injectLockAppManager(AppBlockerActivity instance, LockAppManager lockAppManager) {
    instance.lockAppManager = lockAppManager;
  }

  public static void injectSettings(AppBlockerActivity instance, VeldaTraSettings settings) {
    instance.settings = settings;
  }
}
