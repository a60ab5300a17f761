/*
 * Final wizard step that tells the user setup is done. Its done button marks onboarding complete
 * through the injected NetworkChecker before advancing. An extra qualification button is shown
 * only when the injected detector reports a supported MDM. The description switches between
 * premium and free wording based on the last known subscription state.
 */
package com.torvador.veldatra.ui.wizard;

import app.platform.detect.SamsungDetector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import onboarding.NetworkChecker;
import app.veldatra.settings.VeldaTraSettings;
import com.torvador.veldatra.R;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.ui.VeldaTraInjectable;

import javax.inject.Inject;

public class ConfigurationCompletedFragment extends BaseWizardFragment implements VeldaTraInjectable {


    public static ConfigurationCompletedFragment newInstance()
    {
        Bundle args = new Bundle();
        ConfigurationCompletedFragment fragment = new ConfigurationCompletedFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Inject
    VeldaTraSettings settings;

    @Inject
    SamsungDetector samsungDetector;

    /**
     * Used in this class only through setCompleted, to record that onboarding finished.
     */
    @Inject
    NetworkChecker onboardingStateProvider;

    public ConfigurationCompletedFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_configuration_completed, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setActionBarTitle(R.string.configuration_completed_title);

        View doneButton = view.findViewById(R.id.configuration_done_button);
        doneButton.setOnClickListener((v) -> {
            // Completion is stored before onNext so that the flag is already set when the wizard
            // moves on.
            onboardingStateProvider.setCompleted(true);

            if (null != wizardListener) {
                wizardListener.onNext();
            }
        });

        View qualificationButton = view.findViewById(R.id.finish_qualification_button);
        // Only this button's visibility is set here; this class gives it no click listener.
        qualificationButton.setVisibility(samsungDetector.isSupportedMdm() ? View.VISIBLE : View.GONE);


        TextView description = view.findViewById(R.id.setup_completed_description);
        // Picks the premium or free description from the cached subscription flag and renders its
        // HTML in compact mode.
        description.setText(HtmlCompat.fromHtml(getString(settings.isLastKnownSubscribed()?R.string.configuration_completed_premium_description:R.string.configuration_completed_free_description), HtmlCompat.FROM_HTML_MODE_COMPACT));
    }

    @Override
    public void inject(VeldaTraComponent component) {
        component.inject(this);
    }
}
