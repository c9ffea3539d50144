/*
 * Callback for view layout changes, with the new bounds and the earlier position.
 */
package unnamed;

import android.view.View;

public interface LayoutChangeListener extends ViewCallback {

    void onLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int[] oldLocation);

}
