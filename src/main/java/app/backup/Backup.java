/*
 * Value holder for one settings backup: category codes, blocked sites and packages, per-package
 * limits in seconds, a new-app flag and a browser id. Lombok generates the constructor and
 * getters.
 */
package app.backup;

import java.util.List;
import java.util.Set;

import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
public class Backup {
    public Set<Integer> contentCategories;
    public List<String> blockedSites;
    public List<String> blockedPackages;
    public List<PackageWithTimeLimit> limitedPackages;
    public boolean blockNewApps;
    public int preferredBrowserId;

    @Value
    @NonFinal
    public static class PackageWithTimeLimit {
        public String packageName;
        public int limitInSeconds;
    }
}
