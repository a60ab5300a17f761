// Stand-in for the PFLockScreen library (com.beautycoder.pflockscreen), which no registry serves.
// Written from this project's callers only. A passcode screen built in code (title, entered-digit
// dots, keys 0-9 and delete, optional left button). Create mode reports the new code in this
// stand-in's own encoding (salted SHA-256); auth mode checks the typed code against such an
// encoded code and reports success or failure. There is no fingerprint entry.
package com.beautycoder.pflockscreen.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.beautycoder.pflockscreen.PFFLockScreenConfiguration;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class PFLockScreenFragment extends Fragment {

    public interface OnPFLockScreenCodeCreateListener {
        void onCodeCreated(String encodedCode);

        /** The second entry of a new code differed from the first. */
        void onNewCodeValidationFailed();
    }

    public interface OnPFLockScreenLoginListener {
        /** The user left the screen (back) without entering a code. */
        void onCodeInputCanceled();

        void onCodeInputFailed();

        void onCodeInputSuccessful();

        /** Not raised by this stand-in, which has no fingerprint entry. */
        void onFingerprintLoginFailed();

        /** Not raised by this stand-in, which has no fingerprint entry. */
        void onFingerprintSuccessful();
    }

    private static final String ENCODING_PREFIX = "pfs1";

    private PFFLockScreenConfiguration configuration;
    private View.OnClickListener onLeftButtonClickListener;
    private OnPFLockScreenCodeCreateListener codeCreateListener;
    private OnPFLockScreenLoginListener loginListener;
    private String encodedPinCode;

    private final StringBuilder code = new StringBuilder();
    /** Create mode with validation: the first entry, waiting for the second. */
    private String firstCode;
    private TextView titleView;
    private TextView codeView;

    public void setConfiguration(PFFLockScreenConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setOnLeftButtonClickListener(View.OnClickListener listener) {
        this.onLeftButtonClickListener = listener;
    }

    public void setCodeCreateListener(OnPFLockScreenCodeCreateListener listener) {
        this.codeCreateListener = listener;
    }

    public void setLoginListener(OnPFLockScreenLoginListener listener) {
        this.loginListener = listener;
    }

    /** The code to check in auth mode, as create mode reported it. */
    public void setEncodedPinCode(String encodedPinCode) {
        this.encodedPinCode = encodedPinCode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        if (configuration == null) {
            configuration = new PFFLockScreenConfiguration.Builder(context).build();
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(configuration.getTitle());
        root.addView(titleView);

        codeView = new TextView(context);
        codeView.setGravity(Gravity.CENTER);
        root.addView(codeView);

        GridLayout keys = new GridLayout(context);
        keys.setColumnCount(3);
        for (String key : new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "\u232B"}) {
            Button button = new Button(context);
            button.setText(key);
            if (key.isEmpty()) {
                button.setVisibility(View.INVISIBLE);
            } else if (key.equals("\u232B")) {
                button.setContentDescription("delete");
                button.setOnClickListener(v -> deleteDigit());
            } else {
                button.setOnClickListener(v -> addDigit(key.charAt(0)));
            }
            keys.addView(button);
        }
        root.addView(keys);

        if (configuration.getLeftButton() != null) {
            Button left = new Button(context);
            left.setText(configuration.getLeftButton());
            left.setOnClickListener(v -> {
                if (onLeftButtonClickListener != null) {
                    onLeftButtonClickListener.onClick(v);
                }
            });
            root.addView(left);
        }

        showCode();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (configuration.getMode() == PFFLockScreenConfiguration.MODE_AUTH && loginListener != null) {
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    loginListener.onCodeInputCanceled();
                }
            });
        }
    }

    private void addDigit(char digit) {
        if (code.length() >= configuration.getCodeLength()) {
            return;
        }
        code.append(digit);
        showCode();
        if (code.length() == configuration.getCodeLength()) {
            onCodeEntered(code.toString());
        }
    }

    private void deleteDigit() {
        if (code.length() > 0) {
            code.setLength(code.length() - 1);
            showCode();
        }
    }

    private void clearCode() {
        code.setLength(0);
        showCode();
    }

    private void showCode() {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < configuration.getCodeLength(); i++) {
            dots.append(i < code.length() ? '\u25CF' : '\u25CB');
        }
        codeView.setText(dots);
    }

    private void onCodeEntered(String entered) {
        if (configuration.getMode() == PFFLockScreenConfiguration.MODE_CREATE) {
            if (configuration.isNewCodeValidation() && firstCode == null) {
                firstCode = entered;
                clearCode();
                titleView.setText(configuration.getNewCodeValidationTitle());
                return;
            }
            if (firstCode != null && !firstCode.equals(entered)) {
                firstCode = null;
                clearCode();
                titleView.setText(configuration.getTitle());
                if (codeCreateListener != null) {
                    codeCreateListener.onNewCodeValidationFailed();
                }
                return;
            }
            firstCode = null;
            if (codeCreateListener != null) {
                codeCreateListener.onCodeCreated(encode(entered));
            }
            return;
        }

        if (matches(encodedPinCode, entered)) {
            if (loginListener != null) {
                loginListener.onCodeInputSuccessful();
            }
        } else {
            if (configuration.isClearCodeOnError()) {
                clearCode();
            }
            if (loginListener != null) {
                loginListener.onCodeInputFailed();
            }
        }
    }

    /** "pfs1$salt$hash": a random salt and SHA-256 over salt and code, both Base64. */
    private static String encode(String pinCode) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return ENCODING_PREFIX + "$" + base64(salt) + "$" + base64(hash(salt, pinCode));
    }

    private static boolean matches(String encoded, String pinCode) {
        if (encoded == null) {
            return false;
        }
        String[] parts = encoded.split("\\$");
        if (parts.length != 3 || !parts[0].equals(ENCODING_PREFIX)) {
            return false;
        }
        try {
            byte[] salt = Base64.decode(parts[1], Base64.NO_WRAP);
            byte[] expected = Base64.decode(parts[2], Base64.NO_WRAP);
            return MessageDigest.isEqual(expected, hash(salt, pinCode));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static byte[] hash(byte[] salt, String pinCode) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return digest.digest(pinCode.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
