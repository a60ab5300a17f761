/*
 * Gson-serialized snapshot of the blocking setup: category codes, blocked sites, blocked and
 * time-limited package names, the new-install flag and a browser id. Lombok @Data with final
 * fields generates a constructor that takes them in declaration order.
 */
package com.torvador.veldatra.backup;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;

import java.util.List;
import java.util.Set;

import lombok.Data;

@Data
public class Backup {

    @SerializedName("content_categories")
    public final Set<Integer> contentCategories;
    @SerializedName("blocked_sites")
    public final List<String> blockedSites;
    @SerializedName("blocked_packages")
    public final List<String> blockedPackages;
    @SerializedName("time_limited_packages")
    @Since(2.0)
    public final List<PackageWithTimeLimit> limitedPackages;
    @SerializedName("block_fresh_installs")
    public final boolean blockNewApps;
    @SerializedName("preferred_browser_id")
    public final int preferredBrowserId;

    @Data
    public static class PackageWithTimeLimit {
        @SerializedName("package")
        public final String packageName;
        @SerializedName("limit")
        public final int limitInSeconds;
    }
}
