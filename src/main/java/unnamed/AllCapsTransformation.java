/*
 * Shows text in upper case using the locale taken from the context's configuration, while the
 * stored text itself stays unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public class AllCapsTransformation implements TransformationMethod {

        private Locale locale;

        public AllCapsTransformation(Context context) {
                // The locale is read once here, so later configuration changes do not reach an
                // existing instance.
                Configuration configuration = context.getResources().getConfiguration();
                locale = configuration.locale;
        }

        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
                // A null source passes through as null, and converting to a String drops any
                // styling spans.
                return source != null ? source.toString().toUpperCase(locale) : null;
        }

        @Override
        public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
                        Rect previouslyFocusedRect) {
        }
}
