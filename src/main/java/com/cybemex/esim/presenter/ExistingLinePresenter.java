/*
 * Drives the existing-line flow, either using a number already on another device or adding a new
 * line. addNewLine and moveLine each build an ExistingLineRequest with deliver bucket 1 and pass
 * it to useExistingLine. useExistingLine fills in device identifiers and account data from the
 * eSIM helper state, then sends the request through GetPlanDetails. onResponse caches the returned
 * phone pages and either shows the result on this device or forwards its text with
 * SendMessageTask. The other public methods open the device-list and confirmation screens, or
 * restart the flow from the plan lookup in GetPlanPresenter.
 */
package com.cybemex.esim.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cybemex.esim.DeviceDetailsManager;
import com.cybemex.esim.ForegroundService;
import com.cybemex.esim.NotificationManager;
import com.cybemex.esim.PageManager;
import com.cybemex.esim.R;
import com.cybemex.esim.SendMessageTask;
import com.cybemex.esim.activity.ExistingLineConfirmation;
import com.cybemex.esim.activity.ExistingLineList;
import com.cybemex.esim.common.server.models.ExistingLineDeviceDetails;
import com.cybemex.esim.common.server.models.FalloutDetailsDto;
import com.cybemex.esim.common.server.models.PhonePage;
import com.cybemex.esim.common.server.request.BaseRequest;
import com.cybemex.esim.common.server.request.ExistingLineRequest;
import com.cybemex.esim.common.server.request.GetPlanRequest;
import com.cybemex.esim.common.server.response.BaseResponse;
import com.cybemex.esim.common.server.response.ExistingLineResponse;
import com.cybemex.esim.server.command.GetPlanDetails;
import com.cybemex.esim.util.EsimLog;
import com.cybemex.hss.mvm.esim.EsimHelperResponse;

import java.util.ArrayList;

import unnamed.EsimState;
import unnamed.PageRequest;

public class ExistingLinePresenter implements IPreseneter {

  private final static String TAG = ExistingLinePresenter.class.getSimpleName();
  /**
   * Single shared instance, created on the first getInstance call and kept for the life of the
   * process.
   */
  private static ExistingLinePresenter mExistingLinePresenter;

  /**
   * Context from the first getInstance call, used by every method here for presenters,
   * notifications, resources and device details.
   */
  private Context mContext;

  private ExistingLinePresenter(Context context) {
    this.mContext = context;
  }

  /**
   * Not synchronized; the context argument is used only when the instance is first created, so
   * later callers get the presenter holding the original context.
   */
  public static ExistingLinePresenter getInstance(Context context) {
    if (mExistingLinePresenter == null) {
      mExistingLinePresenter = new ExistingLinePresenter(context);
    }
    return mExistingLinePresenter;
  }

  /**
   * Handles the response on this device if deliver bucket is 1, otherwise sends it on as a
   * message; stops the foreground service on a failed status code
   */
  @Override
  public void onResponse(final BaseResponse baseResponse, final BaseRequest baseRequest) {

    // A null response passes the cast and is caught by the check below; any other subtype of
    // BaseResponse would throw ClassCastException here.
    ExistingLineResponse existingLineResponse = (ExistingLineResponse) baseResponse;

    if (existingLineResponse == null) {
      EsimLog.d(TAG, "ExistingPlan server response is null. PANIC");
      return;
    }
    // Flags the response as coming from the existing-line flow; GetPlanPresenter sets the same
    // flag to false on its responses.
    existingLineResponse.setExistingLineFlow(true);
    EsimLog.d(TAG, "OnResponse : " + existingLineResponse.toString());
    EsimLog.d(TAG, "deliverBucket : " + existingLineResponse.getDeliverBucket());

    // Pages are cached before any screen is chosen, so later page-message lookups such as the one
    // in moveLine can use what this response returned.
    if (existingLineResponse.getPhonePages() != null) {
      for (PhonePage page : existingLineResponse.getPhonePages()) {
        PageManager.getInstance().putPhonePage(page);
      }
    }
    // Bucket 1 is handled on this device: status 0 opens plan info, and any other status opens the
    // fallout screen for the response's fallout code.
    if (existingLineResponse.getDeliverBucket() == 1) {
      if (existingLineResponse.getStatusCode() == 0) {
        UiPresenter.getInstance(mContext).showPlanInfoActivity(existingLineResponse);
      } else {
        // Show the fallout screen for the fallout code
        FalloutDetailsDto falloutDetailsDto = new FalloutDetailsDto();
        falloutDetailsDto.setFallOut(existingLineResponse.getFallOutCode());
        // Passes false here, while GetPlanPresenter passes true for the same call.
        UiPresenter.getInstance(mContext).startFalloutActivity(falloutDetailsDto, false);
      }
    } else {
      // In every other bucket a failed status first posts an error notification, and the response
      // is then forwarded as text under "/esim_EXISTING_LINE_RESPONSE" either way.
      if (existingLineResponse.getStatusCode() != 0) {
        NotificationManager mNotificationManager = new NotificationManager(mContext);
        mNotificationManager.showNotification(1,
            "download_sim_profile_error_notification", true, true);
      }
      SendMessageTask sendMessageTask = new SendMessageTask(mContext);
      sendMessageTask.execute("/esim_EXISTING_LINE_RESPONSE", existingLineResponse
          .toString());
    }
    // Runs after both branches, so a non-zero status stops the foreground service whether the
    // response was shown here or forwarded.
    if (existingLineResponse.getStatusCode() != 0) {
      ForegroundService.stop(mContext);
    }
  }

  /**
   * Fills the request with device and account details and sends it; shows the default fallout
   * screen when no eSIM helper data is available
   *
   * @param existingLineRequest request to send
   */
  public void useExistingLine(ExistingLineRequest existingLineRequest) {
    EsimLog.d(TAG, "Start useExistingLine");
    // When UiPresenter holds valid existing-line data, an activation notification built from it
    // and the "submit_available_number" page is shown before anything is sent.
    if (UiPresenter.getInstance(mContext).getExistingLineDataInfo() != null
        && UiPresenter.getInstance(mContext).getExistingLineDataInfo().isValid()) {
      new NotificationManager(mContext)
          .showExistingLineActivationNotification(
              UiPresenter.getInstance(mContext).getExistingLineDataInfo(),
              1, "submit_available_number");

    }
    // Encrypted account data is required: if the helper response, its page request or its
    // encrypted data is missing, nothing is sent and the default fallout screen appears.
    EsimHelperResponse esimHelperResponse = EsimState.getInstance().getHelperResponse();
    PageRequest pageRequest = null;
    if (esimHelperResponse != null) {
      pageRequest = esimHelperResponse.getEsimResponse();
    }
    if (pageRequest != null && pageRequest.getEncryptedData() != null) {
      // Device fields are filled again here, so every request carries the current identifiers
      // whatever the caller already set.
      getExistingLineRequest(existingLineRequest);
      EsimLog.d(TAG, "esimHelper : " + esimHelperResponse.toString());
      existingLineRequest.setAccountRole(pageRequest.getAccountRole());
      existingLineRequest.setCustomerTypeCode(pageRequest.getCustomerTypeCode());
      existingLineRequest.setEncryptedString(pageRequest.getEncryptedData());
      UiPresenter.getInstance(mContext).setDeviceInfo(existingLineRequest);
      EsimLog.d(TAG, "Esim upgradeExistingPlan " + existingLineRequest.toString());
      // The "/useExistingLineResult" path is distinct from the "/addPlanResult" path that
      // GetPlanPresenter uses for the plain plan lookup.
      new GetPlanDetails(mContext, "/useExistingLineResult", existingLineRequest)
          .execute();
    } else {
      UiPresenter.getInstance(mContext).showDefaultFalloutScreen();
    }
  }

  /**
   * Requests a new line: generic progress screen, bucket 1, useExistingLine false, and no selected
   * MDN.
   */
  public void addNewLine() {
    EsimLog.d(TAG, "Start addNewLine");
    UiPresenter.getInstance(mContext).showProgressScreen();
    ExistingLineRequest existingLineRequest = new ExistingLineRequest();
    existingLineRequest.setDeliverBucket(1);
    getExistingLineRequest(existingLineRequest);
    existingLineRequest.setUseExistingLine(false);
    useExistingLine(existingLineRequest);
  }

  /**
   * Requests that the chosen device's number be used for this device, with
   * setUseExistingLine(true) and its MDN as the selected number.
   */
  public void moveLine(ExistingLineDeviceDetails existingLineDeviceDetails) {
    EsimLog.d(TAG, "Start addNewLine");
    String progressMessage = PageManager.getInstance().getPhonePageMessage("submit_available_number");
    EsimLog.d(TAG, "progressMessage before : " + progressMessage);
    // With no cached page text, the string resource is used; otherwise placeholders are filled,
    // e.g. "Moving #number from #deviceName" with "Watch" and "5551234567" becomes "Moving
    // 5551234567 from Watch"; String.replace throws if either value is null.
    if (TextUtils.isEmpty(progressMessage)) {
      progressMessage = mContext.getResources().getString(R.string.existing_line_submit);
    } else {
      progressMessage = progressMessage.replace("#deviceName",
          existingLineDeviceDetails.getDeviceName()).replace("#number",
          existingLineDeviceDetails.getDeviceMdn());
    }
    EsimLog.d(TAG, "progressMessage before : " + progressMessage);
    UiPresenter.getInstance(mContext).showProgressScreen(
        progressMessage);
    ExistingLineRequest existingLineRequest = new ExistingLineRequest();
    getExistingLineRequest(existingLineRequest);
    existingLineRequest.setDeliverBucket(1);
    existingLineRequest.setSelectedMdn(existingLineDeviceDetails.getDeviceMdn());
    existingLineRequest.setUseExistingLine(true);
    useExistingLine(existingLineRequest);
  }

  /**
   * Uses the context argument rather than mContext; the extra key is the same one used by
   * displayExistingLineConfirmation and by GetPlanPresenter for fallout code 7.
   */
  public void displayExistingDevices(ArrayList<ExistingLineDeviceDetails> existingLineDeviceList,
      Context context) {
    EsimLog.d(TAG, "Start useExistingLine : existingLineDeviceList = " + existingLineDeviceList);
    Intent intent = new Intent(context, ExistingLineList.class);
    intent.putParcelableArrayListExtra(
        "com.cybemex.esim.activity.ExistingLineOptions.INTENT_EXTRA_EXISTING_DEVICES_LIST",
        existingLineDeviceList);
    context.startActivity(intent);
  }

  public void displayExistingLineConfirmation(
      ArrayList<ExistingLineDeviceDetails> existingLineDeviceList,
      ExistingLineDeviceDetails existingLineDeviceDetails, Context context) {
    EsimLog.d(TAG, "Start useExistingLine : existingLineDeviceDetails = "
        + existingLineDeviceDetails);
    Intent intent = new Intent(context, ExistingLineConfirmation.class);
    // Carries both the selected device and the full list, the list going through putExtra rather
    // than putParcelableArrayListExtra as in displayExistingDevices.
    intent.putExtra("com.cybemex.esim.activity.ExistingLineConfirmation.SELECTED_DEVICE",
        existingLineDeviceDetails);
    intent.putExtra("com.cybemex.esim.activity.ExistingLineOptions.INTENT_EXTRA_EXISTING_DEVICES_LIST",
        existingLineDeviceList);
    context.startActivity(intent);
  }

  /**
   * Mutates the request passed in and returns that same object, copying six device identifiers
   * from DeviceDetailsManager.
   */
  private ExistingLineRequest getExistingLineRequest(ExistingLineRequest existingLineRequest) {
    existingLineRequest.setMdn(DeviceDetailsManager.getDeviceMdn(mContext));
    existingLineRequest.setWatchParams(DeviceDetailsManager.getWatchParams(mContext));
    existingLineRequest.setIccId(DeviceDetailsManager.getIccId(mContext));
    existingLineRequest.setEid(DeviceDetailsManager.getEid(mContext));
    existingLineRequest.setImeiId(DeviceDetailsManager.getImeiId(mContext));
    existingLineRequest.setPhoneImeiId(DeviceDetailsManager.getPhoneImeiId(mContext));
    return existingLineRequest;
  }

  /**
   * Restarts from the plan lookup: a fresh bucket-1 GetPlanRequest goes to GetPlanPresenter, whose
   * fallout code 7 reopens the existing-line options.
   */
  public void relaunchExistingLine() {
    GetPlanRequest getPlanRequest = new GetPlanRequest();
    getPlanRequest.setDeliverBucket(1);
    GetPlanPresenter.getInstance(mContext).getPlan(getPlanRequest);
  }
}
