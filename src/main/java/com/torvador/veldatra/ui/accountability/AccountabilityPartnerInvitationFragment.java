/*
 * Collects a partner's name, email, confirmation email and optional message, then asks the view
 * model to send an invitation. Each view model event is observed and turned into UI: busy state
 * toggles the submit button and a progress dialog, errors become toasts, and a permission request
 * launches a device settings screen for result. An admin-required event opens a confirmation
 * dialog. Confirming that dialog leads to the invitation-done event, which is passed to the
 * hosting activity if it implements the listener. The submit button both marks invalid fields and
 * blocks the send when any check fails.
 */
package com.torvador.veldatra.ui.accountability;

import com.torvador.veldatra.ui.Dialogs.VeldaTraProgressDialog;

import app.util.KeyboardUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import app.device4.ProtectionController;

import com.google.android.material.textfield.TextInputLayout;
import com.torvador.veldatra.R;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.ui.BaseVeldaTraFragment;
import com.torvador.veldatra.ui.DialogHelper;
import com.torvador.veldatra.ui.VeldaTraInjectable;
import com.jalvivex.core.ui.ToastHelper;

import com.jalvivex.core.resources.TextManager;
import android.util.Patterns;

import javax.inject.Inject;

public class AccountabilityPartnerInvitationFragment extends BaseVeldaTraFragment
        implements VeldaTraInjectable {
    /**
     * Supplied by inject(component) and only read when the permission request event arrives, to
     * build the settings intent.
     */
    @Inject
    ProtectionController deviceSecurityManager;
    @Inject
    TextManager textManager;

    /**
     * Created in onCreate and scoped to this fragment, so it outlives view recreation while the
     * fragment stays alive.
     */
    private AccountabilityPartnerInvitationViewModel viewModel;
    private EditText nameField;
    private EditText emailField;
    private EditText messageField;
    private EditText secondEmailField;
    private TextInputLayout nameLayout;
    private TextInputLayout emailLayout;
    private TextInputLayout secondEmailLayout;

    private Button submitButton;
    /**
     * Built lazily on the first busy state and then reused, so repeated sends show and dismiss the
     * same dialog.
     */
    private VeldaTraProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Observers are bound to the fragment lifecycle, not the view lifecycle. LiveData only
        // delivers once the fragment is started, which comes after onViewCreated has assigned
        // submitButton. The first delivery is therefore the initial BooleanState(false): the
        // button is enabled and no dialog is created.
        viewModel = (AccountabilityPartnerInvitationViewModel) ViewModelProviders.of(this, new AccountabilityPartnerInvitationViewModel.Factory()).get(AccountabilityPartnerInvitationViewModel.class);
        viewModel.getState().observe(this, state -> {
            BooleanState booleanState = (BooleanState) state;
            // In BooleanState, enabled means a request is in flight, so the button is disabled
            // exactly while busy. If busy becomes false before any dialog exists, nothing is
            // dismissed.
            submitButton.setEnabled(!booleanState.enabled);
            if (booleanState.enabled) {
                if (progressDialog == null) {
                    progressDialog = new VeldaTraProgressDialog(getContext(), getString(R.string.title_processing), getString(R.string.message_please_wait));
                }
                progressDialog.show();
            } else if (progressDialog != null) {
                progressDialog.dismiss();
            }
        });

        viewModel.getErrorEvent().observe(this, error -> {
            Throwable throwable = (Throwable) error;
            // A null value carries no error and is ignored. A throwable whose localized message is
            // null or empty falls back to the generic unknown-error string.
            if (throwable != null) {
                String errorMsg = !TextUtils.isEmpty(throwable.getLocalizedMessage())
                        ? throwable.getLocalizedMessage()
                        : getString(R.string.error_message_unknown);

                ToastHelper.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
            }
        });

        viewModel.getPermissionRequestEvent().observe(this, o -> {
            // If the protection controller returns no intent, nothing is launched and the flow
            // stops here. Otherwise the result comes back to onActivityResult under
            // DEVICE_ADMIN_INTENT_RESULT.
            Intent intent = deviceSecurityManager.createSettingsIntent(textManager.getAdminText());
            if (intent != null) {
                startActivityForResult(intent, DEVICE_ADMIN_INTENT_RESULT);
            }
        });

        viewModel.getAdminRequiredEvent().observe(this, o -> showAdminRequiredDialog());

        viewModel.getInvitationDoneEvent().observe(this, o -> {
            // If the activity does not implement the listener, or the fragment is detached, the
            // completion is silently dropped.
            AccountabilityPartnerInvitationListener listener = getInvitationListener();
            if (listener != null) {
                listener.onInvitationAccepted();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_accountability_partner_invitation, container, false);
    }

    private boolean isValidEmail(CharSequence target) {
        // Empty or null input fails before the pattern runs. Otherwise the whole text must match
        // Android's EMAIL_ADDRESS pattern, not just a part of it.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    private boolean isFilled(CharSequence target) {
        return !TextUtils.isEmpty(target);
    }

    private AccountabilityPartnerInvitationListener getInvitationListener() {
        if (getActivity() instanceof AccountabilityPartnerInvitationListener) {
            return (AccountabilityPartnerInvitationListener) getActivity();
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nameField = view.findViewById(R.id.et_name_field);
        nameLayout = view.findViewById(R.id.input_name_field);
        // Focusing a field clears its error, so a message set by validateForm stays only until the
        // user returns to that field.
        nameField.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                nameLayout.setErrorEnabled(false);
            }
        });

        emailField = view.findViewById(R.id.et_email_field);
        emailLayout = view.findViewById(R.id.input_email_field);
        emailField.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                emailLayout.setErrorEnabled(false);
            }
        });

        messageField = view.findViewById(R.id.et_message_field);

        secondEmailField = view.findViewById(R.id.et_confirm_email);
        secondEmailLayout = view.findViewById(R.id.input_confirm_email);
        secondEmailField.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                secondEmailLayout.setErrorEnabled(false);
            }
        });

        submitButton = view.findViewById(R.id.submit_button);
        // validateForm only updates the error displays. The same three checks are repeated below
        // to decide whether to send, so the visible errors and the send decision stay in step.
        // Example: a filled name, a valid email and an empty confirmation mark only the
        // confirmation field and send nothing.
        submitButton.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(getActivity());

            validateForm();

            CharSequence name = nameField.getText();
            CharSequence email = emailField.getText();
            // The message is optional. A null text becomes "" so toString() below cannot fail.
            CharSequence message = messageField.getText() != null ? messageField.getText() : "";
            CharSequence secondEmail = secondEmailField.getText();

            if (!isFilled(name) || !isValidEmail(email) || !isValidEmail(secondEmail)) {
                // do nothing.
            } else {
                viewModel.sendInvitation(
                        name.toString(),
                        email.toString(),
                        message.toString(),
                        secondEmail.toString()
                );
            }
        });
    }

    /**
     * The three fields are checked independently, so every invalid field is marked in one pass.
     * Valid fields have their error display turned off rather than just cleared.
     */
    private void validateForm() {
        CharSequence name = nameField.getText();
        CharSequence email = emailField.getText();
        CharSequence secondEmail = secondEmailField.getText();

        if (!isFilled(name)) {
            nameLayout.setError(getString(R.string.invite_name_error));
        } else {
            nameLayout.setErrorEnabled(false);
        }
        if (!isValidEmail(email)) {
            emailLayout.setError(getString(R.string.invitation_error));
        } else {
            emailLayout.setErrorEnabled(false);
        }
        if (!isValidEmail(secondEmail)) {
            secondEmailLayout.setError(getString(R.string.invitation_error));
        } else {
            secondEmailLayout.setErrorEnabled(false);
        }
    }

    public interface AccountabilityPartnerInvitationListener {
        void onInvitationAccepted();
    }

    /**
     * The arguments bundle is empty. No state is passed in through it.
     */
    public static AccountabilityPartnerInvitationFragment newInstance() {
        Bundle args = new Bundle();
        AccountabilityPartnerInvitationFragment fragment = new AccountabilityPartnerInvitationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Request code that links the settings launch in onCreate to onActivityResult. It only needs
     * to be distinct from this fragment's other request codes.
     */
    private static final int DEVICE_ADMIN_INTENT_RESULT = 110;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == DEVICE_ADMIN_INTENT_RESULT) {
            // Only RESULT_OK moves the flow on, to the view model's admin-granted path. A cancel
            // leaves the screen as it is, with no message. Results for other request codes go to
            // the superclass.
            if (resultCode == Activity.RESULT_OK) {
                viewModel.onAdminGranted();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void showAdminRequiredDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The lambda passed here is the only link to viewModel.onPermissionDialogConfirmed, which
        // locks and then ends the flow with the invitation-done event. The other callbacks are
        // null.
        DialogHelper.createDialogFromResource(activity, R.drawable.ic_prevent_removal,
                R.string.prevent_removal,
                getText(R.string.mdm_activation_dialog_message), R.string.later_text, R.string.continue_text, null,
                ()-> viewModel.onPermissionDialogConfirmed(), null, true);
    }

    @Override
    public void inject(VeldaTraComponent component) {
        component.inject(this);
    }
}
