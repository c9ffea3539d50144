/*
 * Converts button descriptions from page responses, each keyed by button name, into action
 * objects. One path builds OpenPageAction instances field by field. The other hands each entry to
 * ConverterUtils2.toActionWithParams. Both map methods keep the input keys and convert each value
 * on its own.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;
import java.util.Map;

public final class ButtonActionMapper2 {

    /**
     * Returns null for a null map but an empty map for an empty one. Each key is kept and its
     * value goes through toOpenPageAction, so a null button becomes a null entry under the same
     * key.
     */
    public static Map<String, OpenPageAction> toOpenPageActionMap(Map<String, ButtonActionWithExtraParams> buttonMap) {
        Map<String, OpenPageAction> result = null;
        if (buttonMap != null) {
            result = new HashMap<String, OpenPageAction>();
            for (String key : buttonMap.keySet()) {
                result.put(key, toOpenPageAction(buttonMap.get(key)));
            }
        }
        return result;
    }

    /**
     * Maps a ButtonActionWithExtraParams to a OpenPageAction or returns null if the button is null
     *
     * @param btn The button to be mapped
     * @return A OpenPageAction instance or null
     */
    public static OpenPageAction toOpenPageAction(ButtonActionWithExtraParams btn) {
        OpenPageAction result = null;
        if (btn != null) {
            // Extra parameters and the disable flag are not constructor arguments, so they are
            // copied by setters after construction.
            result = new OpenPageAction(btn.getTitle(), btn.getPageType(),
                    btn.getApplicationContext(), btn.getPresentationStyle(), btn.getImgName());
            result.setExtraParams(btn.getExtraParameters());
            result.setDisableAction(btn.isDisableAction());

        }
        return result;
    }

    /**
     * Unlike toOpenPageActionMap, this never returns null: a null input gives an empty map.
     */
    public static Map<String, Action> toActionMap(Map<String, ButtonActionWithExtraParams> buttonMap) {
        Map<String, Action> result = new HashMap<String, Action>();
        if (buttonMap != null) {
            for (String key : buttonMap.keySet()) {
                result.put(key, ConverterUtils2.toActionWithParams(buttonMap.get(key)));
            }
        }
        return result;
    }
}
