package unnamed;

import android.view.View;

/**
 * Set on a VzwExpandableView, takes its handle clicks in place of expanding and contracting.
 */
public interface OnClickActionListener {

    void performAction(View view);
}
