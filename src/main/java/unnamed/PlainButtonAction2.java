/*
 * A ButtonAction subclass that adds no fields or behaviour of its own.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class PlainButtonAction2 extends ButtonAction {
    public PlainButtonAction2() {
    }
}
