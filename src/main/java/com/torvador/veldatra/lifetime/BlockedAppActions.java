/*
 * Defines three action names, each built from this class's canonical name plus a suffix, so every
 * name carries the full class name as a prefix.
 */
package com.torvador.veldatra.lifetime;

public abstract class BlockedAppActions {

    public static final String APP_ADDED_TO_BLOCKED =
            BlockedAppActions.class.getCanonicalName() + ".APP_ADDED_TO_BLOCKED";
    public static final String APP_TIME_LIMIT_SET =
            BlockedAppActions.class.getCanonicalName() + ".APP_TIME_LIMIT_SET";
    public static final String APP_EXCLUDED_FROM_BLOCKED =
            BlockedAppActions.class.getCanonicalName() + ".APP_EXCLUDED_FROM_BLOCKED";
}
