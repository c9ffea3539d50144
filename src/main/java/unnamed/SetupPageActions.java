package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

/**
 * The buttons of a setup page (read by NewUserCreateAccountConverter): the primary action, the
 * cancel action (whose extra parameters the converter copies) and the terms link.
 */
public class SetupPageActions {
    private ButtonActionWithExtraParams primaryAction;
    private ButtonActionWithExtraParams cancelAction;
    private ButtonActionWithExtraParams termsAction;

    public ButtonAction getPrimaryAction() {
        return primaryAction;
    }

    public ButtonAction getCancelAction() {
        return cancelAction;
    }

    public ButtonAction getTermsAction() {
        return termsAction;
    }
}
