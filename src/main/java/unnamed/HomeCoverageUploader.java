/*
 * Sends stored home coverage sessions to the server. uploadHomeCoverage reads every session
 * ResultManager returns, skips those whose attempt count is not zero, may copy Wi-Fi location data
 * onto the session's active rooms, then builds a request with buildRequestJson and starts one
 * HomeCoverageUploadTask per session, passing itself as the task's callback. buildRequestJson
 * combines device identity, app and OS data and the session data into an UploadRequest and
 * serializes it with Gson.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public class HomeCoverageUploader implements HomeCoverageUploadTask.Callback2 {
    public Context mContext;

    @TargetApi(11)
    public void uploadHomeCoverage(Context context) {
        mContext = context;
        ArrayList<Session2> uploadArray = ResultManager.getInstance().getPendingSessions(context);
        DiagLog.logSelfDebug("=========Home coverage uploadArray size  =" + uploadArray.size());

        for (int i = 0; i < uploadArray.size(); i++) {
            Session2 obj = uploadArray.get(i);
            // Only sessions whose attempt count is zero are uploaded in this pass; any other
            // session is left untouched.
            if (obj.getAttempt() == 0) {
                String time = obj.getSessionData().getSessionStartTime();
                // Locations are attached only when the stored Wi-Fi info's room name equals this
                // session's start time, compared without regard to case.
                if (PhoneSignalHelper.getWifiInfo() != null && PhoneSignalHelper.getWifiInfo().getRoomName() != null && time.equalsIgnoreCase(PhoneSignalHelper.getWifiInfo().getRoomName())) {
                    for (int j = 0; j < obj.getSessionData().getActiveRooms().size(); j++) {

                        // Rooms and locations pair by index, and rooms past the end of the
                        // location list keep their current value: with three rooms and two
                        // locations, rooms 0 and 1 are updated and room 2 is not.
                        if (j < PhoneSignalHelper.getWifiInfo().getLocations().size()) {
                            obj.getSessionData().getActiveRooms().get(j).setLocationInfo(PhoneSignalHelper.getWifiInfo().getLocations().get(j));
                        }
                    }
                }
                String jsonStr = buildRequestJson(context, obj);

                DiagLog.logSelfDebug("=========request  =" + jsonStr);
                DiagLog.logSelfDebug("=========Time  =" + obj.getTimestamp() + " getUploadState " + obj.getAttempt());
                // Each task receives this session's id and start time; one call can start several
                // tasks, one per eligible session.
                HomeCoverageUploadTask uploadTask = new HomeCoverageUploadTask(this, "selfTestUpload", context, obj.getSessionId(), time);
                uploadTask.setCancellable(true);
                // Parameters go URL first, then the JSON body; the URL is chosen per task by
                // getHomeCoverUploadUrl, so sessions in one pass can go to different regional
                // servers.
                uploadTask.execute(new String[]{SelfTestHelper.getHomeCoverUploadUrl(context), jsonStr});


            }

        }
    }


    public static String buildRequestJson(Context context, Session2 upEntry) {
        UploadRequest supportInfo = UploadRequest.create();
        DeviceInfoPayload deviceInfo = supportInfo.getRequest();

        try {
            // LTE-capable devices send IMSI, ICCID and IMEI, others only MEID; in each branch the
            // value stored in preferences is used only when the live lookup is null or empty. Any
            // exception here is logged and the request is still built without the missing
            // identifiers.
            if (DeviceUtils5.detectLteSupport(context)) {
                deviceInfo.setIMSI(DeviceIdentity.getIMSI(context));
                deviceInfo.setICCID(DeviceIdentity.getIccid(context));
                String meid1 = DeviceIdentity.getImei(context);
                if (meid1!=null && !meid1.isEmpty()) {
                    deviceInfo.setIMEI(meid1);
                } else {
                    String meid = SelfTestHelper.getImei(context);
                    if (meid!=null && !meid.isEmpty()) {
                        deviceInfo.setIMEI(meid);
                    }
                }
            } else {
                String meid1 = DeviceIdentity.getMeid(context);
                if (meid1!=null && !meid1.isEmpty()) {
                    deviceInfo.setMEID(meid1);
                } else {
                    String meid = SelfTestHelper.getMeid(context);
                    if (meid!=null && !meid.isEmpty()) {
                        deviceInfo.setMEID(meid);
                    }
                }
            }
        } catch (Exception e) {
            DiagLog.logSelfDebug("Exception in retrieving the MEID " + e.getMessage());
        }

        deviceInfo.setTime(upEntry.getSessionData().getSessionStartTime());

        deviceInfo.setMDN(AppUtils.getMDN(context));
        deviceInfo.setAPPVERSION(SelfTestHelper.getAppVersion(context));
        deviceInfo.setOS("Android");
        deviceInfo.setBody(upEntry.getSessionData());

        if (DeviceIdentity.isMultiSim(context)) {
            ArrayList<TelephonyManager> tmList = DeviceIdentity.getSimManagers(context);
            ArrayList<DeviceIdentifiers> subscriptions = DeviceIdentity.getSubscriptions(context);
            // Because && binds tighter than ||, the second identity is added when either more than
            // one SIM manager or more than one subscription is reported, and the list then holds
            // exactly one entry.
            if (tmList != null && tmList.size() > 1 || subscriptions != null && subscriptions.size() > 1) {
                ArrayList<DeviceIdentifiers> alternativeInfoArray = new ArrayList<>();
                DeviceIdentifiers mDeviceInfo = new DeviceIdentifiers();

                mDeviceInfo.setMDN(DeviceIdentity.getSecondMdn(context));
                mDeviceInfo.setIMEI(DeviceIdentity.getSecondImei(context));
                mDeviceInfo.setMEID(DeviceIdentity.getSecondMeid(context));
                mDeviceInfo.setICCID(DeviceIdentity.getSecondIccid(context));
                mDeviceInfo.setIMSI(DeviceIdentity.getSecondImsi(context));

                alternativeInfoArray.add(mDeviceInfo);
                deviceInfo.setALTPUSHIDINFO(alternativeInfoArray);
                DiagLog.logSelfDebug("alternativeInfoArray " + alternativeInfoArray);
            }
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String jsonStr = gson.toJson(supportInfo);

        return jsonStr;
    }


}
