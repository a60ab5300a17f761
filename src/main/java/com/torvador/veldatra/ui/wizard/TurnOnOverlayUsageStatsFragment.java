/*
 * Wizard step that shows an HTML-formatted description and forwards the continue tap to the host
 * activity, when the host implements NextStepListener.
 */
package com.torvador.veldatra.ui.wizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.torvador.veldatra.R;

public class TurnOnOverlayUsageStatsFragment extends BaseWizardFragment {

    public interface NextStepListener {
        void onNextClicked();
    }

    /**
     * Returns null when the activity is missing or does not implement the interface, so taps are
     * then ignored.
     */
    private NextStepListener getHostListener() {
        if(getActivity() instanceof NextStepListener) {
            return (NextStepListener) getActivity();
        }
        return null;
    }

    public static TurnOnOverlayUsageStatsFragment newInstance() {
        return new TurnOnOverlayUsageStatsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_turn_on_overlay_usage_stats, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setActionBarTitle(R.string.overlay_usage_stats_title);
        // The listener is looked up at click time, so the fragment works even if the host changes
        // after the view was created.
        view.findViewById(R.id.button_continue)
                .setOnClickListener(view1 -> {
                    NextStepListener listener = getHostListener();
                    if (listener != null) {
                        listener.onNextClicked();
                    }
                });


        TextView accessRuleTextView = view.findViewById(R.id.overlay_stats_description);
        String description = getString(R.string.overlay_usage_stats_description);
        // The string resource holds HTML markup; compact mode renders it as styled text instead of
        // showing the raw tags.
        CharSequence accessRuleText = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT);
        accessRuleTextView.setText(accessRuleText);
    }
}
