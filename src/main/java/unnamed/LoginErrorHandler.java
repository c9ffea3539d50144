/*
 * Handles only error code 11003. At construction it relabels the left button to close and the
 * right button to restart. A left tap dismisses the dialog, finishes the activity and ends the
 * process. A right tap dismisses the dialog and restarts login through a continue-to-app link. For
 * any other code the bean is left alone and taps do nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.hss.mvm.beans.DialogInfoBean;
import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.mvm.ui.parent.activities.MVMActivity;

public class LoginErrorHandler extends DialogClickHandler {
    private DialogInfoBean dialogInfo;
    private ErrorInfoBean errorInfo;
    /**
     * Supplies the label strings and is the context for navigation.
     */
    private MVMActivity activity;

    public LoginErrorHandler(DialogInfoBean dialogInfo, ErrorInfoBean errorInfoBean, MVMActivity mvmActivity) {
        this.dialogInfo = dialogInfo;
        this.errorInfo = errorInfoBean;
        this.activity = mvmActivity;
        setupButtons();
    }

    @Override
    public void onLeftClick(ActionDialogFragment fragment, View view, LinkBean link) {
        if (errorInfo.getErrorCode() == 11003) {
            fragment.dismiss();
            activity.finish();
            System.exit(0);
        }
    }

    @Override
    public void onRightClick(ActionDialogFragment fragment, View view, LinkBean link) {
        if (errorInfo.getErrorCode() == 11003) {
            fragment.dismiss();
            // Unlike ErrorDialogHandler, this uses the continue-to-app source id and does not
            // change the session state.
            LinkBean link1 = PageController.createLinkBean(MVMRCConstants.SOURCE_ID_CONTINUE_TO_APP, "restartLogin");
            Bundle bundle = new Bundle();
            bundle.putString(MVMRCConstants.KEY_MDN, SessionManager.getInstance().getDeviceMdn());
            bundle.putParcelable(MVMRCConstants.KEY_LINK_BEAN, link1);
            StringUtils.handleLink(activity, bundle);
        }
    }

    /**
     * Runs in the constructor, so the labels are in place before a dialog reads the bean.
     */
    private void setupButtons(){
        if(errorInfo.getErrorCode() == 11003){
            dialogInfo.setButtonText(activity.getString(R.string.string_close_key));
            dialogInfo.setDialogMessage(activity.getString(R.string.string_restart_key));
        }
    }
}
