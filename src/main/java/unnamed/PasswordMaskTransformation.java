/*
 * Masks the text of one TextView until that view gains focus. getTransformation wraps the text in
 * a MaskedText, and onFocusChanged removes the transformation so the whole text shows while it is
 * edited.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.TextView;

/**
 * Shows a card or gift card number masked: every character but the last four is drawn as a bullet,
 * so "4111111111111111" reads "••••••••••••1111". The text itself is unchanged.
 */
public class PasswordMaskTransformation implements TransformationMethod {

    private static final char MASK = '\u2022';
    private static final int VISIBLE_TAIL = 4;

    /**
     * Only focus on this view lifts the mask; focus events for other views are ignored.
     */
    private final TextView field;

    public PasswordMaskTransformation(TextView field) {
        this.field = field;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedText(source);
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (focused && view == field) {
            field.setTransformationMethod(null);
        }
    }

    private static final class MaskedText implements CharSequence {
        private final CharSequence source;

        MaskedText(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            // Index i is masked while i < length - 4. For 16 characters, indices 0-11 become
            // bullets and 12-15 are shown; text of four or fewer characters is not masked at all.
            return index < source.length() - VISIBLE_TAIL ? MASK : source.charAt(index);
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Built from charAt, so any copy of the text carries the mask too.
            StringBuilder builder = new StringBuilder(end - start);
            for (int i = start; i < end; i++) {
                builder.append(charAt(i));
            }
            return builder.toString();
        }

        @Override
        public String toString() {
            return subSequence(0, length()).toString();
        }
    }
}
