package fingerprint.ui;

/**
 * Called after the controller's delay: 200 ms after success, 1600 ms after an error.
 */
public interface FingerprintResultListener {
    void onSuccessDismiss();
    void onErrorDismiss();
}
