/*
 * Shows the accountability partner status and lets the user act on it. The fragment observes
 * AccountabilityPartnerStatusViewModel: every state change is redrawn by renderState. The error
 * event becomes a toast when it carries a Throwable, and a "partner changed" snackbar when it
 * carries null. Pull-to-refresh reloads the status through the view model. The action button
 * starts removeAccountabilityPartner and is hidden once the partner status is accepted.
 */
package com.torvador.veldatra.ui.accountability;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.torvador.veldatra.R;
import com.torvador.veldatra.ui.SnackbarStyler;
import com.jalvivex.core.ui.ToastHelper;

public class AccountabilityPartnerStatusFragment extends Fragment {

    private AccountabilityPartnerStatusViewModel viewModel;
    private SwipeRefreshLayout swipeRefresh;
    private TextView actionLabel;
    private TextView statusMessage;
    private ProgressBar progressBar;
    private Button actionButton;

    public static AccountabilityPartnerStatusFragment newInstance() {
        Bundle args = new Bundle();
        AccountabilityPartnerStatusFragment fragment = new AccountabilityPartnerStatusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * PartnerStatusState.enabled means a request is in flight. While it is set, the button is
     * disabled and the progress bar shown. When it clears, any active swipe spinner is stopped as
     * well, since the refresh listener never stops it.
     */
    private void renderState(PartnerStatusState state) {
        if (state == null) return;

        actionButton.setEnabled(!state.enabled);
        progressBar.setVisibility(state.enabled ? View.VISIBLE : View.GONE);

        if (!state.enabled && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }

        statusMessage.setText(state.status.name);
        // An accepted status hides the action button and picks the "changed" label. Any other
        // status shows the button with the "not changed" label.
        actionButton.setVisibility(state.status.accepted ? View.GONE : View.VISIBLE);
        actionLabel.setText(state.status.accepted
                ? R.string.label_partner_changed
                : R.string.label_partner_not_changed);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = (AccountabilityPartnerStatusViewModel) ViewModelProviders.of(this, new AccountabilityPartnerStatusViewModel.Factory()).get(AccountabilityPartnerStatusViewModel.class);
        // Bound to the fragment lifecycle. LiveData delivers only after onStart, when
        // onViewCreated has already looked up every view renderState touches.
        viewModel.getState().observe(this, state -> renderState((PartnerStatusState) state));
        viewModel.getErrorEvent().observe(this, error -> {
            Throwable throwable = (Throwable) error;
            if (throwable != null) {
                String errorMsg = !TextUtils.isEmpty(throwable.getLocalizedMessage())
                        ? throwable.getLocalizedMessage()
                        : getString(R.string.error_message_unknown);

                ToastHelper.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();

            } else {
                final View root = getView();
                if (root != null) {
                    SnackbarStyler.makeSnackbarFromResource(root,
                            R.string.message_partner_changed,
                            Snackbar.LENGTH_SHORT)
                            .show();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_accountability_partner_status, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        statusMessage = view.findViewById(R.id.status_message);
        progressBar = view.findViewById(R.id.progress_bar);
        actionLabel = view.findViewById(R.id.action_label);
        actionButton = view.findViewById(R.id.remove_action);
        actionButton.setOnClickListener(v -> viewModel.removeAccountabilityPartner());
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        swipeRefresh.setColorSchemeResources(R.color.green_600);
        // Refresh reuses the view model's load path, so the spinner stops through renderState once
        // enabled returns to false.
        swipeRefresh.setOnRefreshListener(() -> {
            viewModel.refresh();
        });
    }
}
