/*
 * Holds a dialog's message text and whether the dialog can be cancelled, both fixed at
 * construction.
 */
package unnamed;

public class DialogMessage {

    private final boolean cancelable;

    private final String message;

    public DialogMessage(String message, boolean cancelable) {
        this.message = message;
        this.cancelable = cancelable;
    }
}
