/*
 * Builds the screen content shown when an app, browser or embedded browser is blocked: a title,
 * description, icon and a set of tappable actions. buildOptions picks the content by BlockReason
 * and fills a BlockedItemOptionsBuilder, while the create*Option helpers wrap each action's label
 * and click handler. Click handlers run later, when tapped, and launch intents through the shared
 * context or send the user home through the application instance. Subscription status is read once
 * while building, to choose the text and decide whether to offer opening in a browser, and read
 * again inside that action's handler.
 */
package com.torvador.veldatra.ui;

import com.jalvivex.core.applications.BlockReason;
import com.jalvivex.core.applications.PreferredBrowser;
import com.jalvivex.core.applications.PreferredBrowserHolder;
import app.device2.WhiteLabelManager;
import app.device4.ApplicationManager;
import app.device4.BaseApplicationManager;
import app.device4.UsageLimiter;
import app.veldatra.settings.VeldaTraSettings;
import app.util.DurationFormatter;
import com.jalvivex.core.utils.IntentUtils;

import logging.Logger2;
import blocking.BlockedItemOption;
import blocking.BlockedItemOptions;
import blocking.BlockedItemOptionsBuilder;
import blocking.BlockedItemOptionsProvider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.torvador.veldatra.R;
import com.torvador.veldatra.lifetime.VeldaTraApplication;
import com.torvador.veldatra.ui.appblock.AppBlockerActivity;
import com.jalvivex.core.ui.ToastHelper;

/**
 * Provider for blocked-item screens; all collaborators are injected through the constructor and
 * held for the factory's lifetime, so the click handlers it creates use the same context and
 * helpers.
 */
public class BlockedItemOptionsFactory implements BlockedItemOptionsProvider {

    private final Context context;
    private final ApplicationManager appInfoProvider;
    private final UsageLimiter timeLimitRepository;
    private final PreferredBrowserHolder modeProvider;
    private final WhiteLabelManager browserResolver;
    private final Logger2 logger;
    private final VeldaTraSettings protectionStatus;

    public BlockedItemOptionsFactory(Context context,
                                     WhiteLabelManager browserResolver,
                                     ApplicationManager appInfoProvider,
                                     VeldaTraSettings protectionStatus,
                                     PreferredBrowserHolder modeProvider,
                                     UsageLimiter timeLimitRepository,
                                     Logger2 logger) {
        this.context = context;
        this.browserResolver = browserResolver;
        this.appInfoProvider = appInfoProvider;
        this.protectionStatus = protectionStatus;
        this.modeProvider = modeProvider;
        this.timeLimitRepository = timeLimitRepository;
        this.logger = logger;
    }

    @Override
    public BlockedItemOptions buildOptions(String packageName, BlockReason type) {
        // Label resolved up front for the time-limit and browser texts; the prohibited-app case
        // resolves it again itself.
        String appName = BaseApplicationManager.getAppLabel(context, packageName);
        BlockedItemOptionsBuilder builder = new BlockedItemOptionsBuilder();
        // Only the AppIsProhibited case reads this; it decides between a named title and a generic
        // one.
        boolean appInstalled = appInfoProvider.isInstalled(packageName);
        switch (type) {
            case AppTimeLimit: {
                // A null usage means nothing was recorded, so it is shown as zero, e.g. null -> 0L
                // -> formatDuration(0).
                final Integer usageToday = timeLimitRepository.getUsage(packageName);
                long usage = 0L;
                if (usageToday != null) {
                    usage = usageToday;
                }

                builder
                        .setTitle(context.getString(R.string.blocked_item_title_app_time_limit))
                        .setDescription(context.getString(R.string.blocked_item_description_app_time_limit, DurationFormatter.formatDuration(usage), appName))
                        .addOptions(createDismissOption())
                        .setIcon(loadAppIcon(packageName));
                break;
            }
            case AppIsProhibited: {
                final String title;
                if (appInstalled) {
                    title = context.getString(R.string.blocked_item_app_blocked_explanation,
                            BaseApplicationManager.getAppLabel(context, packageName));
                } else {
                    title = context.getString(R.string.blocked_item_default_title);
                }

                // An uninstalled package has no icon of its own, so this app's own icon is used
                // instead.
                final String appIconPackage = appInstalled ? packageName : context.getPackageName();

                builder
                        .setTitle(title)
                        .setDescription(context.getString(R.string.blocked_item_app_blocked_description))
                        .addOptions(createAppBlockerOption(), createDismissOption())
                        .setIcon(loadAppIcon(appIconPackage));
                break;
            }
            case BrowserBlocked:
            case WebBrowser: {
                // Read once here to pick the description text and to decide whether the
                // open-in-browser action appears at all.
                boolean openInBrowserOption = protectionStatus.isLastKnownSubscribed();
                int explanationReason;
                if (openInBrowserOption) {
                    explanationReason = R.string.blocked_item_web_browser_description_open_in_browser_enabled;
                } else {
                    explanationReason = R.string.blocked_item_web_browser_description_open_in_browser_disabled;
                }

                builder
                        .setTitle(context.getString(R.string.blocked_item_web_browser_explanation, appName))
                        .setDescription(context.getString(explanationReason));

                // Actions are appended in order, so when both are present the open-in-browser
                // action comes before the default-browser action.
                if (openInBrowserOption) {
                    builder.addOptions(createOpenInBrowserOption());
                }

                // The default-browser action is added only when the preferred browser is
                // PreferredBrowser.SPIN.
                if (modeProvider.getPreferredBrowser() == PreferredBrowser.SPIN) {
                    builder.addOptions(createDefaultBrowserOption());
                }

                builder.setIcon(loadAppIcon(packageName));
                break;
            }
            case EmbeddedBrowser: {
                // getDrawable can return null, hence the guard before tinting; this case sets no
                // description and no actions.
                final Drawable browserIcon = context.getDrawable(R.drawable.block_item_broken);
                if (browserIcon != null) {
                    browserIcon.setTint(ContextCompat.getColor(context, R.color.colorAccent));
                }
                builder
                        .setTitle(context.getString(R.string.blocked_item_embedded_browser_title))
                        .setIcon(browserIcon);
                break;
            }
            default: {
                // Any reason not matched above gets generic text and this app's own icon.
                String defaultExplanation = context.getString(R.string.blocked_item_default_description);
                builder
                        .setTitle(context.getString(R.string.blocked_item_default_title))
                        .setDescription(defaultExplanation)
                        .setIcon(loadAppIcon(context.getPackageName()));
                break;
            }
        }

        return builder.build();
    }

    /**
     * The handler checks subscription again at tap time, so a lapse after the screen was built
     * sends the user to the main screen instead of a browser.
     */
    private BlockedItemOption createOpenInBrowserOption() {
        return new BlockedItemOption(context.getString(R.string.blocked_item_open_in_browser), (v) -> {
            if (!protectionStatus.isLastKnownSubscribed()) {
                openMainScreen();
                return;
            }
            // A null intent means the fixed browser package cannot be launched; the user then gets
            // an explanatory toast and is sent home.
            Intent browserIntent = createChromeIntent();
            if (browserIntent != null) {
                context.startActivity(browserIntent);
            } else {
                ToastHelper.makeTextFromResource(context, R.string.web_protected_spin_default_browsing_explanation, Toast.LENGTH_LONG).show();
                VeldaTraApplication.getInstance2().goHome(context);
            }
        });
    }

    /**
     * Starting an activity from a context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK,
     * so the flag is added only in that case.
     */
    private void openMainScreen() {
        final Intent intent = MainActivity.createIntent(context);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Asks IntentUtils for a launch intent for one fixed package; callers treat a null result as
     * not launchable.
     */
    private Intent createChromeIntent() {
        String packageName = "com.android.chrome";
        return IntentUtils.createLaunchIntentForPackage(context, packageName);
    }

    /**
     * Launches whichever package browserResolver reports; if no launch intent is found the user is
     * simply sent home, with no message.
     */
    private BlockedItemOption createDefaultBrowserOption() {
        return new BlockedItemOption(context.getString(R.string.blocked_item_open_in_default_browser), (v) -> {
            Intent browserIntent = createDefaultBrowserIntent();
            if (browserIntent != null) {
                context.startActivity(browserIntent);
            } else {
                VeldaTraApplication.getInstance2().goHome(context);
            }
        });
    }

    private BlockedItemOption createAppBlockerOption() {
        // The intent is created on each tap, not when the option is built.
        return new BlockedItemOption(context.getString(R.string.blocked_item_appblocker_title), v -> context.startActivity(createAppBlockerIntent()));
    }

    private Intent createAppBlockerIntent() {
        // Always adds FLAG_ACTIVITY_NEW_TASK, so it can be started from the plain context held by
        // this factory.
        return AppBlockerActivity.createIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private BlockedItemOption createDismissOption() {
        // Dismissing does not close anything directly; it hands control to goHome.
        return new BlockedItemOption(context.getString(R.string.blocked_item_dismiss), (v) -> {
            VeldaTraApplication.getInstance2().goHome(context);
        });
    }

    /**
     * Returns null when the icon cannot be found, after logging the package; callers pass that
     * null straight to setIcon.
     */
    private Drawable loadAppIcon(String packageName) {
        try {
            // loadIcon does not declare the checked exception; this keeps the catch clause valid
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            return appInfoProvider.loadIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            logger.e("Can't find icon for %s", packageName);
            return null;
        }
    }

    private Intent createDefaultBrowserIntent() {
        // The package name comes from browserResolver each time, so a change there takes effect on
        // the next tap.
        String packageName = browserResolver.getPackageName();
        return IntentUtils.createLaunchIntentForPackage(context, packageName);
    }
}
