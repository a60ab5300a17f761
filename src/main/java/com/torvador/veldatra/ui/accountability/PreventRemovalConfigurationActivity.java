/*
 * Hosts a wizard that configures removal prevention. It runs introduction, lock settings options
 * and protection flow choice, then either a passcode setup activity or a self-managed delay
 * fragment, and ends in a confirmation dialog that locks the app. Fragment listener callbacks
 * drive each step by replacing the content container and pushing a back stack entry. When
 * protection is still off, the chosen branch is parked in pendingAdminFlow and an admin-required
 * screen is shown. The branch resumes from onResume or the activation result once protection is
 * on, and it survives recreation through saved state.
 */
package com.torvador.veldatra.ui.accountability;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.device4.ProtectionController;
import app.veldatra.settings.VeldaTraSettings;

import com.jalvivex.core.resources.TextManager;

import com.torvador.veldatra.R;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.preventremoval.LockAppManager;
import com.torvador.veldatra.ui.BaseVeldaTraActivity;
import com.torvador.veldatra.ui.DialogHelper;
import com.torvador.veldatra.ui.VeldaTraInjectable;

import javax.inject.Inject;

public class PreventRemovalConfigurationActivity
	extends BaseVeldaTraActivity
	implements
		VeldaTraInjectable,
		PreventRemovalIntroductionFragment.IntroductionListener,
		LockSettingsOptionsFragment.SaveListener,
		ProtectionFlowSelectionFragment.ProtectionFlowListener,
		SelfManagedModeConfigurationFragment.ConfigurationListener,
		AdminRequiredForPreventRemovalFragment.AdminRequiredListener {

	private enum PendingAdminFlow {
		NONE,
		PASSCODE,
		TOKEN
	}

	@Inject
	LockAppManager lockAppManager;

    @Inject
    ProtectionController deviceSecurityManager;

	@Inject
	VeldaTraSettings settings;

	@Inject
	TextManager textManager;

	/**
	 * Settings intent for enabling protection, built once and reused on later activation attempts.
	 */
	private Intent pendingIntent;
	private PendingAdminFlow pendingAdminFlow = PendingAdminFlow.NONE;
	private Toolbar toolbar;

	public static Intent createIntent(@NonNull Context context) {
		Intent intent = new Intent(context, PreventRemovalConfigurationActivity.class);
		return intent;
	}

	@Override
	public void inject(@NonNull VeldaTraComponent veldaTraComponent) {
		veldaTraComponent.inject(this);
	}

    /**
     * Runs when the confirmation dialog's continue button is pressed. It locks the app
     * permanently, records that accountability mode is configured, then closes the wizard.
     */
    private void finishDisablingPreventRemoval() {
		lockAppManager.lockForever();
		settings.setAccountabilityModeConfigured(true);
        finish();
    }

    /**
     * Restores the saved enum name. A missing key, or a name that matches no constant, falls back
     * to NONE instead of throwing.
     */
    private PendingAdminFlow parsePendingFlow(String value) {
		if (value == null) {
			return PendingAdminFlow.NONE;
		}
		try {
			return PendingAdminFlow.valueOf(value);
		} catch (IllegalArgumentException ignored) {
			return PendingAdminFlow.NONE;
		}
	}

    /**
     * Does nothing until protection is enabled. The pending branch is cleared before it starts, so
     * when both the activation result and onResume call this, the second caller finds NONE. That
     * keeps the passcode activity or configuration fragment from starting twice.
     */
    private void resumePendingFlow() {
    	if (!deviceSecurityManager.isProtectionEnabled()) return;

		PendingAdminFlow pendingFlow = pendingAdminFlow;
		if (pendingFlow == PendingAdminFlow.NONE) return;

		pendingAdminFlow = PendingAdminFlow.NONE;
		if (pendingFlow == PendingAdminFlow.PASSCODE) {
			startPasscodeSetup();
		} else if (pendingFlow == PendingAdminFlow.TOKEN) {
			showSelfManagedConfiguration();
		}
	}

    /**
     * If the controller returns no intent, the click does nothing. Otherwise the result comes back
     * in onActivityResult under 9200.
     */
    private void launchAdminActivation() {
        if (pendingIntent == null) {
            pendingIntent = deviceSecurityManager.createSettingsIntent(textManager.getAdminText());
        }
        if (pendingIntent != null) {
            startActivityForResult(pendingIntent, 9200);
        }
    }

    /**
     * Skips the transaction when the admin screen is already showing, so repeated choices do not
     * stack copies on the back stack.
     */
    private void showAdminRequiredFragment() {
		Fragment currentFragment = getCurrentFragment();
		if (currentFragment instanceof AdminRequiredForPreventRemovalFragment) return;
		getSupportFragmentManager()
			.beginTransaction()
			.replace(R.id.primary_content_container, AdminRequiredForPreventRemovalFragment.newInstance())
			.addToBackStack(null)
			.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
			.commit();
	}

    /**
     * The message depends on the stored protection flow: PASSCODE gets the passcode-specific text,
     * and any other value gets the generic removal text. Only the continue button has an action;
     * cancel leaves the wizard on its current screen.
     */
    private void showRemovalConfirmation() {
        VeldaTraSettings.ProtectionFlow flow = settings.getProtectionFlow();
        int messageResId;
        if (flow == VeldaTraSettings.ProtectionFlow.PASSCODE) {
            messageResId = R.string.lock_settings_passcode_remove_dialog_message;
        } else {
            messageResId = R.string.remove_app;
        }
        DialogHelper.createDialogFromResource(
            this,
            R.drawable.ic_warning_24,
            R.string.caution_remove_prevention,
            getText(messageResId),
            R.string.cancel,
            R.string.continue_text,
            null,
            () -> finishDisablingPreventRemoval(),
            null,
            true
        );
    }

	private Fragment getCurrentFragment() {
		return getSupportFragmentManager().findFragmentById(R.id.primary_content_container);
	}

	private void showSelfManagedConfiguration() {
    	getSupportFragmentManager()
			.beginTransaction()
			.replace(R.id.primary_content_container, SelfManagedModeConfigurationFragment.newInstance())
			.addToBackStack(null)
			.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
			.commit();
	}

	/**
	 * The result is handled in onActivityResult under 9201, and only RESULT_OK moves on to the
	 * confirmation dialog.
	 */
	private void startPasscodeSetup() {
    	startActivityForResult(LockSettingsPasscodeActivity.createSetPasscodeIntent(this), 9201);
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activity_accountability_common);
		// The title follows whichever fragment resumed, including restored fragments and those
		// revealed by popping the back stack. Fragments resume only after onCreate returns, by
		// which point toolbar is set.
		getSupportFragmentManager().registerFragmentLifecycleCallbacks(
			new FragmentManager.FragmentLifecycleCallbacks() {
				@Override
				public void onFragmentResumed(FragmentManager fm, Fragment f) {
					updateTitle();
				}
			},
			false
		);
		// On first creation the introduction is added without a back stack entry, so it is the
		// root. After recreation the fragment manager restores the screens, and only the pending
		// branch has to be read back.
		if (savedInstanceState == null) {
			getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.primary_content_container, PreventRemovalIntroductionFragment.newInstance())
				.commitAllowingStateLoss();
		} else {
			pendingAdminFlow = parsePendingFlow(savedInstanceState.getString("STATE_PENDING_ADMIN_FLOW"));
		}
		toolbar = findViewById(R.id.toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
		// The back arrow closes the activity on the root introduction and otherwise pops one
		// wizard step.
		toolbar.setNavigationOnClickListener(v -> {
			Fragment currentFragment = getCurrentFragment();
			if (currentFragment instanceof PreventRemovalIntroductionFragment) {
				finish();
			} else {
				getSupportFragmentManager().popBackStack();
			}
		});
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumePendingFlow();
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		// The result code is ignored because resumePendingFlow checks itself whether protection is
		// now enabled.
		if (requestCode == 9200) {
			resumePendingFlow();
			return;
		}
		if (requestCode == 9201) {
			if (resultCode == Activity.RESULT_OK) {
				showRemovalConfirmation();
			}
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("STATE_PENDING_ADMIN_FLOW", pendingAdminFlow.name());
	}

	/**
	 * Fragments not listed here leave the previous title in place.
	 */
	private void updateTitle() {
		Fragment currentFragment = getCurrentFragment();
		if (currentFragment instanceof PreventRemovalIntroductionFragment) {
			toolbar.setTitle(R.string.prevent_removal);
		} else if (currentFragment instanceof LockSettingsOptionsFragment) {
			toolbar.setTitle(R.string.lock_settings);
		} else if (currentFragment instanceof SelfManagedModeConfigurationFragment) {
			toolbar.setTitle(R.string.self_managed_setup);
		} else if (currentFragment instanceof ProtectionFlowSelectionFragment) {
			toolbar.setTitle(R.string.protection_flow_selection_title);
		} else if (currentFragment instanceof AdminRequiredForPreventRemovalFragment) {
			toolbar.setTitle(R.string.admin_permission_title);
		}
	}

	/**
	 * Primary action of the admin-required screen: requests protection if it is still off,
	 * otherwise continues the parked branch at once.
	 */
	@Override
	public void onPrimaryClicked() {
    	if (!deviceSecurityManager.isProtectionEnabled()) {
			launchAdminActivation();
		} else {
			resumePendingFlow();
		}
	}

	/**
	 * Secondary action abandons setup. It drops the parked branch, marks accountability as
	 * unconfigured, clears the chosen flow and refreshes the protection controller before closing.
	 */
	@Override
	public void onSecondaryClicked() {
    	pendingAdminFlow = PendingAdminFlow.NONE;
		settings.setAccountabilityModeConfigured(false);
		settings.clearProtectionFlow();
		deviceSecurityManager.refresh();
		finish();
	}

	@Override
	public void onSave() {
    	getSupportFragmentManager()
			.beginTransaction()
			.replace(R.id.primary_content_container, ProtectionFlowSelectionFragment.newInstance())
			.addToBackStack(null)
			.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
			.commit();
	}

	/**
	 * The flow and passcode are stored before the protection check, so the token choice holds even
	 * while the branch waits for activation.
	 */
	@Override
	public void onTokenOptionSelected() {
    	settings.setProtectionFlow(VeldaTraSettings.ProtectionFlow.TOKEN);
    	settings.clearLockPasscode();
    	if (!deviceSecurityManager.isProtectionEnabled()) {
			pendingAdminFlow = PendingAdminFlow.TOKEN;
			showAdminRequiredFragment();
			return;
		}
    	pendingAdminFlow = PendingAdminFlow.NONE;
    	showSelfManagedConfiguration();
	}

	/**
	 * Unlike the token branch, no flow is stored here, and passcode setup starts only once
	 * protection is enabled.
	 */
	@Override
	public void onPasscodeOptionSelected() {
		if (!deviceSecurityManager.isProtectionEnabled()) {
			pendingAdminFlow = PendingAdminFlow.PASSCODE;
			showAdminRequiredFragment();
			return;
		}
		pendingAdminFlow = PendingAdminFlow.NONE;
		startPasscodeSetup();
	}

	@Override
	public void onIntroductionContinue() {
    	getSupportFragmentManager()
			.beginTransaction()
			.replace(R.id.primary_content_container, LockSettingsOptionsFragment.newInstance())
			.addToBackStack(null)
			.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
			.commit();
	}

	/**
	 * Reapplies the token flow and clears any passcode before confirming, so the dialog shows the
	 * generic removal message.
	 */
	@Override
	public void onDurationConfirmed() {
		pendingAdminFlow = PendingAdminFlow.NONE;
		settings.setProtectionFlow(VeldaTraSettings.ProtectionFlow.TOKEN);
		settings.clearLockPasscode();
		showRemovalConfirmation();
	}
}
