package com.cybemex.mobilefirst.commonviews.models.atomic;

/**
 * Page of a popup template: a dialog with the server's title and message and up to two buttons
 * built from its links.
 */
public class PopupPageModel extends DialogModel {

    public PopupPageModel(DialogButtonModel primaryAction, DialogButtonModel secondaryAction, String title, String message, boolean cancelable) {
        super(primaryAction, secondaryAction, title, message, cancelable);
    }
}
