/*
 * Processes emoji in an EditText as text is typed, using the e_2 API. onTextChanged handles only
 * insertions into Spannable text. It either passes the inserted range to e_2.c().s or, in two
 * states, registers a lazily built EditTextInitCallback. That callback later runs processEditText
 * over the whole editable. setEnabled gates all of this and reruns processEditText when the
 * watcher is turned back on.
 */
package app.text;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.e_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

final class EmojiTextWatcher implements TextWatcher {

    private final EditText editText;

    private e_2.f_2 initCallback;

    /**
     * Comes from the helper's expectInitializedEmojiCompat; when true, shouldSkip ignores e_2.i().
     */
    private final boolean processAllText;

    private boolean enabled;

    private int emojiCount = 0;

    private int maxEmojiCount = Integer.MAX_VALUE;

    EmojiTextWatcher(EditText editText, boolean processAllText) {
        this.editText = editText;
        this.processAllText = processAllText;
        this.enabled = true;
    }

    /**
     * Built once and reused, so the same object is registered each time and is the one setEnabled
     * passes to e_2.c().u.
     */
    private e_2.f_2 getInitCallback() {
        if (this.initCallback == null) {
            this.initCallback = new EmojiTextWatcher.EditTextInitCallback(this.editText);
        }

        return initCallback;
    }

    static void processEditText(EditText editText, int loadState) {
        // Works only for loadState 1 and a non-null view attached to a window. The selection is
        // captured before e_2.c().p runs and restored afterwards, skipping negative bounds.
        if (loadState == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editable = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            e_2.c().p(editable);
            EmojiInputFilter.setSelectionSafe(editable, selectionStart, selectionEnd);
        }
    }

    private boolean shouldSkip() {
        // && binds tighter than ||, so this skips when disabled, or when processAllText is false
        // and e_2.i() returns false.
        return !this.enabled || !this.processAllText && !e_2.i();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence cs, int start, int be, int af) {
    }

    public void setEnabled(boolean enabled) {
        // Only a real change does anything. The callback, if one was ever built, goes to e_2.c().u
        // before the flag changes.
        if (this.enabled != enabled) {
            if (this.initCallback != null) {
                e_2.c().u(this.initCallback);
            }

            this.enabled = enabled;
            if (this.enabled) {
                // Re-enabling runs processEditText with the current value of e_2.c().e(), which
                // acts only when that value is 1.
                processEditText(this.editText, e_2.c().e());
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence cs, int start, int be, int af) {
        if (this.editText.isInEditMode()) {
            return;
        }

        if (this.shouldSkip()) {
            return;
        }

        // be counts replaced characters and af counts new ones, so a net deletion such as be 3
        // with af 1 is ignored. Text that is not Spannable is not handled.
        if (be > af || !(cs instanceof Spannable)) {
            return;
        }

        int loadState = e_2.c().e();
        switch (loadState) {
            case 0:
            case 3:
                e_2.c().t(this.getInitCallback());
                break;

            case 1:
                Spannable spannable = (Spannable) cs;
                // The range covers only the new text: typing 2 characters at offset 5 with be 0
                // and af 2 gives 5 to 7. Execution then falls into case 2, which does nothing.
                e_2.c().s(spannable, start, start + af, this.maxEmojiCount, this.emojiCount);
            case 2:
        }
    }

    private static class EditTextInitCallback extends e_2.f_2 {
        /**
         * Weak reference, so the view may be gone by the time b() runs; processEditText then
         * receives null and does nothing.
         */
        private final Reference viewRef;

        EditTextInitCallback(EditText editText) {
            this.viewRef = new WeakReference(editText);
        }

        @Override
        public void b() {
            super.b();
            // Passes 1 directly rather than reading the current value from e_2 again.
            EmojiTextWatcher.processEditText((EditText) this.viewRef.get(), 1);
        }
    }
}
