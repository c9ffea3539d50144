/*
 * A ButtonActionWithExtraParams subtype that adds nothing and serves as the nested action type of
 * ScreenButtonAction.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class ScreenMap extends ButtonActionWithExtraParams {
    public ScreenMap() {
    }
}
