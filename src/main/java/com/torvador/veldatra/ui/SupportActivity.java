/*
 * Runs a support-request form: pressing send validates the email and message, hides the keyboard,
 * shows a progress dialog and hands the report to a background executor. The report sender answers
 * through a callback; success clears the form, while failure or error shows a message, each after
 * switching to the main thread and dismissing the dialog. The message body is prefixed with a
 * string resource, and the checkbox state is passed along as the copy flag.
 */
package com.torvador.veldatra.ui;

import reliable.command.CommandCallback;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import app.device4.ReportSender;
import com.torvador.veldatra.ui.Dialogs.VeldaTraProgressDialog;

import com.torvador.veldatra.R;
import com.torvador.veldatra.module.VeldaTraComponent;

import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

public class SupportActivity extends BaseVeldaTraActivity implements VeldaTraInjectable {
    @Inject
    ReportSender supportManager;
    @Inject
    ExecutorService executorService;
    /**
     * Serves as focus target, window-token source and snackbar anchor, so bindViews must run
     * before any of those uses.
     */
    private View rootView;
    private EditText emailField;
    private EditText messageField;
    private Button sendButton;
    private VeldaTraProgressDialog progressDialog;
    private CheckBox sendCopyCheckBox;

    private void bindViews() {
        emailField = findViewById(R.id.support_email_edittext);

        InputFilter[] filterArray = new InputFilter[1];
        // Caps entry at 320 characters; setFilters replaces any filters already set on the field.
        filterArray[0] = new InputFilter.LengthFilter(320);
        emailField.setFilters(filterArray);

        messageField = findViewById(R.id.support_message_edittext);

        sendCopyCheckBox = findViewById(R.id.support_copy_to_sender);

        sendButton = findViewById(R.id.support_btn_send);
        sendButton.setOnClickListener(v -> onSendClicked());

        rootView = findViewById(R.id.support_layout);
    }

    private void clearForm() {
        emailField.setText(null);
        messageField.setText(null);
        // Focus moves to the root so neither field keeps it after clearing.
        rootView.requestFocus();
    }

    private void showMessage(String message) {
        // A null or empty message from the sender falls back to the generic send error text.
        String snackbarMessage = TextUtils.isEmpty(message) ?
                getString(R.string.send_support_error) : message;
        showSnackbar(snackbarMessage);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the root view's window token, which is only valid while the view is attached.
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }

    private void dismissProgress() {
        // The guard makes repeated or early calls harmless, since more than one callback path
        // calls this.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Checks every field instead of stopping at the first failure, so all errors show at once; for
     * example, an empty email plus an empty message marks both fields and returns false.
     */
    private boolean validateInput() {
        boolean valid = true;
        String email = emailField.getText().toString();
        if (TextUtils.isEmpty(email)) {
            emailField.setError(getString(R.string.validator_cannot_be_empty));
            valid = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailField.setError(getString(R.string.validator_invalid_email));
            valid = false;
        }

        String message = messageField.getText().toString();

        if (TextUtils.isEmpty(message)) {
            messageField.setError(getString(R.string.validator_cannot_be_empty));
            valid = false;
        }
        return valid;
    }

    /**
     * Runs on the executor thread; callbacks may come on any thread, so each handler moves UI work
     * onto the main thread.
     */
    private void sendMessage() {
        logger.debug("[SupportActivity][sendMessage] - begin");

        // The auto_fill_text_key string is prepended to the message; onSuccess and onFailure
        // expect a Void result and a String result respectively.
        supportManager.sendReport(emailField.getText().toString(), getString(R.string.auto_fill_text_key) + messageField.getText().toString(), sendCopyCheckBox.isChecked(), new CommandCallback() {
            @Override
            public void onSuccess(Object result) {
                onSucceeded((Void) result);
            }

            @Override
            public void onFailure(Object result) {
                onFailed((String) result);
            }

            public void onSucceeded(Void result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        clearForm();
                        dismissProgress();
                        showSuccessMessage();
                    }
                });
            }

            public void onFailed(String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        showMessage(message);
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        // Passing null makes showMessage use the generic error text.
                        showMessage(null);
                    }
                });
            }
        });

        logger.debug("[SupportActivity][sendMessage] - done");
    }

    private void onSendClicked() {
        // On validation failure the form is left as is, with errors already shown on the fields.
        if (!validateInput()) {
            return;
        }

        hideKeyboard();

        showProgress();

        // Sending runs off the main thread; the progress dialog stays up until one of the
        // callbacks dismisses it.
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                sendMessage();
            }
        });
    }

    private void showProgress() {
        // The dialog is created once and reused for later sends.
        if (progressDialog == null) {
            progressDialog = new VeldaTraProgressDialog(this, getString(R.string.sending_report));
        }
        progressDialog.show();
    }

    private void showSnackbar(String message) {
        SnackbarStyler.makeSnackbarFromText(rootView, message, 0).show();
    }

    private void showSuccessMessage() {
        String successMessage = getString(R.string.support_message_sent);
        showSnackbar(successMessage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        setTitle(R.string.title_support);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The up arrow's click arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        bindViews();

        // Focus starts on the root so neither field is focused when the form opens.
        rootView.requestFocus();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up behaves exactly like the system back action.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void inject(VeldaTraComponent veldaTraComponent) {
        veldaTraComponent.inject(this);
    }
}
