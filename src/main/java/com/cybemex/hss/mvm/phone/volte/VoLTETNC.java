/*
 * Shows the VoLTE terms text and, when the user continues, runs permission checks before building
 * the provisioning request. When DeviceUtils5.isLollipopOrBelow is true, it goes straight to
 * sendRequest. Otherwise it checks READ_PHONE_STATE and then the write-settings permission, each
 * step handing off to the next by posting a message with an "id" to a Handler on the main looper.
 * sendRequest fills the static deviceObject, which VoLTEResult also writes to, then either starts
 * a VolteValidateTask or opens VoLTEResult with an error code and finishes. Denying the phone
 * permission in the system prompt, or declining the write-settings dialog, ends the activity.
 */
package com.cybemex.hss.mvm.phone.volte;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.cybemex.hss.mvm.beans.DialogInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppResourceIds2.LayoutResourceIds;
import unnamed.AppResourceIds2.StringResourceIds;
import unnamed.AppResourceIds2.ViewResourceIds;
import unnamed.Base64Encoder;
import unnamed.DeviceUtils5;
import unnamed.FileLogger2;
import unnamed.VolteValidateTask;
import unnamed.SimpleDialogFragment;

public class VoLTETNC extends FragmentActivity implements View.OnClickListener {
    private String TAG = getClass().getCanonicalName();

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSIONS = 1;
    /**
     * Values stored under "id" in a message's data Bundle. The handler switches on them.
     */
    private static final int MSG_CHECK_WRITE_SETTINGS_PERMISSION = 3;
    private static final int MSG_SEND_VOLTE_REQUEST = 4;
    /**
     * Request code for the system write-settings screen, matched in onActivityResult.
     */
    private static final int WRITE_SETTINGS_ON = 2;
    /**
     * Bound to the main looper, so steps posted from the background permission thread run on the
     * UI thread.
     */
    private Handler handler;

    Button back;
    Button mvm;
    Button cont;
    /**
     * Request body built by sendRequest. It is static so VoLTEResult can add its confirmation flag
     * to the same object, and each sendRequest call replaces it with a new one.
     */
    public static JSONObject deviceObject;
    SimpleDialogFragment mvmDialogFragment;

    /**
     * Passed by the handler to sendRequest as the activity that VolteValidateTask is created with.
     */
    Activity act;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResourceIds.voltetnc);
        FileLogger2.debug(TAG, "Show T N C");
        act = this;
        back = (Button) findViewById(ViewResourceIds.back);
        mvm = (Button) findViewById(ViewResourceIds.mvm);
        cont = (Button) findViewById(ViewResourceIds.continueProcess);

        cont.setOnClickListener(this);
        back.setOnClickListener(this);
        mvm.setOnClickListener(this);

        TextView msgText = (TextView) findViewById(ViewResourceIds.message);
        SpannableString str2 = new SpannableString(getResources()
                .getString(StringResourceIds.vzwTNCmsg));
        // Span offsets are fixed character positions, end exclusive, in the vzwTNCmsg string. That
        // text must be at least 382 characters long and its wording must line up with these
        // ranges, or setSpan throws or marks the wrong words.
        str2.setSpan(new StyleSpan(Typeface.BOLD), 200, 209, 0);
        // Tapping a URLSpan opens its address with an ACTION_VIEW intent.
        str2.setSpan(new URLSpan(
                        "https://www.verizonwireless.com/wcms/consumer/advanced-calling.html"),
                301, 308, 0);
        str2.setSpan(
                new URLSpan(
                        "https://www.verizonwireless.com/support/terms/products/AdvancedCalling.html"),
                361, 382, 0);
        // because there are links in this text msgText has to be set to this
        // setMovementMethod
        msgText.setMovementMethod(LinkMovementMethod.getInstance());
        msgText.setText(str2, TextView.BufferType.SPANNABLE);
        handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                Bundle data = msg.getData();
                // Dispatches on the "id" in the message data rather than msg.what. Unknown ids are
                // ignored.
                switch (data.getInt("id")) {
                    case MSG_CHECK_WRITE_SETTINGS_PERMISSION:
                        checkForSettings(getApplicationContext());
                        break;
                    case MSG_SEND_VOLTE_REQUEST:
                        sendRequest(act, getApplicationContext());
                        break;

                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewResourceIds.continueProcess) {
            // Activating via mvm
            FileLogger2.debug(TAG, "click on activate");
            // This branch asks for no runtime permission and posts the request message directly.
            if (DeviceUtils5.isLollipopOrBelow()) {
                FileLogger2.debug(TAG, "device is below M");
                Message msg = new Message();
                Bundle data = new Bundle();
                data.putInt("id", MSG_SEND_VOLTE_REQUEST);
                msg.setData(data);
                handler.sendMessage(msg);
            } else {
                FileLogger2.debug(TAG, "device is M or above");
                // Checking for permission. If not given have to ask for
                // permission
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        checkPermission(getApplicationContext());
                    }
                });
                t.start();
            }
        } else if (id == ViewResourceIds.mvm) {
            // launching mvm app
            FileLogger2.debug(TAG, "click on mvm");
            Intent intent = new Intent();
            intent.setAction("com.cybemex.hss.myverizon.LAUNCH_MYVERIZON");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (id == ViewResourceIds.back) {
            // go back to volte info screen
            FileLogger2.debug(TAG, "click on back");
            finish();
        }
    }

    private void checkForSettings(Context context) {
        // If settings cannot be written, a dialog is shown: left closes the activity, right opens
        // the system write-settings screen. With the permission already held, the request is
        // posted at once.
        if (!DeviceUtils5.canWriteToSettings(context)) {
            DialogInfoBean bean = new DialogInfoBean();
            bean.setDialogTitle(
                    getString(StringResourceIds.volte_settings_permission_msg));
            bean.setButtonText(getString(StringResourceIds.no));
            bean.setDialogMessage(
                    getString(StringResourceIds.string_allow));
            mvmDialogFragment = new SimpleDialogFragment();
            mvmDialogFragment.setDialogInfo(bean);
            mvmDialogFragment
                    .setListener(new SimpleDialogFragment.SimpleDialogListener() {

                        @Override
                        public void onLeftClick(SimpleDialogFragment dialog,
                                                View v) {
                            FileLogger2.debug(TAG, "on left click");
                            dialog.dismiss();
                            finish();
                        }

                        @Override
                        public void onRightClick(SimpleDialogFragment dialog,
                                                 View v) {
                            FileLogger2.debug(TAG, "on right click");
                            dialog.dismiss();
                            Intent i = new Intent(
                                    Settings.ACTION_MANAGE_WRITE_SETTINGS);

                            // The return from this screen is handled in onActivityResult under
                            // WRITE_SETTINGS_ON.
                            startActivityForResult(i, WRITE_SETTINGS_ON);
                        }

                    });
            // If show fails, for example after the activity has saved its state, the failure is
            // only logged and the flow stops here.
            try {
                mvmDialogFragment.show(getSupportFragmentManager(),
                        "voltedialog");
            } catch (Exception e) {
                FileLogger2.error(TAG, "Exception in showing MVM dialog "
                        + e.toString());
            }

            FileLogger2.error(TAG,
                    "no permission to write to settings");
        } else {
            FileLogger2.error(TAG, "send request");
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putInt("id", MSG_SEND_VOLTE_REQUEST);
            msg.setData(data);
            handler.sendMessage(msg);

        }
    }

    /**
     * Only READ_PHONE_STATE is checked. When a rationale is due, requestPermissions runs only
     * after the right button is tapped. Otherwise it is called at once. Either way the
     * write-settings check follows from onRequestPermissionsResult.
     */
    private void checkPermission(Context context) {
        FileLogger2.debug(TAG, "checkPermission");
        List<String> permissionsNeeded = new ArrayList<String>();
        if (!DeviceUtils5.checkPermission(context,
                Manifest.permission.READ_PHONE_STATE))
            permissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);


        if (!permissionsNeeded.isEmpty()) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_PHONE_STATE)) {
                DialogInfoBean bean = new DialogInfoBean();
                if (!DeviceUtils5.checkPermission(context,
                        Manifest.permission.READ_PHONE_STATE))
                    bean.setDialogTitle(getString(StringResourceIds.volte_permission_msg));
                else
                    bean.setDialogTitle(
                            getString(StringResourceIds.volte_phone_permission_msg));
                bean.setButtonText(getString(StringResourceIds.no));
                bean.setDialogMessage(getString(StringResourceIds.string_allow));
                mvmDialogFragment = new SimpleDialogFragment();
                mvmDialogFragment.setDialogInfo(bean);
                mvmDialogFragment
                        .setListener(new SimpleDialogFragment.SimpleDialogListener() {

                            @Override
                            public void onLeftClick(SimpleDialogFragment dialog, View v) {
                                // Left only dismisses the dialog. The terms screen stays open, and
                                // Continue can start the check again.
                                FileLogger2.debug(TAG, "on left click");
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightClick(SimpleDialogFragment dialog,
                                                     View v) {
                                FileLogger2.debug(TAG, "on right click");
                                dialog.dismiss();
                                // The user's answer arrives in onRequestPermissionsResult with
                                // REQUEST_PERMISSIONS.
                                requestPermissions(
                                        permissionsNeeded.toArray(new String[permissionsNeeded
                                                .size()]),
                                        REQUEST_PERMISSIONS);
                            }

                        });
                try {
                    mvmDialogFragment.show(getSupportFragmentManager(),
                            "voltedialog");
                } catch (Exception e) {
                    FileLogger2.error(TAG, "Exception in showing MVM dialog "
                            + e.toString());
                }


            } else {
                requestPermissions(permissionsNeeded
                                .toArray(new String[permissionsNeeded.size()]),
                        REQUEST_PERMISSIONS);
            }
        } else {
            // The permission is already held, so the flow moves on to the write-settings check on
            // the main thread.
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putInt("id", MSG_CHECK_WRITE_SETTINGS_PERMISSION);
            msg.setData(data);
            handler.sendMessage(msg);
        }
    }

    private void sendRequest(Activity activity, Context context) {
        //get all device details
        FileLogger2.debug(TAG, "sendRequest");
        // The shared-library result and the settings value read below are only logged. Neither
        // changes what is sent or which branch runs.
        boolean hasVolteService = DeviceUtils5.hasSystemSharedLibrary(context,
                "verizon.net.sip");
        String volteSetting = "allow_volte_provisioning";
        String mdn = DeviceUtils5.getMDN(context);
        String iccid = DeviceUtils5.getSimSerialNumber(context);

        String device_id;
        String device_name = "";
        device_name = Build.MODEL;
        boolean isVoLTEEnable = Settings.System.getInt(context
                .getContentResolver(), volteSetting, 0) != 0;

        FileLogger2.debug(TAG, "volteservice available -- "
                + hasVolteService
                + " isVoLTEEnable " + isVoLTEEnable);
        // The device id is the subscriber id when isHardwareLteSupported is true, otherwise the
        // MEID Base64-encoded.
        if(DeviceUtils5.isHardwareLteSupported(context)) {
            device_id = DeviceUtils5.getSubscriberId(context);

        }else{

            device_id = Base64Encoder.encodeString(DeviceUtils5.getMeid(context));

        }

        // A new object replaces the previous one on each call. Its fields are filled only when
        // mdn, iccid and device_id are all non-null; otherwise it stays empty, and the task below
        // can still start with it.
        deviceObject = new JSONObject();
        if (mdn != null && iccid != null && device_id != null) {

            try {
                FileLogger2.debug(TAG, "mdn " + mdn + " ICCID " + iccid
                        + " device id " + device_id);
                deviceObject.put("mdn", mdn);
                deviceObject.put("serviceName", "featureChange");
                deviceObject.put("subServiceName", "provisionFeatures");
                deviceObject.put("deviceId", device_id);
                deviceObject.put("deviceName", device_name);
                deviceObject.put("imsi", iccid);
                deviceObject.put("ssoToken", "");
                deviceObject.put("featureName", "VOLTE");
                deviceObject.put("provisionType", "ADD");
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // The task starts only when there is direct coverage and READ_PHONE_STATE is granted.
        // Otherwise the error screen opens and this activity finishes.
        if (DeviceUtils5.isDirectCoverageAvailable(context)
                && DeviceUtils5.checkPermission(context,
                Manifest.permission.READ_PHONE_STATE)) {
            // validate device
            FileLogger2.debug(TAG, "network available so validate device");
            VolteValidateTask validateTask = new VolteValidateTask(activity);
            validateTask.execute();
        } else {
            // show the missing permission or no network error
            String msg;
            int responseCode;
            // When both are missing, the missing permission is reported rather than the missing
            // network.
            if (!DeviceUtils5.checkPermission(context,
                    Manifest.permission.READ_PHONE_STATE)) {
                FileLogger2.debug(TAG, "No PROPER PERMISSION");
                msg = getResources()
                        .getString(StringResourceIds.volte_permission_msg);

                // Codes 3 and 2 are neither 0, 12006 nor 12007, so VoLTEResult shows the message
                // on its result layout without writing the provisioning setting.
                responseCode = 3;

            } else {
                FileLogger2.debug(TAG, "No network availabel so show error msg");
                msg = getResources()
                        .getString(StringResourceIds.NETWORK_ERROR);
                responseCode = 2;
            }

            // The extra keys must match the ones VoLTEResult reads, spelling included.
            Intent volteResult = new Intent(context, VoLTEResult.class);
            volteResult.putExtra("reponseMessage", msg);
            volteResult.putExtra("respnose", responseCode);
            startActivity(volteResult);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        FileLogger2.debug(TAG, "OnRequestPermissionResult is called "
                + requestCode);
        // Set only by a denied permission. It stays false when the arrays are empty, so a
        // cancelled request still goes on to the write-settings check.
        boolean isfinish = false;
        switch (requestCode) {
            case REQUEST_PERMISSIONS: {
                // If request is cancelled, the result arrays are empty.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        FileLogger2.debug(TAG, "Permission Granted: " + permissions[i]);
                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        FileLogger2.debug(TAG, "Permission Denied: " + permissions[i]);
                        isfinish = true;
                    }
                }
            }
            break;
            default: {
                // Other request codes go to the superclass, but isfinish stays false, so the
                // write-settings check below is still posted.
                super.onRequestPermissionsResult(requestCode, permissions,
                        grantResults);
            }
        }
        // A denial closes the activity. Otherwise the write-settings check is posted to the main
        // thread.
        if (isfinish) {
            finish();
        } else {
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putInt("id", MSG_CHECK_WRITE_SETTINGS_PERMISSION);
            msg.setData(data);
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        FileLogger2.debug(TAG, "onActivityResult is called " + requestCode
                + " resultCode " + resultCode);
        // resultCode is not used; the permission is read again instead. If it is still missing,
        // nothing is sent and the terms screen stays open.
        if (requestCode == WRITE_SETTINGS_ON) {
            if (DeviceUtils5.canWriteToSettings(getApplicationContext())) {
                FileLogger2.debug(TAG, "send request");
                Message msg = new Message();
                Bundle d = new Bundle();
                d.putInt("id", MSG_SEND_VOLTE_REQUEST);
                msg.setData(d);
                handler.sendMessage(msg);
            } else {
                FileLogger2.debug(TAG, "dont send request");
            }
        }

    }
}
