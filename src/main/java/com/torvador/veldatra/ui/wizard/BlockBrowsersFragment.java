/*
 * Wizard step where the user chooses which browser to keep, SPIN or CHROME, and sees notes that
 * depend on the last known subscription state from the injected settings. All wiring happens in
 * onCreateView. For each option, the row layout, radio button and label share one click handler.
 * That handler checks its own radio, unchecks the other, mirrors the checks into the rows'
 * selected state and reports the choice to the hosting activity. The continue button advances the
 * wizard only if a listener is set.
 */
package com.torvador.veldatra.ui.wizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.jalvivex.core.applications.PreferredBrowser;
import app.veldatra.settings.VeldaTraSettings;
import com.torvador.veldatra.R;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.ui.VeldaTraInjectable;

import javax.inject.Inject;

public class BlockBrowsersFragment extends BaseWizardFragment implements VeldaTraInjectable {

    /**
     * Implemented by the host activity, which is looked up through getActivity() each time a
     * choice is made.
     */
    public interface BrowserListener
    {
        void onBrowserSelected(PreferredBrowser browserType);
    }

    @Inject
    VeldaTraSettings settings;

    /**
     * Returns null when the activity does not implement BrowserListener, and the click handlers
     * then skip the callback.
     */
    private BlockBrowsersFragment.BrowserListener getListener()
    {
        if (getActivity() instanceof BlockBrowsersFragment.BrowserListener) {
            return (BlockBrowsersFragment.BrowserListener)getActivity();
        }

        return null;
    }

    public BlockBrowsersFragment()
    {
    }

    public static BlockBrowsersFragment newInstance()
    {
        Bundle args = new Bundle();
        BlockBrowsersFragment fragment = new BlockBrowsersFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_block_browsers, container, false);

        setActionBarTitle(R.string.block_browsers_title);

        View continueButton = rootView.findViewById(R.id.continue_button);
        continueButton.setOnClickListener((v) -> {
            if (null != wizardListener) {
                wizardListener.onNext();
            }
        });

        View premiumNote = rootView.findViewById(R.id.premium_note_message);
        // The premium note and the strong-security note are shown in opposite cases: an
        // unsubscribed state shows the first, a subscribed state shows the second.
        premiumNote.setVisibility(settings.isLastKnownSubscribed() ? View.GONE : View.VISIBLE);

        View premiumNoteSpin = rootView.findViewById(R.id.subscribed_spin_browser_message);
        premiumNoteSpin.setVisibility(settings.isLastKnownSubscribed() ? View.VISIBLE: View.GONE);

        TextView premiumLabel = rootView.findViewById(R.id.premium_note_label);
        // Both note strings are parsed as HTML in compact mode so their markup renders as styled
        // text.
        premiumLabel.setText(HtmlCompat.fromHtml(getString(R.string.block_browsers_premium_note), HtmlCompat.FROM_HTML_MODE_COMPACT));

        TextView premiumSpinLabel = rootView.findViewById(R.id.setup_complete_strong_security_label);
        premiumSpinLabel.setText(HtmlCompat.fromHtml(getString(R.string.block_browsers_strong_security_note), HtmlCompat.FROM_HTML_MODE_COMPACT));

        TextView chromeTextView = rootView.findViewById(R.id.browser_chrome_text);
        RadioButton chromeRadioButton = rootView.findViewById(R.id.browser_chrome_button);
        View chromeButton = rootView.findViewById(R.id.browser_chrome_layout);

        TextView spinTextView = rootView.findViewById(R.id.browser_spin_text);
        RadioButton spinRadioButton = rootView.findViewById(R.id.browser_spin_button);
        View spinButton = rootView.findViewById(R.id.browser_spin_layout);

        // Copies the radios' initial checked state from the layout into the rows before any click.
        updateSelection(spinButton, spinRadioButton, chromeButton, chromeRadioButton);

        // The other radio is unchecked explicitly so that only one option stays checked after a
        // tap on any part of the row.
        View.OnClickListener spinSelected = (v) -> {
            spinRadioButton.setChecked(true);
            chromeRadioButton.setChecked(false);

            updateSelection(spinButton, spinRadioButton, chromeButton, chromeRadioButton);

            BlockBrowsersFragment.BrowserListener listener = getListener();
            if (listener != null) {
                listener.onBrowserSelected(PreferredBrowser.SPIN);
            }
        };
        spinButton.setOnClickListener(spinSelected);
        spinRadioButton.setOnClickListener(spinSelected);
        spinTextView.setOnClickListener(spinSelected);

        View.OnClickListener chromeSelected = (v) -> {
            chromeRadioButton.setChecked(true);
            spinRadioButton.setChecked(false);

            updateSelection(spinButton, spinRadioButton, chromeButton, chromeRadioButton);

            BlockBrowsersFragment.BrowserListener listener = getListener();
            if (listener != null) {
                listener.onBrowserSelected(PreferredBrowser.CHROME);
            }
        };
        chromeButton.setOnClickListener(chromeSelected);
        chromeRadioButton.setOnClickListener(chromeSelected);
        chromeTextView.setOnClickListener(chromeSelected);

        return rootView;
    }

    /**
     * Copies each radio's checked state into its row's selected state. For example, SPIN checked
     * and CHROME unchecked marks only the SPIN row as selected.
     */
    private void updateSelection(@NonNull View spinButton, @NonNull RadioButton spinRadioButton,
                                 @NonNull View chromeButton, @NonNull RadioButton chromeRadioButton)
    {
        spinButton.setSelected(spinRadioButton.isChecked());
        chromeButton.setSelected(chromeRadioButton.isChecked());
    }

    @Override
    public void inject(VeldaTraComponent component) {
        component.inject(this);
    }
}
