/*
 * Callback given a wheel's old and new value when that value changes.
 */
package unnamed;

import com.cybemex.mobilefirst.ubiquitous.views.widget.wheelview.AbstractWheel;

public interface OnWheelChangedListener {
    void onWheelChanged(AbstractWheel wheel, int oldValue, int newValue);
}
