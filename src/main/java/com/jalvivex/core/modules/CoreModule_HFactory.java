/*
 * Supplies the TelephonyManager from CoreModule.provideTelephonyManager, through get() or the
 * static telephonyManager, which needs only the module instance.
 */
package com.jalvivex.core.modules;

import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_HFactory implements Factory<TelephonyManager> {

    private final CoreModule module;

    @Override
    public TelephonyManager get() {
        return telephonyManager(module);
    }

    public CoreModule_HFactory(CoreModule module) {
        this.module = module;
    }

    public static CoreModule_HFactory create(CoreModule module) {
        return new CoreModule_HFactory(module);
    }

    public static TelephonyManager telephonyManager(CoreModule instance) {
        // If the module returns null, this throws NullPointerException, so a TelephonyManager
        // obtained through this path is never null.
        return Preconditions.checkNotNullFromProvides(instance.provideTelephonyManager());
    }
}
