package app.component;

import android.os.Bundle;

import app.device2.DeviceSettings;
import app.device3.PolicyManager;
import com.jalvivex.core.notification.NotificationListener;

public class DeviceStateHandler implements NotificationListener
{
    private final PolicyManager policy;
    private final DeviceSettings sessionState;

    public DeviceStateHandler(PolicyManager policy, DeviceSettings sessionState)
    {
        this.policy = policy;
        this.sessionState = sessionState;
    }

    /**
     * Action and extras are ignored. Policy is re-enforced only while the session is in user mode;
     * otherwise the event does nothing.
     */
    @Override
    public void onNotification(String action, Bundle extras)
    {
        if (sessionState.isUserMode())
        {
            policy.enforcePolicy();
        }
    }
}
