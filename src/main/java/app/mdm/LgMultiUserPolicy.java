/*
 * Reads and sets the multi-user allowance through LGMDMManager, always on behalf of the admin
 * component given at construction.
 */
package app.mdm;

import android.content.ComponentName;

import com.lge.mdm.LGMDMManager;

import app.device4.MultipleUserManager;

public class LgMultiUserPolicy implements MultipleUserManager {

    private final ComponentName adminComponent;
    private final LGMDMManager mdmManager;

    public LgMultiUserPolicy(ComponentName adminComponent) {
        this.adminComponent = adminComponent;

        // Fetched once; both methods reuse this instance.
        mdmManager = LGMDMManager.getInstance();
    }

    @Override
    public void allowMultipleUsers(boolean allowed) {
        mdmManager.setAllowMultiUser(adminComponent, allowed);
    }

    @Override
    public boolean multipleUsersAllowed() {
        return mdmManager.getAllowMultiUser(adminComponent);
    }
}
