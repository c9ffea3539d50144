/*
 * Callback telling which item index of a wheel was clicked.
 */
package unnamed;

import com.cybemex.mobilefirst.ubiquitous.views.widget.wheelview.AbstractWheel;

public interface OnWheelClickedListener {
    void onWheelClicked(AbstractWheel wheel, int itemIndex);
}
