/*
 * Reports the feature as enabled exactly when session.isPreventUninstall() returns true, reading
 * that flag afresh on each isEnabled call with nothing cached.
 */
package app.component;

import app.device2.DeviceSettings;
import app.device3.DeviceInfo;

public class FeatureStatus
{
    private final DeviceSettings session;
    private final DeviceInfo settings;

    public FeatureStatus(DeviceSettings session, DeviceInfo settings)
    {
        this.session = session;
        this.settings = settings;
    }

    public boolean isEnabled()
    {
        if (!session.isPreventUninstall())
            return false;
        return true;
    }
}
