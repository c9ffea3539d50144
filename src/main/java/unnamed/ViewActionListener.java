/*
 * Callbacks for primary and secondary button clicks and for dismissal, each given the view
 * involved.
 */
package unnamed;

import android.view.View;

public interface ViewActionListener {
    void onPrimaryClick(View primaryButton);
    void onSecondaryClick(View secondaryButton);
    void onDismiss(View closingView);

}
