/*
 * Declares the application's Dagger object graph: a singleton-scoped component that extends
 * CoreComponent and adds one members-injection method per activity, fragment, service, helper and
 * view-model factory that needs dependencies. Each object is created by Android or by hand, then
 * passed to its inject method, which fills its @Inject fields and methods from the graph and hands
 * back the same instance. An object must be injected before it reads those fields, and it gets
 * values only from the component instance that injected it, so singleton bindings are shared only
 * among objects injected through one component.
 */
package com.torvador.veldatra.module;

import com.torvador.veldatra.lifetime.MissingPermissionsNaggingService;
import com.torvador.veldatra.lifetime.VeldaTraApplication;
import com.torvador.veldatra.preventremoval.DelayedTokenService;
import com.torvador.veldatra.ui.AccessibilityPermissionHelper;
import com.torvador.veldatra.ui.BlockOptionsFragment;
import com.torvador.veldatra.ui.BlockedSitesActivity;
import com.torvador.veldatra.ui.CategoriesFragment;
import com.torvador.veldatra.ui.MainActivity;
import com.torvador.veldatra.ui.OverlayUsageAccessPermissionMissingActivity;
import com.torvador.veldatra.ui.SpinEnrollmentActivity;
import com.torvador.veldatra.ui.SplashActivity;
import com.torvador.veldatra.ui.SubscriptionOptionsActivity;
import com.torvador.veldatra.ui.SupportActivity;
import com.torvador.veldatra.ui.accountability.AccountabilityPartnerInvitationFragment;
import com.torvador.veldatra.ui.accountability.AccountabilityPartnerInvitationViewModel;
import com.torvador.veldatra.ui.accountability.AccountabilityPartnerStatusActivity;
import com.torvador.veldatra.ui.accountability.AccountabilityPartnerStatusViewModel;
import com.torvador.veldatra.ui.accountability.DisablePreventRemovalActivity;
import com.torvador.veldatra.ui.accountability.LockSettingsOptionsFragment;
import com.torvador.veldatra.ui.accountability.LockSettingsPasscodeActivity;
import com.torvador.veldatra.ui.accountability.PreventRemovalConfigurationActivity;
import com.torvador.veldatra.ui.accountability.SelfManagedModeConfigurationFragment;
import com.torvador.veldatra.ui.appblock.AddPackageToBlockFragment;
import com.torvador.veldatra.ui.appblock.AppBlockerActivity;
import com.torvador.veldatra.ui.appblock.AppBlockerFragment;
import com.torvador.veldatra.ui.appblock.AppBlockerViewModel;
import com.torvador.veldatra.ui.appsusage.AppsUsageFragment;
import com.torvador.veldatra.ui.settings.SelectBackupDirectoryAliasActivity;
import com.torvador.veldatra.ui.settings.SettingsActivity;
import com.torvador.veldatra.ui.unlocktoken.GetUnlockTokenActivity;
import com.torvador.veldatra.ui.unlocktoken.GetUnlockTokenViewModel;
import com.torvador.veldatra.ui.wizard.AppModeFragment;
import com.torvador.veldatra.ui.wizard.BlockBrowsersFragment;
import com.torvador.veldatra.ui.wizard.ConfigurationCompletedFragment;
import com.torvador.veldatra.ui.wizard.ContentCategoriesFragment;
import com.torvador.veldatra.ui.wizard.ImportBackupFragment;
import com.torvador.veldatra.ui.wizard.RequiredPermissionsFragment;
import com.jalvivex.core.appmgmt.WindowChangeDetectingService;
import com.jalvivex.core.modules.CoreComponent;
import com.jalvivex.core.urlmgmt.UrlsManagementService;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component
public interface VeldaTraComponent extends CoreComponent {
    /**
     * Members injection works on the declared parameter type: fields added only in a subclass of a
     * listed type are not filled, so a new subclass needs its own method here.
     */
    VeldaTraApplication inject(VeldaTraApplication application);
    DelayedTokenService inject(DelayedTokenService delayedTokenService);

    /**
     * Each inject method returns the object it was given, so callers may ignore the result or use
     * it for chaining.
     */
    BlockOptionsFragment inject(BlockOptionsFragment blockOptionsFragment);
    BlockedSitesActivity inject(BlockedSitesActivity blockedSitesActivity);
    CategoriesFragment inject(CategoriesFragment categoriesFragment);
    MainActivity inject(MainActivity mainActivity);
    OverlayUsageAccessPermissionMissingActivity inject(OverlayUsageAccessPermissionMissingActivity overlayUsageAccessPermissionMissingActivity);
    SpinEnrollmentActivity inject(SpinEnrollmentActivity spinEnrollmentActivity);
    SplashActivity inject(SplashActivity splashActivity);
    SubscriptionOptionsActivity inject(SubscriptionOptionsActivity subscriptionOptionsActivity);
    SupportActivity inject(SupportActivity supportActivity);
    AccessibilityPermissionHelper inject(AccessibilityPermissionHelper accessibilityPermissionHelper);

    AccountabilityPartnerInvitationFragment inject(AccountabilityPartnerInvitationFragment accountabilityPartnerInvitationFragment);
    /**
     * Each nested view-model Factory is listed on its own, so code that builds one by hand can
     * have its fields filled by passing it here.
     */
    AccountabilityPartnerInvitationViewModel.Factory inject(AccountabilityPartnerInvitationViewModel.Factory factory);
    AccountabilityPartnerStatusActivity inject(AccountabilityPartnerStatusActivity accountabilityPartnerStatusActivity);
    AccountabilityPartnerStatusViewModel.Factory inject(AccountabilityPartnerStatusViewModel.Factory factory);
    DisablePreventRemovalActivity inject(DisablePreventRemovalActivity disablePreventRemovalActivity);
    LockSettingsOptionsFragment inject(LockSettingsOptionsFragment lockSettingsOptionsFragment);
    LockSettingsPasscodeActivity inject(LockSettingsPasscodeActivity lockSettingsPasscodeActivity);
    PreventRemovalConfigurationActivity inject(PreventRemovalConfigurationActivity preventRemovalConfigurationActivity);
    SelfManagedModeConfigurationFragment inject(SelfManagedModeConfigurationFragment selfManagedModeConfigurationFragment);

    AddPackageToBlockFragment inject(AddPackageToBlockFragment addPackageToBlockFragment);
    AppBlockerActivity inject(AppBlockerActivity activity);
    AppBlockerFragment inject(AppBlockerFragment appBlockerFragment);
    AppBlockerViewModel.Factory inject(AppBlockerViewModel.Factory factory);

    AppsUsageFragment inject(AppsUsageFragment appsUsageFragment);
    SettingsActivity inject(SettingsActivity settingsActivity);
    SelectBackupDirectoryAliasActivity inject(SelectBackupDirectoryAliasActivity selectBackupDirectoryAliasActivity);

    GetUnlockTokenActivity inject(GetUnlockTokenActivity getUnlockTokenActivity);
    GetUnlockTokenViewModel.Factory inject(GetUnlockTokenViewModel.Factory factory);

    /**
     * Each wizard fragment still needs its own inject call, because showing a fragment does not by
     * itself trigger members injection.
     */
    AppModeFragment inject(AppModeFragment appModeFragment);
    BlockBrowsersFragment inject(BlockBrowsersFragment blockBrowsersFragment);
    ConfigurationCompletedFragment inject(ConfigurationCompletedFragment configurationCompletedFragment);
    ContentCategoriesFragment inject(ContentCategoriesFragment contentCategoriesFragment);
    ImportBackupFragment inject(ImportBackupFragment importBackupFragment);
    RequiredPermissionsFragment inject(RequiredPermissionsFragment requiredPermissionsFragment);

    @Override
    WindowChangeDetectingService inject(WindowChangeDetectingService windowChangeDetectingService);
    @Override
    UrlsManagementService inject(UrlsManagementService urlsManagementService);
    MissingPermissionsNaggingService inject(MissingPermissionsNaggingService missingPermissionsNaggingService);
}
