/*
 * Builds the alert dialogs used by the app blocker, each from a Context and string resources, and
 * returns each one created but not shown, so the caller decides when to call show. The class holds
 * no state. Several dialogs give their positive button a handler that starts
 * DisablePreventRemovalActivity from the same context, and their cancel button only dismisses. The
 * confirm dialogs instead pass the caller's listener to the yes button and dismiss on no.
 */
package com.torvador.veldatra.ui.appblock;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.torvador.veldatra.R;
import com.torvador.veldatra.ui.accountability.DisablePreventRemovalActivity;
import com.jalvivex.core.model.ContentCategory;

public class AppBlockerDialogsBuilder {
	
	/**
	 * Has a single OK button that only dismisses; nothing is reported back to the caller.
	 */
	public static AlertDialog buildAppBlockerByExternalPolicy(Context context) {
		
		return new AlertDialog.Builder(context)
				.setTitle(R.string.app_blocker_browsers_already_blocked_title)
				.setMessage(R.string.app_blocker_browsers_already_blocked_message)
				.setPositiveButton(R.string.messagebox_ok, (dialogInterface, i) -> dialogInterface.dismiss()).create();
		
	}
	
	/**
	 * The title argument is passed as a format argument to getString, so it appears wherever the
	 * template's placeholder sits.
	 */
	public static AlertDialog buildAppUnblockNotEnabledPreventRemoval(Context context, String title) {
		
		return new AlertDialog.Builder(context)
				.setTitle(R.string.prevent_removal_enabled_title)
				.setMessage(context.getString(R.string.app_blocker_prevent_removal_cannot_unblock_template, title))
				.setPositiveButton(R.string.token_request_action, (dialog, which) -> context.startActivity(DisablePreventRemovalActivity.createIntent(context)))
				.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
				.create();
		
	}
	
	/**
	 * Same shape as the unblock dialog above, differing only in the message template that receives
	 * the title.
	 */
	public static AlertDialog buildAppUnlimitNotEnabledPreventRemoval(Context context, String title) {
		
		return new AlertDialog.Builder(context)
				.setTitle(R.string.prevent_removal_enabled_title)
				.setMessage(context.getString(R.string.app_blocker_prevent_removal_cannot_unlimit_template, title))
				.setPositiveButton(R.string.token_request_action, (dialog, which) -> context.startActivity(DisablePreventRemovalActivity.createIntent(context)))
				.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
				.create();
		
	}
	
	/**
	 * A plain informational dialog; like the first builder, its only button dismisses.
	 */
	public static AlertDialog buildNeedPremiumToBlockApps(Context context) {
		
		return new AlertDialog.Builder(context)
				.setTitle(R.string.package_blocker_share_not_available_title)
				.setMessage(R.string.package_blocker_share_not_available_message)
				.setPositiveButton(R.string.messagebox_ok, (dialog, which) -> dialog.dismiss()).create();
		
	}
	
	/**
	 * Only a yes press reaches the caller, through yesOnClickListener. Pressing no dismisses
	 * without any callback, so the caller gets no signal for a refusal.
	 */
	public static AlertDialog buildConfirmAppBlockingWhenPreventRemoval(Context context, String appName, DialogInterface.OnClickListener yesOnClickListener) {
		
		return new AlertDialog.Builder(context)
				.setTitle(R.string.prevent_removal_enabled_title)
				.setMessage(context.getString(R.string.app_blocker_confirm_blocking_prevent_removal_on_message_template, appName))
				.setNegativeButton(R.string.messagebox_no, (dialog, which) -> dialog.dismiss())
				.setPositiveButton(R.string.messagebox_yes, yesOnClickListener)
				.create();
		
	}
	
	/**
	 * Mirrors the blocking confirmation with a different message template; appName is formatted
	 * into it in the same way.
	 */
	public static AlertDialog buildConfirmAppLimitWhenPreventRemoval(Context context, String appName, DialogInterface.OnClickListener yesOnClickListener) {
		
		return new AlertDialog.Builder(context)
				.setTitle(R.string.prevent_removal_enabled_title)
				.setMessage(context.getString(R.string.app_blocker_confirm_limit_prevent_removal_on_message_template, appName))
				.setNegativeButton(R.string.messagebox_no, (dialog, which) -> dialog.dismiss())
				.setPositiveButton(R.string.messagebox_yes, yesOnClickListener)
				.create();
		
	}
	
	/**
	 * Calls getString with no format arguments, so the message text is used as it stands.
	 */
	public static AlertDialog buildConfirmNewAppsBlockingWhenPreventRemoval(Context context, DialogInterface.OnClickListener yesOnClickListener) {
		
		return new AlertDialog.Builder(context)
				.setTitle(R.string.prevent_removal_enabled_title)
				.setMessage(context.getString(R.string.app_blocker_confirm_new_apps_block_prevent_removal_on_message))
				.setNegativeButton(R.string.messagebox_no, (dialog, which) -> dialog.dismiss())
				.setPositiveButton(R.string.messagebox_yes, yesOnClickListener)
				.create();
		
	}
	
	/**
	 * Takes no listener: the positive button's handler starts DisablePreventRemovalActivity, and
	 * the other button only dismisses.
	 */
	public static AlertDialog buildCannotDisableNewAppsBlockingWhenPreventRemoval(Context context) {
		
		return new AlertDialog.Builder(context)
				.setTitle(R.string.prevent_removal_enabled_title)
				.setMessage(context.getString(R.string.app_blocker_prevent_removal_cannot_turn_off_new_apps_block))
				.setNegativeButton(R.string.messagebox_no, (dialog, which) -> dialog.dismiss())
				.setPositiveButton(R.string.token_request_action, (dialog, which) -> context.startActivity(DisablePreventRemovalActivity.createIntent(context)))
				.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
				.create();
		
	}
	
	/**
	 * The category's title resource is resolved to text first and then passed as the template
	 * argument, so the message names the category in the current locale.
	 */
	public static AlertDialog buildCannotDisableContentCategoryWhenPreventRemoval(Context context, ContentCategory category) {
		
		return new AlertDialog.Builder(context)
				.setTitle(R.string.prevent_removal_enabled_title)
				.setMessage(context.getString(R.string.category_cannot_disable_prevent_removal_message_template, context.getString(category.getTitleResId())))
				.setNegativeButton(R.string.messagebox_no, (dialog, which) -> dialog.dismiss())
				.setPositiveButton(R.string.token_request_action, (dialog, which) -> context.startActivity(DisablePreventRemovalActivity.createIntent(context)))
				.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
				.create();
		
	}
	
	/**
	 * The title comes from the lock app settings string instead of the prevent removal title used
	 * by the other dialogs, but the positive button opens the same DisablePreventRemovalActivity.
	 */
	public static AlertDialog buildCannotImportSettingsWhenPreventRemoval(Context context) {
		return new AlertDialog.Builder(context)
				.setTitle(R.string.lock_app_settings_enabled_title)
				.setMessage(context.getString(R.string.category_cannot_import_settings_message_template))
				.setPositiveButton(R.string.token_request_action, (dialog, which) -> context.startActivity(DisablePreventRemovalActivity.createIntent(context)))
				.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
				.create();
	}
	
}
