/*
 * Supplies the browser packages treated as supported: the white-label package always, plus Chrome
 * only while the last known subscription state is subscribed.
 */
package com.torvador.veldatra.appcontrol;

import com.torvador.veldatra.VeldaTraSettings;
import com.jalvivex.core.applications.SupportedBrowserProvider;
import app.device2.WhiteLabelManager;

import java.util.HashSet;
import java.util.Set;

public class SpinSupportedBrowserProvider implements SupportedBrowserProvider {
    private final Set<String> supportedBrowsers = new HashSet<>();

    private final VeldaTraSettings settings;

    public SpinSupportedBrowserProvider(WhiteLabelManager whitelabelManager, VeldaTraSettings settings) {
        this.settings = settings;
        supportedBrowsers.add(whitelabelManager.getPackageName());
        if (settings.isLastKnownSubscriptionSubscribed()) {
            supportedBrowsers.add("com.android.chrome");
        }
    }

    @Override
    public Set<String> getSupportedBrowserPackages() {
        // The subscription state is re-read on each call, and the shared set is edited in place
        // and returned, so callers see later subscription changes in that same mutable set.
        if (settings.isLastKnownSubscriptionSubscribed()) {
            supportedBrowsers.add("com.android.chrome");
        } else {
            supportedBrowsers.remove("com.android.chrome");
        }
        return supportedBrowsers;
    }
}
