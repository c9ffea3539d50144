/*
 * Decides the right-button label on a DialogInfoBean from an error code at construction time, then
 * reacts to right-button taps from either an ActionDialogFragment or a FeedbackDialogFragment.
 * Left taps do nothing. The two onRightClick methods share the same switch: some codes only
 * dismiss, some end the process, and 11003 restarts login through a link bundle. Build the handler
 * before the dialog is created so the relabelled button text is in the bean when it is read. It
 * also opens the problem-report screen and finishes the host when feedback is tapped.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cybemex.hss.mvm.beans.DialogInfoBean;
import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.StaticKeyBean;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.mvm.feedback.FeedbackReportAProblem;
import com.cybemex.hss.mvm.ui.parent.activities.MVMActivity;

public class ErrorDialogHandler extends DialogClickHandler implements FeedbackDialogFragment.FeedbackActionListener {

    /**
     * The two-argument constructor leaves this false, so those handlers always go through the
     * error-code switch.
     */
    private boolean isDefault;  // default error dialog
    private DialogInfoBean dialogInfo;
    private ErrorInfoBean errorInfo;
    /**
     * Filled in lazily on the first feedback tap.
     */
    private MVMActivity activity;

    public ErrorDialogHandler(DialogInfoBean dialogInfo,ErrorInfoBean errorInfoBean,boolean isDefault) {
        this.isDefault = isDefault;
        this.dialogInfo = dialogInfo;
        this.errorInfo = errorInfoBean;
        setupButtons();
    }

    public ErrorDialogHandler(DialogInfoBean dialogInfo,ErrorInfoBean errorInfoBean) {
        this.dialogInfo = dialogInfo;
        this.errorInfo = errorInfoBean;
        setupButtons();
    }

    /**
     * Writes only the dialog-message field, which the dialogs show on the right button. For
     * example, code 13008 gets the "okCaps" static value, 11003 gets "Restart", and any other code
     * leaves the bean as it was. When not default, errorInfo must be non-null.
     */
    private void setupButtons(){
        if(isDefault){
            dialogInfo.setDialogMessage(StaticKeyBean.getInstance().getValue("okCaps"));
        } else {
            switch (errorInfo.getErrorCode()) {
                case -13000:
                case -1000:
                case 13015:
                case 13008:
                case 13031:
                case 13020:
                case 13000:
                    dialogInfo.setDialogMessage(StaticKeyBean.getInstance().getValue("okCaps"));
                    break;
                case 11003: //Restart
                    dialogInfo.setDialogMessage("Restart");
                    break;
                default:
            }
        }
    }

    @Override
    public void onLeftClick(ActionDialogFragment fragment, View view, LinkBean link) {
    }

    @Override
    public void onRightClick(ActionDialogFragment fragment, View view, LinkBean link) {
        // A default dialog only dismisses, whatever the error code.
        if (isDefault) {
            fragment.dismiss();
            return;
        }

        switch (errorInfo.getErrorCode()) {
            case -13000:
            case 13015:
            case 13031:
                // Ends the process, so nothing after this call runs for these codes.
                System.exit(0);
            case -1000:
            case 13008:
                fragment.dismiss();
                break;
            case 13020:
                fragment.dismiss();
                break;
            case 13000:
                fragment.dismiss();
                break;
            case 11003:
                // Sends the user to login with a loginSelection/restartLogin link and the device
                // MDN. The session is marked timed out before handleLink receives the bundle.
                LinkBean link1 = PageController.createLinkBean("loginSelection", "restartLogin");
                Bundle bundle = new Bundle();
                bundle.putString(MVMRCConstants.KEY_MDN, SessionManager.getInstance().getDeviceMdn());
                bundle.putParcelable(MVMRCConstants.KEY_LINK_BEAN, link1);
                SessionManager.getInstance().setSessionState(SessionManager.SessionState.SESSION_TIME_OUT);
                StringUtils.handleLink(fragment.getActivity(), bundle);
                break;
            default:
        }

    }

    @Override
    public void onLeftClick(FeedbackDialogFragment fragment, View view, LinkBean link) {
    }


    @Override
    public void onRightClick(FeedbackDialogFragment fragment, View view, LinkBean link) {
        if (isDefault) {
            fragment.dismiss();
            return;
        }

        switch (errorInfo.getErrorCode()) {
            case -13000:
            case 13015:
            case 13031:
                System.exit(0);
            case -1000:
            case 13008:
                fragment.dismiss();
                break;
            case 13020:
                fragment.dismiss();
                break;
            case 13000:
                fragment.dismiss();
                break;
            case 11003:
                LinkBean link1 = PageController.createLinkBean("loginSelection", "restartLogin");
                Bundle bundle = new Bundle();
                bundle.putString(MVMRCConstants.KEY_MDN, SessionManager.getInstance().getDeviceMdn());
                bundle.putParcelable(MVMRCConstants.KEY_LINK_BEAN, link1);
                SessionManager.getInstance().setSessionState(SessionManager.SessionState.SESSION_TIME_OUT);
                StringUtils.handleLink(fragment.getActivity(), bundle);
                break;
            default:
        }
    }

    @Override
    public void onFeedbackClick(FeedbackDialogFragment dialog, View view, String title) {
        // title is the page type that FeedbackDialogFragment passes. The host's tag is sent as the
        // entry point.
        Intent intent = new Intent(dialog.getActivity(), FeedbackReportAProblem.class);
        intent.putExtra("pagetype", title);
        if (activity == null) activity = (MVMActivity) dialog.getActivity();
        intent.putExtra("entrypoint", activity.getActivityTag());
        dialog.getActivity().startActivity(intent);
        // Finishing the host right after starting the report screen removes the host from the back
        // stack.
        dialog.getActivity().finish();
    }
}
