// Stand-in for android.support.design.widget.Snackbar (Android Support Design library): only the
// members this app calls. It is the Material Snackbar under its old name.
package android.support.design.widget;

import android.view.View;
import android.view.ViewGroup;

/** The support-library message bar; the Material one does the work. */
public class Snackbar extends com.google.android.material.snackbar.Snackbar {

    protected Snackbar(ViewGroup parent, CharSequence text, int duration) {
        super(parent, text, duration);
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        return new Snackbar(parent, text, duration);
    }

    @Override
    public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
        super.setAction(text, listener);
        return this;
    }
}
