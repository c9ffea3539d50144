/*
 * Shows a two-button dialog that the user cannot cancel, built on the scrollable_layout_dialog
 * layout. It is filled from a DialogInfoBean with the same non-empty-field rules as the other
 * dialogs. Each button carries its LinkBean as a tag, and taps go to a ScrollDialogListener.
 * Unlike the action and feedback dialogs, it never touches the host's dialog-visible flag. Call
 * setDialogInfo and setListener before the dialog is created and shown.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cybemex.hss.mvm.beans.DialogInfoBean;
import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;

public class ScrollDialogFragment extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "gtd";
    private ScrollDialogListener listener;
    private VZWTextView titleView, messageView, leftLinkView, rightLinkView;
    private Dialog mDialog;
    /**
     * Must be non-null before onCreateDialog, because populateViews uses it without a check.
     */
    private DialogInfoBean dialogInfo;

    public void setDialogInfo(DialogInfoBean dialogInfo) {
        this.dialogInfo = dialogInfo;
    }

    public void setListener(ScrollDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The empty back-key override plus the two cancel settings mean only dismiss can close it.
        mDialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {

            }
        };
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        // This layout uses its own scroll_layout_dialog ids, so the lookups below must match that
        // layout.
        mDialog.setContentView(R.layout.scrollable_layout_dialog);
        titleView = mDialog.findViewById(R.id.scroll_layout_dialog_tvTitle);
        messageView = mDialog.findViewById(R.id.scroll_layout_dialog_tvMsg);
        leftLinkView =  mDialog.findViewById(R.id.scroll_layout_dialog_tvLeftLink);
        rightLinkView = mDialog.findViewById(R.id.scroll_layout_dialog_tvRightLink);
        populateViews();
        return mDialog;
    }

    private void populateViews() {
        FileLogger.debug(TAG, "mDialogBean:" + dialogInfo + " getTitle ::" + dialogInfo.getTitle());
        // Empty strings count as absent. For example, a title of "" leaves titleView untouched.
        if (dialogInfo.getTitle() != null && !dialogInfo.getTitle().equals("")) {
            titleView.setText(dialogInfo.getTitle());
            titleView.setVisibility(View.VISIBLE);
        }
        if (dialogInfo.getDialogTitle() != null && !dialogInfo.getDialogTitle().equals("")) {
            // The mask is set before setText so that link detection applies to the message set
            // next.
            messageView.setAutoLinkMask(dialogInfo.getAutoLinkDelay());
            messageView.setText(Html.fromHtml(dialogInfo.getDialogTitle()), TextView.BufferType.SPANNABLE);
            messageView.setVisibility(View.VISIBLE);
        }
        if (dialogInfo.getButtonText() != null && !dialogInfo.getButtonText().equals("")) {
            leftLinkView.setText(dialogInfo.getButtonText());
            // The tag is cast back to LinkBean in onClick and handed to the listener.
            leftLinkView.setTag(dialogInfo.getPrimaryLink());
            leftLinkView.setOnClickListener(this);
            leftLinkView.setVisibility(View.VISIBLE);
        }
        if (dialogInfo.getDialogMessage() != null && !dialogInfo.getDialogMessage().equals("")) {
            rightLinkView.setText(dialogInfo.getDialogMessage());
            rightLinkView.setTag(dialogInfo.getSecondaryLink());
            rightLinkView.setOnClickListener(this);
            rightLinkView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the two stored button views are matched. Any other view is ignored.
        if (view == leftLinkView) {
            listener.onLeftClick(this, view, (LinkBean) view.getTag());
        } else if (view == rightLinkView) {
            listener.onRightClick(this, view, (LinkBean) view.getTag());
        }
    }

    public interface ScrollDialogListener {

        public void onLeftClick(ScrollDialogFragment dialog, View view, LinkBean link);

        public void onRightClick(ScrollDialogFragment dialog, View view, LinkBean link);
    }
}
