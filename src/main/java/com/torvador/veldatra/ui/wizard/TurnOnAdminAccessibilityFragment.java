/*
 * Shows the wizard screen that explains the admin and accessibility permissions. The browser hint
 * text depends on the last known subscription state. The admin description is shown only when the
 * injected permissions provider includes ADMIN. A tap on Next is passed to the hosting activity
 * when it implements the nested callback. Both injected fields are read in onViewCreated, so
 * injection has to be done before the view is built.
 */
package com.torvador.veldatra.ui.wizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.torvador.veldatra.R;
import com.torvador.veldatra.VeldaTraSettings;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.ui.Injectable;

import javax.inject.Inject;

public class TurnOnAdminAccessibilityFragment
  extends BaseWizardFragment
  implements Injectable {

  @Inject
  VeldaTraSettings settings;

  @Inject
  MandatoryPermissionsProvider additionalPermissionsProvider;

  public TurnOnAdminAccessibilityFragment() {
  }

  /**
   * Attaches an empty argument bundle, so the fragment carries no parameters.
   */
  public static TurnOnAdminAccessibilityFragment newInstance() {
    Bundle args = new Bundle();

    TurnOnAdminAccessibilityFragment fragment = new TurnOnAdminAccessibilityFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment machinery adds the returned view to the container
    // itself.
    return  inflater.inflate(R.layout.fragment_turn_on_admin_accessibility, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setToolbarTitle(R.string.required_permissions_toolbar_title);

    TextView availableBrowsers = view.findViewById(R.id.available_browsers_hint);
    // The chosen string resource is parsed as HTML in compact mode, so any markup in it renders as
    // styling instead of literal tags.
    availableBrowsers.setText(
      HtmlCompat.fromHtml(
        getString(settings.isLastKnownSubscriptionSubscribed()
            ? R.string.accessibility_permission_available_browsers_premium
            : R.string.accessibility_permission_available_browsers_freemium),
        HtmlCompat.FROM_HTML_MODE_COMPACT));

    boolean adminDescriptionEnabled = shouldShowAdminDescription();
    View adminDescriptionGroup = view.findViewById(R.id.admin_description_group);
    // GONE instead of INVISIBLE, so the hidden group takes up no layout space.
    adminDescriptionGroup.setVisibility(adminDescriptionEnabled ? View.VISIBLE : View.GONE);

    // The callback is looked up when the tap happens, not when the view is created, so it matches
    // the activity attached at that moment; if there is none, the tap does nothing.
    view.findViewById(R.id.next_button).setOnClickListener(v -> {
      OnAskAccessibilityPermissionCallback callback = findCallback();
      if (callback != null) {
        callback.onUserReadyAskForAdminAccessibilityPermission();
      }
    });
  }

  private boolean shouldShowAdminDescription() {
    return additionalPermissionsProvider.getRequiredPermissions().contains(MandatoryPermissionsProvider.WizardAdditionalPermissions.ADMIN);
  }

  private OnAskAccessibilityPermissionCallback findCallback() {
    // instanceof is false for null, so a missing activity also leads to null.
    if (getLifecycleActivity() instanceof OnAskAccessibilityPermissionCallback) {
      return (OnAskAccessibilityPermissionCallback) getLifecycleActivity();
    }

    return null;
  }

  @Override
  public void inject(VeldaTraComponent component) {
    component.inject(this);
  }

  public interface OnAskAccessibilityPermissionCallback {
    void onUserReadyAskForAdminAccessibilityPermission();
  }
}
