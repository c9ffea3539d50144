/*
 * Builds a dialog that the user cannot cancel from the layout_dialog layout. It fills that dialog
 * from a DialogInfoBean with a title, an HTML message, up to three link buttons and an optional
 * health-assistance section, and forwards each tap to a DialogClickHandler. Call setDialogInfo and
 * setListener before the dialog is created, because onCreateDialog reads the bean once through
 * populateViews. Creating the dialog marks the host activity's dialog-visible flag, and dismiss
 * clears it. show commits with state loss allowed and discards any exception it hits.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.hss.mvm.beans.DialogInfoBean;
import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.common.custom.widgets.VZWButton;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.mvm.ui.parent.activities.MVMActivity;

/**
 * This fragment displays action dialog,
 */
public class ActionDialogFragment extends DialogFragment implements View.OnClickListener{
    private static final String TAG = "gtb";

    /**
     * Made visible only when the bean has a non-null link-map key. It holds the health button and
     * the assistance title.
     */
    private LinearLayout deviceDiagnoseLayout;
    private VZWButton healthButton;
    /**
     * Each view is made visible only when its matching bean field is non-empty. Otherwise the
     * layout's own visibility stands.
     */
    private VZWTextView  assistanceTitleView ,titleView, messageView, leftLinkView, rightLinkView, downLinkView;
    private Dialog mDialog;
    private DialogInfoBean dialogInfo;
    /**
     * onClick calls this without a null check, so set it before any wired button can be tapped.
     */
    private DialogClickHandler listener;
    /**
     * Kept so that dismiss can clear the visible flag. It stays null if the dialog was never
     * created.
     */
    private MVMActivity activity;

    /**
     * Has an effect only if set before onCreateDialog runs. Later changes are not shown.
     */
    public void setDialogInfo(DialogInfoBean dialogInfo) {
        this.dialogInfo = dialogInfo;
    }

    public void setListener(DialogClickHandler listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast requires the host to extend the app's base activity class.
        activity = (MVMActivity) getActivity();
        activity.setDialogVisible(true);
        // The empty back-key override, together with the two cancel settings below, means the
        // dialog closes only through dismiss.
        mDialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {

            }
        };
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        // The content view must be set before the findViewById lookups. Otherwise they return
        // null.
        mDialog.setContentView(R.layout.layout_dialog);
        titleView = mDialog.findViewById(R.id.layout_dialog_tvTitle);
        messageView = mDialog.findViewById(R.id.layout_dialog_tvMsg);
        leftLinkView =  mDialog.findViewById(R.id.layout_dialog_tvLeftLink);
        rightLinkView = mDialog.findViewById(R.id.layout_dialog_tvRightLink);
        downLinkView = mDialog.findViewById(R.id.layout_dialog_tvDownLink);

        deviceDiagnoseLayout = mDialog.findViewById(R.id.layout_device_diagnise);
        healthButton = mDialog.findViewById(R.id.fragment_dialog_btn_health);
        assistanceTitleView = mDialog.findViewById(R.id.layout_dialog_tv_assistsance_title);

        // Runs after every view is looked up, because populateViews writes to all of them.
        populateViews();
        return mDialog;
    }

    private void populateViews() {
        // With no bean, the dialog shows the bare layout and no button gets a click listener.
        if(dialogInfo == null){
            return;
        }
        FileLogger.debug(TAG, "mDialogBean:" + dialogInfo);
        // A field is used only if it is non-null and non-empty. For example, a title of "" is
        // skipped just like null. The same rule applies to each text field below.
        if (dialogInfo.getTitle() != null && !dialogInfo.getTitle().equals("")) {
            FileLogger.debug(TAG, " getTitle ::" + dialogInfo.getTitle());
            titleView.setText(dialogInfo.getTitle());
            titleView.setVisibility(View.VISIBLE);
        }
        if (dialogInfo.getDialogTitle() != null && !dialogInfo.getDialogTitle().equals("")) {
            // The auto-link mask is set before setText so that link detection applies to the text
            // set next.
            messageView.setAutoLinkMask(dialogInfo.getAutoLinkDelay());
            // Html.fromHtml turns the markup into spans. The SPANNABLE buffer type keeps them as
            // spans in the view.
            messageView.setText(Html.fromHtml(dialogInfo.getDialogTitle()), TextView.BufferType.SPANNABLE);
            messageView.setVisibility(View.VISIBLE);
        }
        if (dialogInfo.getButtonText() != null && !dialogInfo.getButtonText().equals("")) {
            leftLinkView.setText(dialogInfo.getButtonText());
            // The tag carries the LinkBean that onClick casts back and passes to the listener. A
            // null primary link reaches the handler as null.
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
        // This third button goes to onDownClick, which does nothing unless the handler overrides
        // it.
        if(dialogInfo.getCancelButtonText() != null && !dialogInfo.getCancelButtonText().equals("")){
            downLinkView.setText(dialogInfo.getCancelButtonText());
            downLinkView.setTag(dialogInfo.getTertiaryLink());
            downLinkView.setOnClickListener(this);
            downLinkView.setVisibility(View.VISIBLE);
        }

        // Only null is checked here, so an empty key still shows the section, with a blank button
        // label.
        if (dialogInfo.getLinkMapKey() != null){
            deviceDiagnoseLayout.setVisibility(View.VISIBLE);
            healthButton.setText(dialogInfo.getLinkMapKey());

            assistanceTitleView.setText(getString(R.string.health_assistance_title));
            healthButton.setOnClickListener(this);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {

        }
    }

    public boolean isDialogVisible() {
        // True only after onCreateDialog has built the dialog and while it is on screen.
        return mDialog != null && mDialog.isShowing();
    }

    @Override
    public void dismiss() {
        // Clears the flag before the framework dismisses the dialog. The null check covers a
        // dismiss that happens before creation.
        if (activity != null) activity.setDialogVisible(false);
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Views are matched by identity against the stored fields. A view that matches none of
        // them is ignored.
        if (view == leftLinkView) {
            listener.onLeftClick(this, view, (LinkBean) view.getTag());
        } else if (view == rightLinkView) {
            listener.onRightClick(this, view, (LinkBean) view.getTag());
        } else if (view == downLinkView) {
            listener.onDownClick(this, view, (LinkBean) view.getTag());
        } else if(view == healthButton) {
            listener.onOptionSelected(this, view);
        }
    }

}
