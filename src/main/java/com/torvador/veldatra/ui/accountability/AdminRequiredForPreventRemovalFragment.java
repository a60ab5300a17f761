/*
 * Shows an HTML-formatted message about admin rights for prevent-removal, with a continue button
 * and a skip button. Each click looks up the hosting activity as an AdminRequiredListener at click
 * time and calls onPrimaryClicked or onSecondaryClicked. If the activity does not implement the
 * interface, the clicks do nothing.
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

public class AdminRequiredForPreventRemovalFragment extends Fragment {

    public interface AdminRequiredListener {
        void onPrimaryClicked();
        void onSecondaryClicked();
    }

    /**
     * Resolved on every click rather than cached, so it follows the current activity and returns
     * null once the fragment is detached.
     */
    private AdminRequiredListener getListener() {
        if (getActivity() instanceof AdminRequiredListener) {
            return (AdminRequiredListener) getActivity();
        }
        return null;
    }

    public static AdminRequiredForPreventRemovalFragment newInstance() {
        Bundle args = new Bundle();
        AdminRequiredForPreventRemovalFragment fragment = new AdminRequiredForPreventRemovalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.admin_required_for_prevent_removal, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView textView = view.findViewById(R.id.tv_message);
        // The string resource may contain HTML markup. FROM_HTML_MODE_COMPACT renders it with
        // block elements separated by single line breaks.
        textView
                .setText(HtmlCompat.fromHtml(getString(R.string.admin_required_for_prevent_removal), HtmlCompat.FROM_HTML_MODE_COMPACT));

        // Continue maps to onPrimaryClicked and skip to onSecondaryClicked. The fragment does
        // nothing else itself, so the host decides what each choice does.
        view.findViewById(R.id.btn_continue).setOnClickListener(v -> {
            AdminRequiredListener listener = getListener();
            if (listener == null) return;
            listener.onPrimaryClicked();
        });

        view.findViewById(R.id.btn_skip).setOnClickListener(v -> {
            AdminRequiredListener listener = getListener();
            if (listener == null) return;
            listener.onSecondaryClicked();
        });
    }
}
