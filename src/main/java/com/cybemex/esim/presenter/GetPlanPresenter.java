/*
 * Requests the plan for this device and routes the server's answer. getPlan fills a GetPlanRequest
 * with eSIM helper account data, device identifiers and stored values, keeps it as the last
 * request, and sends it through GetPlanDetails. onResponse caches phone pages, then handles
 * bucket-1 responses through processResponse and passes all others to ResponseHandler.
 * processResponse picks among immediate activation, plan info, the existing-line options screen
 * for fallout code 7, and the fallout screen. A single lazily created instance keeps the first
 * Context it was given.
 */
package com.cybemex.esim.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cybemex.esim.DeviceDetailsManager;
import com.cybemex.esim.EsimPreferences;
import com.cybemex.esim.ForegroundService;
import com.cybemex.esim.PageManager;
import com.cybemex.esim.activity.ExistingLineOptions;
import com.cybemex.esim.common.server.models.FalloutDetailsDto;
import com.cybemex.esim.common.server.models.PhonePage;
import com.cybemex.esim.common.server.request.ActivateDeviceRequest;
import com.cybemex.esim.common.server.request.BaseRequest;
import com.cybemex.esim.common.server.request.GetPlanRequest;
import com.cybemex.esim.common.server.response.BaseResponse;
import com.cybemex.esim.common.server.response.GetPlanResponse;
import com.cybemex.esim.server.command.GetPlanDetails;
import com.cybemex.esim.util.Constants;
import com.cybemex.esim.util.EsimLog;
import com.cybemex.esim.util.Utils;
import com.cybemex.hss.mvm.esim.EsimHelperResponse;

import unnamed.ApnFlags;
import unnamed.EsimState;
import unnamed.MvmSettings;
import unnamed.PageRequest;
import unnamed.ResponseHandler;

public class GetPlanPresenter implements IPreseneter {

  private Context mContext;
  /**
   * Last request passed to getPlan, stored before the helper-data check so it is kept even when
   * nothing is sent; read through getGetPlanRequest.
   */
  private GetPlanRequest getPlanRequest;
  private static GetPlanPresenter getPlanPresenter;

  public GetPlanRequest getGetPlanRequest() {
    return getPlanRequest;
  }

  private GetPlanPresenter(Context mContext) {
    this.mContext = mContext;
  }

  /**
   * Not synchronized; the context is used only on first creation, and later calls return the same
   * presenter.
   */
  public static GetPlanPresenter getInstance(Context context) {
    if (getPlanPresenter == null) {
      getPlanPresenter = new GetPlanPresenter(context);
    }
    return getPlanPresenter;
  }

  public void getPlan(GetPlanRequest getPlanRequest) {
    EsimLog.d("Esim GetPlanPresenter", "getPlan request sent from phone timestamp: "
        + System.currentTimeMillis());
    EsimLog.d("Esim GetPlanPresenter", "Start getPlan");
    this.getPlanRequest = getPlanRequest;
    EsimHelperResponse esimHelperResponse = EsimState.getInstance().getHelperResponse();
    PageRequest pageRequest = null;
    if (esimHelperResponse != null) {
      pageRequest = esimHelperResponse.getEsimResponse();
    }
    if (esimHelperResponse == null || pageRequest == null || pageRequest.getEncryptedData() == null) {
      // No eSIM helper data: show the default fallout screen
      UiPresenter.getInstance(mContext).showDefaultFalloutScreen();
    } else {
      // For an account owner the owner-login flag is cleared before the request is built.
      if (Utils.isAccountOwner(pageRequest.getAccountRole())){
        DeviceDetailsManager.setDoLogginAsOwner(mContext, false);
      }
      EsimLog.d("Esim GetPlanPresenter", "GetPlanPresenter : esimHelper " + esimHelperResponse.toString());
      getPlanRequest.setAccountRole(pageRequest.getAccountRole());
      getPlanRequest.setCustomerTypeCode(pageRequest.getCustomerTypeCode());
      getPlanRequest.setEncryptedString(pageRequest.getEncryptedData());
      getPlanRequest.setMdn(DeviceDetailsManager.getDeviceMdn(mContext));
      getPlanRequest.setWatchParams(DeviceDetailsManager.getWatchParams(mContext));
      getPlanRequest.setIccId(DeviceDetailsManager.getIccId(mContext));
      getPlanRequest.setEid(DeviceDetailsManager.getEid(mContext));
      getPlanRequest.setImeiId(DeviceDetailsManager.getImeiId(mContext));
      getPlanRequest.setPhoneImeiId(DeviceDetailsManager.getPhoneImeiId(mContext));
      // Node id falls back once: if DeviceDetailsManager has none, the preferences value is read,
      // removed from preferences and stored in DeviceDetailsManager, so later calls read it from
      // there.
      String nodeId = DeviceDetailsManager.getNodeId(mContext);
      if(nodeId == null){
        EsimPreferences esimPreferences = new EsimPreferences(mContext);
        nodeId = esimPreferences.getNodeId();
        esimPreferences.removeNodeId();
        DeviceDetailsManager.setNodeId(mContext, nodeId);
      }
      getPlanRequest.setNodeId(nodeId);
      // The helper's customer type code is overwritten with "accountMember" only when both the APN
      // flag and the ESIM_ACC_MEM_FLOW setting are true.
      if(ApnFlags.apnRequired && (MvmSettings.getInstance(mContext).getBoolean(Constants.ESIM_ACC_MEM_FLOW))){
        getPlanRequest.setCustomerTypeCode("accountMember");
      }
      // Transaction id and account-owner MDN are one-shot: each is copied into this request and
      // then cleared to null, so a repeated getPlan sends without them.
      if(!TextUtils.isEmpty(DeviceDetailsManager.getTransactionId(mContext))){
        getPlanRequest.setTransactionId(DeviceDetailsManager.getTransactionId(mContext));
        DeviceDetailsManager.setTransactionId(mContext, null);
      }
      if(!TextUtils.isEmpty(DeviceDetailsManager.getAccountOwnerMdn(mContext))){
          getPlanRequest.setAccountOwnerMdn(DeviceDetailsManager.getAccountOwnerMdn(mContext));
          DeviceDetailsManager.setAccountOwnerMdn(mContext, null);
        }
      UiPresenter.getInstance(mContext).setDeviceInfo(getPlanRequest);
      EsimLog.d("Esim GetPlanPresenter", "GetPlanPresenter : Esim getPlan " + getPlanRequest.toString());
      getPlanRequest.setProfileAvailable(DeviceDetailsManager.getProfileAvailable(mContext));
      // Result goes to the "/addPlanResult" path, which differs from the existing-line path
      // "/useExistingLineResult".
      new GetPlanDetails(mContext, "/addPlanResult", getPlanRequest).execute();
    }
  }

  /**
   * Processes the response on this device if deliver bucket is 1, otherwise hands it on;
   * stops the foreground service on a failed status code
   */
  @Override
  public void onResponse(final BaseResponse baseResponse, final BaseRequest baseRequest) {
    GetPlanResponse getPlanResponse = (GetPlanResponse) baseResponse;
    if (getPlanResponse == null) {
      EsimLog.d("Esim GetPlanPresenter", "GetPlan server response is null. PANIC");
      return;
    }
    // Marks the response as outside the existing-line flow, the opposite of what
    // ExistingLinePresenter sets.
    getPlanResponse.setExistingLineFlow(false);
    EsimLog.d("Esim GetPlanPresenter", "GetPlanPresenter : OnResponse : " + getPlanResponse.toString());
    EsimLog.d("Esim GetPlanPresenter", "deliverBucket : " + baseResponse.getDeliverBucket());
    if (getPlanResponse.getPhonePages() != null) {
      for (PhonePage page : getPlanResponse.getPhonePages()) {
        PageManager.getInstance().putPhonePage(page);
      }
    }
    // Bucket 1 is processed on this device; every other bucket is handed to ResponseHandler with
    // the same response.
    if (baseResponse.getDeliverBucket() == 1) {
      processResponse(getPlanResponse);
    }else{
      ResponseHandler.getInstance().handle(getPlanResponse, mContext);
    }
    // Stop the service once response is processed
    // Added check for 7 as activity to display showing existing line options
    // will be brought up
    if (getPlanResponse.getStatusCode() != 0 && getPlanResponse.getFallOutCode() != 7) {
      // Example: status 1 with fallout 7 keeps the service running for the options screen, status
      // 1 with fallout 3 stops it, and status 0 never stops it here.
      ForegroundService.stop(mContext);
    }
  }

  /**
   * Processes the response based on fallout code
   *
   * @param getPlanResponse response to process
   */
  private void processResponse(GetPlanResponse getPlanResponse) {
    // Branches on the fallout code alone, whereas ExistingLinePresenter branches on the status
    // code.
    int fallOutCode = getPlanResponse.getFallOutCode();
    Intent getPlanResponseIntent = null;
    switch (fallOutCode) {
      case 0:
        // Skip-display activates right away with a new bucket-1 ActivateDeviceRequest carrying the
        // stored node id, instead of showing plan info.
        if (getPlanResponse.isSkipResponseDisplay()) {
          ActivateDeviceRequest activateDeviceRequest = new ActivateDeviceRequest();
          activateDeviceRequest.setNodeId(DeviceDetailsManager.getNodeId(mContext));
          activateDeviceRequest.setDeliverBucket(1);
          ActivateDevicePresenter.getInstance(mContext).activateDevice(activateDeviceRequest, true, false);
        } else {
          UiPresenter.getInstance(mContext).showPlanInfoActivity(getPlanResponse);
        }
        break;
      case 7:
        // NEW_TASK lets startActivity work when mContext is not an Activity; combined with
        // CLEAR_TASK, the options screen starts in a cleared task, and the device list travels
        // under the shared key.
        getPlanResponseIntent = new Intent(mContext, ExistingLineOptions.class);
        getPlanResponseIntent.putParcelableArrayListExtra(
            "com.cybemex.esim.activity.ExistingLineOptions.INTENT_EXTRA_EXISTING_DEVICES_LIST",
            getPlanResponse.getExistingDeviceList());
        getPlanResponseIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getPlanResponseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(getPlanResponseIntent);
        break;
      default:
        // Switch to fallout page for other fallout codes
        FalloutDetailsDto falloutDetailsDto = new FalloutDetailsDto();
        falloutDetailsDto.setFallOut(getPlanResponse.getFallOutCode());
        // Passes true, while ExistingLinePresenter passes false for the same call.
        UiPresenter.getInstance(mContext).startFalloutActivity(falloutDetailsDto, true);
    }
  }
}
