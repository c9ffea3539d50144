/*
 * termsInfo must be set before the dialog is created; onCreateDialog reads it once, and a missing
 * bean or message leaves the dialog text empty.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;

import androidx.fragment.app.DialogFragment;

import com.cybemex.hss.mvm.beans.StaticKeyBean;
import com.cybemex.hss.mvm.beans.TermsListInfoBean;

/**
 * The payment terms a person accepts before paying: the terms' message, and a button that closes
 * it.
 */
public class TermsDialogFragment extends DialogFragment {

    private TermsListInfoBean termsInfo;

    public void setTermsInfo(TermsListInfoBean termsInfo) {
        this.termsInfo = termsInfo;
    }

    /**
     * Same as setTermsInfo under another name.
     */
    public void setTermsBean(TermsListInfoBean termsInfo) {
        setTermsInfo(termsInfo);
    }

    /**
     * True once the fragment is added to a manager, as after show, not only while the dialog is
     * visible.
     */
    public boolean isShowing() {
        return isAdded();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String message = termsInfo == null || termsInfo.getMessage() == null ? "" : termsInfo.getMessage();
        // A null click listener still lets the button dismiss the dialog, as AlertDialog buttons
        // do by default.
        return new AlertDialog.Builder(getActivity())
                .setMessage(Html.fromHtml(message))
                .setPositiveButton(StaticKeyBean.getInstance().getValue("okCaps"), null)
                .create();
    }
}
