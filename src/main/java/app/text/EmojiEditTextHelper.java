/*
 * Attaches emoji handling to an EditText and wraps its key listeners and input connections. The
 * constructor builds one EnabledDelegate, which registers an EmojiTextWatcher on the view and
 * replaces the view's editable factory. Every later public call forwards to that delegate.
 * setEnabled toggles only that watcher.
 */
package app.text;

import G.i_2;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public final class EmojiEditTextHelper {

    private int emojiCount = 0;
    private int maxEmojiCount = Integer.MAX_VALUE;
    private final EditTextDelegate delegate;

    public EmojiEditTextHelper(EditText editText, boolean expectInitializedEmojiCompat) {
        i_2.g(editText, "editText cannot be null");
        // expectInitializedEmojiCompat reaches EmojiTextWatcher as its processAllText flag.
        delegate = new EnabledDelegate(editText, expectInitializedEmojiCompat);
    }

    /**
     * Wraps a key listener with EmojiKeyListener.
     *
     * @return The wrapped key listener.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return delegate.wrapKeyListener(keyListener);
    }

    /**
     * @return The wrapped {@link InputConnection} object, or null for a null connection.
     */
    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo outAttrs) {
        // A null connection is returned as null without reaching the delegate.
        if (inputConnection == null) {
            return null;
        }
        return delegate.wrapInputConnection(inputConnection, outAttrs);
    }

    /**
     * Enables or disables emoji processing by the text watcher.
     */
    public void setEnabled(boolean enabled) {
        delegate.setEnabled(enabled);
    }

    abstract static class EditTextDelegate {
        EditTextDelegate() {
        }

        abstract KeyListener wrapKeyListener(KeyListener keyListener);

        abstract InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo outAttrs);

        abstract void setEnabled(boolean enabled);
    }

    private static class EnabledDelegate extends EditTextDelegate {
        private final EditText editText;
        private final EmojiTextWatcher watcher;

        EnabledDelegate(EditText editText, boolean expectInitializedEmojiCompat) {
            this.editText = editText;

            watcher = new EmojiTextWatcher(editText, expectInitializedEmojiCompat);
            // Registered once here, the watcher sees every later text change on the view.
            editText.addTextChangedListener(watcher);

            editText.setEditableFactory(EmojiEditableFactory.getInstance());
        }

        @Override
        KeyListener wrapKeyListener(KeyListener keyListener) {
            // The order of checks matters. An already wrapped listener is returned as is, so
            // repeated calls never nest wrappers. Null stays null, and a NumberKeyListener is
            // skipped. Any other listener gets a new EmojiKeyListener.
            if (keyListener instanceof EmojiKeyListener) {
                return keyListener;
            } else if (keyListener == null) {
                return null;
            } else if (keyListener instanceof NumberKeyListener) {
                // Number-only key listeners are left unwrapped
                return keyListener;
            } else {
                return new EmojiKeyListener(keyListener);
            }
        }

        @Override
        InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo outAttrs) {
            // An existing EmojiInputConnection is reused to avoid a double wrap; any other
            // connection is wrapped together with the view and outAttrs.
            return inputConnection instanceof EmojiInputConnection ? inputConnection : new EmojiInputConnection(this.editText, inputConnection, outAttrs);
        }

        @Override
        void setEnabled(boolean enabled) {
            // Only the watcher is toggled; listeners and connections already wrapped are
            // unaffected.
            this.watcher.setEnabled(enabled);
        }
    }
}
