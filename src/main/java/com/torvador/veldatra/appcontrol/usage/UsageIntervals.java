/*
 * Turns usage events into per-app foreground intervals within a time range, and finds which parts
 * of an interval are absent from a list of intervals already recorded. DurableUsageRecorder calls
 * computeForegroundIntervals for each recovery window and then subtractIntervals against the usage
 * store. Component names are normalized to package/class form before they are compared or passed
 * to the limit predicate.
 */
package com.torvador.veldatra.appcontrol.usage;

import com.jalvivex.core.model.AppUsageModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.BiPredicate;

public abstract class UsageIntervals {

    public enum UsageEventType {
        RESUME,
        PAUSE,
        SCREEN_ON,
        SCREEN_OFF,
        LOCK,
        UNLOCK,
        SHUTDOWN,
        STARTUP,
    }

    public static final class UsageEvent {
        public final long timestamp;
        public final UsageEventType type;
        public final String packageName;
        public final String className;

        public UsageEvent(long timestamp, UsageEventType type, String packageName, String className) {
            this.timestamp = timestamp;
            this.type = type;
            this.packageName = packageName;
            this.className = className;
        }
    }

    /**
     * Drops intervals with no package, zero or negative length, or no limit for the app, so
     * callers may close an interval without checking first.
     */
    private static void addInterval(List intervals, String packageName, String className, long startTime, long endTime, BiPredicate hasLimitForApp) {
        if (packageName != null
                && !packageName.isEmpty()
                && endTime > startTime
                && hasLimitForApp.test(packageName, buildComponentName(packageName, className))) {
            intervals.add(new AppUsageModel(packageName, startTime, endTime, 1));
        }
    }

    private static AppUsageModel sliceModel(AppUsageModel usage, long startTime, long endTime) {
        return new AppUsageModel(usage.getBundleId(), startTime, endTime, usage.getSubType());
    }

    /**
     * Walks the recorded intervals by start time with a cursor at the end of covered time,
     * ignoring other apps and empty intervals. Candidate 0–100 against 20–30, 25–50 and 70–120
     * yields 0–20 and 50–70. With nothing recorded, the whole candidate comes back as one slice.
     */
    public static List subtractIntervals(AppUsageModel candidate, List alreadyRecorded) {
        List existing = new ArrayList(alreadyRecorded);
        existing.sort(Comparator.comparingLong(AppUsageModel::getStartTime));
        List missing = new ArrayList();
        long cursor = candidate.getStartTime();
        for (AppUsageModel current : (List<AppUsageModel>) existing) {
            if (!candidate.getBundleId().equals(current.getBundleId())
                    || current.getEndTime() <= cursor
                    || current.getEndTime() <= current.getStartTime()) {
                continue;
            }
            if (current.getStartTime() >= candidate.getEndTime()) {
                break;
            }
            if (current.getStartTime() > cursor) {
                missing.add(sliceModel(candidate, cursor, current.getStartTime()));
            }
            cursor = Math.max(cursor, current.getEndTime());
            if (cursor >= candidate.getEndTime()) {
                return missing;
            }
        }
        if (cursor < candidate.getEndTime()) {
            missing.add(sliceModel(candidate, cursor, candidate.getEndTime()));
        }
        return missing;
    }

    /**
     * Drops any prefix up to a slash and resolves a leading dot against the package: com.a with
     * .Main or com.a/.Main gives com.a/com.a.Main, and com.b.X gives com.a/com.b.X. Applying it to
     * its own output returns the same value.
     */
    private static String buildComponentName(String packageName, String className) {
        if (className == null || packageName == null) {
            return className;
        }
        String normalized = className.contains("/") ? className.substring(className.indexOf('/') + 1) : className;
        return packageName + "/" + (normalized.startsWith(".") ? packageName + normalized : normalized);
    }

    public static List computeForegroundIntervals(DurableUsageRecorder.Session session, long fromMs, long toMs, boolean trustedSeed, List events, BiPredicate hasLimitForApp) {
        List sorted = new ArrayList(events);
        sorted.sort(Comparator.comparingLong((UsageEvent event) -> event.timestamp));
        List intervals = new ArrayList();
        // Only a trusted seed assumes the session's app was in the foreground from fromMs;
        // otherwise nothing is open until the first accepted RESUME.
        String packageName = trustedSeed ? session.packageName : null;
        String className = trustedSeed ? session.activity : null;
        long start = fromMs;
        boolean interactive = true;
        boolean shutdown = false;
        boolean keyguard = false;
        for (UsageEvent event : (List<UsageEvent>) sorted) {
            // Events before the session was first observed or after the window end are ignored.
            if (event.timestamp < session.observedTime || event.timestamp > toMs) {
                continue;
            }
            // A startup ends any open app without recording it and treats the screen as off until
            // a SCREEN_ON arrives.
            if (event.type == UsageEventType.STARTUP) {
                interactive = false;
                shutdown = false;
                keyguard = false;
                packageName = null;
                continue;
            }
            if (shutdown) {
                continue;
            }
            // A pause closes the open app only for the same package and, when it names a class,
            // the same component; a pause for another activity leaves the interval open.
            boolean pauseActive = event.type == UsageEventType.PAUSE
                    && Objects.equals(packageName, event.packageName)
                    && (event.className == null
                    || Objects.equals(buildComponentName(packageName, className), buildComponentName(packageName, event.className)));
            // Any resume closes the current app at the event time, even when the screen state then
            // keeps the new app from opening.
            if (event.type == UsageEventType.RESUME || pauseActive || event.type == UsageEventType.SCREEN_OFF || event.type == UsageEventType.LOCK || event.type == UsageEventType.SHUTDOWN) {
                addInterval(intervals, packageName, className, start, event.timestamp, hasLimitForApp);
                packageName = null;
            }
            switch (event.type) {
                case RESUME:
                    if (interactive && !keyguard) {
                        packageName = event.packageName;
                        className = buildComponentName(packageName, event.className);
                        // An interval never starts before fromMs, even when the resume is earlier.
                        start = Math.max(fromMs, event.timestamp);
                    }
                    break;
                case SCREEN_ON:
                    interactive = true;
                    break;
                case SCREEN_OFF:
                    interactive = false;
                    break;
                case LOCK:
                    keyguard = true;
                    break;
                case UNLOCK:
                    keyguard = false;
                    break;
                case SHUTDOWN:
                    shutdown = true;
                    break;
                default:
                    break;
            }
        }
        // Whatever is still open at the end runs to toMs.
        addInterval(intervals, packageName, className, start, toMs, hasLimitForApp);
        return intervals;
    }
}
