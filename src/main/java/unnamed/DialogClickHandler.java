package unnamed;

import android.view.View;

import com.cybemex.hss.mvm.beans.LinkBean;

/**
 * Receives button clicks from ActionDialogFragment. Left and right must be implemented. Down and
 * health-option clicks default to no-op, so subclasses override only what their dialog shows.
 */
public abstract class DialogClickHandler {
    /**
     * Handles left button click. Will not be called if there is no left button.
     *
     * @param dialog dialog the button belongs to
     * @param view   left button
     * @param link   link tagged on the button
     */
    public abstract void onLeftClick(ActionDialogFragment dialog, View view, LinkBean link);

    /**
     * handles right button click. Will not be called if there is no right button.
     *
     * @param dialog dialog the button belongs to
     * @param view   right button
     * @param link   link tagged on the button
     */
    public abstract void onRightClick(ActionDialogFragment dialog, View view, LinkBean link);

    public void onDownClick(ActionDialogFragment dialog, View view, LinkBean link) {
        //  down button click callback
    }

    public void onOptionSelected(ActionDialogFragment dialog, View view) {
        //  callback, when user clicks the health button in the dialog
    }
}
