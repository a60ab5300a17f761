/*
 * Processes text inserted into a TextView with EmojiCompat and defers the work while EmojiCompat
 * is not ready. filter returns the source untouched in the not-ready states, and in two of them it
 * first registers a lazily built TextViewInitCallback. Once initialization completes, that
 * callback reprocesses the view's whole text, provided the view still carries this exact filter
 * and is attached. setSelectionSafe is shared with EmojiTextWatcher for restoring selection after
 * text is replaced.
 */
package app.text;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Input filter that runs emoji processing on the inserted text, depending on the value
 * EmojiCompat.get().getLoadState() reports.
 */
final class EmojiInputFilter implements InputFilter {
    private final TextView textView;
    /**
     * Created on first need and then reused, so repeated registrations pass the same callback
     * object.
     */
    private EmojiCompat.InitCallback initCallback;

    EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    private EmojiCompat.InitCallback getInitCallback() {
        if (this.initCallback == null) {
            this.initCallback = new EmojiInputFilter.TextViewInitCallback(this.textView, this);
        }

        return this.initCallback;
    }

    /**
     * Reading a selection gives negative values when there is none, so only non-negative bounds
     * are applied. For example, start 2 and end 5 select a range, start -1 and end 3 put the
     * cursor at 3, and two negative bounds leave the selection untouched.
     */
    static void setSelectionSafe(Spannable spannable, int newStart, int newEnd) {
        if (newStart >= 0 && newEnd >= 0) {
            Selection.setSelection(spannable, newStart, newEnd);
        } else if (newStart >= 0) {
            Selection.setSelection(spannable, newStart);
        } else if (newEnd >= 0) {
            Selection.setSelection(spannable, newEnd);
        }
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // When the view reports edit mode, no processing happens.
        if (this.textView.isInEditMode()) {
            return source;
        } else {
            // Only load state 1 processes text; every other value returns the source, which keeps
            // the input as typed.
            switch (EmojiCompat.get().getLoadState()) {
                case 0:
                case 3:
                    // Registers the callback and then falls through to return the source
                    // unchanged. The text is processed later, when onInitialized() runs.
                    EmojiCompat.get().registerInitCallback(this.getInitCallback());
                case 2:
                default:
                    return source;
                case 1:
                    // Skips processing when the view's own current text is being placed into an
                    // empty destination, so that text is not run through process again here.
                    if (dend == 0 && dstart == 0 && dest.length() == 0 && source == this.textView.getText()) {
                        return source;
                    } else {
                        if (source != null) {
                            CharSequence old = source;
                            // Only the inserted slice is processed: for source "abcdef" with start
                            // 2 and end 4, the subsequence "cd" is processed.
                            if (start != 0 || end != source.length()) {
                                old = source.subSequence(start, end);
                            }

                            // The returned value replaces source[start, end) in the destination,
                            // as InputFilter defines. A null source is returned as null, which
                            // InputFilter treats as keeping the original.
                            source = EmojiCompat.get().process(old, 0, old.length());
                        }

                        return source;
                    }
            }
        }
    }

    private static class TextViewInitCallback extends EmojiCompat.InitCallback {
        /**
         * Weak references let the view and the filter be collected while this callback stays
         * registered with EmojiCompat; either may read as null later.
         */
        private final Reference viewRef;
        private final Reference filterRef;

        TextViewInitCallback(TextView textView, EmojiInputFilter emojiInputFilter) {
            this.viewRef = new WeakReference(textView);
            this.filterRef = new WeakReference(emojiInputFilter);
        }

        /**
         * Matches by identity, so a different EmojiInputFilter instance on the same view does not
         * count.
         */
        private boolean containsFilter(TextView textView, InputFilter filter) {
            if (filter != null && textView != null) {
                InputFilter[] filters = textView.getFilters();
                if (filters == null) {
                    return false;
                } else {
                    for (int i = 0; i < filters.length; ++i) {
                        if (filters[i] == filter) {
                            return true;
                        }
                    }

                    return false;
                }
            } else {
                return false;
            }
        }

        @Override
        public void onInitialized() {
            super.onInitialized();

            TextView textView = (TextView) this.viewRef.get();
            InputFilter inputFilter = (InputFilter) this.filterRef.get();

            // containsFilter returns false for a null view, so isAttachedToWindow is never called
            // on null. A filter removed in the meantime, or a detached view, skips reprocessing.
            if (this.containsFilter(textView, inputFilter) && textView.isAttachedToWindow()) {
                CharSequence text = textView.getText();
                CharSequence newText = EmojiCompat.get().process(text);

                // setText and the selection restore run only when process returned a different
                // object.
                if (text != newText) {
                    // setText can move the cursor, so the bounds are read from newText first and
                    // reapplied afterwards.
                    int selectionStart = Selection.getSelectionStart(newText);
                    int selectionEnd = Selection.getSelectionEnd(newText);
                    textView.setText(newText);
                    if (newText instanceof Spannable) {
                        EmojiInputFilter.setSelectionSafe((Spannable) newText, selectionStart, selectionEnd);
                    }
                }
            }
        }
    }
}
