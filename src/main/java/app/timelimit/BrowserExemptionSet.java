/*
 * Supplies the package names treated as supported browsers. The white-label app's own package is
 * added once at construction. The Chrome package is present only while settings report a
 * last-known subscription.
 */
package app.timelimit;

import com.jalvivex.core.applications.SupportedBrowserProvider;
import app.device2.WhiteLabelManager;
import app.veldatra.settings.VeldaTraSettings;

import java.util.HashSet;
import java.util.Set;

/**
 * Provides the packages that the app will not block.
 */
public class BrowserExemptionSet implements SupportedBrowserProvider {
    /**
     * The same mutable set is returned on every query, so callers see later additions and removals
     * of the Chrome entry.
     */
    private final Set allowedPackages = new HashSet<>();
    private final VeldaTraSettings settings;

    public BrowserExemptionSet(WhiteLabelManager config, VeldaTraSettings settings) {
        this.settings = settings;
        allowedPackages.add(config.getPackageName());
        if (settings.isLastKnownSubscribed()) {
            allowedPackages.add("com.android.chrome");
        }
    }

    @Override
    public Set getSupportedBrowserPackages() {
        // The subscription flag can change after construction, so each query adds or drops Chrome
        // to match it.
        if (settings.isLastKnownSubscribed()) {
            allowedPackages.add("com.android.chrome");
        } else {
            allowedPackages.remove("com.android.chrome");
        }

        return allowedPackages;
    }
}
