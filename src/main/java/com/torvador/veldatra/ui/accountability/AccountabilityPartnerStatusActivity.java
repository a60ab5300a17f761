/*
 * Hosts the accountability partner screen in one fragment container. On first creation it shows
 * the invitation form when the accountability policy mode is NONE, and the partner status screen
 * otherwise. When the invitation fragment reports completion, the activity records in settings
 * that accountability is configured, then replaces the form with the status fragment.
 */
package com.torvador.veldatra.ui.accountability;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.accountability.AccountabilityPolicy;
import app.veldatra.settings.VeldaTraSettings;

import com.torvador.veldatra.R;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.ui.BaseVeldaTraActivity;
import com.torvador.veldatra.ui.VeldaTraInjectable;

import javax.inject.Inject;

public class AccountabilityPartnerStatusActivity extends BaseVeldaTraActivity implements
        VeldaTraInjectable,
        AccountabilityPartnerInvitationFragment.AccountabilityPartnerInvitationListener {

    @Inject
    AccountabilityPolicy accountabilityManager;

    @Inject
    VeldaTraSettings settings;

    @Override
    public void inject(VeldaTraComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountability_partner_status);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        // Only on first creation. After recreation the fragment manager restores the fragment that
        // was showing, so adding one here would create a second one.
        if (savedInstanceState == null) {
            final boolean isInviting = accountabilityManager.getMode() == AccountabilityPolicy.Mode.NONE;
            Fragment fragment = isInviting ?
                    AccountabilityPartnerInvitationFragment.newInstance() :
                    AccountabilityPartnerStatusFragment.newInstance();

            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container_fst_step, fragment).commit();
        }
    }

    @Override
    public void onInvitationAccepted() {
        // The flag is saved before the fragment swap, so the settings already say configured when
        // the status screen appears.
        settings.setAccountabilityModeConfigured(true);

        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container_fst_step, AccountabilityPartnerStatusFragment.newInstance()).commit();
    }
}
