package app.component;

import android.os.Bundle;

import app.device2.DeviceSettings;
import com.jalvivex.core.device.DeviceManager;
import com.jalvivex.core.notification.NotificationListener;

public class DeviceStateHandler implements NotificationListener
{
    private final DeviceManager policy;
    private final DeviceSettings sessionState;

    public DeviceStateHandler(DeviceManager policy, DeviceSettings sessionState)
    {
        this.policy = policy;
        this.sessionState = sessionState;
    }

    /**
     * Action and extras are ignored. The background services are updated only while the session
     * is in user mode; otherwise the event does nothing.
     */
    @Override
    public void onNotification(String action, Bundle extras)
    {
        if (sessionState.isUserMode())
        {
            policy.updateBackgroundServices();
        }
    }
}
