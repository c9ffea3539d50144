/*
 * Shows a full-screen, untitled dialog built from the no_deep_link_dialog_fragment layout, whose
 * close button dismisses it. A key listener takes over the Back key and forwards it to the hosting
 * activity instead of letting the dialog handle it.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.cybemex.android.component.ui.RoundRectButton;

public class NoDeepLinkDialogFragment extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.no_deep_link_dialog_fragment, null);
        RoundRectButton closeButton = (RoundRectButton) contentView.findViewById(R.id.closeButton);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The no-title theme together with MATCH_PARENT in both directions makes the dialog cover
        // the whole screen.
        Dialog mLoading = new Dialog(getActivity(), android.R.style.Theme_Light_NoTitleBar);
        mLoading.setCancelable(true);
        mLoading.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mLoading.setContentView(contentView);

        mLoading.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Checking ACTION_DOWN means one press calls onBackPressed once rather than again
                // on key-up. Returning true stops the dialog's own Back handling, and other keys
                // return false and fall through.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    getActivity().onBackPressed();
                    return true;
                }
                return false;
            }
        });

        return mLoading;
    }
}
