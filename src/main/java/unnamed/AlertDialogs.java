/*
 * Holds only the nested builder. AlertDialogBuilder passes each setter on to AlertDialog.Builder
 * and returns itself, except setView, which keeps the view aside so that create can put it on the
 * built dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Alert dialogs of the app. AlertDialogBuilder is the dialog builder the screens use: every
 * setter returns the builder itself, so calls chain, and a view set with setView is shown in the
 * dialog's content area.
 */
public final class AlertDialogs {

    /**
     * Private and empty, so the holder class is never instantiated.
     */
    private AlertDialogs() {
    }

    public static class AlertDialogBuilder extends AlertDialog.Builder {
        private View mView;

        public AlertDialogBuilder(Context context) {
            super(context);
        }

        /**
         * This override and the others return AlertDialogBuilder, so a chain keeps the subclass
         * type and still reaches its own setView and create.
         */
        @Override
        public AlertDialogBuilder setTitle(CharSequence title) {
            super.setTitle(title);
            return this;
        }

        @Override
        public AlertDialogBuilder setTitle(int titleId) {
            super.setTitle(titleId);
            return this;
        }

        @Override
        public AlertDialogBuilder setMessage(CharSequence message) {
            super.setMessage(message);
            return this;
        }

        @Override
        public AlertDialogBuilder setMessage(int messageId) {
            super.setMessage(messageId);
            return this;
        }

        @Override
        public AlertDialogBuilder setCancelable(boolean cancelable) {
            super.setCancelable(cancelable);
            return this;
        }

        @Override
        public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            super.setPositiveButton(text, listener);
            return this;
        }

        @Override
        public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            super.setPositiveButton(textId, listener);
            return this;
        }

        @Override
        public AlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            super.setNegativeButton(text, listener);
            return this;
        }

        @Override
        public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            super.setNegativeButton(textId, listener);
            return this;
        }

        /**
         * The view replaces the dialog's content area; a later call replaces the earlier view.
         */
        public AlertDialogBuilder setView(View view) {
            // The view is only stored, not passed to the parent builder. Because this method has
            // the parent's signature, even calls made through an AlertDialog.Builder reference end
            // up here.
            mView = view;
            return this;
        }

        @Override
        public AlertDialog create() {
            // The parent builds the dialog from the settings passed to it; the stored view is then
            // set on the dialog itself.
            AlertDialog dialog = super.create();
            // With no setView call the dialog is returned just as the parent built it.
            if (mView != null) {
                dialog.setView(mView);
            }
            return dialog;
        }
    }
}
