/*
 * Overrides reboot so that it goes through the Knox PasswordPolicy, while the rest of the power
 * handling stays in BaseDevicePowerManager.
 */
package com.jalvivex.mdm_samsung_mdm4.device;

import android.os.PowerManager;

import com.samsung.android.knox.devicesecurity.PasswordPolicy;
import com.jalvivex.core.Logger;
import com.jalvivex.core.android.BaseDevicePowerManager;

public class DevicePowerManagerMdm4 extends BaseDevicePowerManager {
    private final PasswordPolicy passwordPolicy;
    private final Logger logger;

    public DevicePowerManagerMdm4(PowerManager powerManager, PasswordPolicy passwordPolicy, Logger logger){
        super(powerManager, logger);
        this.passwordPolicy = passwordPolicy;
        this.logger = logger;
    }

    @Override
    public void reboot(){
        try{
            passwordPolicy.reboot("admin");
        }catch (SecurityException e){
            // A refused reboot is only logged, so the caller gets no exception and no result.
            // Other runtime exceptions still propagate.
            logger.warn("[DevicePowerManagerMdm4] cannot reboot the device: " + e);
        }
    }

}
