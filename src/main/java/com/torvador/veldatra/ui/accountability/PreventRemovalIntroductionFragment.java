/*
 * First wizard screen. It inflates the introduction layout, renders the headline resource as
 * compact HTML and forwards the continue button to the host activity through IntroductionListener.
 */
package com.torvador.veldatra.ui.accountability;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import com.torvador.veldatra.R;

public class PreventRemovalIntroductionFragment extends Fragment {

    /**
     * Arguments are set to an empty bundle, and the fragment reads no arguments.
     */
    public static PreventRemovalIntroductionFragment newInstance() {
        Bundle args = new Bundle();
        PreventRemovalIntroductionFragment fragment = new PreventRemovalIntroductionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public interface IntroductionListener {
        void onIntroductionContinue();
    }

    /**
     * The host is looked up on every call rather than cached, so a recreated activity is picked
     * up. A host that does not implement the interface, or a detached fragment, yields null.
     */
    private IntroductionListener getListener() {
        if (getActivity() instanceof IntroductionListener) {
            return (IntroductionListener) getActivity();
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v3_fragment_prevent_removal_intro, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Render the headline string as HTML
        TextView headline = view.findViewById(R.id.headline);
        headline.setText(
                HtmlCompat.fromHtml(
                        getString(R.string.prevent_removal_intro_headline),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                )
        );

        view.findViewById(R.id.btn_continue).setOnClickListener(v -> {
            IntroductionListener listener = getListener();
            // Without a listening host the click is ignored rather than throwing.
            if (listener != null) {
                listener.onIntroductionContinue();
            }
        });
    }
}
