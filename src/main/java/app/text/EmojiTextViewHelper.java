/*
 * Adds or removes emoji processing on a TextView by managing its input filter array and its
 * transformation method. With expectInitializedEmojiCompat true, the helper uses
 * EmojiTextViewDelegate directly. Otherwise it uses UnsupportedDelegate, which wraps one and
 * checks e_2.i() on every call, passing inputs through unchanged when that returns false. The
 * public methods only forward to the chosen delegate. The delegate's enabled flag decides whether
 * wrapping adds or strips the emoji pieces. setEnabledAndApply both stores that flag and rewrites
 * the view's filters and transformation method.
 */
package app.text;

import G.i_2;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.emoji2.text.e_2;

public final class EmojiTextViewHelper {

    /**
     * Fixed at construction; switching to the other delegate kind needs a new helper.
     */
    private final TextViewDelegate delegate;

    public EmojiTextViewHelper(TextView textView, boolean expectInitializedEmojiCompat) {
        i_2.g(textView, "textView cannot be null");
        if (!expectInitializedEmojiCompat) {
            this.delegate = new UnsupportedDelegate(textView);
        } else {
            this.delegate = new EmojiTextViewDelegate(textView);
        }
    }

    /**
     * The view itself is not changed here; only the returned array reflects the enabled flag.
     */
    public InputFilter[] wrapFilters(InputFilter[] filters) {
        return delegate.wrapFilters(filters);
    }

    public boolean isEnabled() {
        return delegate.isEnabled();
    }

    /**
     * Unlike setEnabledAndApply, this never stores the flag; see EmojiTextViewDelegate.setEnabled.
     */
    public void setEnabled(boolean enabled) {
        delegate.setEnabled(enabled);
    }

    public void setEnabledAndApply(boolean enabled) {
        delegate.setEnabledAndApply(enabled);
    }

    /**
     * Returns the transformation method wrapped or unwrapped for emoji processing.
     *
     * @param transformationMethod the transformation method to be wrapped or unwrapped.
     * @return the resulting transformation method.
     */
    public TransformationMethod wrapTransformationMethod(TransformationMethod
                                                                 transformationMethod) {
        return delegate.wrapTransformationMethod(transformationMethod);
    }

    abstract static class TextViewDelegate {
        TextViewDelegate() {
        }

        abstract InputFilter[] wrapFilters(InputFilter[] filters);

        abstract TransformationMethod wrapTransformationMethod(TransformationMethod
                                                                       transformationMethod);

        abstract void setEnabled(boolean enabled);

        abstract void setEnabledAndApply(boolean enabled);

        public abstract boolean isEnabled();
    }

    private static class UnsupportedDelegate extends TextViewDelegate {
        /**
         * Created eagerly, so its EmojiInputFilter exists even while e_2.i() returns false.
         */
        private final EmojiTextViewDelegate emojiDelegate;

        UnsupportedDelegate(TextView textView) {
            this.emojiDelegate = new EmojiTextViewDelegate(textView);
        }

        /**
         * Evaluated on every call rather than cached, so behavior follows the current result of
         * e_2.i().
         */
        private boolean isEmojiUnsupported() {
            return !e_2.i();
        }

        @Override
        InputFilter[] wrapFilters(InputFilter[] filters) {
            return this.isEmojiUnsupported() ? filters : this.emojiDelegate.wrapFilters(filters);
        }

        @Override
        public boolean isEnabled() {
            return this.emojiDelegate.isEnabled();
        }

        @Override
        void setEnabled(boolean enabled) {
            // While e_2.i() returns false, this does nothing.
            if (!this.isEmojiUnsupported()) {
                this.emojiDelegate.setEnabled(enabled);
            }
        }

        @Override
        void setEnabledAndApply(boolean enabled) {
            // When e_2.i() returns false, only the flag is stored and the view is left as it is.
            // The stored flag then takes effect in later wrap calls, once e_2.i() returns true.
            if (this.isEmojiUnsupported()) {
                this.emojiDelegate.setEnabledFlag(enabled);
            } else {
                this.emojiDelegate.setEnabledAndApply(enabled);
            }
        }

        @Override
        TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            return this.isEmojiUnsupported()
                    ? transformationMethod
                    : this.emojiDelegate.wrapTransformationMethod(transformationMethod);
        }
    }

    private static class EmojiTextViewDelegate extends TextViewDelegate {
        private final TextView textView;

        private boolean enabled = true;
        /**
         * One filter per delegate; addEmojiFilter compares by identity against this instance.
         */
        private final EmojiInputFilter filter;

        EmojiTextViewDelegate(TextView textView) {
            this.textView = textView;
            this.filter = new EmojiInputFilter(textView);
        }

        /**
         * Returns the same array when this filter is already present. Otherwise it returns a copy
         * one element longer with the filter appended, so [A, B] becomes [A, B, filter].
         */
        private InputFilter[] addEmojiFilter(InputFilter[] filters) {
            int numOfFilters = filters.length;
            for (int i = 0; i < numOfFilters; i++) {
                if (filters[i] == this.filter) {
                    return filters;
                }
            }
            InputFilter[] expandedFilters = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, expandedFilters, 0, numOfFilters);
            expandedFilters[numOfFilters] = this.filter;
            return expandedFilters;
        }

        /**
         * Maps array index to filter for every EmojiInputFilter, including instances belonging to
         * other delegates.
         */
        private SparseArray findEmojiFilters(InputFilter[] filters) {
            SparseArray sparseArray = new SparseArray(1);

            for (int i = 0; i < filters.length; ++i) {
                InputFilter inputFilter = filters[i];
                if (inputFilter instanceof EmojiInputFilter) {
                    sparseArray.put(i, inputFilter);
                }
            }

            return sparseArray;
        }

        /**
         * Removes every EmojiInputFilter, not only this delegate's. For [A, E, B] with E at index
         * 1, the map holds {1: E}, the new array has length 2 and becomes [A, B]. With no emoji
         * filters, the original array is returned.
         */
        private InputFilter[] removeEmojiFilters(InputFilter[] filters) {
            SparseArray emojiFilters = this.findEmojiFilters(filters);
            if (emojiFilters.size() == 0) {
                return filters;
            } else {
                int size = filters.length;
                InputFilter[] newFilters = new InputFilter[filters.length - emojiFilters.size()];
                int index = 0;

                for (int i = 0; i < size; ++i) {
                    if (emojiFilters.indexOfKey(i) < 0) {
                        newFilters[index] = filters[i];
                        ++index;
                    }
                }

                return newFilters;
            }
        }

        /**
         * Peels exactly one wrapping layer; any other method, including null, passes through.
         */
        private TransformationMethod unwrapTransformationMethod(TransformationMethod transformationMethod) {
            return transformationMethod instanceof EmojiTransformationMethod
                    ? ((EmojiTransformationMethod) transformationMethod).getOriginalTransformationMethod()
                    : transformationMethod;
        }

        /**
         * Reads, rewraps and writes back, so the view's filters match the current flag.
         */
        private void updateFilters() {
            InputFilter[] filters = this.textView.getFilters();
            filters = this.wrapFilters(filters);
            this.textView.setFilters(filters);
        }

        private TransformationMethod wrapTransformation(TransformationMethod
                                                                transformationMethod) {
            // An existing EmojiTransformationMethod is kept, avoiding a double wrap. Password
            // transformations are never wrapped, so masked text is left to them. A null method is
            // wrapped like any other.
            if (transformationMethod instanceof EmojiTransformationMethod) {
                return transformationMethod;
            } else {
                return transformationMethod instanceof PasswordTransformationMethod
                        ? transformationMethod
                        : new EmojiTransformationMethod(transformationMethod);
            }
        }

        @Override
        InputFilter[] wrapFilters(InputFilter[] filters) {
            // When disabled, emoji filters are stripped; when enabled, this filter is added.
            // Either way the result may be the very array passed in.
            return !this.enabled ? this.removeEmojiFilters(filters) : this.addEmojiFilter(filters);
        }

        @Override
        TransformationMethod wrapTransformationMethod(TransformationMethod
                                                                     transformationMethod) {
            return this.enabled ? this.wrapTransformation(transformationMethod)
                    : this.unwrapTransformationMethod(transformationMethod);
        }

        /**
         * Stores the flag without touching the view; UnsupportedDelegate uses it while e_2.i()
         * returns false.
         */
        void setEnabledFlag(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        void setEnabled(boolean enabled) {
            // The argument is not stored. True reapplies the transformation method under the
            // current flag, and false does nothing, so a disabled delegate stays disabled.
            if (enabled) {
                this.updateTransformationMethod();
            }
        }

        @Override
        void setEnabledAndApply(boolean enabled) {
            // The flag is set before both updates because each wrap call reads it; afterwards the
            // filters and the transformation method agree with it.
            this.enabled = enabled;
            this.updateTransformationMethod();
            this.updateFilters();
        }

        @Override
        public boolean isEnabled() {
            return this.enabled;
        }

        /**
         * Rewraps or unwraps the view's current transformation method according to the flag.
         */
        void updateTransformationMethod() {
            TransformationMethod method = this.textView.getTransformationMethod();
            method = this.wrapTransformationMethod(method);
            this.textView.setTransformationMethod(method);
        }
    }
}
