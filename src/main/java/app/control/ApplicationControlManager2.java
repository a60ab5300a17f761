/*
 * Decides which foreground apps and activities a device-control service should block, and keeps
 * the state that decision needs. Large static catalogs of package names and "package/class"
 * activity names feed the exemption test, the admin and lockdown rules, and macro expansion such
 * as "%browser%" or "%play%". The constructor only stores collaborators, so configure() must run
 * next: it fills messagingApps, ownPackage, homeIntent and launcherApps, which expandMacros,
 * getBlockReason and launchHome read. start() and stop() toggle the monitoring flag and schedule a
 * midnight broadcast, and applyDefaultPolicy passes the current foreground app to the subclass's
 * handleBlocked. Subclasses supply isWhitelisted, the first check in getBlockReason, and
 * handleBlocked.
 */
package app.control;

import app.component.BroadcastActions;
import app.device.ScheduleListener;
import app.device.ScheduleManager;
import app.device2.DeviceSettings;
import app.device2.WhiteLabelManager;
import app.device4.ApplicationManager;
import app.device4.ProtectionController;
import app.dayLimit.MidnightTimer;
import com.jalvivex.core.utils.IntentUtils;
import com.jalvivex.core.applications.BlockReason;
import com.jalvivex.core.applications.SupportedBrowserProvider;
import com.jalvivex.core.utils.StringUtils;

import org.springframework.util.ObjectUtils;

import logging.Logger2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import com.jalvivex.core.appmgmt.CurrentActivityNameKeeper;
import com.jalvivex.core.appmgmt.RestrictionType;
import com.jalvivex.core.lifetime.BaseApplication;

import com.jalvivex.core.notification.NotificationService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import static java.util.Arrays.asList;

/**
 * Abstract base that holds the block decision and its order of checks, while the two abstract
 * hooks, isWhitelisted and handleBlocked, are left to subclasses. Per-instance state (mode flags,
 * current package and activity, the blocked-apps map) lives in fields below. The catalogs above
 * those fields are static, so every instance in the process shares them, and a change made to a
 * public one through any reference is seen by all instances and every later call.
 */
public abstract class ApplicationControlManager2
        implements ApplicationControlManager {

    /**
     * Play Store package names. They feed the "%play%" macro and isGooglePlayBlocked. Because the
     * "%play%" array is copied from this set, the set must be initialized before macroPackages.
     */
    private static final Set storePackages = new HashSet<>(asList(
            "com.android.vending", "google.android.finsky"));
    /**
     * Entries use the "package/fully.qualified.Class" form, the same full activity name form used
     * elsewhere in this class, so a lookup must pass exactly that spelling to match; a bare
     * package name or a short ".Class" form will not. The set is public, static and mutable, so a
     * change made through any reference is shared by every instance and every later lookup.
     */
    public static final Set youtubeSettingsActivities = new HashSet<>(
            asList("com.google.android.youtube/com.google.android.apps.youtube.app.honeycomb.SettingsActivity",
                    "com.google.android.youtube/com.google.android.apps.youtube.app.settings.SettingsActivity",
                    "com.google.android.youtube/com.google.android.apps.youtube.app.settings.SettingsActivity2"));
    /**
     * An activity-level catalog rather than a package-level one: each entry names a single screen
     * inside an app, so other screens of the same package are not covered by it. Most entries are
     * "package/class" pairs, a few are bare class names, and one uses the short ".Class" form
     * after the slash; each entry therefore matches only a lookup key spelled the same way.
     * Several literals appear more than once, and the HashSet keeps one copy of each, so its size
     * is below the literal count.
     */
    public static final Set browserActivities = new HashSet(
            asList("com.audible.application/com.audible.application.settings.HelpAndSupportWebActivity",
                    "com.bbm/com.bbm.social.timeline.ui.NewViewProfileActivity",
                    "com.bbm/com.bbm.ui.activities.BrowserActivity",
                    "com.bbm/com.bbm.ui.activities.ServiceAdvanceWebViewActivity",
                    "com.facebook.katana/com.facebook.browser.lite.BrowserLite2Activity",
                    "com.facebook.katana/com.facebook.browser.lite.BrowserLiteActivity",
                    "com.facebook.katana/com.facebook.browser.lite.BrowserLiteFallbackActivity",
                    "com.facebook.katana/com.facebook.browser.BrowserLiteInMainProcess2Activity",
                    "com.facebook.orca/com.facebook.browser.lite.BrowserLite2Activity",
                    "com.facebook.orca/com.facebook.browser.lite.BrowserLiteActivity",
                    "com.facebook.orca/com.facebook.browser.lite.BrowserLiteFallbackActivity",
                    "com.google.android.apps.chromecast.app/com.google.android.apps.chromecast.app.web.WebViewActivity",
                    "com.google.android.setupwizard/com.google.android.setupwizard.util.WebDialogActivity",
                    "com.instagram.android/com.facebook.browser.lite.BrowserLite2Activity",
                    "com.instagram.android/com.facebook.browser.lite.BrowserLiteActivity",
                    "com.instagram.android/com.facebook.browser.lite.BrowserLiteBottomSheetActivity",
                    "com.instagram.android/com.facebook.browser.lite.BrowserLiteFallbackActivity",
                    "com.lionscribe.hebdate/com.lionscribe.adclient.WebviewActivity",
                    "com.microsoft.office.outlook/com.acompli.acompli.GenericWebActivity",
                    "com.myfitnesspal.android/com.myfitnesspal.feature.blog.ui.activity.BlogActivity",
                    "com.myfitnesspal.android/com.myfitnesspal.feature.recipes.ui.activity.RecipeImportBrowserActivity",
                    "com.samsung.android.spay/com.usebotton.sdk.internal.WebViewActivity",
                    "com.samsung.android.themestore/com.samsung.android.themestore.activity.bixby.DetailPageActivityForBixby",
                    "com.touchtype.swiftkey/com.touchtype.extendedpanel.websearch.WebSearchExtendedPanelActivity",
                    "com.waze/com.waze.carpool.GeneralFeedbackActivity",
                    "com.waze/com.waze.InternalWebBrowser",
                    "com.waze/com.waze.profile.LinkedinConnectActivity",
                    "com.wunderground.android.weather/com.wunderground.android.weather.ui.activities.WebViewActivity",
                    "com.microsoft.launcher/com.microsoft.launcher.view.WebViewActivity",
                    "jp.naver.line.android/jp.naver.line.android.activity.iab.InAppBrowserActivity",
                    "com.verizon.familybase.companion/com.locationlabs.locator.navigation.RingNavigatorActivity",
                    "com.google.android.gsf/com.google.android.gsf.settings.SettingsTosActivity",
                    "com.samsung.safetyinformation/com.samsung.safetyinformation.SettingsSafetyInformationActivity",
                    "com.duolingo/zendesk.support.guide.ViewArticleActivity",
                    "com.microsoft.office.onenote/com.microsoft.office.onenote.ui.setting.ONMSettingSubActivity",
                    "com.samsung.android.mobileservice/com.samsung.android.mobileservice.social.ui.webview.WebContentView",
                    "com.littlea.ezscreenrecorder/com.littlea.ezscreenrecorder.utilities.PrivacyPolicy",
                    "com.spanishdict.spanishdict/com.spanishdict.spanishdict.BrowserActivity",
                    "com.microsoft.office.outlook/com.acompli.acompli.GenericWebViewActivity",
                    "com.waze/com.waze.view.web.SimpleWebActivity",
                    "atws.app/atws.activity.links.WebViewActivity",
                    "com.Project100Pi.themusicplayer/com.Project100Pi.themusicplayer.ui.activity.WebViewActivity",
                    "com.evernote/com.evernote.ui.WebActivity",
                    "com.bamnetworks.mobile.android.gameday.atbat/com.bamnetworks.mobile.android.gameday.activities.EmbeddedWebViewActivity",
                    "com.samsung.android.app.space/com.samsung.android.mas.internal.ui.PolicyPage",
                    "info.mta.mymta/com.mta.android.presentation.webview.WebContentLoaderActivity",
                    "com.garmin.android.apps.connectmobile/com.garmin.android.lib.legal.LegalGatewayActivity",
                    "com.agilebits.onepassword/com.agilebits.onepassword.activity.AutologinActivity",
                    "com.waze/com.waze.carpool.CarpoolTermsActivity",
                    "com.waze/com.waze.profile.ForgotPasswordActivity",
                    "com.tranzmate/com.moovit.web.WebViewActivity",
                    "com.espn.score_center/com.espn.framework.ul.WebBrowserActivity",
                    "com.samsung.android.authfw/com.samsung.android.authfw.samsungpass.settings.about.AboutActivity",
                    "com.samsung.android.authfw/com.samsung.android.authfw.samsungpass.settings.notices.AnnouncementActivity",
                    "com.samsung.android.authfw/com.samsung.android.authfw.samsungpass.settings.intro.IntroActivity",
                    "com.activision.callofduty.shooter/com.tencent.gcloud.msdk.webview.WebViewActivity",
                    "com.fandango/com.fandango.material.activity.GenericWebViewActivity",
                    "com.fivemobile.thescore/com.thescore.web.ThirdPartyWebViewActivity",
                    "mega.privacy.android.app/mega.privacy.android.app.lollipop.WebViewActivityLollipop",
                    "com.samsung.android.mobileservice/com.samsung.android.samsungaccount.authentication.ui.check.user.VerifyUserActivity",
                    "com.samsung.android.authfw/com.samsung.android.authfw.samsungpass.intro.IntroActivity",
                    "com.facebook.katana/com.facebook.browser.lite.BrowserLiteInMainProcess2Activity",
                    "com.betterment/com.betterment.common.WebViewActivity",
                    "com.smartthings.android/com.smartthings.android.pages.PagesActivity",
                    "com.delta.mobile.android/com.delta.mobile.android.webview.DeltaEmbeddedWeb",
                    "com.espn.score_center/com.espn.framework.ui.WebBrowserActivity",
                    "br.com.golmobile.nypost/com.wizeline.nypost.ui.WebViewActivity",
                    "com.freeletics.lite/com.freeletics.util.WebViewActivity",
                    "com.instagram.android/com.facebook.browser.lite.BrowserLiteActivity",
                    "com.instagram.android/com.instagram.simplewebview.SimpleWebViewActivity",
                    "com.life360.android.safetymapd/com.life360.android.shared.ui.WebviewActivity",
                    "com.instagram.android/com.facebook.browser.lite.BrowserLiteInMainProcessActivity",
                    "com.facebook.pages.app/com.facebook.browser.lite.BrowserLiteInMainProcessActivity",
                    "com.samsung.android.themestore/com.samsung.android.themestore.activity.ActivityCommonWebView",
                    "com.gameloft.android.ANMP.GloftA9HM/com.gameloft.ingamebrowser.InGameBrowser",
                    "com.samsung.android.app.spage/com.samsung.android.mas.internal.ui.PolicyPage",
                    "com.sec.android.daemonapp/com.samsung.android.mas.internal.ui.PolicyPage",
                    "com.samsung.kidsplay/com.samsung.kidsplay.WebViewActivity",
                    "com.kakao.talk/com.kakao.talk.activity.browser.InAppBrowserActivity",
                    "com.instagram.android/com.facebook.browser.lite.BrowserLiteInMainProcessBottomSheetActivity",
                    "com.postmates.android.courier/com.appboy.ui.AppboyWebViewActivity",
                    "com.oceanwing.battery.cam/com.oceanwing.battery.cam.common.ui.WebActivity",
                    "com.xodo.pdf.reader/com.uservoice.uservoicesdk.activity.ArticleActivity",
                    "com.adobe.reader/com.adobe.reader.help.ARHelpActivity",
                    "com.instagram.android/com.instagram.share.twitter.TwitterOAuthActivity",
                    "com.samsung.android.app.spage/com.samsung.android.app.spage.browser.InAppBrowserActivity",
                    "com.ideashower.readitlater.pro/com.pocket.app.reader.InternalReaderActivity",
                    "com.wendys.nutritiontool/com.wendys.mobile.presentation.activity.InnerWebBrowserActivity",
                    "com.arbys.android.arbysapp/com.mobileforming.android.arbys.WebLinkActivity",
                    "com.fighterverses.android/com.fighterverses.android.WebViewActivity",
                    "com.samsung.android.spay/com.samsung.android.spay.ui.common.SimpleWebViewActivity",
                    "com.samsung.android.spay/com.samsung.android.spay.setting.TncWebViewsActivity",
                    "com.samsung.android.spay/com.samsung.android.spay.setting.WebViewsActivity",
                    "com.samsung.android.spay/com.samsung.android.spay.setting.NRUWebViewsActivity",
                    "com.digibites.accubattery/com.digibites.abatterysaver.activities.WebViewActivity",
                    "com.sec.android.app.shealth/com.samsung.android.app.shealth.home.notices.HomeNoticesDetailActivity",
                    "com.sec.android.app.shealth/com.samsung.android.app.shealth.home.promotion.HomePromotionDetailActivity",
                    "com.arlosoft.macrodroid/com.arlosoft.macrodroid.action.outputservices.TwitterWebViewActivity",
                    "com.samsung.android.spay/com.samsung.android.spay.vas.loyaltycard.ui.activity.LoyaltyCardSignupWebViewActivity",
                    "com.samsung.android.spay/com.samsung.android.spay.vas.deals.ui.activity.DealsShopWebViewActivity",
                    "com.samsung.android.spay/com.samsung.android.spay.vas.deals.ui.activity.DealsTncWebViewActivity",
                    "com.samsung.android.spay/com.samsung.android.spay.vas.rewards.ui.activity.RewardsWebViewActivity",
                    "com.samsung.android.spay/com.usebutton.sdk.internal.WebViewActivity",
                    "com.samsung.android.spay/com.appboy.ui.AppboyWebViewActivity",
                    "com.sec.android.app.shealth/com.samsung.android.app.shealth.social.togethercommunity.ui.activity.CommunityUrlWebViewActivity",
                    "com.sec.android.app.shealth/com.samsung.android.app.shealth.store.view.StoreWebViewActivity",
                    "com.sec.android.app.shealth/com.samsung.android.app.shealth.data.permission.server.PermissionWebViewActivity",
                    "com.sec.android.app.shealth/com.samsung.android.app.shealth.home.promotion.HomeSecondWebViewActivity",
                    "com.sec.android.app.shealth/com.samsung.android.app.shealth.home.test.HWebViewTestActivity",
                    "com.sec.android.app.shealth/com.samsung.android.app.shealth.enterprise.activity.EnterpriseWebViewActivity",
                    "com.sec.android.app.shealth/com.samsung.android.app.shealth.websync.service.account.oauth.view.ServiceConnectionWebViewActivity",
                    "com.sec.android.app.shealth/com.samsung.android.app.shealth.websync.service.platform.technogym.connection.TechnoGymWebViewActivity",
                    "com.garmin.android.apps.connectmobile/com.garmin.android.apps.connectmobile.settings.Office365ConnectActivity",
                    "com.spotify.music/com.spotify.music.features.checkout.web.PremiumSignupActivity",
                    "com.easybrain.make.music/com.easybrain.consent.browser.ConsentBrowserActivity",
                    "ak.alizandro.smartaudiobookplayer/ak.alizandro.smartaudiobookplayer.SearchCoverActivity",
                    "com.microsoft.office.outlook/com.microsoft.office.addins.ui.GenericWebViewActivity",
                    "com.microsoft.office.outlook/com.microsoft.emmx.webview.browser.InAppBrowserActivity",
                    "com.mi.globalbrowser/com.android.browser.BrowserActivity",
                    "com.touchtype.swiftkey/com.touchtype.extendedpanel.websearch.WebSearchExtendedPanelActivity",
                    "com.sony.nfx.app.sfrc/com.sony.nfx.app.sfrc.ui.play.OverlayWebActivity",
                    "com.google.android.gms/com.google.android.gms.kids.KidSetupActivity",
                    "com.microsoft.appmanager/com.microsoft.mmx.core.ui.WebPageShareActivity",
                    "com.samsung.android.mobileservice/com.samsung.android.mobileservice.registration.auth.ui.WebContentView",
                    "com.domobile.applockwatcher/com.domobile.applockwatcher.ui.browser.controller.BrowserActivity",
                    "com.skype.m2/com.skype.m2.views.InAppWebBrowser",
                    "com.google.android.apps.youtube.music/com.google.android.apps.youtube.music.browser.BrowserActivity",
                    "com.sec.android.app.samsungapps/com.sec.android.app.samsungapps.AssetWebViewActivity",
                    "com.amazon.mobile.mash.embeddedbrowser.EmbeddedBrowserActivity",
                    "com.vechain.wallet.web.webactivity",
                    "com.vibervoip.messages.extensions.activity.ChatExtensionPanelActivity",
                    "com.marrow.ui.activities.web.InternalWebActivity",
                    "com.triab.tricount.android.view.activity.WebActivity",
                    "de.axelspringer.yana.legal.LegalActivity",
                    "com.huawei.search.HomeActivity",
                    "com.samsung.android.mobileservice.socialui.webview.presentation.webview.WebContentView",
                    "net.one97.paytm.AJREmbedWebView",
                    "olx.com.delorean.view.webview.WebViewActivity",
                    "com.waze.web.SimpleWebActivity",
                    "com.samsung.android.mobileservice.socialui.webview.presentation.webview.WebContentView",
                    "de.axelspringer.yana.legal.LegalActivity",
                    "com.samsung.android.game.gamehome.ui.oobe.LegalStuffContentActivity",
                    "com.samsung.android.scloud.app.ui.settings.view.TermsAndConditionsActivity",
                    "com.zype.android.ui.main.fragments.settings.WebActivity",
                    "com.microsoft.identity.common.internal.providers.oauth2.AuthorizationActivity",
                    "com.tribab.tricount.android.view.activity.WebActivity",
                    "com.talkable.sdk.TalkableActivity",
                    "com.touchtype.materialsettingsx.aboutsettings.OssLicencesView",
                    "com.samsung.sdm.ui.EUXWebActivity",
                    "com.ss.android.ugc.aweme.crossplatform.activity.CrossPlatformActivity",
                    "com.talkable.sdk.TalkableActivity",
                    "com.touchtype.extendedpanel.websearch.WebPageExtendedPanelActivity",
                    "com.viber.voip.core.web.GenericWebViewActivity",
                    "com.samsung.android.scloud.app.ui.setting.view.settings.information.TermsAndConditionsActivity",
                    "com.google.android.apps.youtube.app.watchwhile.WatchWhileActivity",
                    "com.facebook.katana/com.facebook.browser.litev2.lite.BrowserLiteDIActivity",
                    "com.facebook.katana/com.facebook.browser.litev2.lite.BrowserLiteDlActivity",
                    "com.instagram.barcelona/com.facebook.browser.lite.BrowserLiteInMainProcessBottomSheetActivity",
                    "com.samsung.android.app.watchmanager/.setupwizard.SetupWizardWelcomeActivity",
                    "com.samsung.android.heartplugin/com.samsung.android.companionservice.oobe.SetupWizardActivity",
                    "com.facebook.orca/com.facebook.browser.lite.BrowserLiteInMainProcessActivity",
                    "com.instagram.android/com.instagram.inappbrowser.launcher.BrowserLitelnMainProcessIGActivity",
                    "com.instagram.android/com.instagram.inappbrowser.fragments.BrowserLitelnMainProcessIGActivity",
                    "com.instagram.android/com.instagram.inappbrowser.actions.BrowserActionActivity"));
    /**
     * Read by isExempt against the activity name it is given, not against the package. Passing any
     * of these three strings as the activity makes isExempt return true whatever package is passed
     * alongside, so those screens are exempt even though their packages are not listed in
     * systemPackages. The comparison is exact string equality, so a short ".Class" form or a bare
     * class name does not match these entries.
     */
    public static final Set lensActivities = new HashSet<>(
            asList("com.google.android.googlequicksearchbox/com.google.android.apps.gsa.staticplugins.lens.LensActivity",
                    "com.google.android.googlequicksearchbox/com.google.android.voicesearch.intentapi.IntentApiActivity",
                    "com.lge.videoplayer/com.lge.videoplayer.player.MediaView"));

    /**
     * Checked by getBlockReason only when configure() has set lockdownMode; a match then yields
     * BlockReason.LockdownMode, unless the whitelist, exemption or own-package check returned None
     * first. Arrays.asList gives a fixed-size view, so add or remove on it throws
     * UnsupportedOperationException, while contains is a linear scan, which costs little for three
     * entries.
     */
    private static final List lockdownPackages = Arrays.asList(
"com.android.systemui",
"com.google.android.googlequicksearchbox",
"com.vlingo.midas");

    /**
     * Extra HOME packages that queryLauncherPackages adds to whatever the package manager reports,
     * so they are part of launcherApps even when no installed activity resolves the HOME intent to
     * them. Like lockdownPackages, this is a fixed-size Arrays.asList view that cannot grow or
     * shrink.
     */
    private static final List launcherPackages = Arrays.asList(
"com.acer.android.home");

    /**
     * Public catalog of full activity names in the "package/class" form, matched by exact string
     * equality like the other activity sets. Static and mutable, so a change made through any
     * reference is visible to every instance and every later lookup.
     */
    public static final Set instantAppActivities = new HashSet<>(
            asList("com.google.android.gms/com.google.android.gms.instantapps.settings.OptlnActivity",
                    "com.android.vending/com.google.android.finsky.instantapps.EphemeralInstallerActivity",
                    "com.google.android.instantapps.supervisor/com.google.android.instantapps.supervisor.UrlHandler",
                    "com.google.android.instantapps.supervisor/com.google.android.instantapps.supervisor.UrlHandlerSecureAlias",
                    "com.google.android.instantapps.supervisor/com.google.android.instantapps.supervisor.shadow.TransparentShadowActivity1",
                    "com.google.android.instantapps.supervisor/com.google.android.instantapps.supervisor.ShadowActivity25",
                    "android.instant_app/android.instant_class"));

    /**
     * Packages treated as part of the system. isExempt returns true for them, so getBlockReason
     * gives None and isBlockable gives false, and queryHandlerPackages drops them from the
     * messaging set that configure builds. Repeated literals collapse in the HashSet. Membership
     * is exact, case-sensitive string equality; the only prefix-based exemption is the
     * input-method rule inside isExempt, not this set.
     */
    private static final Set systemPackages = new HashSet(asList(
            "com.android.packageinstaller", "com.sec.android.app.launcher", "com.sec.esdk.elm",
            "com.samsung.android.app.cocktailbarservice",
            "com.sec.android.widgetapp.ap.hero.accuweather", "com.google.android.packageinstaller",
            "com.samsung.android.weather", "com.samsung.android.MtpApplication",
            "com.samsung.android.app.aodservice", "com.wssyncmldm", "com.samsung.klmsagent",
            "com.google.android.inputmethod.latin", "com.android.systemui", "com.lge.launcher2",
            "com.sec.android.app.popupuireceiver", "com.sec.android.app.taskmanager",
            "com.sec.android.inputmethod", "com.touchtype.swiftkey", "com.asus.launcher",
            "com.huawei.android.launcher", "com.sec.esdk.elm", "com.tct.launcher",
            "com.cyanogenmod.trebuchet", "com.android.launcher", "com.android.launcher3", "android",
            "system", "com.motorola.ccc.ota", "com.emoji.coolkeyboard",
            "com.android.captiveportallogin", "com.kitkatandroid.keyboard",
            "com.emoji.coolkeyboard", "com.motorola.actions", "com.motorola.motodisplay",
            "com.android.dreams.basic", "com.samsung.android.service.peoplestripe",
            "com.android.dreams.phototable", "com.samsung.android.lool",
            "com.sec.android.emergencymode.service", "com.samsung.android.incallui",
            "com.sec.android.emergencylauncher", "com.facebook.appmanager",
            "com.samsung.android.service.peoplestripe", "com.samsung.android.themecenter",
            "com.sec.android.app.wallpaperchooser", "com.samsung.android.app.scrollcapture",
            "com.samsung.android.app.galaxyfinder", "com.samsung.android.widgetapp.yahooedge",
            "com.samsung.android.qconnect", "com.samsung.android.app.appsedge",
            "com.samsung.android.clipboarduiservice", "com.samsung.android.widgetapp.briefing",
            "com.sec.android.app.popupuireceiver", "com.motorola.audioeffects",
            "com.motorola.frameworks.singlehand", "com.huawei.android.internal.app", "com.lge.ime",
            "com.lge.android.aime", "com.android.systemui.navigationbar",
            "com.samsung.android.coreapps", "com.google.android.apps.nexuslauncher",
            "com.lge.launcher3", "com.android.settingsaccessibility",
            "com.lge.sizechangable.weather.platform", "com.google.android.gms",
            "com.sec.android.daemonapp", "com.samsung.android.app.taskedge",
            "com.lge.systemservice", "com.sec.android.widgetapp.samsungapps",
            "com.sprint.ms.smf.services", "com.lge.sprintnativewfc.smf",
            "com.lge.shutdownmonitor", "com.vzw.hss.widgets.infozone.large", "com.lge.activation",
            "com.android.keyguard", "com.miui.home", "com.i.miui.launcher",
            "com.motorola.launcher3", "net.oneplus.launcher", "com.meizu.battery",
            "com.meizu.net.search", "net.oneplus.launcher", "com.ape.launcher3",
            "jp.kyocera.kyocerahome.launcher", "com.lenovo.olauncher", "com.lge.bluetoothsetting",
            "com.lge.lockscreensettings", "com.lge.signboard.settings", "com.teslacoilsw.launcher",
            "com.sec.android.wallpapercropper2", "com.samsung.android.app.clockface",
            "com.samsung.android.email.composer", "com.meizu.flyme.launcher", "com.ape.launcher",
            "com.huawei.hwid", "com.huawei.android.mirrorshare",
            "com.samsung.android.securitylogagent", "com.samsung.sdm.sdmviewer",
            "com.samsung.android.smartmirroring", "com.samsung.android.gearfit2plugin",
            "com.sonyericsson.home", "org.lineageos.trebuchet", "com.amazon.firelauncher",
            "com.sec.tetheringprovision", "com.microsoft.launcher",
            "com.sec.android.app.easylauncher", "com.sec.android.mimage.photoretouching",
            "com.sonymobile.home", "com.wiko.launcher", "com.samsung.android.rubin.app",
            "com.android.settings.intelligence", "com.sonyericsson.usbux",
            "com.sonymobile.smartcharger", "com.android.server.telecom",
            "com.samsung.android.app.clockpack", "com.miui.notification", "com.xiaomi.bluetooth",
            "com.miui.powerkeeper", "com.miui.global.packageinstaller", "com.android.printspooler",
            "com.google.android.markup", "com.google.intelligence.sense",
            "com.google.android.permissioncontroller", "com.android.settings.intelligence",
            "com.samsung.sec.android.teegris.tui_service", "com.samsung.accessory.fridaymgr",
            "com.samsung.android.gearoplugin", "com.samsung.accessibility",
            "com.samsung.android.mobileservice", "com.samsung.android.app.dressroom",
            "com.google.android.permissioncontroller", "org.chromium.arc.applauncher",
            "org.chromium.arc.home", "com.samsung.android.gearrplugin",
            "com.samsung.android.easysetup", "com.google.android.permissioncontroller",
            "com.xiaomi.simactivate.service", "com.miui.touchassistant",
            "com.sec.android.preloadinstaller", "com.samsung.android.modenplugin",
            "com.verizon.mips.services", "com.samsung.accessory.popcornmgr",
            "com.samsung.android.bluelightfilter", "com.google.android.permissioncontroller",
            "com.samsung.android.app.telephonyui", "com.motorola.vzw.phone.extentions",
            "com.motorola.vzw.settings.extentions", "com.discoveryscreen", "com.hmdglobal.app.omadm",
            "com.tblenovo.launcher", "com.oppo.launcher", "com.samsung.android.waterplugin",
            "com.sonymobile.launcher", "com.samsung.accessory.neobeanmgr",
            "com.android.companiondevicemanager", "com.samsung.android.app.watchmanager",
            "com.google.android.projection.gearhead", "com.android.intentresolver",
            "com.android.credentialmanager", "com.samsung.android.app.sharelive", "com.samsung.android.Mtp",
            "com.samsung.android.app.routines", "com.samsung.android.fast", "com.android.vpndialogs",
            "com.google.android.providers.media.module", "com.google.android.gms.supervision",
            "com.osp.app.signin", "com.samsung.android.emergency",
            "com.google.android.captiveportallogin", "com.google.android.soundpicker",
            "com.google.android.photopicker", "com.android.systemui.clocks.calligraphy",
            "com.android.intentresolver", "com.android.systemui.clocks.weather",
            "com.google.android.settings.intelligence", "com.samsung.android.honeyboard",
            "com.sec.android.app.SecSetupWizard", "com.samsung.android.biometrics.app.setting",
            "com.zui.launcher", "com.zui.launcher.Launcher",
            "com.samsung.android.app.omcagent", "com.samsung.android.app.smartcapture",
            "com.samsung.android.dynamiclock", "com.samsung.android.service.tagservice",
            "com.zui.desktoplauncher", "com.samsung.accessory.pianomgr", "com.samsung.sdm"));

    /**
     * Protected so subclasses can consult it. Each entry is joined by compile-time string
     * concatenation into the "package/class" form. The "$" follows Java's binary naming for nested
     * classes, so "com.android.settings/com.android.settings.Settings$BatterySettingsActivity"
     * names a class declared inside Settings, and a lookup key must use the same "$" spelling, not
     * a dot, to match.
     */
    protected static final Set powerManagerActivities = new HashSet<>(asList(
            "com.huawei.systemmanager/com.huawei.systemmanager" +
                    ".mainscreen.MainScreenActivity",
            "com.huawei.systemmanager/com.huawei.systemmanager" +
                    ".power.ui.HwPowerManagerActivity",
            "com.huawei.systemmanager/com.huawei.systemmanager" +
                    ".power.ui.DetailOfSoftConsumptionActivity",
            "com.huawei.systemmanager/com.huawei.systemmanager" +
                    ".appcontrol.activity.StartupAppControl",
            "com.samsung.android.sm/com.samsung.android.sm.ui" +
                    ".applocking.AppLockingViewActivity",
            "com.android.settings/com.android.settings" +
                    ".Settings$UltraPowerSavingModeActivity",
            "com.android.settings/com.android.settings" +
                    ".Settings$BatterySettingsActivity",
            "com.android.settings/com.android.settings" +
                    ".fuelgauge.TPIdleRunLimitActivity",
            "com.asus.mobilemanager/com.asus.mobilemanager" +
                    ".autostart.AutoStartActivity",
            "com.meizu.safe/com.meizu.safe" +
                    ".powerui.PowerUIMainActivity",
            "com.meizu.safe/com.meizu.safe" +
                    ".powerui.PowerAppPermissionActivity",
            "com.meizu.safe/com.meizu.common.widget" +
                    ".TimePickerDialog",
            "com.miui.securitycore/com.miui.securityspace" +
                    ".ui.activity.PrivateSpaceMainActivity",
            "com.lge.phonemanagement/com.lge.phonemanagement" +
                    ".memorysaver.MainActivity",
            "com.android.samsung.lool/com.samsung.android.sm.battery" +
                    ".ui.mode.PowerModeSettingsActivity",
            "com.samsung.android.lool/com.samsung.android.sm" +
                    ".battery.ui.BatteryActivity"));

    /**
     * Protected catalog of full activity names in "package/class" form, available to subclasses.
     * Most entries share one package, so this set singles out individual screens; matching by
     * package alone would cover every screen of that package, not just the ones listed here.
     */
    protected static final Set assistantActivities = new HashSet(asList(
            "com.google.android.googlequicksearchbox/com.google.android.apps.gsa.staticplugins.opa.EnterOpaActivity",
            "com.google.android.googlequicksearchbox/com.google.android.apps.gsa.staticplugins.opa.OpaActivity",
            "com.google.android.googlequicksearchbox/com.google.android.apps.gsa.velour.dynamichosts.TransparentVelvetDynamicHostActivity",
            "com.google.android.googlequicksearchbox/com.google.android.apps.gsa.velour.dynamichosts.VelvetDynamicHostActivity",
            "com.google.android.googlequicksearchbox/com.google.android.apps.gsa.assistant.settings.AssistantSettingsActivity",
            "com.google.android.googlequicksearchbox/com.google.android.apps.gsa.velvet.ui.settings.SettingsActivity",
            "com.google.android.googlequicksearchbox/com.google.android.apps.gsa.monet.MonetActivity",
            "com.google.android.googlequicksearchbox/com.google.android.apps.gsa.staticplugins.opa.errorui.OpaErrorActivity",
            "com.google.android.googlequicksearchbox/com.google.android.apps.search.assistant.surfaces.voice.robin.main.MainActivity",
            "com.google.android.googlequicksearchbox/com.google.android.apps.search.assistant.surfaces.voice.deeplinks.deeplinktrampolineactivity.DeeplinkTrampolineActivity",
            "com.google.android.googlequicksearchbox/com.google.android.apps.gsa.staticplugins.deeplink.activity.DeeplinkActivity",
            "com.google.android.apps.googleassistant/com.google.android.apps.googleassistant.AssistantActivity",
            "com.google.android.googlequicksearchbox/com.google.apps.tiktok.nav.gateway.GatewayActivity"));

    /**
     * Package-level companion to assistantActivities: two package names matched as whole,
     * case-sensitive strings. Protected, so only this class and its subclasses can read it.
     */
    protected static final Set assistantPackages = new HashSet(asList(
            "com.google.android.apps.googleassistant", "com.google.android.apps.bard"));

    /**
     * Macro table for expandMacros: each key, matched exactly and case-sensitively, maps to the
     * array that replaces it. It is built by an anonymous HashMap subclass whose instance
     * initializer runs the puts once, during class initialization. Values mix bare package names
     * with "package/class" and "package/.Class" activity strings, and expandMacros copies each
     * string unchanged as a key of its result, so the value form decides which blocked-apps
     * lookups can match.
     */
    protected static final Map macroPackages = new HashMap<String, String[]>() {
        {
            // toArray copies storePackages into a new array at class initialization, so "%play%"
            // expands to those two names in HashSet iteration order; removing or adding a store
            // package afterwards would not change this array, since the map holds its own copy.
            put("%play%", (String[]) storePackages.toArray(new String[0]));
            put("%youtube%", new String[]{"com.google.android.youtube"});
            // The same screen in two spellings, the short ".Class" form that Android expands
            // relative to the package and the fully qualified one, so whichever form a lookup
            // compares against can match.
            put("%youtube_settings%", new String[]{"com.google.android.youtube/.app.honeycomb.SettingsActivity",
                    "com.google.android.youtube/com.google.android.apps.youtube.app.honeycomb.SettingsActivity"});
            put("%settings%", new String[]{"com.android.settings"});
            put("%blockbuster%", new String[]{"com.motorola.blockbuster"});
        }
    };

    /**
     * Consulted only when adminMode is true: getBlockReason then returns AdminProhibited for these
     * packages, unless the whitelist, exemption or own-package check returned None first.
     * Protected so subclasses can read it. It is a fixed-size Arrays.asList view, so it cannot be
     * extended at run time.
     */
    protected static final List taskKillerPackages = Arrays.asList(
"com.htc.taskmanager",
"com.sec.minimode.taskcloser",
"com.yirga.shutapp",
"com.oasisfeng.greenify");

    /**
     * Fixed messaging list that configure() merges into messagingApps after the packages resolved
     * for "sms:" and "mailto:" links. Unlike those resolved packages, these are added without the
     * systemPackages or white-label filter, so every listed name ends up in messagingApps whether
     * or not it is installed. Duplicate literals collapse in the HashSet.
     */
    private static final Set messagingPackages = new HashSet(asList("com.facebook.orca",
            "com.inbox.boro.lite", "com.whatsapp", "com.yahoo.mobile.client.android.im",
            "kik.android", "com.keek", "com.outfit7.tomsmessengerfree", "net.daum.android.air",
            "com.instachat.android", "com.sgiggle.production", "ru.st1ng.vk",
            "com.irafa.messenger", "com.skype.raider", "com.sec.chatonforcanada", "com.hellotext.hello",
            "com.handcent.nextsms", "com.klinker.android.evolve_sms", "com.textra",
            "org.thoughtcrime.securesms", "com.youtell.backchat", "com.androidream.term",
            "com.askfm", "com.snapchat.android", "com.tencent.mm", "co.vine.android",
            "com.pinterest", "com.tumblr", "kik.android", "com.kakao.talk", "com.pinger.ppa"));

    /**
     * Expanded by the "%browser%" macro, minus whatever browserProvider lists at the time of
     * expansion. Duplicate literals collapse to a single entry. The set is public, mutable and
     * static, so any change affects every instance and every later expansion.
     */
    public static final Set browserPackages = new HashSet(
            asList("acr.browser.barebones","browser.explore.fast.secure","com.android.browser",
                    "com.android.chrome","com.andromo.dev455873.app440290","com.andromo.dev80417.app109000","com.apn.mobile.browser",
                    "com.app.downloadmanager","com.app.vvakjvzsearchappuk","com.apppools.privatebrowser","com.apps.nearce.torrentssearchengine","com.apptool.minibrowser",
                    "com.apusapps.browser","com.asus.browser","com.brave.browser","com.Brinjal.privatebrowser","com.cloudmosa.puffin",
                    "com.cloudmosa.puffinFree","com.comcepta.etools","com.crowbar.beaverbrowser","com.crowbar.beaverlite","com.dolphin.browser.zero"
                            ,"com.downloader.privatebrowser","com.dspl.mybrowserwithtab","com.dspl.swiftprivatebrowser","com.duckduckgo.mobile.android",
                    "com.evda.connecttor","com.explore.web.browser","com.fastest.internet.browser","com.fevdev.nakedbrowser",
                    "com.fevdev.nakedbrowserpro","com.ghostery.android.ghostery","com.google.android.browser","com.gsearch.color.black"
                            ,"com.hecorat.azbrowser","com.htc.browser.providerproxy","com.htc.sense.browser","com.ixquick.mobile",
                    "com.iy.sys","com.devsample01.PrivateBrowser","com.jiubang.browser","com.keepsolid.privatebrowser","com.kiran.browser",
                    "com.ksmobile.cb","com.kubopirez.private.browser.free","com.devsample02.privatebrowser","com.lenovo.browser",
                            "com.microsoft.bing","com.mmbox.xbrowser.pro","com.mobincube.android.sc_WPJL7.app_72277","com.mogulsoftware.android.BackPageCruiserSafe",
                    "com.multiple.search.engine","com.mx.browser","com.neuralLabs.PrivateBrowser","com.nokia.xpress","com.opera.browser",
                    "com.opera.mini.native","com.opera.mini.native.beta","com.oxtoxpha.fast.web.browser","com.paolod.torrentsearch2",
                    "com.permative.safeconnect","com.pinchofawesome.privatebrowser","com.private.browser.video.downloader",
                    "com.privatebrowser.ultraprivatebrowser","com.proxybrowser.vpn.unblock.sites.browser","com.rim.browser"
                            ,"com.sec.android.app.sbrowser","com.sharetheworld.litebrowser","com.shark.sharkbrowsertrial","com.SL.InCoBrowser",
                    "com.sony.nfx.app.browser","com.sonyericsson.androidapp.tmobilede.internet","com.sonyericsson.orangepl.internet",
                    "com.sonymobile.browser","com.startpage.mobile","com.stealthmobile.browser","com.suprememobile.browser","com.sworlda.secureprivatebrowser",
                    "com.taketoma818.android.stealthbrowser","com.telekom.internet.de","com.tenta.android","com.uc.browser.en","com.UCMobile.intl"
                            ,"com.ume.browser.international","com.vivo.browser","com.web.browserinternet.smartsearch","com.wGozlegSearch",
                    "com.wPrivateBrowser_4082039","com.yahoo.mobile.client.android.search","com.yandex.browser","explore.web.browser",
                    "fast.explorer.web.browser","flipboard.boxer.app","greattechnologygalaxy.wallpaper","info.guardianproject.orfox",
                    "internet.webbrowser.explorer","iron.web.jalepano.browser","mark.via.gp","mobi.mgeek.TunnyBrowser",
                    "mobi.mgeek.TunnyBrowser.Theme.EnNightModeV10","mtrim.altict.com","net.fast.web.browser","net.rocket.browser",
                    "org.cyanogenmod.gello.browser","org.easyweb.browser","org.mozilla.firefox","org.mozilla.firefox_beta","org.palemoon.android",
                    "org.spring.browser","plus.social.com.social","quick.browser.secure","reactivephone.msearch","ru.gelin.android.browser.open",
                    "ru.yandex.searchplugin","tools.browser.webbrowser","trim.altict.com","trimx.altict.com","ua.alexiddev.finder.myapplication",
                    "webexplorer.amazing.speed","com.javanshir.lionwebbrowser","nu.tommie.inbrowser","com.estrongs.android.pop",
                    "com.estrongs.android.pop.pro","com.mobogenie","com.jonathan.privatbrowse.newest","com.appletonapplications.privatebrowser",
                    "com.wSuperIncognitoBrowser2017","org.iron.srware","onion.fire","org.torproject.android","com.browser.tssomas",
                    "tools.pysmar.web.privatebrowseroctoberfifften","com.frostwire.android","com.bittorrent.client","com.mobilityflow.tvp",
                    "com.utorrent.client","com.delphicoder.flud","com.teeonsoft.ztorrent","it.nm.torrentsearch","hu.tagsoft.ttorrent.lite",
                    "com.mobilityflow.torrent","com.vuze.torrent.downloader","com.microsoft.cortana","com.nuance.balerion",
                    "com.artificialsolutions.teneo.va.prod","acr.browser.lightning","air.com.devsample03.siteNavigator",
                    "browser4g.fast.internetwebexplorer","com.boatbrowser.free","com.boatgo.browser","com.chrome.dev",
                    "com.exsoul","com.ilegendsoft.mercury","com.jelly_browser",
                    "com.mgdapps.easybrowser","com.ninesky.browser","com.orbitdigitals.orbit.browser.web",
                    "com.orbitum.browser","com.robinapps.speedbrowser","com.sec.android.app.sbrowser.beta",
                    "com.tencent.ibibo.mtt","com.wBingobrowserapp","com.yo.browser","hero.browser4g.internet",
                    "offspringjava.browser","org.mozilla.focus","cz.aponia.bor3","secure.explorer.web.browser",
                    "com.mapfactor.navigator","com.mmbox.browser","mobi.browser.flashfox",
                    "browser4g.fast.internetwebexplore - este tambien porfa / netexplore.internetweb.browser4g","com.technexa.indianbrowser",
                    "fastmobile.fastinternet.browser5g.speed","com.browser.titani","com.app.vvfullscreendesktopwebbrowserapp"
                            ,"com.cmcm.armorfly","com.apn.mobile.browser.infosonics","com.transsion.phoenix","com.ecosia.android",
                    "com.superapps.browser","com.qwant.liberty","com.libertyvaults.qwant","com.alohamobile.browser","com.superapps.abull.browser",
                    "com.marc.browse","jp.hazuki.yuzubrowser","com.lu.browsergp","com.androidbull.incognito.browser",
                    "com.gazillion.browser","com.zeropacketbrowser",
                    "css.indian.browser","com.BrowserHUB","internetweb.pro.fastbrowser","com.polar.browser","com.omigo.app",
                    "com.microsoft.emmx", "com.browser.dual", "com.browser.dual2", "com.otomates.ninjabrowser", "com.Richhantek.DualBrowser",
                    "com.thunkable.android.infinitivesapp.dbp", "com.thunkable.android.infinitivesapp.dualbrowser",
                    "com.infinitivesapp.dbpa", "com.devsample04.dualtabbrowser", "com.atompro.duelscreenbrowser",
                    "tab.nikoichi.main.free", "jp.mmasashi.android.dualscreenbrowser", "com.applabb.dualsplitbrowserfree",
                    "com.dualbrowser.dualbrowser", "com.screndualbrowserdouble", "com.thunkable.android.devsample05_baseball.DWB_full",
                    "appinventor.ai_devsample06.Double_Browser", "com.my.browser", "com.appestry.split_browser",
                    "com.dual.screen.browser.Split", "com.browser_dual_screen_browser", "com.screenbrowser_doubleecran2018",
                    "com.browserdualscreen", "dual.browser.appcompany", "develop.startandroid.ru.dw",
                    "com.baidu.browser.inter.mini","com.goestoweb.dualbrowser","com.Faster_Browser",
                    "appinventor.ai_reapptiondevelopment.MantaWeb","com.app.browserforandroidphoneapp","acr.browser.butterfly"
                    ,"com.wFastWebbrowserFree","com.bensoft.browser","com.rajan.apps.android.SplitBrowser",
                    "com.widevision.xoombrowser","com.batman.floatingapps","jyotim.free.yts","com.qitech.webreader","com.steveg.reader","com.instantbits.cast.webvideo",
                    "com.hecorat.videocast","com.aesoftware.tubio","com.sibimobilelab.amazebrowser","net.softwarecreatures.android.recaster",
                    "com.decad3nce.hoverbrowser","com.oryon.browser","com.myboyfriendisageek.airbrowser","com.flyperinc.flyperlink",
                    "siy.fbrowser","net.nully.floating","jp.unimedia.browser","arun.com.chromer","com.pavlok.floatbrowser","work.ionut.browser",
                    "com.floating.web.browser","com.majeur.browser","com.boatbrowser.tablet","devsample07.bubblebrowser","bnrajc.floatingbrowser",
                    "com.estmob.android.flipbrowser","com.mkiisoft.popup","com.hindbyte.velocity","com.bubbleapp","com.obirum.browser",
                    "org.adblockplus.browser","com.getfilefrom.browserdownloader","com.dv.adm","com.appestry.rokucast",
                    "com.hsv.privatebrowser","com.tencent.mtt","com.tencent.mtt.intl","net.qbrowser.android", "com.facebook.browser.lite.BrowserLiteActivity",
                    "com.kiwibrowser.browser", "com.opera.touch","com.cake.browser","com.mebrowser.webapp","SavySoda.PrivateBrowsing",
                    "org.zbrowser.ui.activities","com.hawk.android.browser","fast.secure.light.browser","org.waterfoxproject.waterfox",
                    "com.fooview.android.fooview", "funamo.safebrowser", "com.hsv.privatebrow","com.bdbot.maskbrowser","com.xyz.fullscreenbrowser",
                    "com.arsalanengr.incognito.browser.plus.beta","com.hsv.powerbrowser","com.astool.android.smooz_app.free",
                    "com.quark.browser", "com.kirinmini.browser","com.airwatch.browser",
                    "web.browser.emu.explorer", "com.hsv.freeadblockerbrowser", "de.baumann.browser1",
                    "com.browser.yo.indian", "com.hiwapps.browser", "com.hiwapps.webbrowser", "net.upx.proxy.browser",
                    "com.zxc.unblock.proxy.browser", "nicola.web", "video.downloader.videodownloader",
                    "internet.browser4g.web", "com.browser.indian", "com.wIndianBrowser_5513096",
                    "jn.app.browser.indiabrowser", "com.wIndianBrowserApp_5645075",
                    "fast.indian.webbrowser", "indian.browser40", "com.hwkrbbt.downloadall", "com.fvd",
                    "cz.seznam.sbrowser","jn.app.browser.ukbrowser","com.asmanihero.UK_Browser",
                    "com.wUkbrowser_6633183","com.UKbrowser_7584364","scr.android.rajputana.ukbrowser",
                    "abd.com.browser.web9g","adblock.browser.no.ads","appinventor.ai_ervivek40.Light","appinventor.ai_rockanarghya.browser",
                    "browser.app.com.swastik","browser.document.manager.appcompany","browser.internetbrowser.browsergo",
                    "browser.internetbrowser.browsergo.browsergomini","browser5g.speed.internetwebexplorer",
                    "canhtechdevelopers.webbrowser","com.AmericanUCBrowser","com.BigPictureSoft.splashVR","com.Data_Browser",
                    "com.FlashBrowser_5950279","com.MetuSoftTurkBrowser","com.NepaliUCBrowser","com.OVBrowser","com.O_Browser",
                    "com.Richhantek.ParallelBrowser","com.Richhantek.ScrollBar","com.USAUCBrowser",
                    "com.devsample08.Browser","com.alohamobile.browser.lite","com.alwaysbrowser","com.androidbull.incognitobrowser.paid",
                    "com.anonymousbrowser","com.devsample09_compassionate.flash_browser_2018","com.aplustech.minimalbrowserx","com.apn.mobile.browser.cherry",
                    "com.apn.mobile.browser.multilaser","com.app.browserforandroidtabletapp","com.app.free.private.browser.lite.fast",
                    "com.appsimagica.bfbrowser","com.apptuners.browserswaplite","com.appybuilder.YOYOTECHNICALS.AI_BROWSER","com.appybuilder.YOYOTECHNICALS.holic",
                    "com.appybuilder.jmdjobsolutionsIndia.Aone_browser","com.appybuilder.mynewac03.Quik_Browser_Superfast_Browser",
                    "com.appybuilder.ss969016.firebrowser","com.appybuilder.wowdod30.Quick_Browser","com.aryatech.indianbrowserarya",
                    "com.assam.browser.in","com.axion.hdvidoebrowser.hdvideobrowser","com.baidubrowserreference.vardev",
                    "com.devsample10.choosebrowser","com.bestgo.private.browser","com.betquit.pcbrowser","com.boatbrowser.free.theme.takblkglss",
                    "com.browse.simply.gold","com.browser.donate","com.browser.fast.fastbrowser","com.browser.flashbrowser","com.browser.securebrowser",
                    "com.browser.si","com.cipherbrowser.cipher","com.cloudmosa.puffinTV","com.cnisg.wukong",
                    "com.dailytutorials.ucbrowsertutorial","com.deegee.apps.browser","com.defaultbrowser.fastbrowser","com.dreamgirl.browser",
                    "com.droid.firmware.browser","com.eagle.browser","com.eagle.moonbrowser","com.eagle.smart.browser.free.browsing.fast.privacy.browse",
                    "com.eagle.web.browser.internet.privacy.browser","com.ethioapps.tinywebbrowser","com.devsample11.World_Browser",
                    "com.fastest.pb.fb.browser","com.fchatnet.minibrowser","com.fevdev.nakedbrowserlts","com.floern.xkcd","com.focus.browser.klar",
                    "com.free_aryo_apps.xtreme_browser","com.getfilefrom.browserproxy","com.goldenheavan.indianbrowser","com.gombosdev.browsertoggle",
                    "com.granitamalta.cloudbrowser","com.hssaul.android.sxfbrowser","com.hypersonica.browser","com.indian.fastbrowser",
                    "com.indianbrowser.domainsrock","com.indianbrowserr","com.devsample12.Private_Browser","com.internetexplorer.browser.web",
                    "com.japanesecrackers.appbrowser","com.jsbro.js_browser","com.kiddoware.kidsafebrowser.license","com.kk.browser",
                    "com.kuriakoscom.kuriakos","com.ledu.indiabrowser","com.lemon.lime","com.leopard.browser","com.m.browser",
                    "com.maaappz.Lite_Browser","com.makein.indianbrowser","com.devsample13.m_browser","com.mini.browser",
                    "com.mivamobi","com.nav.jmk","com.nischinttechnologies.browser","com.nomone.vrbrowser.remote","com.opus.browser",
                    "com.polairs.browser","com.popinterfaces.popweb","com.powerpoint45.lucidbrowser","com.powerpoint45.lucidbrowserpro",
                    "com.powrofyou.browser","com.private.browser.blockads.privating","com.privatebroswer.qbrowser.videodownloader",
                    "com.privateweb.browser","com.procoit.kioskbrowser","com.reachmobi.fastpagebrowser","com.devsample14.Browser",
                    "com.saiaburgess.microbrowser","com.saschaha.browser","com.devsample15.fast_4g_browser","com.sbc.microbrowser.lite",
                    "com.seasonworkstation.socialsitesbrowser","com.devsample16.speedbrowser","com.shark.sharkbrowser",
                    "com.devsample17.Browser","com.simplex.browser","com.soudipenterprise.HD_Browser",
                    "com.spez_browser_offical","com.starmicronics.starwebprntpaid","com.devsample18.proxyclientforvk.pro",
                    "com.stoutner.privacybrowser.standard",
                    "com.tabsoft.importexportbookmarks","com.tech.nebula.arrowbrowser","com.thunkable.android.ashu00_y.Browsers_copy",
                    "com.thunkable.android.hubbeep.PKBROWSER","com.thunkable.android.mjgeekbot.SignUp","com.thunkable.android.devsample19.Browser_faster",
                    "com.thunkable.android.devsample20.FASTEST_WEB_BROWSER","com.thunkable.android.virti720.indian_browser_final4",
                    "com.devsample21.google_news","com.turkinnovations.web.broswer","com.us_browser","com.vegazs.browser","com.vlath.beheexplorerpro",
                    "com.vokostudio.VOKO_Browser","com.vstudioPenguinBrowser4G","com.wBBrowser_6789348","com.wBrowserMini_5280912",
                    "com.wBrowser_622596","com.wEasyBrowser_6874149","com.wEpicBrowser1","com.wFastBrowserPro_6468885","com.wFastBrowser_5658304",
                    "com.wFastestBrowserGo_6489468","com.wFastloadingInternetBrowser","com.wFoxBrowser_6718628","com.wGBrowser_4070724",
                    "com.wGIBrowser_5438703","com.wGorkheyBrowser","com.wIndianBrowserMini_5317153","com.wIndianBrowser_5343151",
                    "com.wRockyBrowser_6313188","com.wSocialBrowser_5455549","com.wSpeedBrowserpro","com.wSurfupwebbrowserpro",
                    "com.wUMBrowser_6531408","com.wWorldFastestBrowser_6241104",
                    "com.wZinZBrowser","com.wcromebrowser6","com.webs.enterprisedoor.crocbrowser","com.ww4GBrowser_4259332",
                    "com.yuryi.codebrowser","com.z589.bas","com.zoombollywoodz.fastbrowser","de.jopp.textbrowser2",
                    "de.ozerov.fully","de.twokit.video.tv.cast.browser.firetv.pro","hundred.five.easywebbrowser","iaea.nds.nuclides",
                    
                    "in.browser.india","in.crownit.crownitbrowser","indian.browser442","info.usamimi.kfc9.superakiraman.browserchooser",
                    "internet.browser422","internet.browser55","internet.browser58","internet.browsing.surf","io.cipheronline.qrbrowser",
                    "io.storage.cloudbrowser","jn.app.browser.Japanbrowser","jn.app.browser.Saudiarabiabrowser","jn.app.browser.usbrowser",
                    "jp.co.rarity.tvweb","jp.ddo.pigsty.Habit_Browser","kalpvaig.browser.ibrowser","ke.ress.fastbrowser",
                    "mobi.browser.flfoxpro","navigateur.web.browser","net.pryvate.onionbrowser","net.shimawork.pochifree",
                    "net.shimawork.pochipro","netexplore.internetweb.browser4g","netexplore.internetweb.fastbrowser",
                    "newweb.explorer.fastbrowser","org.bunsenbrowser","org.firstmm.browser.premium","org.greatfire.freebrowser",
                    "org.innocube.browsers.mandalay","org.lilo.browser",
                    "org.torproject.torbrowser_alpha","com.amazon.cloud9",
                    "com.wolungchi.htmlspeaker",
                    "com.dolphin.browser.engine",
                    "com.wFlashBrowser_8037244",
                    "com.wFlashBrowser_6348600",
                    "com.webgenie.swf.play",
                    "com.wFlashBrouser_5903280",
                    "com.wbrowserflashfree",
                    "com.webgenie.swfplay2",
                    "com.fortune.browser",
                    "ads.blocker.browser",
                    "air.com.taable.TaableNote",
                    "all.downloader.allvideodownloader",
                    "all.video.downloader.allvideodownloader",
                    "allvidoe.troualde",
                    "ans.codersword.videodownloader2018",
                    "argteam.video.download",
                    "browser.aladdin.downloader",
                    "com.DownloadVideo.VidDownloadForAndroid",
                    "com.IGRApps.tubedownload",
                    "com.Trekk.SolimarSystemsAR",
                    "com.VidDownlaoder.VidPlayerForAndroid",
                    "com.advancetech.fastvideo.downloader.allvideodownloader.fb.video.downloader.hd.downloader.forall.vedio",
                    "com.allkindof.videodownloader",
                    "com.anapps.hdvideos.downloader.videodownloaer.videoplayer.socialvideos",
                    "com.anggrayudi.wdm",
                    "com.appbox.all.video.downloader",
                    "com.appkitinc.videodownloader",
                    "com.appyogi.savevideofeeds",
                    "com.appyogi.vfeeds",
                    "com.appyogi.videofeeds",
                    "com.appzole.face_video_downloader",
                    "com.ar.realityblu",
                    "com.armamp",
                    "com.devsample32.prodownloader",
                    "com.bamkna.video.hd",
                    "com.billApps.fvd",
                    "com.blrt.android",
                    "com.blueverdi.streamhold",
                    "com.bnayid.downloader.video",
                    "com.browser.lionpro",
                    "com.bucefalosvideo.freevideodownloader",
                    "com.bucefalosvideo.freevideodownloaderpro",
                    "com.cad.hdvideodownloader",
                    "com.cloudus.downloader",
                    "com.csk.app.freader",
                    "com.defaultbrowser.fastbrowser",
                    "com.developianstack.free.fast.hd.quick.fbvideodownloader",
                    "com.diamondlab.videodownloader",
                    "com.dv.adm",
                    "com.dv.adm.pay",
                    "com.easyvideodownloader.vdf.viddownforfacebook",
                    "com.fahadapps.allvideodownloader",
                    "com.fapps.videodownloader.forallfree",
                    "com.fastdownloader.freevideo.downloadmanager",
                    "com.fbdownloader.facebookvideodownloader2",
                    "com.flyvideotech.app.manager",
                    "com.fouraxis.idmnew",
                    "com.freesharpapps.fastest.fbvideo.downloader",
                    "com.frevidow.fbvideodownloadfree",
                    "com.fynsystems.swiftdownloadmanager",
                    "com.galaxy.apps.fb.video.downloader",
                    "com.gau.golauncherex.mediamanagement",
                    "com.getfilefrom.browserdownloader",
                    "com.hdyes19",
                    "com.hhh.apps.hd.videodownloaderforfacebook.free",
                    "com.hmalabs.facelord",
                    "com.hubstudio.downloadvideos",
                    "com.instantvideosaver.fbvideodownloader",
                    "com.instapaper.android",
                    "com.inteligonapp.best.hd.videodownloader",
                    "com.inteligonapp.videos.downloader",
                    "com.ipgs.newvideodownloaderhd",
                    "com.ipgs.videodownloading",
                    "com.issafram.redditron",
                    "com.it.devsample26.downloadmanager",
                    "com.jiya.xxhdvideodownloader",
                    "com.jogjapp.streamplayer",
                    "com.ktcccp.androidapplocker",
                    "com.lewy.carcamerapro",
                    "com.mdm",
                    "com.mucho.mayd",
                    "com.ne.hdv",
                    "com.netflexsol.allvideodownloader",
                    "com.devsample28.fb_video_downloader",
                    "com.panagola.app.playlite",
                    "com.portable.timelapse",
                    "com.pr.hdvvideo",
                    "com.psapps.videos.downloader.forfb",
                    "com.purehindistory.videodownloaderforfacebook",
                    "com.qikshare.app",
                    "com.rapleypinoapp.videodownloaderforfacebook",
                    "com.rnr.videodownloader",
                    "com.rubycell.apps.internet.download.manager",
                    "com.seazon.feedme",
                    "com.shiva.mp4downloader.videodownloader",
                    "com.shrimali.hdBestVideoDownloaderApp",
                    "com.sibimobilelab.castwebaudio",
                    "com.sink.apps.videodownloaderforfacebook",
                    "com.skytree.skyreader",
                    "com.smoothappae.facebookdownloader",
                    "com.speeddownload.recordeasy2018",
                    "com.srplab.www.escontainerproforandroid",
                    "com.statusDownloader",
                    "com.stream.video.downloader",
                    "com.studio.sang.downloadvideofree",
                    "com.superdm",
                    "com.tata.mata",
                    "com.teeonsoft.ztorrent",
                    "com.thinkyeah.galleryvault",
                    "com.devsample27.videodownloader",
                    "com.undatech.opaque",
                    "com.vid.video.mate.all.gophotoablelogix.free",
                    "com.video.downloader.free.allvideo",
                    "com.video.downloader.hd.video.downloader.gl",
                    "com.video.downloader.hub.free.video.download",
                    "com.video.downloader.media.fb",
                    "com.video.downloader.mp4",
                    "com.video.hd.fb.downloader.free.appstudio",
                    "com.video.mp3.download.player",
                    "com.videodownloader.fbdownloader",
                    "com.videodownloader.imagesfiles.socialmedia",
                    "com.videodownloader.socialvideos.fbvideodownloader",
                    "com.videodownloader.totalvideodownlaoderforandroid",
                    "com.videodownloaderforfacebook.allvideodownloader",
                    "com.videoplayer.download.filmdownloader",
                    "com.videos.free.download.videodownloader",
                    "com.videosniffer.download.videodownloader",
                    "com.vimeoplayer_downloader",
                    "com.wAllVideoDownloader_7546569",
                    "com.wFastDownloader_7760172",
                    "com.wSmartVideoDownloader_7836766",
                    "com.wVideoDownloader_7422789",
                    "com.wVideoDownloader_7443733",
                    "com.wZozoDownloader_7856760",
                    "com.wabsoft.videocutter.videomixer.videoplayer",
                    "com.wetech.videodownloaderforfacebook",
                    "com.worldearthmap.plus.fbvideodownloader",
                    "com.worldspace.fbvideodownloader",
                    "com.wpsapp.videodownloader",
                    "com.wwebdeveloper_5138049",
                    "com.xxvideo.download",
                    "com.youwetube.allinone",
                    "com.zaibihubapps.fastest.hdvideo.downloader",
                    "comc.dlcc.fastdownlod",
                    "eddy.browser.lionpro",
                    "eklo.slownictwo",
                    "epic.video.downloader",
                    "face.downloader",
                    "fb.video.downloader",
                    "fb.video.downloader.facebook.video.downloader.app",
                    "fb.video.downloader.plus",
                    "fb.videodownloader.facebookvideo",
                    "fbfree.video.downloader",
                    "fr.gouv.etalab.mastodon",
                    "free.hd.video.downloader.all.save.videos",
                    "free.video.downloader.freevideodownloader",
                    "hd.cadmovie.and.hdvideoplayer",
                    "hd.film.prince.hdvideoplayer",
                    "idm.internet.download.manager",
                    "idm.internet.download.manager.adm.lite",
                    "idm.internet.download.manager.plus",
                    "insideapps.best.hdvideodownloader",
                    "io.nightjar.tendollardeals",
                    "it.ideasolutions.kyms",
                    "kamal.video.player",
                    "me.killvid.studio",
                    "mobi.cmteam.downloadvideoplus",
                    "mobi.cmteam.downloadvideopro",
                    "mobidev.apps.vd",
                    "movieplayer.videodownloader",
                    "net.cpanel.webdisk",
                    "net.newsoftwares.SocialMediaVault",
                    "net.newsoftwares.photandvideolocker",
                    "net.newsoftwares.videolockeradvanced",
                    "net.shario.jukebox",
                    "org.coolreader",
                    "photo.video.instasaveplus",
                    "pro.video.fb.snaptools.downloader.video.audio.fast.fbvideos.hd.facebookvideodownloader",
                    "sonkysoft.kr.co.hsvideodownloader",
                    "sp.fbvideos.fb.video.downloader",
                    "tbstudio.videodownloader",
                    "vcam.dk.LesJournauxenFrancais",
                    "vid.movie.down.play",
                    "video.download.free.videodownloader",
                    "video.downloader.appcompany",
                    "video.downloader.videodownloader",
                    "video.private.player.videodownloader",
                    "video.superdownloader.com.download",
                    "video.videoplayerprime.com",
                    "videodownloaderforfacebook.android",
                    "vn.app.mydownloader",
                    "zuha.apps.netpicker",
                    "zuhapps.apps.fbtoall",
                    "com.mirmay.privatedownloader", "org.mozilla.fennec_aurora", "com.unittools.unlockwebsite","sf.browser",
                    "com.noxgroup.app.browser","site.cryptobrowser","com.outcoder.browser","com.peanut.browsers","com.apn.mobile.browser.cellallure",
                    "indian.browser.indianbrowser","lk.bhasha.sett","errows.browser.indianbrowser","fr.agrange.bbrowser",
                    "fast.download.privacy.internet.explorer.im","web.dorlino.browser","com.aivabrowser.aiva","ml.quickemail.shurf","app.chameleon_browser",
                    "mony.descargar.musica.gratis","com.microsoft.intune.mam.managedbrowser","com.fastbrowser.videodownload.privatebrowser",
                    "com.qk.search.browser","com.isolator.fullscreenbrowser2","pcr.browser.polarity","com.ww4GFastSpeedBrowser",
                    "com.antiporn.pornoblock.safebrowser","com.opera.browser.beta","com.litepure.browser.gp","com.gl9.cloudBrowser",
                    "com.chrome.beta","com.baidu.browser.inter","com.yandex.browser.alpha","speedbrowser.explore.fast.secure4g",
                    "net.onecook.browser","com.speedupbrowser4g5g","com.mi.globalbrowser.mini","com.mx.browser","indian.browser.bharat",
                    "com.technical_arch12.Web_browser_hub","vn.wada.browser","com.creativetrends.simplicity.app",
                    "lightweight.iostheme.fastinternet.webbrowser",
                    "com.fiberlink.maas360.android.securebrowser",
                    "com.funn24time.fanbrowser","devsample31.webbrowser",
                    "de.twokit.video.tv.cast.browser.firetv",
                    "io.mobitech.browser",
                    "com.kwah.privatebrowser","org.mbbrowser.lowmbsmallmb",
                    "br.marcelo.monumentbrowser",
                    "com.oh.bro",
                    "fyi.start.web.browser",
                    "com.appsverse.photon",
                    "com.prism.download.adblock.privacy.flash.player.incognito.private_browser.browser",
                    "com.browser.insta.app.downloader",
                    "proxy.browser.unblock.sites.proxybrowser.unblocksites",
                    "freeexplorer.web.browser",
                    "it.nikodroid.offline",
                    "jae.KidsPortal.Browser",
                    "com.nomone.vrbrowser",
                    "in.fulldive.browserlauncher",
                    "com.imht.super.ultimate.proxy.browser",
                    "adblock.browser.lightning",
                    "castwebbrowsertotv.castwebvideo.webvideocaster",
                    "acr.browser.proxybrowser_globalappstudio",
                    
                    "com.w3engineers.banglabrowser",
                    "org.firstmm.freebrowser",
                    "com.yandex.browser.beta",
                    "com.ume.browser.northamerica",
                    "com.wJioBrowser_8428794",
                    "com.jio.web",
                    "org.chromium.chrome",
                    "com.snaptube.premium",
                    "org.lineageos.jelly",
                    "com.snowwhiteapps.downloader",
                    "es.xin.rocket.downloader",
                    "com.android.htmlviewer",
                    "devian.tubemate.v3",
                    "com.nitron.mintbrowser",
                    "com.privatebrowser.securebrowsing.incognito",
                    "com.privateb.browser",
                    "supertools.browser.privatebrowser",
                    "com.wPrivatebrowsing_5980699",
                    "opera.firefox.incognito.web.browser",
                    "com.getkeepsafe.browser",
                    "com.cliqz.browser",
                    "com.xbrowser.play",
                    "org.xbrowser.prosuperfast",
                    "com.developerbd.xbrowser",
                    "com.appybuilder.ddtechnews.X_Browser",
                    "org.superfast.xbrowser",
                    "com.vedik.xbrowser2019",
                    "com.Safe.and.Secure",
                    "com.videos.browser",
                    "com.androidtools.minibrowser",
                    "io.jmobile.tm.browser",
                    "sdm.apps.searchit",
                    "com.download.free.videodownloader",
                    "com.devsample22.project001com.getkeepsafe.browser",
                    
                    "com.google.android.apps.searchlite",
                    "com.coccoc.trinhduyet",
                    "com.mebrowsermini.webapp",
                    
                    "com.rabbit.incognito.browser",
                    
                    "com.eagle.web.browser.fast.privacy.browsers.donwloads.free",
                    
                    "fast.private.secure.browser",
                    
                    "com.gofox.privatebrowser.privacyweb",
                    
                    "plus.browser.speedbrowser7g",
                    "com.incognito.browser",
                    "com.apco.incognitobrowsernew",
                    "com.neonewland.vpn.unblock.browser",
                    "acr.browser.proxybrowser_overtakeapps",
                    "com.opiumfive.proxyfoxlite",
                    "com.wIndianWeb_5384107",
                    "com.sec.kidsplat.kidsbrowser",
                    "com.vlath.beheexplorer",
                    
                    "org.mozilla.fennec_fdroid",
                    "org.mozilla.rocket",
                    "de.baumann.browser",
                    "org.gnu.icecat",
                    
                    "com.jtechme.jumpgo",
                    
                    "com.powerpoint45.lucidbrowser",
                    "ru.gelin.android.browser.open",
                    
                    "info.guardianproject.orfox",
                    "info.guardianproject.browser",
                    
                    "com.stoutner.privacybrowser.standard",
                    "com.devsample24.qbittorrentclientpro",
                    
                    "com.devsample23.fbwrapper",
                    
                    "com.mill_e.twitterwrapper",
                    
                    "org.tint",
                    "org.torproject.torbrowser_alpha",
                    
                    "hds.googlecustomsearchengine",
                    
                    "com.udicorn.proxybrowser.unblockwebsites",
                    "jp.ddo.pigsty.HabitBrowser",
                    "com.web.browser.android",
                    
                    "com.pacificapps.browser.supersonic",
                    "com.xbrowser.play",
                    
                    "com.coccoc.trinhduyet_beta",
                    
                    "nextapp.atlas",
                    
                    
                    "org.hola","org.hola.prem","holaVPN.turbovpn.holaVPN",
                    
                    "com.turkcell.yaani",
                    
                    "com.finjan.securebrowser",
                    "com.cleanmaster.mguard",
                    
                    "com.fulldive.mobile",
                    "app.chameleon_browser",
                    
                    "work.ionut.browser",
                    
                    "com.huawei.browser",
                    "com.apusapps.launcher.pro",
                    "com.apusapps.launcher",
                    
                    "is.shortcut",
                    
                    "com.devsample25.ncbrowserpro",
                    
                    "com.rsyastudios.ncbrowserfree",
                    
                    "com.hub.video.download.porn.stream.private.free",
                    
                    "org.mozilla.fenix",
                    "org.purebrowser",
                    "pure.lite.browser",
                    
                    "com.phantom.me",
                    
                    "com.blacklion.browser",
                    
                    
                    "acr.browser.rasiebrowserfull",
                    "com.gikik.browser",
                    
                    "com.haihaisoft.xvast",
                    "com.mcent.browser",
                    "com.micromaxinfo.browser",
                    
                    "com.tbig.playerprotrial",
                    "com.tplink.browser",
                    "com.ucturber",
                    "com.wSpeedBrowser4G",
                    
                    "io.appservice.browser",
                    "org.torproject.torbrowser_alpha",
                    "com.micromaxinfo.browser",
                    "com.dreamsteam.pnhubvideodownloader",
                    
                    "com.download.downloadbrowser",
                    "com.ngocph.masterfree",
                    "org.torproject.torbrowser",
                    
                    "fast.video.downloader.free.videodownloader",
                    
                    "com.kaweapp.webexplorer",
                    
                    "com.chrome.canary",
                    
                    "acr.browser.raisebrowserfull",
                    
                    "app.stampy.browser",
                    "com.bf.browser",
                    "com.chinesebrowser",
                    "com.cryptotab.android",
                    "com.it.devsample26.webbrowser",
                    "info.android1.webview",
                    "tw.iothub.yoshi.webviewer",
                    "id.ac.unira.webviewer",
                    "com.devsample29.webtomht",
                    "com.devsample30.htmlwebviewer",
                    "com.html.htmlviewer",
                    "com.codesys.webview",
                    "info.android1.webview",
                    "com.udicorn.proxybrowser.unblockwebsites",
                    "com.tt.android.dm.view",
                    "com.magdalm.downloadmanager",
                    "calc.gallery.lock",
                    "net.pluckeye.tober",
                    "com.kaweapp.webexplorer",
                    "com.vivaldi.browser",
                    "com.destinyforlifeapps.imagehunter",
                    "com.google.android.apps.searchlite",
                    "com.opera.mini.native.beta",
                    "com.nemo.vidmate",
                    "com.alohamobile.fly",
                    "cybersky.snapsearch",
                    "com.z28j.feel",
                    
                    "hd.video.downloader.app.hdvideodownloaderapp",
                    "fast.video.downloader.free",
                    "com.cleanmaster.security",
                    "com.aloha.browser",
                    "com.apppools.privatebrowser",
                    "com.privatebrowser.incognito.web.browser",
                    "com.appybuilder.videosongs733.browserr",
                    "com.privatebrowser.incognito.web.browser",
                    "com.privatebrowser.dual.browsing.app.free",
                    "com.fishann07.privatebrowser",
                    "com.androiddevn3.android.browser",
                    "com.protect.bit.privatebrowser",
                    "com.ume.browser.cust",
                    "vn.wada.browser",
                    "com.mathfunc.privatebrowser",
                    "com.splite.browser.private",
                    "com.app.privatebroswer",
                    "pb.brw.privatebrowsernohistory",
                    "com.blackbrowser.newsoft.blackbrowser",
                    "com.app.gibiru",
                    "com.osiris.browser",
                    "in.pokebbrowser.bukablokirsitus",
                    "com.psiphon3.subscription",
                    "net.upx.proxy.browser",
                    "com.alohamobile.fly",
                    "com.liquidum.rocketvpn",
                    "com.freeinternet.vpnunlimitedunblock",
                    "com.levpn.app.levpn",
                    "net.inisible.changedns",
                    "com.visvanoid.secretbrowse",
                    "com.mainframenetwork.owlvpnfree",
                    "com.devsample02.privatebrowser",
                    "com.keepsolid.privatebrowser",
                    "com.tenta.android",
                    "com.free.vpn.proxy.unblock.unblockwebsites",
                    "com.nymgo.nymguard",
                    "com.master.unblockweb",
                    "com.androidbull.incognito.browser",
                    "com.darkwebvpn.tktech.proxy",
                    "com.unittools.unlockwebsite",
                    "com.epic.browser",
                    "com.rise.automatic.autoclicker.clicker",
                    "com.truedevelopersstudio.automatictap.autoclicker",
                    "com.autoclicker.clicker",
                    "com.gpaddy.hungdh.floatingwidget",
                    "simplehat.clicker",
                    "com.erckinhtc.autoclickerautotapper",
                    "com.phonephreak.automatictapping",
                    "com.toitoivoi.autoclick",
                    "com.karta.tools.autoclickerfree",
                    "com.mggm.autoclicker",
                    "gm.smartclick.android",
                    "com.auto.easytouch",
                    "com.morninggloryapps.autoclicker",
                    "com.easyautoclicker.easyac",
                    "com.beyondsw.automatic.autoclicker.clicker",
                    "com.autoclicker.autoopen",
                    "com.phawk.superfastautoclicker",
                    "com.autoclicker.quicktouch.tapping",
                    "in.pokebbrowser.bukablokirsitus",
                    "tugas.tumbasomah.usbrowser",
                    
                    "app.browserhub.download",
                    
                    "com.videodownloader.mini",
                    "com.vcbrowser.mini",
                    "com.hut.rowser",
                    
                    "com.app.pornhub",
                    "com.porncom",
                    "ws.porntime",
                    "com.swuwb.jbjtj",
                    "net.squidworm.cumtube",
                    "net.app.eroflix",
                    "com.wg.xvideos.app",
                    "net.squidworm.pussycam",
                    "com.nkl.xnxx.app",
                    
                    "com.streamdev.aiostreamer",
                    
                    "com.oh.brop",
                    
                    "ciwi.browser.mini",
                    
                    "com.elrond.maiar",
                    
                    
                    "com.naver.whale",
                    
                    "com.kuto.browser",
                    "org.bromite.bromite","com.lbe.parallel.intl","com.lbe.parallel.intl.arm64",
                    "com.parallel.space.lite","com.parallel.space.pro.arm64","com.parallel.space.lite.arm64",
                    "com.lbe.parallel.intl.arm32","com.parallel.space.pro","com.cloneapp.parallelspace.dualspace",
                    "com.parallel.space.lite.arm32","multi.parallel.dualspace.cloner","com.parallel.space.pro.arm32",
                    "do.multiple.cloner","com.excelliance.multiaccount","com.in.parallel.accounts",
                    "com.excelliance.multiaccounts","com.trendmicro.tmas",
                    "org.freedownloadmanager.fdm",
                    "org.plus18.android",
                    "com.anka.browser",
                    "search.akglsgroup",
                    "privacy.explorer.fast.safe.browser",
                    "com.projectdroid.contentfinder",
                    "com.libertyvaults.wiko",
                    "com.appletonapplications.privatebrowser.mobile",
                    "com.darkweb.genesissearchengine",
                    "video.downloader.hider",
                    "vidme.browser.videodownloader.adblocker.vpn.downloader.app",
                    "com.box.video.downloader",
                    "com.hdvideodownloader.alldownloader2020",
                    "com.mp4videos.videodownloader",
                    "mobidev.apps.avd",
                    "vpn.video.downloader",
                    "com.freedl.browserdownloader3",
                    "com.bnaysoso.bestvideo.downloadhd",
                    "free.video.downloader.converter.music",
                    "com.video.download.ggfasqq",
                    "com.amazing.videoz.app",
                    "it.tolelab.fvd",
                    "freevideo.video.downloader.videodownloaderforinstagram",
                    "video.downloader.fast.free.videodownloader",
                    "nihnew.nij.com.hdvideo",
                    "com.mybrowserapp.downloadvideobrowserfree",
                    "com.koolteche.videodownloaderhub",
                    "com.lsla.videodownloader",
                    "app.browserhub.download",
                    "xnx.browser.browse.Xnx",
                    "com.flapp.pnvideodnl",
                    "com.brave.browser_beta",
                    "com.brave.browser_nightly",
                    "com.newdownloader.veddownloader",
                    "com.savefrom.gp",
                    "com.web_view_mohammed.ad.webview_app",
                    "com.allsocialmedia.socialnetwork.browserapp",
                    "com.allinonesocialmedia.allinonesocialnetwork",
                    "com.socialmedia.allsocialallapp",
                    "com.social.messenger.allinoneapps",
                    "com.allsocialmedia.theduffer",
                    "com.mi.globalbrowser",
                    "com.transsion.phoenix",
                    "com.flapp.pnvideodnl",
                    "video.downloader.videodownloader",
                    "all.video.downloader.allvideodownloader",
                    "com.browserapp.appvddownloadall",
                    "mn.ikhgur.khotoch",
                    "free.video.downloader.freevideodownloader",
                    "downloader.video.download.free",
                    "com.mybrowserapp.downloadvideobrowserfree",
                    "com.stubeapp.tubevideodownloader",
                    "hd.video.downloader.app.hdvideodownloaderapp",
                    "downloader.vitmate.downloaderapp",
                    "com.video.movie.downloader.saver.videodownloader",
                    "com.mediastudio.allvideodownloader.downloadvideoshd.bestdownloader",
                    "video.downloader.fast.free.videodownloader",
                    "com.snowwhiteapps.downloader",
                    "play.tube.video.playtube.videotube.musictube",
                    "free.video.downloader.fb.allvideodownloader",
                    "com.box.video.downloader",
                    "mobidev.apps.vd",
                    "com.video.downloader.allvideodownloader.free",
                    "com.oig.facevideodownloader",
                    "com.mp4video.downloader.free",
                    "com.blapp.videodownloader",
                    "com.freeadandroid.videodownloadmaster",
                    "facebook.video.downloader.savefrom.fb",
                    "musen2.hd.video.downloader",
                    "com.download.free.videodownloader",
                    "com.highsecure.videodownloader",
                    "itube.snaptube.videodervideoplayerall",
                    "com.appbrowser.duckappdlvdone",
                    "com.all.video.downloader.free.videodownloader",
                    "downloadvids.vtube.tubex.videodownloaderhd.mp4k",
                    "you.video.downloader.youvideodownloader",
                    "com.ak41.videodownloader",
                    "com.allvideodownloader.freedownloader.downloadvideos",
                    "videosearchmusic.tubevideo.playing",
                    "free.files.downloader.save.video.manager",
                    "zene.baixar.musicas.videos",
                    "free.video.downloader.instagram.instake",
                    "twittervideodownloader.twitter.videoindir.savegif.twdown",
                    "com.video.downloader.ooprlti",
                    "com.video.buddy.videodownloader",
                    "com.videosniffer.download.videodownloader",
                    "com.getfilefrom.browserdownloader",
                    "com.lma.vdffb",
                    "com.free.video.downloader.download.free",
                    "videoplayerhd.videodownloaderhd.mediaplayerhd",
                    "com.med.videodownloader",
                    "allvideodownloader.freevideodownloader.video.downloader.app",
                    "com.ne.hdv",
                    "in.freebrowser.videodownloader.privateandfast",
                    "tweeter.gif.twittervideodownloader",
                    "free.download.allvideodownloader.privatebrowser",
                    "com.video.downloader.facebook.download",
                    "phx.hot.video.downloader",
                    "fb.video.downloader",
                    "com.myboyfriendisageek.videocatcher.demo",
                    "com.uc.browser.en",
                    "com.univeapps.videodownaloderforinstagramtiktokfacebook",
                    "instasaver.instagram.video.downloader.photo",
                    "videodownloader.facebookvideodownloader.fbvideodownloader.videodownloaderforfacebook",
                    "com.transsion.phoenix",
                    "com.tiktokdownloader.downloadnotwatermark",
                    "com.downloader.video.tube.free.fast.my.mytubevideodownloader",
                    "com.shiva.mp4downloader.videodownloader",
                    "com.descargarvideosdefacebookes",
                    "com.hongthuanjsc.video.downloader.forpinterest",
                    "com.hdvideos.downloader",
                    "mobidev.apps.avd",
                    "videos.para.whatsapp.de.zueiras",
                    "idm.internet.download.manager",
                    "czt.facebook.downloader",
                    "online.video.downloader.onlinevideodownloader",
                    "com.mt.video.pinterestdownloader",
                    "twittervideosaver.twittervideodownloader.twimate.savetwittergif",
                    "all.video.downloader.etm.videodownloader",
                    "com.ultrahd.videodownloader",
                    "com.video_downloader_tube_all_matee.wa_status_saver",
                    "com.snaptube.statussaver",
                    "com.alpha.twitter.videodownloader",
                    "mt.video.tiktok.song.downloader",
                    "com.svenska.videodownloader",
                    "all.video.downloader.hdfreevideodownloader",
                    "com.onlinevideo.alldownloder.videosaver",
                    "com.video.downloader.no.watermark.tiktok",
                    "com.hdvideo.videodownloader.allvideo",
                    "com.studio1467.videodownloader.fast",
                    "com.freedownloader.videosaver.hdvideodownloader",
                    "br.com.qiapps.baixarvideos",
                    "com.allvideodownloader.snapsave.videohd4k",
                    "com.smartapps.videodownloaderfortiktok",
                    "com.video.downloader.freevideodownloader.fastdownloadmanager",
                    "com.MMKStudios.video_downloader",
                    "com.downloadvideosfrom.downvideodownloaderer",
                    "com.ela.facebookinstagramvideodownloader",
                    "com.lambda.video_downloader",
                    "com.allmedia.downloader.freenew",
                    "com.download.idrstudio.videodownloader",
                    "com.videopro.beeyellow",
                    "com.yallaapp.fbVdownloader",
                    "de.alldownloader.freedownloader.video.downloader.newapp",
                    "com.medyatarayici.downloadall",
                    "com.app.downloadmanager",
                    "nova.all.video.downloader",
                    "com.daisy.videodownloader",
                    "smart.download.video.gif.forpinterest",
                    "com.downloader.privatebrowser",
                    "smartmobile.videodownloaderforkwai.withoutwatermark",
                    "com.rocks.music.videoplayer",
                    "com.story.saver.instagram.video.downloader.repost",
                    "com.sgs.allstatusdownloader",
                    "com.ndc.pinterestdownloader",
                    "osteams.tube.playing",
                    "smartapps38.video.downloader.forpinterest",
                    "com.amazing.videoz.app",
                    "com.tiktok.video.videodownloader",
                    "twimate.tweetdownloader.savetwittergif.twittervideodownloader",
                    "videodownloader.snaptube.tubexvideodownloads",
                    "com.catbag.whatsappvideosdownload",
                    "com.videoder.snaptube",
                    "com.download.freevideotomp3.audioconvert",
                    "com.videodownloaaderinc.snaptubies",
                    "com.mirmay.privatedownloader",
                    "com.vdbrowsernew.proappv1",
                    "eddy.browser.lionpro",
                    "downloadvids.tubexvideodownloader.mp4hd",
                    "com.videoplayerhd.videodownloaderhd.mediaplayer.audioplayer",
                    "snaptubevideodownloader.snadownloadvideos",
                    "com.flapp.pnvideodnl",
                    "best.video.downloader.bestvideodownloader",
                    "com.myboyfriendisageek.videocatcher",
                    "com.lambda_apps.insta_fb_vid_dlder",
                    "videoderdownloaderapp.mp4videodervideodownloader",
                    "com.newmilenius.baixarmusicaevideogratisparacelularguide",
                    "com.videoder.snaptube.snstubeapps",
                    "all.video.downloader.allinone",
                    "videodownloader.vitmate.snbtube",
                    "free.videotube.playtube.videoder.video.downloader.v3",
                    "com.bestvideodownloader.mp4videodownloader",
                    "x.hot.video.downloader.allvideodownloader.free.videodownloader.vidma.snaptube.vidmate.fb.instagram.tiktok.likee.status.saver",
                    "free.video.downloader.converter.music",
                    "com.arinc.videodownloader",
                    "com.mky.social_video_downloader",
                    "com.downloader.video.fast",
                    "instagramdownloader.instagramvideodownloader.instaonly",
                    "allvideo.videodownloader.tubemedia.tubedownloader",
                    "com.lyrebirdstudio.videodownloader",
                    "com.spiral2021.videodownloader",
                    "com.freedownloader.videodownloader.hddownloader.downloader2021",
                    "com.snaptube.snabtube.videoplayerdownloader",
                    "video.downloaderbrowser.app",
                    "com.hngadev.mastervideodownload",
                    "app.royal.hdvideotube",
                    "com.univeapps.downloadervideosforfacebook.saver.savevideos",
                    "com.browser.insta.app.downloader",
                    "com.rocks.video.downloader",
                    "videos.downloader.allanyfullsocialvideodownloader",
                    "com.audio.video.downloader.fb",
                    "com.ace.video.downloader",
                    "com.lsla.videodownloader",
                    "com.tubidy.videodownloaderall",
                    "com.video.downloader.full.download.instagram.downloader",
                    "com.easyvideodownloader.downloader",
                    "tiktok.videodownloader.musically",
                    "free.download.video.downloader",
                    "getallbrowser.video.download.videodownloader",
                    "video.downloader.facebook.download",
                    "all.video.downloader.facebook",
                    "com.mad.videovk",
                    "com.ahanit.viddown",
                    "com.videodownloader.hdvideodownload.free",
                    "videobuddy.moviedownloader.buddyvideos",
                    "com.alexapk.downloader",
                    "com.snaptube.savevideos.all.videos.downloader2020.allvideodownload",
                    "com.smartsocialtools.tools",
                    "com.video.thumbnail.downloader",
                    "com.instantvideosaver.fbvideodownloader",
                    "privatebrowser.videodownloader.downloadvideo.videoeditor",
                    "com.video.downloader.ererdd",
                    "com.vitlabs.videodownloader",
                    "com.spotmedia.downloader",
                    "ace.port.nhub.video.downloader.x",
                    "com.free.videodownloader.freebrowser.privateandfast",
                    "tube.video.downloader.videotube.play.tube.gettube",
                    "com.mt.player",
                    "com.videodownloader.videosaver.allvideos",
                    "com.depdep.video_downloader",
                    "com.iyinglongvideo03.video.downloader.master",
                    "com.devsample34.allvideodownloader",
                    "com.rnr.videodownloader",
                    "com.blacklion.browser",
                    "vpn.video.downloader",
                    "video.downloader.proany",
                    "com.Premiums.VideoDownloader",
                    "com.nk.catchvideodownloader",
                    "com.allideodsnap.ownloadertube",
                    "com.video.downloader.mp4",
                    "com.videodownloader.videosaver.freedownloaderapp",
                    "free.download.videoplayer.videodownloader",
                    "com.pyr.ismail.downloader",
                    "com.profesioneldev.hdvideodownloader",
                    "it.tolelab.fvd",
                    "all.downloadervideo.hd",
                    "pure.video.downloader.videodownloader",
                    "com.videodownloader.downloadvideos",
                    "com.neutrino.vd",
                    "lucky.service.downloader",
                    "com.elenadev.bestvideo.download",
                    "com.rustapps.tubevideodownload",
                    "video.downloader.freevideodownloadermaster",
                    "com.video.downloader.all",
                    "com.sappindie.socialdownloader",
                    "hd.video.player.videoplayer",
                    "com.socialapp.freesocialvideodownloader",
                    "com.superDownloader.roplkf",
                    "mvidy2.download.video.audio",
                    "saxvideo.freevideodownload.videodownloader",
                    "com.devicelogic.video.downloader.forall.hd",
                    "allvideodownloader.freevideodownloader",
                    "com.ajmomobille.allvideodownloader",
                    "com.hd.video.download.videodownload.videodownloader",
                    "video.downloader.facebook.download.save.fb.free",
                    "com.videodownloader.tubedownloaderssna",
                    "com.musicaguiamaschat.comodescargarvideosymusicagratisalcelularguides",
                    "smartapps38.okru.video.downloader",
                    "nihnew.nij.com.hdvideo",
                    "smartapps38.vk.video.downloader",
                    "com.ittec.videodownloader",
                    "app.hub.video.downloader.private.download.videos",
                    "com.sn.videodownloaderpro",
                    "com.aitech.allvideosdownloader",
                    "com.video.downloader.pploio",
                    "com.justdownloader.letsdownloader",
                    "pk.klikx.allvideodownloader",
                    "com.privatebroswer.qbrowser.videodownloader",
                    "com.tube.video.downloader.allvideodownloader.videodownloader.snap",
                    "com.stream.video.downloader",
                    "idm.video.plus",
                    "com.yapps.videodownloader",
                    "com.hackskill.videoplayer",
                    "all.hd.video.downloader.allhdvideodownloader",
                    "com.videodownloader.fastVideodownloaderapp",
                    "freevideo.video.downloader.videodownloaderforinstagram",
                    "com.app.queen.hdvideodownloader.xnvideodownloader.videodownloaderpro",
                    "com.video.downloader.hd.downloader.pro.videodownloader.global",
                    "com.tiktok.video.videodownloader.instavideodownloader.fbvideodownloader",
                    "com.hot.vc.video.down",
                    "com.fullhd.video.downloader",
                    "abrishapps.com.HotSexyVideos",
                    "com.crokisoft.videosamor",
                    "freefunnyvideos.forwhatsapp",
                    
                    
                    "com.huawei.search",
                    
                    "com.neeva.app",
                    "com.you.browser",
                    "hot.fiery.browser",
                    "com.pumabrowser.pumabrowser",
                    "io.github.forkmaintainers.iceraven",
                    "io.friendly",
                    "site.mises.browser",
                    "com.devsample21.webapps",
                    "me.webalert",
                    
                    "com.LiteBrowser.Mini",
                    "com.bharat.browser",
                    "com.inventiveapps.browser",
                    "org.adblockplus.browser.beta",
                    "com.qflair.browserq",
                    "jp.ejimax.berrybrowser",
                    "com.x.secret.browser",
                    "com.tool.browser",
                    "com.yandex.browser.lite",
                    "org.ucmini.lite",
                    "org.wgt.browser",
                    "net.apptuga.fiberlitee",
                    "com.dajiu.stay",
                    "com.devsample33.devsample33brows",
                    "com.LiteBrowser.Mini",
                    "com.defi.wallet",
                    "hub.browser.video.downloader.saver",
                    "ai.perplexity.comet",
                    "com.internet.tvbrowser"));
    /**
     * Set by configure(); when true it enables the taskKillerPackages rule in getBlockReason,
     * which sits after the whitelist and exemption checks but before the lockdown and blocked-apps
     * checks.
     */
    private boolean adminMode;
    /**
     * Set by configure() to the HOME handlers found on the device plus launcherPackages. Each
     * configure call replaces it with a freshly built set rather than adding to the old one.
     */
    private Set launcherApps;
    /**
     * Null until configure() runs, so expanding "%messaging%" in expandMacros before that throws a
     * NullPointerException in the for-each loop. configure replaces it with a new set on each
     * call.
     */
    private Set messagingApps;
    /**
     * Stored by configure() together with the other two mode flags, from the same call's
     * arguments.
     */
    private boolean messagingBlocked;
    /**
     * Set by configure(); when true it enables the lockdownPackages rule in getBlockReason, which
     * is checked after the admin rule and before the blocked-apps lookup.
     */
    private boolean lockdownMode;
    /**
     * Guards start() against running twice, and is cleared by stop.
     */
    private boolean monitoring = false;
    /**
     * Starts as an empty string rather than null, and resetCurrentPackage returns it to empty;
     * every change through setCurrentPackage is logged and restamps currentPackageSince.
     */
    private String currentPackage = "";
    /**
     * Starts empty. stop() hands it to appStatsHelper.stopWatching, so it should hold the activity
     * name from the last setCurrentActivity call at the time monitoring stops.
     */
    private String currentActivity = "";
    /**
     * Wall-clock milliseconds from System.currentTimeMillis taken when setCurrentPackage last ran,
     * including through resetCurrentPackage; 0 until the first such call. Protected so subclasses
     * can read it directly.
     */
    protected long currentPackageSince = 0L;
    protected boolean enabled = false;
    /**
     * Set in configure(). Until then it is null when getBlockReason passes it to
     * ObjectUtils.nullSafeEquals.
     */
    protected String ownPackage;
    /**
     * Null until configure() assigns a fresh intent from createHomeIntent; launchHome tries to
     * start it before falling back to the app's restart intent.
     */
    protected Intent homeIntent;
    /**
     * Keys are looked up with getBlockReason's first argument, and values are not read there.
     * getProhibitedApps returns this same instance rather than a copy, so entries put through that
     * map are exactly what getBlockReason then sees, on the same instance.
     */
    private final Map blockedApps = new HashMap<>();
    private final Context context;
    private final PackageManager packageManager;
    private final Handler handler;
    private final ExecutorService executor;
    private final AppStatsHelper appStatsHelper;
    private final Logger2 log;
    protected final DeviceSettings appSettings;
    private final WhiteLabelManager whiteLabelManager;
    private final SupportedBrowserProvider browserProvider;
    private final ApplicationManager applicationManager;
    private final ProtectionController protectionController;
    private final ScheduleManager scheduler;
    private final NotificationService notificationService;
    /**
     * Holds the last known foreground package and full activity name. applyDefaultPolicy writes to
     * it when appStatsHelper reports a foreground app and always reads back from it, so an older
     * value is reused when no fresh one is available.
     */
    private final CurrentActivityNameKeeper currentActivityKeeper;

    /**
     * Only stores the collaborators and does no lookups, so the mode flags stay false and the
     * derived fields stay null until configure() runs. None of the arguments is checked for null
     * here; a null collaborator fails later, at the first method that calls it.
     */
    public ApplicationControlManager2(Context context,
                                      PackageManager packageManager,
                                      Handler handler,
                                      ExecutorService executor,
                                      AppStatsHelper appStatsHelper,
                                      Logger2 log,
                                      DeviceSettings appSettings,
                                      WhiteLabelManager whiteLabelManager,
                                      SupportedBrowserProvider browserProvider,
                                      ApplicationManager applicationManager,
                                      ProtectionController protectionController,
                                      ScheduleManager scheduler,
                                      NotificationService notificationService,
                                      CurrentActivityNameKeeper currentActivityKeeper) {
        this.context = context;
        this.packageManager = packageManager;

        this.handler = handler;
        this.executor = executor;
        this.appStatsHelper = appStatsHelper;

        this.log = log;
        this.appSettings = appSettings;
        this.whiteLabelManager = whiteLabelManager;
        this.browserProvider = browserProvider;
        this.applicationManager = applicationManager;
        this.protectionController = protectionController;
        this.scheduler = scheduler;
        this.notificationService = notificationService;
        this.currentActivityKeeper = currentActivityKeeper;
    }

    /**
     * First check in getBlockReason: returning true short-circuits to BlockReason.None before
     * exemption, admin, lockdown or blocked-apps rules run. Note the argument order, package name
     * first and full activity name second, the reverse of getBlockReason's own parameters.
     */
    protected abstract boolean isWhitelisted(String packageName, String fullActivityName);

    /**
     * Builds the set of launcher packages: each activity that resolves a MAIN intent in the HOME
     * category contributes its package, then every launcherPackages entry is added. Example: if
     * the query returns two activities from one package p, the result is {p,
     * "com.acer.android.home"}, since the set keeps p once. A new set is returned on every call.
     */
    private Set queryLauncherPackages() {
        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.HOME");
        // Flags 0 asks for no extra query options, so only the activities the package manager
        // resolves by default for this intent are returned.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        Set res = new HashSet();
        // A null list is treated like an empty one, so the result then holds only the
        // launcherPackages entries.
        if (list != null) {
            for (ResolveInfo ri : list) {
                res.add(ri.activityInfo.packageName);
            }
        }
        // The raw static List is cast to List<String> for the loop; every entry is a string
        // literal, so the unchecked cast holds.
        for (String launcherPackage : (List<String>) launcherPackages) {
            if (!res.contains(launcherPackage)) {
                res.add(launcherPackage);
            }
        }
        return res;
    }

    /**
     * True when the package appears in browserProvider's current supported-browser list. Its
     * caller here is expandMacros, which keeps such packages out of the "%browser%" expansion. The
     * provider is asked for its list on every call, so it is fetched once per candidate browser
     * package during one expansion.
     */
    private boolean isSystemApp(String packageName) {
        return browserProvider.getSupportedBrowserPackages().contains(packageName);
    }

    /**
     * Exemption test shared by getBlockReason and isBlockable. A package is exempt if
     * systemPackages lists it, if the activity name is one of lensActivities, or if the package
     * starts with "com.android.inputmethod.". Example: "com.android.inputmethod.latin" is exempt
     * by prefix, while "com.android.inputmethod" with no trailing dot is not. A null activityName
     * just fails the lensActivities test, since HashSet.contains(null) returns false.
     */
    protected boolean isExempt(String packageName, String activityName) {
        // A null package fails fast with a NullPointerException instead of quietly returning
        // false; getBlockReason and isBlockable inherit this rule.
        if (packageName == null)
            throw new NullPointerException("packageName is marked non-null but is null");
        // The isEmpty guard can only rule out the empty string here, because null was rejected
        // above; an empty package name is not in systemPackages, so it is exempt only through
        // lensActivities.
        return systemPackages.contains(packageName) ||
                lensActivities.contains(activityName) ||
                !TextUtils.isEmpty(packageName) && packageName.startsWith("com.android.inputmethod.");
    }

    // Resolves %macro% entries into concrete package names; plain entries are parsed with their restriction type.
    protected Map expandMacros(Iterable packagesToBlock) {
        // A null iterable is rejected up front; an empty one returns an empty map.
        if (packagesToBlock == null)
            throw new NullPointerException("packagesToBlock is marked non-null but is null");
        // Keys are package names or activity strings; values are the restriction parsed from a
        // plain entry, or null for anything a macro produced. A later entry overwrites an earlier
        // one with the same key: if a plain entry for browser package b, with some restriction,
        // comes before "%browser%", and the provider does not list b, then b ends up mapped to
        // null.
        Map res = new HashMap();
        for (String pkg : (Iterable<String>) packagesToBlock) {
            // Entries without a percent sign are plain entries; RestrictionType decides whether
            // the sign is present, and everything else below is handled as a macro.
            if (!RestrictionType.containsPercent(pkg)) {
                // parse splits the entry into a key (first) and its restriction (second). A null
                // Pair means the entry was not accepted, and it is dropped without a log line,
                // unlike an unknown macro, which is logged below.
                Pair pkgPerms = RestrictionType.parse(pkg);
                if (pkgPerms != null) {
                    res.put(pkgPerms.first, pkgPerms.second);
                }
                continue;
            }
            // "%browser%" and "%messaging%" are matched ignoring case. Every other macro must
            // match a macroPackages key exactly. Browser packages that browserProvider reports
            // are left out, so the result depends on that provider's current list.
            if ("%browser%".equalsIgnoreCase(pkg)) {
                // Iterates the shared static set, so whatever it holds at call time is expanded;
                // each browser package that survives the provider filter gets a null restriction
                // in the result.
                for (String b : (Set<String>) browserPackages) {
                    if (!isSystemApp(b)) {
                        res.put(b, null);
                    }
                }
                continue;
            }
            // Unlike the other macros, this one expands to per-device state: the set built by the
            // last configure() call from "sms:" and "mailto:" handlers plus messagingPackages, so
            // handlers that appear afterwards are not covered until configure runs again.
            if (pkg.equalsIgnoreCase("%messaging%")) {
                for (String smsApp : (Set<String>) messagingApps) {
                    res.put(smsApp, null);
                }
                continue;
            }
            // Exact, case-sensitive lookup: "%settings%" expands to {"com.android.settings"},
            // while "%Settings%" finds nothing and falls through to the error log.
            String[] expanded = (String[]) macroPackages.get(pkg);
            if (expanded != null) {
                // Each expanded string becomes a key with a null restriction, overwriting any
                // earlier value stored for that key by a plain entry.
                for (String ex : expanded) {
                    res.put(ex, null);
                }
                continue;
            }
            // Unknown macros are logged and skipped, so one bad entry does not stop the remaining
            // entries from expanding.
            getLogger().error("unknown macro ..[%s] skip", pkg);
        }
        return res;
    }

    /**
     * Setter with a log line; unlike setCurrentPackage it records no timestamp, so the activity
     * can change without restarting the package timer.
     */
    protected void setCurrentActivity(String activityName) {
        log.info("[BaseApplicationControlManager] Set current activity to %s", activityName);
        currentActivity = activityName;
    }

    /**
     * Every call, even one that repeats the current name, resets currentPackageSince to the
     * present time, so the elapsed time for that package restarts from zero.
     */
    protected void setCurrentPackage(String currentPackage) {
        log.info("[BaseApplicationControlManager] Set current package to %s", currentPackage);
        this.currentPackage = currentPackage;
        // Example: a package set at 1,000,000 ms and read at 1,060,000 ms has been current for
        // 1,060,000 − 1,000,000 = 60,000 ms, one minute, until the next setCurrentPackage or
        // resetCurrentPackage call.
        currentPackageSince = System.currentTimeMillis();
    }

    /**
     * Builds a MAIN intent in the HOME category, so it resolves to whichever launcher the system
     * picks.
     */
    public static Intent createHomeIntent() {
        // Returns a new Intent on every call, so a caller may add flags or extras to its copy
        // without affecting homeIntent or any other caller.
        Intent home = new Intent("android.intent.action.MAIN");
        home.addCategory("android.intent.category.HOME");
        // FLAG_ACTIVITY_NEW_TASK allows the intent to be started from a Context that is not an
        // Activity, such as an application or service context; Android refuses such a start
        // without the flag.
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_ACTIVITY_NO_ANIMATION suppresses the window transition when the home screen is
        // brought forward.
        home.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return home;
    }

    /**
     * Blockable means not exempt and not the search-box package named below. Unlike getBlockReason
     * it ignores the whitelist, both modes and blockedApps. Both arguments must be non-null.
     * Example: isBlockable("com.android.systemui", x) is false through systemPackages, while a
     * package in no list with a full activity name gives true.
     */
    protected boolean isBlockable(String packageName, String fullActivityName) {
        if (packageName == null)
            throw new NullPointerException("packageName is marked non-null but is null");
        if (fullActivityName == null)
            throw new NullPointerException("activityName is marked non-null but is null");
        // The search-box package is excluded here rather than in isExempt, so getBlockReason does
        // not treat it as exempt and its lockdown rule can still apply to it.
        return !(isExempt(packageName, fullActivityName) || "com.google.android.googlequicksearchbox".equals(packageName));
    }

    /**
     * Returns true for every non-null name and throws for null; protected, so a subclass can
     * narrow what counts as valid.
     */
    protected boolean isPackageValid(String packageName) {
        if (packageName == null)
            throw new NullPointerException("packageName is marked non-null but is null");
        return true;
    }

    /**
     * True for any reason other than None. Example: with lockdownMode on, isBlocked(anyActivity,
     * "com.vlingo.midas") is true, unless isWhitelisted claims that package first.
     */
    @Override
    public boolean isBlocked(String activity, String packageName) {
        return getBlockReason(activity, packageName) != BlockReason.None;
    }

    /**
     * Runs its teardown even when monitoring is already false, only logging that case.
     * stopWatching receives the current activity name, then the flag is cleared so that the next
     * start() skips its restart path.
     */
    @Override
    public void stop(boolean stayBlocked) {
        log.info("[BaseApplicationControlManager] Stop blacklist monitoring");
        if (!monitoring)
            log.info("[BaseApplicationControlManager] Blacklist monitoring is already stopped, nothing to do");
        // Called before the flag is cleared, with whatever setCurrentActivity last stored, which
        // may be the empty string if it was never called.
        appStatsHelper.stopWatching(getCurrentActivity());
        monitoring = false;
    }

    /**
     * Checks each store package through isBlocked with an empty activity and returns true on the
     * first hit; returns false when none of them is blocked.
     */
    @Override
    public boolean isGooglePlayBlocked() {
        for (String storePackage : (Set<String>) storePackages) {
            if (isBlocked("", storePackage)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the backing map itself, not a copy, so changes made through the result change what
     * getBlockReason decides for this instance.
     */
    @Override
    public Map getProhibitedApps() {
        return blockedApps;
    }

    public void applyDefaultPolicy() {
        // Takes the foreground app from appStatsHelper when it has one and pushes it into
        // currentActivityKeeper. When it returns null, the values last stored in the keeper are
        // used as they are. handleBlocked is skipped when the package name is empty.
        AppStatsHelper.ForegroundApp foregroundApp = appStatsHelper.getForegroundApp();
        if (foregroundApp != null) {
            currentActivityKeeper.setCurrentPackageName(foregroundApp.packageName);
            currentActivityKeeper.setCurrentActivityFullName(foregroundApp.getActivityName());
        }
        String currentActivityPackage = currentActivityKeeper.getCurrentPackageName();
        String currentActivityName = currentActivityKeeper.getCurrentActivityFullName();
        if (!StringUtils.isEmpty(currentActivityPackage)) {
            // Arguments go activity first and package second, matching handleBlocked's signature;
            // what happens to them is up to the subclass.
            handleBlocked(currentActivityName, currentActivityPackage);
        }
    }

    /**
     * Subclass hook called by applyDefaultPolicy with the keeper's current full activity name,
     * possibly a value stored earlier, and a package name that is not empty.
     */
    protected abstract void handleBlocked(String activityName, String currentPackage);

    /**
     * Goes through setCurrentPackage rather than assigning the field, so the change is logged and
     * currentPackageSince restarts as well.
     */
    protected void resetCurrentPackage() {
        setCurrentPackage("");
    }

    /**
     * The order of checks sets precedence. Whitelisting, exemption or a nullSafeEquals match
     * against ownPackage always yields None. Next comes the admin task-killer rule, then the
     * lockdown rule, and only then the blockedApps lookup. The second parameter is the one passed
     * to isWhitelisted, isExempt and the admin and lockdown lists. The first parameter is the key
     * looked up in blockedApps. The second must not be null, since isExempt throws on null.
     */
    public BlockReason getBlockReason(String activity, String packageName) {
        // The checks are joined with short-circuit ||, so isExempt runs only when isWhitelisted
        // returned false; a null packageName therefore throws from isExempt unless the whitelist
        // accepted it first.
        if (isWhitelisted(packageName, activity) ||
                isExempt(packageName, activity) ||
                ObjectUtils.nullSafeEquals(ownPackage, packageName)) {
            return BlockReason.None;
        } else if (adminMode && taskKillerPackages.contains(packageName)) {
            return BlockReason.AdminProhibited;
        } else if (lockdownMode && lockdownPackages.contains(packageName)) {
            return BlockReason.LockdownMode;
        } else if (blockedApps.containsKey(activity)) {
            return BlockReason.AppIsProhibited;
        } else {
            return BlockReason.None;
        }
    }

    protected Context getContext() {
        return context;
    }

    public String getCurrentActivity() {
        return currentActivity;
    }

    public String getCurrentPackage() {
        return currentPackage;
    }

    /**
     * Public accessor for the executor passed to the constructor; the same instance is returned on
     * every call.
     */
    public ExecutorService getExecutor() {
        return executor;
    }

    protected Handler getHandler() {
        return handler;
    }

    /**
     * Marks monitoring active and schedules the midnight broadcast. A second call while already
     * monitoring logs a warning and runs stop(false) before starting again.
     */
    @Override
    public void start() {
        log.info("[BaseApplicationControlManager] Start blacklist monitoring");
        if (monitoring) {
            log.warn("[BaseApplicationControlManager] blacklist cannot be started two times without stopping");
            // stop(false) stops appStatsHelper watching the current activity and clears the flag
            // before the restart continues below.
            stop(false);
        }
        log.info("[BaseApplicationControlManager] Starting...");
        // Set before the schedule call, so the flag is already true while the timer is being
        // registered.
        monitoring = true;
        // Every start schedules a fresh MidnightTimer. Its onSchedule broadcasts
        // BroadcastActions.midnight through notificationService, and its onRemove only logs.
        scheduler.schedule(new MidnightTimer(), new ScheduleListener() {
            @Override
            public void onRemove() {
                log.info("[MidnightScheduleListener] onRemoved");
            }

            @Override
            public void onSchedule() {
                log.info("[MidnightScheduleListener] onSchedule");
                notificationService.fireNotificationAsync(BroadcastActions.midnight);
            }
        });
    }

    protected Logger2 getLogger() {
        return log;
    }

    protected PackageManager getPackageManager() {
        return packageManager;
    }

    /**
     * Collects the packages that can handle an ACTION_VIEW intent for the given URI, for example
     * "sms:" or "mailto:". Packages in systemPackages are left out, and so is the white label's own
     * package, compared ignoring case. A null result list, or a ResolveInfo without activityInfo,
     * is skipped instead of throwing. The returned set is new on every call.
     */
    protected Set queryHandlerPackages(String scheme) {
        // Starts empty; when nothing resolves, the caller gets this empty set rather than null, so
        // configure can call addAll on it directly.
        Set packages = new HashSet();
        // Uri.parse of a bare scheme such as "sms:" gives a URI carrying only that scheme, so
        // every activity that accepts VIEW for the scheme can resolve.
        Intent browsableIntent = new Intent("android.intent.action.VIEW", Uri.parse(scheme));
        List<ResolveInfo> resolvedActivities = packageManager.queryIntentActivities(browsableIntent, 0);
        if (resolvedActivities != null) {
            for (ResolveInfo resolveInfo : resolvedActivities) {
                if ((resolveInfo != null) && (resolveInfo.activityInfo != null)) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    // Packages in systemPackages, or matching the white label's own package
                    // (compared ignoring case), are skipped.
                    if (!systemPackages.contains(packageName) && !whiteLabelManager.getPackageName().equalsIgnoreCase(packageName)) {
                        packages.add(packageName);
                    }
                }
            }
        }
        return packages;
    }

    /**
     * Tries the stored home intent first; when it cannot be launched, or starting it throws, the
     * app's own restart intent is started instead with NEW_TASK and NO_ANIMATION added. The
     * fallback start is not inside a try, so an exception from it reaches the caller. configure()
     * must have set homeIntent before this runs.
     */
    protected void launchHome() {
        // IntentUtils.canLaunchIntent decides up front whether homeIntent has somewhere to go; the
        // try below still covers a start that fails after passing this check.
        if (IntentUtils.canLaunchIntent(getContext(), homeIntent)) {
            try {
                getContext().startActivity(homeIntent);
            } catch (Exception ex) {
                getContext().startActivity(
                        BaseApplication.getInstance().createRestartIntent(getContext())
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_NO_ANIMATION));
            }
        } else {
            // Same fallback as the catch branch, used when homeIntent is judged not launchable
            // before any start is attempted.
            getContext().startActivity(
                    BaseApplication.getInstance().createRestartIntent(getContext())
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_NO_ANIMATION));
        }
    }

    /**
     * Stores the three mode flags and rebuilds each per-device field from current system state.
     * Call it after construction and before start, before expandMacros with "%messaging%", before
     * getBlockReason relies on ownPackage, and before launchHome. Calling it again replaces
     * messagingApps, ownPackage, homeIntent and launcherApps with newly built values instead of
     * merging into the old ones.
     */
    public void configure(boolean adminMode, boolean messagingBlocked, boolean lockdownMode) {
        this.adminMode = adminMode;
        this.messagingBlocked = messagingBlocked;
        this.lockdownMode = lockdownMode;
        // queryHandlerPackages returns a new set each time, so adding to messagingApps below never
        // changes the static messagingPackages or any earlier set.
        messagingApps = queryHandlerPackages("sms:");
        // Handlers for "mailto:" join the "sms:" handlers; a package that handles both schemes
        // appears once in the set.
        messagingApps.addAll(queryHandlerPackages("mailto:"));
        messagingApps.addAll(messagingPackages);
        // From here on, getBlockReason returns None for this app's own package, via the
        // nullSafeEquals check.
        ownPackage = context.getPackageName();
        homeIntent = createHomeIntent();
        // Built last; queryLauncherPackages runs a fresh HOME query and adds launcherPackages, and
        // the new set replaces the previous one.
        launcherApps = queryLauncherPackages();
    }
}
