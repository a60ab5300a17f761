/*
 * Builds the screen shown when an app, a browser or some other area is blocked, choosing its
 * title, description, icon and extra buttons from the BlockReason. constructScreen drives one
 * BlockedAreaScreenBuilder through a switch. It takes the app name and icon from the application
 * manager, the daily usage allowance from the per-application usage controller, and the
 * subscription state and preferred browser from settings. The extra buttons are BlockedAreaAction
 * objects whose click handlers start activities, launch a browser package or show the current
 * activity, all through the stored Context.
 */
package com.torvador.veldatra.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.torvador.veldatra.R;
import com.torvador.veldatra.VeldaTraSettings;
import com.torvador.veldatra.lifetime.VeldaTraApplication;
import com.torvador.veldatra.ui.appblock.AppBlockerActivity;
import com.jalvivex.core.Logger;
import com.jalvivex.core.applications.BlockReason;
import com.jalvivex.core.applications.PreferredBrowser;
import com.jalvivex.core.applications.PreferredBrowserHolder;
import com.jalvivex.core.managers.ApplicationManager;
import com.jalvivex.core.managers.BaseApplicationManager;
import com.jalvivex.core.managers.TodaysPerApplicationUsageController;
import app.device2.WhiteLabelManager;
import com.jalvivex.core.ui.areablocked.BlockedAreaAction;
import com.jalvivex.core.ui.areablocked.BlockedAreaConstructor;
import com.jalvivex.core.ui.areablocked.BlockedAreaScreen;
import com.jalvivex.core.ui.areablocked.BlockedAreaScreenBuilder;
import com.jalvivex.core.utils.IntentUtils;
import com.jalvivex.core.utils.TimeUtil;

public class SpinBlockedAreaConstructor implements BlockedAreaConstructor {

    /**
     * Used for strings, drawables and every startActivity call. When it is not an Activity,
     * Android requires FLAG_ACTIVITY_NEW_TASK on started activities, which is why intents below
     * add that flag.
     */
    private final Context context;
    private final WhiteLabelManager whitelabelManager;
    private final ApplicationManager applicationManager;
    private final VeldaTraSettings spinSettings;
    private final PreferredBrowserHolder preferredBrowserHolder;
    private final TodaysPerApplicationUsageController perApplicationUsageController;
    private final Logger logger;

    public SpinBlockedAreaConstructor(Context context,
                                      WhiteLabelManager whitelabelManager,
                                      ApplicationManager applicationManager,
                                      VeldaTraSettings spinSettings,
                                      PreferredBrowserHolder preferredBrowserHolder,
                                      TodaysPerApplicationUsageController perApplicationUsageController,
                                      Logger logger) {
        this.context = context;
        this.whitelabelManager = whitelabelManager;
        this.applicationManager = applicationManager;
        this.spinSettings = spinSettings;
        this.preferredBrowserHolder = preferredBrowserHolder;
        this.perApplicationUsageController = perApplicationUsageController;
        this.logger = logger;
    }

    @Override
    public BlockedAreaScreen constructScreen(String blockedPackage, BlockReason reason) {

        // Resolved once up front and reused by the time-limit and browser texts.
        String blockedAppName = BaseApplicationManager.getAppName(context, blockedPackage);

        BlockedAreaScreenBuilder screenBuilder = new BlockedAreaScreenBuilder();
        // Read only by the AppIsProhibited branch, to choose between the app-specific and the
        // generic title and icon.
        boolean isAppInstalled = applicationManager.isInstalled(blockedPackage);
        String title;
        switch (reason) {
            case AppTimeLimit:
                // The value comes from getAllowedUsageInSeconds; a null result is formatted as 0,
                // so TimeUtil.formatDuration never receives null.
                Integer allowedMinutesLimitPerDay = perApplicationUsageController.getAllowedUsageInSeconds(blockedPackage);
                String dailyLimitOfThisAppFormatted = TimeUtil.formatDuration(allowedMinutesLimitPerDay != null
                        ? allowedMinutesLimitPerDay
                        : 0);
                // The description template gets the formatted allowance first and the app name
                // second; the stats button is the only extra action here.
                screenBuilder.setBlockerTitle(context.getString(R.string.app_daily_limit_up_title))
                        .setBlockerDescription(context.getString(R.string.app_daily_limit_description_template, dailyLimitOfThisAppFormatted, blockedAppName))
                        .addExtraAction(createViewStatsAction())
                        .setAppIcon(findAppIcon(blockedPackage));
                break;
            case AppIsProhibited:
                // For a package that is not installed, the generic restricted-area title and this
                // app's own icon are used instead of the package's name and icon.
                if (isAppInstalled) {
                    title = context.getString(R.string.app_blocked_title_template, BaseApplicationManager.getAppName(context, blockedPackage));
                } else {
                    title = context.getString(R.string.restricted_area_title);
                }
                screenBuilder.setBlockerTitle(title)
                        .setBlockerDescription(context.getString(R.string.app_blocked_description))
                        .addExtraAction(
                                createReviewBlockedAppsAction(),
                                createViewStatsAction())
                        .setAppIcon(findAppIcon(isAppInstalled ? blockedPackage : context.getPackageName()));
                break;
            // Both browser reasons share this branch. A subscribed user whose preferred browser is
            // SPIN gets the premium description and two buttons, the createOpenChromeAction one
            // and then the createOpenSpinAction one. An unsubscribed user with another preferred
            // browser gets the free description and no buttons.
            case BrowserBlocked:
            case WebBrowser:
                boolean isSubscribed = spinSettings.isLastKnownSubscriptionSubscribed();
                int descriptionRes = isSubscribed
                        ? R.string.browser_blocked_description_premium
                        : R.string.browser_blocked_description_free;
                screenBuilder.setBlockerTitle(context.getString(R.string.browser_blocked_title_template, blockedAppName))
                        .setBlockerDescription(context.getString(descriptionRes));
                if (isSubscribed) {
                    screenBuilder.addExtraAction(createOpenChromeAction());
                }
                if (preferredBrowserHolder.getPreferredBrowser() == PreferredBrowser.SPIN) {
                    screenBuilder.addExtraAction(createOpenSpinAction());
                }
                screenBuilder.setAppIcon(findAppIcon(blockedPackage));
                break;
            case EmbeddedBrowser:
                // getDrawable may return null, so the red tint is applied only when a drawable
                // comes back; this case sets no description and no extra buttons.
                Drawable icon = context.getDrawable(R.drawable.ic_block_black_96dp);
                if (icon != null) {
                    icon.setTint(ContextCompat.getColor(context, R.color.red));
                }
                screenBuilder.setBlockerTitle(context.getString(R.string.embedded_browser_blocked_title))
                        .setAppIcon(icon);
                break;
            // Every other reason gets the generic restricted-area texts and this app's own icon.
            default:
                screenBuilder.setBlockerTitle(context.getString(R.string.restricted_area_title))
                        .setBlockerDescription(context.getString(R.string.restricted_area_description))
                        .setAppIcon(findAppIcon(context.getPackageName()));
        }
        return screenBuilder.build();
    }

    /**
     * Returns null after logging when the package name is not found, and callers pass that null on
     * to setAppIcon. Only NameNotFoundException is caught; any other exception propagates.
     */
    private Drawable findAppIcon(String packageName) {
        Drawable appIcon = null;
        try {
            appIcon = applicationManager.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            logger.error("Can't find icon for %s", packageName);
        }
        return appIcon;
    }

    private BlockedAreaAction createReviewBlockedAppsAction() {
        return new BlockedAreaAction(
                context.getString(R.string.app_blocked_review_blocked_action),
                (v) -> context.startActivity(createAppBlockerIntent()));
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is always added, because the click runs against the stored Context,
     * which need not be an Activity.
     */
    private Intent createAppBlockerIntent() {
        return AppBlockerActivity.getStartIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * A click hands the stored context to the application's showCurrentActivity.
     */
    private BlockedAreaAction createViewStatsAction() {
        return new BlockedAreaAction(
                context.getString(R.string.app_blocked_view_stats_action),
                (view) -> VeldaTraApplication.getInstance().showCurrentActivity(context));
    }

    /**
     * If there is no launch intent for the white-label package, the click shows a long install
     * toast and then calls showCurrentActivity instead of starting anything.
     */
    private BlockedAreaAction createOpenSpinAction() {
        return new BlockedAreaAction(
                context.getString(R.string.open_spin),
                (view) -> {
                    Intent browserIntent = createSpinBrowserIntent();
                    if (browserIntent != null) {
                        context.startActivity(browserIntent);
                    } else {
                        Toast.makeText(context, R.string.install_spin, Toast.LENGTH_LONG).show();
                        VeldaTraApplication.getInstance().showCurrentActivity(context);
                    }
                }
        );

    }

    private BlockedAreaAction createOpenChromeAction() {
        return new BlockedAreaAction(
                context.getString(R.string.open_chrome),
                (view) -> {
                    // The subscription is read again at click time, since the button was added
                    // from the value read when the screen was built and the setting may have
                    // changed since. An unsubscribed click goes to the subscription flow instead.
                    if (!spinSettings.isLastKnownSubscriptionSubscribed()) {
                        askToSubscribe();
                        return;
                    }
                    Intent chromeIntent = createChromeBrowserIntent();
                    if (chromeIntent != null) {
                        context.startActivity(chromeIntent);
                    } else {
                        Toast.makeText(context, R.string.install_chrome, Toast.LENGTH_LONG).show();
                        VeldaTraApplication.getInstance().showCurrentActivity(context);
                    }
                }
        );

    }

    /**
     * Unlike createAppBlockerIntent, this adds the new-task flag only when the context is not an
     * Activity, so when started from an Activity the subscription flow stays in the current task.
     */
    private void askToSubscribe() {
        Intent startSubscriptionFlowIntent = MainActivity.getStartSubscriptionFlowIntent(context);
        if (!(context instanceof Activity)) {
            startSubscriptionFlowIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(startSubscriptionFlowIntent);
    }

    private Intent createSpinBrowserIntent() {
        // The package launched by the Spin action is whatever the white-label manager reports, not
        // a fixed name.
        String browserPackageName = whitelabelManager.getPackageName();

        return IntentUtils.createLaunchIntentForPackage(context, browserPackageName);
    }

    private Intent createChromeBrowserIntent() {
        // Uses a fixed package name. IntentUtils decides whether a launch intent exists, and on
        // null the caller shows the install toast.
        String browserPackageName = "com.android.chrome";

        return IntentUtils.createLaunchIntentForPackage(context, browserPackageName);
    }
}
