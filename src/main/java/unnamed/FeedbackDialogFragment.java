/*
 * Shows a dialog that the user cannot cancel, built from layout_dialog and filled from a
 * DialogInfoBean. It has a title, an HTML message and up to three buttons, and it forwards taps to
 * a FeedbackActionListener. The left and right buttons pass back their tagged LinkBean. The third
 * button instead reports the stored page type through onFeedbackClick. Call setDialogInfo,
 * setPageType and setListener before creation, because populateViews reads the bean immediately
 * and onClick calls the listener directly. Creating the dialog sets the host's dialog-visible
 * flag, and dismiss clears it.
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
import com.cybemex.hss.mvm.ui.parent.activities.MVMActivity;

public final class FeedbackDialogFragment extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "gtc";
    private VZWTextView titleView, messageView, leftLinkView, rightLinkView,downLinkView;
    private Dialog mDialog;
    private FeedbackActionListener listener;
    private DialogInfoBean dialogInfo;
    /**
     * Passed unchanged to onFeedbackClick. It is null if never set.
     */
    private String pageType;

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setDialogInfo(DialogInfoBean dialogInfo) {
        this.dialogInfo = dialogInfo;
    }

    public void setListener(FeedbackActionListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The host must extend the app's base activity class for this cast.
        MVMActivity activity = (MVMActivity) getActivity();
        activity.setDialogVisible(true);
        // The empty back-key override leaves dismiss as the only way to close the dialog.
        mDialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {

            }
        };
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(R.layout.layout_dialog);
        titleView = mDialog.findViewById(R.id.layout_dialog_tvTitle);
        messageView = mDialog.findViewById(R.id.layout_dialog_tvMsg);
        leftLinkView =  mDialog.findViewById(R.id.layout_dialog_tvLeftLink);
        // The down button is not looked up here. populateViews fetches it only when cancel text
        // exists, so otherwise it stays null and onClick never matches it.
        rightLinkView = mDialog.findViewById(R.id.layout_dialog_tvRightLink);
        populateViews();
        return mDialog;
    }

    @Override
    public void dismiss() {
        MVMActivity activity = (MVMActivity) getActivity();
        activity.setDialogVisible(false);
        super.dismiss();
    }


    private void populateViews() {
        // dialogInfo must already be set, because it is dereferenced right away.
        FileLogger.debug(TAG, "mDialogBean:" + dialogInfo + " getTitle ::" + dialogInfo.getTitle());
        if (dialogInfo.getTitle() != null && !dialogInfo.getTitle().equals("")) {
            titleView.setText(dialogInfo.getTitle());
            titleView.setVisibility(View.VISIBLE);
        }
        if (dialogInfo.getDialogTitle() != null && !dialogInfo.getDialogTitle().equals("")) {
            messageView.setAutoLinkMask(dialogInfo.getAutoLinkDelay());
            messageView.setText(Html.fromHtml(dialogInfo.getDialogTitle()), TextView.BufferType.SPANNABLE);
            messageView.setVisibility(View.VISIBLE);
        }
        if (dialogInfo.getButtonText() != null && !dialogInfo.getButtonText().equals("")) {
            leftLinkView.setText(dialogInfo.getButtonText());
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
        if(dialogInfo.getCancelButtonText() != null && !dialogInfo.getCancelButtonText().equals("")){
            downLinkView =  mDialog.findViewById(R.id.layout_dialog_tvDownLink);
            downLinkView.setText(dialogInfo.getCancelButtonText());
            // The tag here is the button text, not a LinkBean. onClick does not read it for this
            // view.
            downLinkView.setTag(dialogInfo.getCancelButtonText());
            downLinkView.setOnClickListener(this);
            downLinkView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Routing is by view identity. The third button sends pageType instead of a tag.
        if (view == leftLinkView) {
            listener.onLeftClick(this, view, (LinkBean) view.getTag());
        } else if (view == rightLinkView) {
            listener.onRightClick(this, view, (LinkBean) view.getTag());
        } else if(view == downLinkView) {
            listener.onFeedbackClick(this,view, pageType);
        }
    }

    /**
     * ErrorDialogHandler implements this for its error dialogs.
     */
    public interface FeedbackActionListener {
        public void onLeftClick(FeedbackDialogFragment dialog, View view, LinkBean link);

        public void onRightClick(FeedbackDialogFragment dialog, View view, LinkBean link);

        public void onFeedbackClick(FeedbackDialogFragment dialog, View view, String title);
    }
}
