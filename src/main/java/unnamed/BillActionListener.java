/*
 * Callbacks for a switch toggle, a status update with error text, and visibility.
 */
package unnamed;

public interface BillActionListener {

    void onSwitchToggled(boolean isToggled);

    void onStatusUpdate(boolean showErrorNotification, String errorMessage);

    void onVisibilityChanged(boolean visibility);
}
