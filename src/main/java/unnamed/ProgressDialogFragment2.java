/*
 * Shows a full-screen translucent progress layout as a dialog fragment, added and removed with
 * state loss allowed.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

public class ProgressDialogFragment2 extends BaseDialogFragment{
    private Dialog mDialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstance) {
        mDialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar){
            @Override
            public void onBackPressed(){
                // Back closes the dialog only when the fragment is set cancelable.
                if(isCancelable()){
                    dismissAllowingStateLoss();
                }
            }
        };
        mDialog.setContentView(R.layout.layout_progress);
        return mDialog;
    }

    /**
     * Left empty without calling super, so the dialog fragment's own state is not saved.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void show(FragmentManager manager, String tag){
        // Failures to add are ignored, so a call at a bad moment shows nothing.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this,tag);
            transaction.commitAllowingStateLoss();
        }catch (Exception ignore){}
    }

    @Override
    public void dismiss() {
        // Dismisses with state loss allowed, so a call after state was saved does not throw.
        super.dismissAllowingStateLoss();
    }
}
