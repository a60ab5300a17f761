/*
 * Shows how much delay is left before unlocking and lets the user ask for an unlock token, either
 * from a partner or by e-mail. onCreate binds every view first and then observes three LiveData
 * streams from GetUnlockTokenViewModel. The state stream is drawn by render, and the activity
 * finishes whenever a state arrives that is not ready. The errors stream shows a toast for a real
 * error and a partner-requested snackbar for a null value. The durations stream shows a lasting
 * success snackbar whose Close action ends the activity.
 */
package com.torvador.veldatra.ui.unlocktoken;

import app.util.KeyboardUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.torvador.veldatra.R;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.ui.BaseVeldaTraActivity;
import com.torvador.veldatra.ui.SnackbarStyler;
import com.torvador.veldatra.ui.VeldaTraInjectable;
import com.jalvivex.core.ui.ToastHelper;
import app.accountability.AccountabilityPolicy;

import java.time.Duration;

public class GetUnlockTokenActivity extends BaseVeldaTraActivity implements VeldaTraInjectable {

    private View snackbarAnchor;
    /**
     * Holds the TextView with id actionText; its click handler in onCreate picks Send or Close
     * from actionContainer's visibility, not from its label.
     */
    private TextView actionButton;
    private View actionContainer;
    private ProgressBar progressBar;
    private Button tokenButton;
    private TextView timeText;
    private SwipeRefreshLayout refreshLayout;
    private EditText emailInput;
    private View partnerContainer;
    private TextView partnerNameText;

    private GetUnlockTokenViewModel viewModel;

    /**
     * Builds a styled snackbar on snackbarAnchor and keeps its bottom margin at the original
     * margin plus the navigation-bar inset. The caller must still call show.
     */
    private Snackbar showSnackbar(int messageResId, int duration) {
        Snackbar snackbar = SnackbarStyler.makeSnackbarFromResource(snackbarAnchor, messageResId, duration);

        View snackbarView = snackbar.getView();
        ViewGroup.LayoutParams lp = snackbarView.getLayoutParams();

        // Zero is used when the layout params carry no margins, so the inset alone sets the
        // margin.
        int orgMargin = 0;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            orgMargin = ((ViewGroup.MarginLayoutParams) lp).bottomMargin;
        }

        // Keep the snackbar above the bottom window insets.
        final int orgMarginForListener = orgMargin;
        ViewCompat.setOnApplyWindowInsetsListener(snackbarView, (v, windowInsets) -> {
            ViewGroup.LayoutParams lp1 = v.getLayoutParams();
            if(!(lp1 instanceof ViewGroup.MarginLayoutParams)) {
                return windowInsets;
            }
            // Only the navigation-bar inset counts: an original margin of 16 px and a 48 px bar
            // give a bottom margin of 64 px.
            int bottomInset = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;

            ((ViewGroup.MarginLayoutParams)lp1).bottomMargin = orgMarginForListener + bottomInset;
            v.setLayoutParams(lp1);
            return windowInsets;
        });

        snackbarView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Insets are requested again once the view is attached, so the listener runs
                // against the real window's insets.
                ViewCompat.requestApplyInsets(v);
            }
            @Override
            public void onViewDetachedFromWindow(View v) {
                // The listener removes itself on detach, so a later reattach does not request
                // insets again.
                v.removeOnAttachStateChangeListener(this);
            }
        });

        return snackbar;
    }

    private void focusEmailInput() {
        emailInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT opens the keyboard as an implicit request, which the system may decline.
        imm.showSoftInput(emailInput, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Invalid input leaves an error on the field and sends nothing. Otherwise the view model
     * requests the token and the keyboard is hidden.
     */
    private void submitEmail() {
        if (!validateEmail()) {
            return;
        }

        viewModel.sendTokenToEmail(emailInput.getText().toString());

        KeyboardUtils.hideKeyboard(this);
    }

    private void render(GetUnlockTokenState state) {
        // A null state is ignored and the screen keeps its last rendering.
        if (state == null) {
            return;
        }

        progressBar.setVisibility(state.loading ? View.VISIBLE : View.GONE);
        // The pull-to-refresh spinner is stopped only after loading ends, and the token button
        // stays disabled for as long as loading is true.
        if (!state.loading && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        tokenButton.setEnabled(!state.loading);

        // Picks one of three texts. Zero means no unlock is needed, under an hour shows whole
        // minutes, and anything longer shows truncated hours. For example, 45 minutes shows 45
        // minutes, and 90 minutes gives toHours 1, so it shows 1 hour.
        if (state.remaining.isZero()) {
            timeText.setText(R.string.unlock_no_longer_required);
        } else if (state.remaining.toHours() == 0) {
            int mins = (int) state.remaining.toMinutes();
            timeText.setText(getResources().getQuantityString(R.plurals.unlock_mins_left, mins, mins));
        } else {
            int hours = (int) state.remaining.toHours();
            timeText.setText(getResources().getQuantityString(R.plurals.unlock_hours_left, hours, hours));
        }

        // The partner panel shows only in partner mode with a known partner who has not accepted
        // yet. The name is set, or cleared to empty, whatever the panel's visibility.
        boolean waitingForPartner = state.mode == AccountabilityPolicy.Mode.PARTNER && state.partner != null && !state.partner.accepted;
        partnerContainer.setVisibility(waitingForPartner ? View.VISIBLE : View.GONE);
        partnerNameText.setText(state.partner != null ? state.partner.name : "");

        // Outside partner mode and while time remains, the e-mail area is shown and the button
        // reads Send. In every other case the button reads Close.
        actionContainer.setVisibility(state.mode != AccountabilityPolicy.Mode.PARTNER && !state.remaining.isZero() ? View.VISIBLE : View.GONE);
        actionButton.setText(state.mode != AccountabilityPolicy.Mode.PARTNER && !state.remaining.isZero() ? R.string.send : R.string.close);

        // In self-managed mode every render, including each loading change, focuses the e-mail
        // field and opens the keyboard again.
        if (state.mode == AccountabilityPolicy.Mode.SELF_MANAGED) {
            focusEmailInput();
        }
    }

    /**
     * Returns true only for a non-empty string that matches Android's e-mail pattern. Each kind of
     * failure puts its own error message on the field.
     */
    private boolean validateEmail() {
        String emailString = emailInput.getText().toString();

        if (TextUtils.isEmpty(emailString)) {
            emailInput.setError(getString(R.string.email_field_is_empty_error));
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailString).matches()) {
            emailInput.setError(getString(R.string.enter_valid_email_error));
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_remote_unlock);

        setTitle(R.string.remote_unlock_title);
        // getSupportActionBar is dereferenced directly, so the activity's theme must supply an
        // action bar.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setColorSchemeResources(R.color.darker_blue);
        // viewModel is read only when the gesture fires, which happens after it is assigned
        // further down.
        refreshLayout.setOnRefreshListener(() -> viewModel.refresh());

        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        tokenButton = (Button) findViewById(R.id.tokenButton);
        // Tapping the token button asks the view model to check the partner invitation.
        tokenButton.setOnClickListener(v -> viewModel.requestToken());

        actionContainer = findViewById(R.id.actionContainer);

        TextView actionText = (TextView) findViewById(R.id.actionText);
        actionButton = actionText;

        // The button reads Send while the e-mail field shows and Close otherwise (see render).
        actionButton.setOnClickListener(v -> {
            if (actionContainer.getVisibility() == View.VISIBLE) {
                submitEmail();
            } else {
                finish();
            }
        });

        emailInput = (EditText) findViewById(R.id.email);
        snackbarAnchor = findViewById(R.id.root);

        timeText = (TextView) findViewById(R.id.timeLeft);
        partnerNameText = (TextView) findViewById(R.id.partnerName);
        partnerContainer = findViewById(R.id.partnerContainer);

        // The Factory supplies the injected dependencies, and ViewModelProviders keeps the same
        // view model across configuration changes.
        viewModel = (GetUnlockTokenViewModel) ViewModelProviders.of(this, new GetUnlockTokenViewModel.Factory())
                .get(GetUnlockTokenViewModel.class);

        // Each state is rendered first. The activity then closes if the state is not ready, for
        // example in partner mode when the partner is unknown or has already accepted.
        viewModel.getState().observe(this, state -> {
            render(state);
            if (state != null && !state.isReady()) {
                finish();
            }
        });

        // A null value means the invitation check succeeded, so the partner-requested snackbar is
        // shown. A real error shows its localized message, or a default text when that message is
        // empty.
        viewModel.getErrors().observe(this, requestTokenError -> {
            if (requestTokenError != null) {
                ToastHelper.makeText(this, !TextUtils.isEmpty(requestTokenError.getLocalizedMessage())
                        ? requestTokenError.getLocalizedMessage()
                        : getString(R.string.get_unlock_token_default_error), Toast.LENGTH_SHORT)
                        .show();
            } else {
                showSnackbar(R.string.remote_unlock_partner_requested, Snackbar.LENGTH_SHORT)
                        .show();
            }
        });

        viewModel.getDurations().observe(this, duration -> {
            // A non-zero delay picks the plain success text, while zero or null picks the
            // no-further-action text. The snackbar stays indefinitely until its Close action
            // finishes the activity.
            int messageResourceId = duration != null && !duration.isZero()
                    ? R.string.remote_unlock_success
                    : R.string.remote_unlock_success_no_further_action;
            showSnackbar(messageResourceId, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.close_button_text, (View v) -> {
                        finish();
                    })
                    .show();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The Up arrow behaves exactly like the back button.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void inject(VeldaTraComponent component) {
        component.inject(this);
    }
}
