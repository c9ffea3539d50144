/*
 * Shows a minimal two-button dialog that the user cannot cancel, built from layout_dialog and
 * filled from a DialogInfoBean. Buttons carry no link tags, so listener callbacks receive only the
 * dialog and the tapped view. Call setDialogInfo before creation and setListener before any tap.
 * show adds the fragment with state loss allowed but, unlike ActionDialogFragment, does not catch
 * exceptions.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.hss.mvm.beans.DialogInfoBean;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;

public class SimpleDialogFragment extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "gsz";
    private SimpleDialogListener listener;
    private VZWTextView titleView, messageView, leftLinkView, rightLinkView;
    private Dialog mDialog;
    private DialogInfoBean dialogInfo;


    public void setDialogInfo(DialogInfoBean dialogInfo) {
        this.dialogInfo = dialogInfo;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog is used here, so the back key gets the Dialog default. With
        // setCancelable(false), that default does not cancel the dialog.
        mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(R.layout.layout_dialog);
        titleView = mDialog.findViewById(R.id.layout_dialog_tvTitle);
        messageView = mDialog.findViewById(R.id.layout_dialog_tvMsg);
        leftLinkView =  mDialog.findViewById(R.id.layout_dialog_tvLeftLink);
        rightLinkView = mDialog.findViewById(R.id.layout_dialog_tvRightLink);
        populateViews();
        return mDialog;
    }

    private void populateViews() {
        // dialogInfo must be set beforehand, because it is dereferenced below without a null
        // check.
        FileLogger.debug(TAG, "mDialogBean:" + dialogInfo);
        // A field is applied only when it is non-null and non-empty. An empty string is treated
        // like null.
        if (dialogInfo.getTitle() != null && !dialogInfo.getTitle().equals("")) {
            FileLogger.debug(TAG, " getTitle ::" + dialogInfo.getTitle());
            titleView.setText(dialogInfo.getTitle());
            titleView.setVisibility(View.VISIBLE);
        }
        if (dialogInfo.getDialogTitle() != null && !dialogInfo.getDialogTitle().equals("")) {
            messageView.setAutoLinkMask(dialogInfo.getAutoLinkDelay());
            messageView.setText(Html.fromHtml(dialogInfo.getDialogTitle()), TextView.BufferType.SPANNABLE);
            messageView.setVisibility(View.VISIBLE);
        }
        // No tag is set, because the listener methods take no link.
        if (dialogInfo.getButtonText() != null && !dialogInfo.getButtonText().equals("")) {
            leftLinkView.setText(dialogInfo.getButtonText());
            leftLinkView.setOnClickListener(this);
            leftLinkView.setVisibility(View.VISIBLE);
        }
        if (dialogInfo.getDialogMessage() != null && !dialogInfo.getDialogMessage().equals("")) {
            rightLinkView.setText(dialogInfo.getDialogMessage());
            rightLinkView.setOnClickListener(this);
            rightLinkView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Matches by identity against the two stored buttons. Other views are ignored.
        if (view == leftLinkView) {
            listener.onLeftClick(this, view);
        } else if (view == rightLinkView) {
            listener.onRightClick(this, view);
        }
    }

    public interface SimpleDialogListener {

        public void onLeftClick(SimpleDialogFragment dialog, View view);

        public void onRightClick(SimpleDialogFragment dialog, View view);
    }

    public void setListener(SimpleDialogListener listener) {
        this.listener = listener;
    }
}
