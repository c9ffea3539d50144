/*
 * Shows an upgrade prompt that cannot be cancelled. It has a message, an upgrade button that opens
 * a download URL, and a second button that either closes the prompt or ends the process. For the
 * mandatory path, parseUpgradeInfo must run before the dialog is created: it sets mandatory, the
 * message and the URL, which onCreateDialog and the click handlers then read. Without it, the
 * optional path takes the message and URL from the account's app configuration in LaunchAppBean.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.cybemex.hss.mvm.beans.LaunchAppBean;
import com.cybemex.hss.mvm.beans.StaticKeyBean;
import com.cybemex.hss.mvm.common.custom.widgets.VZWButton;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.mvm.ui.parent.activities.MVMActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUpgradeDialog extends BaseDialogFragment{

    private static final String TAG = "gte" ;
    private Dialog mDialog;
    VZWTextView titleView;
    VZWButton playStoreButton;
    VZWButton cancelButton;
    /**
     * Becomes true in parseUpgradeInfo as soon as the JSON text parses, before upgradeInfoVO is
     * read. A response without upgradeInfoVO therefore still counts as mandatory, with the old
     * message and URL.
     */
    private boolean mandatory = false;
    String downloadUrl = "";
    String upgradeMessage = "";
    private MVMActivity activity;

    public void parseUpgradeInfo (String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            mandatory = true;
            JSONObject object = jsonObject.getJSONObject("upgradeInfoVO");
            upgradeMessage = object.getString("upgradeMsg");
            downloadUrl = object.getString("downloadURL");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstance) {
        // Marks the host activity as showing a dialog; the cast requires the host to be an
        // MVMActivity.
        activity = (MVMActivity) getActivity();
        activity.setDialogVisible(true);
        // A back press ends the whole process through System.exit instead of closing the dialog.
        // Together with the non-cancelable settings below, back and outside touches cannot simply
        // close it.
        mDialog = new Dialog(getActivity()){
            @Override
            public void onBackPressed(){
                System.exit(0);
            }
        };
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(R.layout.fragment_dialog_app_upgrade);

        titleView = (VZWTextView) mDialog.findViewById(R.id.fragment_dialog_app_upgrade_txt_title);

        // The parsed message is set first, then replaced by the configured one when the upgrade is
        // optional.
        titleView.setText(upgradeMessage);
        if (!mandatory)
            titleView.setText(LaunchAppBean.getInstance().getMyAccount().getExtras().getUpgradeMessage());
        playStoreButton = (VZWButton) mDialog.findViewById(R.id.fragment_dialog_app_upgrade_playstore);

        playStoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For an optional upgrade, the URL is read from the account configuration at click
                // time, replacing any parsed one.
                if (!mandatory) {
                    AppConfig3 appConfig = LaunchAppBean.getInstance().getMyAccount().getExtras();
                    downloadUrl = appConfig.getDownloadUrl();
                    LoggingHandler.logTagged(getActivity(), "MVM_OPTIONAL_UPGRADE_CONTINUE");
                } else {
                    LoggingHandler.logTagged(getActivity(), "MVM_MANDATORY_UPGRADE_CONTINUE");
                }
                String package_name = getActivity().getApplicationContext().getPackageName();
                // The URL is downloadUrl followed directly by the app's package name, with no
                // separator added.
                String url = downloadUrl + package_name;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // If no activity can open the URL, the dialog stays up and the activity keeps
                // running. Otherwise both the dialog and the activity close.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
                dismiss();
                AppUpgradeDialog.this.getActivity().finish();
            }
        });
        cancelButton = (VZWButton) mDialog.findViewById(R.id.fragment_dialog_app_upgrade_cancelLink);

        // Optional upgrades relabel the second button with the "Continue" text from StaticKeyBean;
        // mandatory ones keep the layout's text.
        if (!mandatory)
            cancelButton.setText(StaticKeyBean.getInstance().getValue("Continue"));
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Optional: close the dialog and carry on. Mandatory: declining ends the process.
                if (!mandatory) {
                    LoggingHandler.logTagged(getActivity(), "RC_MVM_OPTIONAL_UPGRADE_CANCEL");
                    mDialog.dismiss();
                } else {
                    LoggingHandler.logTagged(getActivity(), "MVM_MANDATORY_UPGRADE_CANCEL");
                    System.exit(0);
                }
            }
        });
        return mDialog;
    }

    /**
     * Commits with state loss allowed, so showing after the activity saved its state does not
     * throw; the added fragment may then be missing after a restore.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this,tag);
        transaction.commitAllowingStateLoss();
    }
}
