/*
 * Reasons an application or activity can be blocked, passed on, for example, when the message-box
 * intent is created.
 */
package com.jalvivex.core.applications;

public enum BlockReason {
    AdminProhibited,
    LockdownMode,
    SettingsPackage,
    OutOfSchedule,
    TimeOut,
    DayLimit,
    AppIsProhibited,
    BrowserBlocked,
    None,
    PowerSettings,
    ProhibitedArea,
    WebBrowser,
    EmbeddedBrowser,
    RecentApps,
    MultiUser,
    AppTimeLimit,
    AppTimeSchedule
}
