package fingerprint.ui;

import com.torvador.veldatra.R;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

/**
 * Drives the icon and text for one fingerprint session. Each message reverts to the hint after
 * 1600 ms unless a newer message or a success replaces it.
 */
public class FingerprintIconController extends FingerprintManagerCompat.AuthenticationCallback {

    private final FingerprintManagerCompat fingerprintManager;
    private CancellationSignal cancellationSignal;
    // Set by stopListening() so the error caused by that cancellation is not reported.
    private boolean selfCancelled;

    private final ImageView iconView;
    private final TextView errorTextView;
    private final FingerprintResultListener listener;
    /**
     * Restores the idle hint look. It is posted and removed only on errorTextView, so that view's
     * queue is the only place it waits.
     */
    private Runnable resetIconRunnable = new Runnable() {
        @Override
        public void run() {
            errorTextView.setTextColor(errorTextView.getResources().
                    getColor(R.color.fingerprint_hint, null));
            errorTextView.setText(
                    errorTextView.getResources().getString(R.string.fingerprint_hint));
            iconView.setImageResource(R.drawable.ic_fingerprint);
        }
    };

    public FingerprintIconController(FingerprintManagerCompat fingerprintManager,
                                     ImageView iconView, TextView errorTextView,
                                     FingerprintResultListener listener) {
        this.fingerprintManager = fingerprintManager;
        this.iconView = iconView;
        this.errorTextView = errorTextView;
        this.listener = listener;
    }

    /**
     * Removing before posting leaves one pending reset, so the latest message always stays for a
     * full 1600 ms.
     */
    private void showMessage(CharSequence message) {
        iconView.setImageResource(R.drawable.fingerprint_error);
        errorTextView.setText(message);
        errorTextView.setTextColor(errorTextView.getResources().
                getColor(R.color.fingerprint_error, null));
        errorTextView.removeCallbacks(resetIconRunnable);
        errorTextView.postDelayed(resetIconRunnable, 1600);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        if (!selfCancelled) {
            showMessage(errString);
            iconView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onErrorDismiss();
                }
            }, 1600);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        showMessage(iconView.getResources().getString(R.string.fingerprint_failed));
    }

    @Override
    public void onAuthenticationHelp(int errorCode, CharSequence helpString) {
        showMessage(helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        // Drops any pending reset so the success look is not reverted to the hint.
        errorTextView.removeCallbacks(resetIconRunnable);
        iconView.setImageResource(R.drawable.fingerprint_success);
        errorTextView.setTextColor(errorTextView.getResources().
                getColor(R.color.fingerprint_success, null));
        errorTextView.setText(
                errorTextView.getResources().getString(R.string.fingerprint_success));
        // Success closes after 200 ms, far sooner than the 1600 ms after an error.
        iconView.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onSuccessDismiss();
            }
        }, 200);
    }

    public boolean isAvailable() {
        return fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }

    public void startListening(FingerprintManagerCompat.CryptoObject cryptoObject) {

        // When unavailable nothing changes: no signal is created and selfCancelled keeps its old
        // value.
        if (!isAvailable()) {
            return;
        }
        cancellationSignal = new CancellationSignal();
        // Cleared for each session so its errors are reported even after an earlier stopListening.
        selfCancelled = false;
        fingerprintManager
                .authenticate(cryptoObject, 0 /* flags */, cancellationSignal, this, null);
        iconView.setImageResource(R.drawable.ic_fingerprint);
    }

    public void stopListening() {
        if (cancellationSignal != null) {
            selfCancelled = true;
            cancellationSignal.cancel();
            // Nulling makes a second stopListening call do nothing.
            cancellationSignal = null;
        }
    }

}
