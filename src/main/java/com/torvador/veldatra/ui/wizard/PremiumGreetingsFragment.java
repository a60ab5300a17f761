/*
 * Wizard step that shows a premium greeting screen, sets its action bar title and advances the
 * wizard when continue is tapped.
 */
package com.torvador.veldatra.ui.wizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvador.veldatra.R;

public class PremiumGreetingsFragment extends BaseWizardFragment {

    public PremiumGreetingsFragment(){ }

    public static PremiumGreetingsFragment newInstance()
    {
        Bundle args = new Bundle();
        PremiumGreetingsFragment fragment = new PremiumGreetingsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return
            inflater.inflate(R.layout.fragment_premium_greetings, container, false);
    }

    /**
     * Title and click wiring happen here because setActionBarTitle needs the attached activity and
     * the button only exists in the inflated view.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        setActionBarTitle(R.string.premium_greetings_title);

        // The continue tap calls wizardListener directly, so setWizardListener must have been
        // called before this point.
        view.findViewById(R.id.continue_button).setOnClickListener((v) -> {
            wizardListener.onNext();
        });
    }
}
