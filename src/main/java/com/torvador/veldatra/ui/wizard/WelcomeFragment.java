package com.torvador.veldatra.ui.wizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.component.AppComponent;
import com.jalvivex.core.utils.IntentUtils;

import com.torvador.veldatra.R;
import com.jalvivex.core.lifetime.BaseApplication;

import java.util.Calendar;

public class WelcomeFragment extends BaseWizardFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_welcome, container, false);

        // With no wizard listener the button does nothing.
        view.findViewById(R.id.button_got_it)
                .setOnClickListener(view1 -> {
                    if(wizardListener != null) {
                        wizardListener.onNext();
                    }
                });

        ((TextView) view.findViewById(R.id.text_title)).setText(R.string.welcome_title);
        ((TextView) view.findViewById(R.id.text_message)).setText(R.string.welcome_message);

        // The component is read once from the application singleton and captured by the link's
        // click handler.
        AppComponent appComponent = BaseApplication.getInstance().getFeatureComponent();

        TextView stylesheetLink = view.findViewById(R.id.text_stylesheet_link);
        if(stylesheetLink != null) {
            stylesheetLink.setOnClickListener(view1 -> IntentUtils.openUrl(getContext(), appComponent.getPrivacyPolicyUri()));
        }

        TextView copyrightText = view.findViewById(R.id.text_copyright);
        if(copyrightText != null) {
            // The format string id comes from appComponent.getCopyrightFormat(), with the device's
            // current year as its argument.
            String copyrightMessage = getString(appComponent.getCopyrightFormat(), Calendar.getInstance().get(Calendar.YEAR));
            copyrightText.setText(copyrightMessage);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar title is set after the view exists, separately from the in-layout title
        // text.
        setActionBarTitle(R.string.wizard_welcome_toolbar_title);
    }
}
