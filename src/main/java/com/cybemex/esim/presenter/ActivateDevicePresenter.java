/*
 * Drives device activation: activateDevice fills an ActivateDeviceRequest from the stored login
 * reply and the device details, shows a notification or progress screen, and runs
 * ActivateDeviceCommand. The reply comes back through onResponse. The delivery bucket picks the
 * channel: 0 for notifications, 1 for phone pages and a message sent to the node. The reply is
 * kept in a field and the two page flags in static fields, because onResponse and the later
 * onProfileDownloadComplete read them. So activateDevice must run before both, and onResponse
 * before onProfileDownloadComplete.
 */
package com.cybemex.esim.presenter;

import android.content.Context;
import android.content.Intent;

import com.cybemex.esim.DeviceDetailsManager;
import com.cybemex.esim.ForegroundService;
import com.cybemex.esim.NotificationManager;
import com.cybemex.esim.PageManager;
import com.cybemex.esim.SendMessageTask;
import com.cybemex.esim.activity.ActivatedPlanStat;
import com.cybemex.esim.activity.PlanFalloutActivity;
import com.cybemex.esim.common.server.models.PhonePage;
import com.cybemex.esim.common.server.models.ProfileDownloadStatus;
import com.cybemex.esim.common.server.request.ActivateDeviceRequest;
import com.cybemex.esim.common.server.request.BaseRequest;
import com.cybemex.esim.common.server.response.ActivateDeviceResponse;
import com.cybemex.esim.common.server.response.BaseResponse;
import com.cybemex.esim.server.command.ActivateDeviceCommand;
import com.cybemex.esim.util.Constants;
import com.cybemex.esim.util.EsimLog;
import com.cybemex.hss.mvm.esim.EsimHelperResponse;

import unnamed.ActivationResponseSender;
import unnamed.ApnFlags;
import unnamed.MvmSettings;
import unnamed.EsimState;
import unnamed.PageRequest;

public class ActivateDevicePresenter implements IPreseneter {
    private static ActivateDevicePresenter mActivateDevicePresenter;
    private ActivateDeviceResponse mActivateDeviceResponse;
    Context mContext;
    /**
     * Set by each activateDevice call and read when its response arrives, so a newer call
     * overwrites the choice of an older one still waiting.
     */
    private static boolean showRequestPage;
    private static boolean showResponsePage;

    private ActivateDevicePresenter(Context context) {
        this.mContext = context;
    }

    /**
     * Single shared instance; the context passed on the first call is kept and later contexts are
     * ignored.
     */
    public static ActivateDevicePresenter getInstance(Context context) {
        if (mActivateDevicePresenter == null)
            mActivateDevicePresenter = new ActivateDevicePresenter(context);
        return mActivateDevicePresenter;
    }

    public void activateDevice(ActivateDeviceRequest request, boolean showRequestPage, boolean showResponsePage) {
        PageRequest esimResponse;

        EsimHelperResponse response = EsimState.getInstance().getHelperResponse();
        // The parameters shadow the static fields, so the class name is needed to store them.
        ActivateDevicePresenter.showRequestPage = showRequestPage;
        ActivateDevicePresenter.showResponsePage = showResponsePage;
        // Without a stored login reply, the account role, customer type and encrypted data stay as
        // the caller set them.
        if (response != null) {
             esimResponse = response.getEsimResponse();
             request.setAccountRole(esimResponse.getAccountRole());
             request.setCustomerTypeCode(esimResponse.getCustomerTypeCode());
             request.setEncryptedString(esimResponse.getEncryptedData());
        }

        request.setPhoneImeiId(DeviceDetailsManager.getPhoneImeiId(mContext));
        request.setEid(DeviceDetailsManager.getEid(mContext));
        request.setImeiId(DeviceDetailsManager.getImeiId(mContext));
        request.setIccId(DeviceDetailsManager.getIccId(mContext));
        request.setMdn(DeviceDetailsManager.getDeviceMdn(mContext));
        request.setWatchParams(DeviceDetailsManager.getWatchParams(mContext));

        // A node id already on the request is kept; only a missing one is filled from the device
        // details.
        if (request.getNodeId() == null) {
            request.setNodeId(DeviceDetailsManager.getNodeId(mContext));
        }


        // Runs after the login values are copied, so in the account-member flow this value
        // replaces the customer type taken from the login reply.
        if (ApnFlags.apnRequired && MvmSettings.getInstance(mContext).getBoolean(Constants.ESIM_ACC_MEM_FLOW)) {
            request.setCustomerTypeCode("accountMember");
        }
        // Called after all device fields are set, so UiPresenter receives the completed request.
        UiPresenter.getInstance(mContext).setDeviceInfo(request);


        EsimLog.d("ActivateDevicePresenter", "ActivateDeviceRequest : Request : Esim " + request.toString());
        if (request.getPhonePage() != null && request.getPhonePage().size() > 0) {
            EsimLog.d("ActivateDevicePresenter", "Got phone notification from wear.");
            for (PhonePage phPhonePage : request.getPhonePage()) {
                PageManager.getInstance().putPhonePage(phPhonePage);
            }
        }

        // For bucket 0 the notification is skipped only when existing line data is present and
        // valid; absent or invalid data both show it.
        if (request.getDeliverBucket() == 0) {

            NotificationManager notificationManager = new NotificationManager(mContext);
            if (UiPresenter.getInstance(mContext).getExistingLineDataInfo() != null) {
                if (!UiPresenter.getInstance(mContext).getExistingLineDataInfo().isValid()) {
                    notificationManager.showNotification(1, "added_plan_notification");
                }
            } else {
                notificationManager.showNotification(1, "added_plan_notification");
            }

        } else if (request.getDeliverBucket() == 1 && showRequestPage) {
            // Bucket 1 shows the progress screen only when the caller asked for the request page;
            // any other bucket shows nothing at this point.
            String pageMsg = PageManager.getInstance().getPhonePageMessage("added_plan_phone_page");
            UiPresenter.getInstance(mContext).showProgressScreen(pageMsg);

        }
        // The phone pages are already stored in PageManager above, so they are dropped before the
        // command sends the request.
        request.setPhonePage(null);
        ActivateDeviceCommand command = new ActivateDeviceCommand(this.mContext, request);
        command.execute();

    }

    @Override
    public void onResponse(BaseResponse object, BaseRequest request) {
        // The cast assumes every response routed to this presenter is an ActivateDeviceResponse.
        processActivateDeviceResponse((ActivateDeviceResponse) object,request);

    }


    private void processActivateDeviceResponse(ActivateDeviceResponse activateDeviceResponse, BaseRequest request) {
        // Stored for onProfileDownloadComplete, which later reads its delivery bucket.
        this.mActivateDeviceResponse = activateDeviceResponse;
        EsimLog.d("ActivateDevicePresenter", "Esim OnResponse : " + activateDeviceResponse.toString());
        if (activateDeviceResponse.getPhonePages() != null) {
            for (PhonePage phPhonePage : activateDeviceResponse.getPhonePages()) {
                PageManager.getInstance().putPhonePage(phPhonePage);
            }
        }
        // Bucket 0 forwards the reply through ActivationResponseSender and adds an error
        // notification only when the status code is nonzero.
        if (activateDeviceResponse.getDeliverBucket() == 0) {
            ActivationResponseSender.getInstance().sendActivateDeviceResponse(this.mActivateDeviceResponse, mContext);

            NotificationManager notificationManager = new NotificationManager(mContext);
            if (activateDeviceResponse.getStatusCode() != 0)
                notificationManager.showNotification(1, "download_sim_profile_error_notification", true, true);

        } else if (activateDeviceResponse.getDeliverBucket() == 1) {

            if (activateDeviceResponse.getStatusCode() == 0) {
            	
				// Uses the flag stored by the latest activateDevice call.
				if (showResponsePage) {
					String pageMsg = PageManager.getInstance()
							.getPhonePageMessage("added_plan_phone_page");
					UiPresenter.getInstance(mContext).showProgressScreen(
							pageMsg);
				}

                String msg = "/esim_pass_activation_code";
                String path = this.mActivateDeviceResponse.toString();

                // Keeps the part before the first colon: a node id "abc:123" targets "abc", and
                // one with no colon is used whole.
                String nodeId = mActivateDeviceResponse.getNodeId().split(":")[0];

                // The task gets the message path, the response's text form as payload and the
                // target node, in that order.
                String[] data = {msg, path, nodeId};
                SendMessageTask sendMessageTask = new SendMessageTask(mContext);
                sendMessageTask.execute(data);
            } else {
                loadErrorPage();
            }
        } else {
            EsimLog.d("ActivateDevicePresenter", "Unknown delivery bucket. Should never be in this place");
        }

    }


    public void onProfileDownloadComplete(ProfileDownloadStatus profileDownloadStatus) {

        // When the setting ESIM_FAKE_LPA_PUSH_SUCCESS is true, the status is forced to 0, so the
        // success branch runs whatever the download reported.
        if (MvmSettings.getInstance(mContext).getBooleanOrDefault("ESIM_FAKE_LPA_PUSH_SUCCESS"
         , false)) {
         profileDownloadStatus.setStatus(0);
        }

        EsimLog.d("ActivateDevicePresenter", "onProfileDownloadComplete " + profileDownloadStatus);
        EsimLog.d("ActivateDevicePresenter", "onProfileDownloadComplete " + profileDownloadStatus.toString());

        if (profileDownloadStatus.getPhonePage() != null && profileDownloadStatus.getPhonePage().size() > 0) {
            EsimLog.d("ActivateDevicePresenter", "Got phone notification from wear.");
            for (PhonePage phPhonePage : profileDownloadStatus.getPhonePage()) {
                PageManager.getInstance().putPhonePage(phPhonePage);
            }
        }


        // The foreground service is stopped for every outcome, before the status is looked at.
        ForegroundService.stop(mContext);

        if (profileDownloadStatus == null) {
            return;
        }

        NotificationManager notificationManager = new NotificationManager(mContext);

        // Status 0 is success, 2 is success that needs a restart, and every other value is handled
        // as a failure. In each case bucket 1 opens a page and other buckets post a notification.
        // The branches read the reply stored by onResponse.
        switch (profileDownloadStatus.getStatus()) {
            case 0:

                if (mActivateDeviceResponse.getDeliverBucket() == 1) {

                    // The reminder page is preferred when the server sent one; otherwise the
                    // generic preparing page is shown.
                    if (PageManager.getInstance().getPhonePage("activation_date_reminder") != null)
                        loadResultPage("activation_date_reminder");
                    else
                        loadResultPage("preparing_plan_phone_page");
                } else {
                    notificationManager.showNotification(1, "device_added_plan_notification", false, true);

                }
                break;
            case 2:

                if (mActivateDeviceResponse.getDeliverBucket() == 1) {

                    loadResultPage("plan_updated_restart");
                } else {
                    notificationManager.showNotification(1, "device_added_plan_notification_restart", false, true);

                }
                break;
            default:

                if (mActivateDeviceResponse.getDeliverBucket() == 1) {
                    loadErrorPage();

                } else {
                    notificationManager.showNotification(2, "download_sim_profile_error_notification");

                }
                break;
        }

    }

    /**
     * Opens ActivatedPlanStat on the named phone page. NEW_TASK lets the start work from a
     * non-activity context, and CLEAR_TASK with CLEAR_TOP drops whatever screens the task held.
     */
    public void loadResultPage(String pageName) {
        Intent callingIntent = new Intent(mContext,
                ActivatedPlanStat.class);
        callingIntent.putExtra("esim.intent.action.extra.PAGE_NAME", pageName);

        callingIntent
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        callingIntent
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        callingIntent
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext
                .startActivity(callingIntent);
    }
    /**
     * Opens PlanFalloutActivity with fallout code 5, using the same task-clearing flags as
     * loadResultPage.
     */
    public void loadErrorPage() {
        EsimLog.d("ActivateDevicePresenter", "bad server response. loadErrorPage");
        Intent fallOutIntent = new Intent(mContext, PlanFalloutActivity.class);
        fallOutIntent.putExtra("fallOut", 5);
        fallOutIntent
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fallOutIntent
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fallOutIntent
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext
                .startActivity(fallOutIntent);

    }

}
