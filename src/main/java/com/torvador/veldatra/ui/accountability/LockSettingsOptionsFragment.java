/*
 * Shows one switch for each of five protection areas and keeps their checked state in step with
 * AccountabilityPolicy's set of blocked areas. switchIdToCategory maps each switch's view id to
 * its area. loadSettings uses it to check the switches from the stored set, and saveSettings uses
 * it to rebuild the set from the checked switches. Tapping a row only flips its switch; nothing is
 * stored until the save button is pressed. After saving, the host activity is told, if it
 * implements SaveListener.
 */
package com.torvador.veldatra.ui.accountability;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;

import app.accountability.AccountabilityPolicy;

import com.google.common.collect.Sets;
import com.torvador.veldatra.R;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.ui.BaseVeldaTraFragment;
import com.torvador.veldatra.ui.VeldaTraInjectable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class LockSettingsOptionsFragment extends BaseVeldaTraFragment implements VeldaTraInjectable {

    @Inject
    AccountabilityPolicy accountabilityManager;

    /**
     * The keys are switch view ids and the values are areas; the raw map is read only through
     * sw.getId(), with a cast at each use. A switch id without an entry yields null.
     */
    private static final Map switchIdToCategory = new HashMap() {{
        put(R.id.web_category_browsing, AccountabilityPolicy.ProtectionArea.WEB_CATEGORIES);
        put(R.id.blocked_domains, AccountabilityPolicy.ProtectionArea.BLOCKED_DOMAINS);
        put(R.id.app_controls, AccountabilityPolicy.ProtectionArea.APP_CONTROLS);
        put(R.id.advanced_protection, AccountabilityPolicy.ProtectionArea.ADVANCED_PROTECTION);
        put(R.id.prevent_removal, AccountabilityPolicy.ProtectionArea.UNINSTALL_ACTION);
    }};

    /**
     * Filled in onViewCreated and only iterated, so the hash set's unordered iteration does not
     * affect loading or saving.
     */
    private Set<SwitchCompat> switches;

    public static LockSettingsOptionsFragment newInstance() {
        LockSettingsOptionsFragment frag = new LockSettingsOptionsFragment();
        Bundle args = new Bundle();
        frag.setArguments(args);
        return frag;
    }

    /**
     * Lets a tap anywhere on the row flip the switch. The change stays in the view until
     * saveSettings runs.
     */
    private void bindToggleRow(View root, int rowId, int switchId) {
        View row = root.findViewById(rowId);
        final SwitchCompat sw = root.findViewById(switchId);
        row.setOnClickListener(v -> sw.setChecked(!sw.isChecked()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lock_settings_options, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These three views are hidden on every creation, whatever the stored settings.
        view.findViewById(R.id.premium_advanced_protection).setVisibility(View.GONE);
        view.findViewById(R.id.prevent_removal_description).setVisibility(View.GONE);
        view.findViewById(R.id.prevent_removal_title).setVisibility(View.GONE);

        switches = Sets.newHashSet(new SwitchCompat[]{
            (SwitchCompat) view.findViewById(R.id.web_category_browsing),
            (SwitchCompat) view.findViewById(R.id.blocked_domains),
            (SwitchCompat) view.findViewById(R.id.app_controls),
            (SwitchCompat) view.findViewById(R.id.advanced_protection),
            (SwitchCompat) view.findViewById(R.id.prevent_removal)
        });

        bindToggleRow(view, R.id.web_category_browsing_action, R.id.web_category_browsing);
        bindToggleRow(view, R.id.blocked_domains_action, R.id.blocked_domains);
        bindToggleRow(view, R.id.app_controls_action, R.id.app_controls);
        bindToggleRow(view, R.id.advanced_protection_action, R.id.advanced_protection);
        bindToggleRow(view, R.id.prevent_removal_action, R.id.prevent_removal);

        // Must run after switches is filled, since it iterates that set to check each switch.
        loadSettings();

        Button saveButton = (Button) view.findViewById(R.id.save_button);
        saveButton.setOnClickListener(v -> {
            saveSettings();
            // Runs after saveSettings, so a host reacting to onSave already sees the new blocked
            // areas in AccountabilityPolicy.
            SaveListener saveListener = getSaveListener();
            if (saveListener != null) {
                saveListener.onSave();
            }
        });
    }
    private SaveListener getSaveListener() {
        if (getActivity() instanceof SaveListener) {
            return ((SaveListener)getActivity());
        } else {
            return null;
        }
    }

    private void saveSettings() {
        // Rebuilt from scratch and passed whole, so unchecked areas are dropped. For example, with
        // only blocked_domains and prevent_removal checked, the stored set becomes
        // {BLOCKED_DOMAINS, UNINSTALL_ACTION}.
        Set<AccountabilityPolicy.ProtectionArea> blockList = new HashSet<>();
        for (SwitchCompat sw : switches) {
            AccountabilityPolicy.ProtectionArea category = (AccountabilityPolicy.ProtectionArea) switchIdToCategory.get(sw.getId());
            if (sw.isChecked()) {
                blockList.add(category);
            }
        }
        accountabilityManager.setBlockedAreas(blockList);
    }

    private void loadSettings() {
        Set<AccountabilityPolicy.ProtectionArea> blockList = accountabilityManager.getBlockedAreas();
        for (SwitchCompat sw : switches) {
            // A switch is checked only if its mapped area is in the stored set; areas with no
            // switch are ignored.
            sw.setChecked(blockList.contains((AccountabilityPolicy.ProtectionArea) switchIdToCategory.get(sw.getId())));
        }
    }

    @Override
    public void inject(VeldaTraComponent component) {
        component.inject(this);
    }

    /**
     * Implemented by a host activity that wants to know when the settings were saved; a host
     * without it gets no call.
     */
    public interface SaveListener {
        void onSave();
    }
}
