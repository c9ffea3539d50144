/*
 * Assembles a plain Android Dialog in code, with no layout resource: a vertical column holds the
 * optional title, message and caller's view, and a horizontal row of buttons goes last. showDialog
 * is build followed by show, so callers that need to adjust the dialog before it appears use
 * build. Nothing is kept between calls, and each call makes new views under the given activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the content transfer dialogs: a title, a message, an optional extra view and up to two
 * buttons. The buttons call their listeners only; a listener dismisses the dialog itself when it
 * should close.
 */
public final class DialogBuilder {

    /**
     * Only static builders are offered, so no instance is ever made.
     */
    private DialogBuilder() {
    }

    /**
     * Builds the dialog without showing it. A button whose show flag is false is left out.
     */
    public static Dialog build(Activity activity, String title, String message, boolean cancelable,
            View contentView, boolean showFirstButton, String firstButtonText,
            View.OnClickListener firstButtonListener, boolean showSecondButton, String secondButtonText,
            View.OnClickListener secondButtonListener) {
        Dialog dialog = new Dialog(activity);
        // With cancelable false, back presses and touches outside do not close the dialog, so a
        // button listener must dismiss it.
        dialog.setCancelable(cancelable);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // Sixteen density-independent pixels turned into pixels and truncated by the int cast,
        // e.g. density 1.5 gives 24 and 2.75 gives 44.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        // A null title, message or content view adds nothing, so the column holds only what was
        // given.
        if (title != null) {
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setTextSize(18);
            root.addView(titleView);
        }
        if (message != null) {
            TextView messageView = new TextView(activity);
            messageView.setText(message);
            root.addView(messageView);
        }
        if (contentView != null) {
            root.addView(contentView);
        }

        // The button row is added even when both show flags are false, and is then an empty row at
        // the bottom.
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (showFirstButton) {
            buttons.addView(newButton(activity, firstButtonText, firstButtonListener));
        }
        if (showSecondButton) {
            buttons.addView(newButton(activity, secondButtonText, secondButtonListener));
        }
        // The row spans the full dialog width and is as tall as its buttons.
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(root);
        return dialog;
    }

    /**
     * Like {@link #build}, and shows the dialog before returning it.
     */
    public static Dialog showDialog(Activity activity, String title, String message, boolean cancelable,
            View contentView, boolean showFirstButton, String firstButtonText,
            View.OnClickListener firstButtonListener, boolean showSecondButton, String secondButtonText,
            View.OnClickListener secondButtonListener) {
        Dialog dialog = build(activity, title, message, cancelable, contentView, showFirstButton, firstButtonText,
                firstButtonListener, showSecondButton, secondButtonText, secondButtonListener);
        dialog.show();
        return dialog;
    }

    /**
     * The listener is attached as given, so whatever it does, including closing the dialog, is up
     * to the caller.
     */
    private static Button newButton(Activity activity, String text, View.OnClickListener listener) {
        Button button = new Button(activity);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }
}
