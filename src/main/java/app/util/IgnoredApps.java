/*
 * Holds two shared sets of names, one of package names and one with an activity class name. Both
 * are plain mutable HashSets, so an add or remove by any caller changes them for every other
 * caller.
 */
package app.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public abstract class IgnoredApps {

    public static final Set ignoredPackages = new HashSet(Arrays.asList(new String[]{"com.android.systemui", "com.android.settings", "com.android.settingsaccessibility", "com.samsung.accessibility", "com.huawei.systemmanager", "com.miui.securitycenter"}));
    public static final Set ignoredActivities = new HashSet(Arrays.asList(new String[]{"com.samsung.accessibility.core.winset.activity.SubSettings"}));

}
