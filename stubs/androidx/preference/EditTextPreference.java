// Stand-in for androidx.preference.EditTextPreference (AndroidX Preference): only the members this
// app calls.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

/** A preference holding a text value. */
public class EditTextPreference extends Preference {
    private String mText;

    public EditTextPreference(Context context) {
        this(context, null);
    }

    public EditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the text and writes it to the data store. */
    public void setText(String text) {
        mText = text;
        persistString(text);
    }

    public String getText() {
        return mText != null ? mText : getPersistedString(null);
    }
}
