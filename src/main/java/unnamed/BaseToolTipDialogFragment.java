/*
 * Base for tooltip dialogs. It builds a titleless dialog in the tooltip style that back presses,
 * outside touches and cancel cannot close, then has the subclass fill it through setupDialog.
 * Showing and dismissing both allow state loss and update the shown flag.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

public abstract class BaseToolTipDialogFragment extends BaseDialogFragment implements View.OnClickListener {

     private boolean shown;
     private Dialog mDialog;

     @Override
     public Dialog onCreateDialog(Bundle savedInstanceState) {
          // Back is swallowed, so only the subclass's own controls, through dismiss, close the
          // tooltip.
          mDialog = new Dialog(getActivity(), R.style.style_tooltip_and_tnc) {
               @Override
               public void onBackPressed() {
                    return;
               }
          };
          mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
          mDialog.setCancelable(false);
          mDialog.setCanceledOnTouchOutside(false);

          setupDialog(mDialog, savedInstanceState);
          return mDialog;
     }

     @Override
     public void show(FragmentManager manager, String tag) {
          // Any failure to add the fragment is ignored. shown is set before the commit, so it
          // stays true even when the commit fails.
          try{
               shown = true;
               FragmentTransaction transaction = manager.beginTransaction();
               transaction.add(this, tag);
               transaction.commitAllowingStateLoss();

          }catch (Exception ex){}
     }


     @Override
     public void dismiss() {
          shown = false;
          super.dismissAllowingStateLoss();
     }
     /**
      * Called from onCreateDialog. Subclasses set the content view here and wire their close
      * control to dismiss.
      */
     protected abstract void setupDialog(Dialog dialog, Bundle data);
}
