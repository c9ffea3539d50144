// Stand-in for com.google.android.material.bottomnavigation.LabelVisibilityMode (Material
// Components): only the members this app calls.
package com.google.android.material.bottomnavigation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** When a bottom navigation bar shows the item titles. */
@Retention(RetentionPolicy.SOURCE)
public @interface LabelVisibilityMode {
    /** Titles shown for bars of more than three items only for the selected one. */
    int LABEL_VISIBILITY_AUTO = -1;
    /** Only the selected item's title is shown. */
    int LABEL_VISIBILITY_SELECTED = 0;
    /** Every item shows its title. */
    int LABEL_VISIBILITY_LABELED = 1;
    /** No titles, icons only. */
    int LABEL_VISIBILITY_UNLABELED = 2;
}
