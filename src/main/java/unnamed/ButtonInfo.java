package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

/**
 * A button or link of a server page (page type, title, presentation style, context, action type
 * and extra parameters), under the name the page models use for it.
 */
public class ButtonInfo extends ButtonActionWithExtraParams {
}
