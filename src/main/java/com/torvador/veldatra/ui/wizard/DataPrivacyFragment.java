/*
 * Wizard step that shows a data privacy notice containing a tappable privacy policy link, and lets
 * the user accept or decline. Accepting advances the wizard; declining triggers the activity's
 * back handling. buildPolicyText formats the notice with the policy title inserted, then attaches
 * to that title a click handler that opens the policy page.
 */
package com.torvador.veldatra.ui.wizard;

import com.jalvivex.core.utils.IntentUtils;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torvador.veldatra.R;

public class DataPrivacyFragment extends BaseWizardFragment {


    /**
     * Builds the notice by formatting data_privacy_notice with the policy title, then finds the
     * title's first occurrence and makes that range clickable.
     */
    private Spannable buildPolicyText(Context context) {
        String policyTitle = context.getString(R.string.privacy_policy_title);
        String fullText = context.getString(R.string.data_privacy_notice, policyTitle);
        SpannableString spanString = new SpannableString(fullText);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                // Opens the policy page through IntentUtils, using the fragment's current context.
                IntentUtils.openUrl(getContext(), Uri.parse("https://vendor.example/privacy-policy/"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
            }
        };

        // The span covers exactly the title. For example, a 14-character title found at index 30
        // spans 30 to 44.
        int start = fullText.indexOf(policyTitle);
        spanString.setSpan(clickableSpan, start, start + policyTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spanString;
    }


    public static DataPrivacyFragment newInstance()
    {
        Bundle args = new Bundle();
        DataPrivacyFragment fragment = new DataPrivacyFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public DataPrivacyFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return
            inflater.inflate(R.layout.fragment_data_privacy, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setActionBarTitle(R.string.data_privacy_title);

        view.findViewById(R.id.accept_button).setOnClickListener((v) -> {
            wizardListener.onNext();
        });

        view.findViewById(R.id.decline_button).setOnClickListener((v) -> {
            getActivity().onBackPressed();
        });

        TextView tv = (TextView)view.findViewById(R.id.privacy_policy_text);
        tv.setHighlightColor(ContextCompat.getColor(requireContext(), R.color.link_highlight));
        // LinkMovementMethod is what lets taps on the ClickableSpan reach onClick; without it the
        // text does not react to taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(buildPolicyText(getContext()));
    }
}
