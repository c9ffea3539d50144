/*
 * Handles the plan-change flow in two server round trips: changePlan runs a ChangePlanDetails
 * command and confirmPlan runs a ConfirmPlanDetails command. Both replies come back to the single
 * onResponse, which tells them apart by type. It copies the device identifiers from the request
 * onto the reply and stores the reply's phone pages. On status 0 it opens ManagePlanActivity or
 * EffectiveDateSelectionActivity with the reply as an extra. A nonzero status opens the fallout
 * screen with the default error text; a missing login reply opens it without text.
 */
package com.cybemex.esim.presenter;

import android.content.Context;
import android.content.Intent;

import com.cybemex.esim.DeviceDetailsManager;
import com.cybemex.esim.EsimPreferences;
import com.cybemex.esim.PageManager;
import com.cybemex.esim.activity.EffectiveDateSelectionActivity;
import com.cybemex.esim.activity.ManagePlanActivity;
import com.cybemex.esim.common.server.models.FalloutDetailsDto;
import com.cybemex.esim.common.server.models.PhonePage;
import com.cybemex.esim.common.server.request.BaseRequest;
import com.cybemex.esim.common.server.request.ChangePlanRequest;
import com.cybemex.esim.common.server.response.BaseResponse;
import com.cybemex.esim.common.server.response.ChangePlanResponse;
import com.cybemex.esim.common.server.response.ConfirmPlanResponse;
import com.cybemex.esim.server.command.ChangePlanDetails;
import com.cybemex.esim.server.command.ConfirmPlanDetails;
import com.cybemex.esim.util.EsimLog;
import com.cybemex.esim.util.Utils;
import com.cybemex.hss.mvm.esim.EsimHelperResponse;

import unnamed.EsimState;
import unnamed.PageRequest;

public class ChangePlanPresenter implements IPreseneter {

    Context ctx;
    private static ChangePlanPresenter changePlanPresenter;
    private ChangePlanRequest changePlanRequest;

    private ChangePlanPresenter(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Single shared instance; the context from the first call is kept and later ones are ignored.
     */
    public static ChangePlanPresenter getInstance(Context ctx) {
        if (null == changePlanPresenter)
            changePlanPresenter = new ChangePlanPresenter(ctx);

        return changePlanPresenter;
    }

    public void changePlan(ChangePlanRequest changePlanRequest) {
        this.changePlanRequest = changePlanRequest;
        EsimLog.d("ChangePlanPresenter","ChangePlanPresenter : changePlan");
        PageRequest loginResponse = null;
        EsimHelperResponse response = EsimState.getInstance().getHelperResponse();
        if (response != null) {
            loginResponse = response.getEsimResponse();
        }
        // The encrypted login data is required; without it no request is sent and the login error
        // screen is shown instead.
        if (loginResponse == null || loginResponse.getEncryptedData() == null) {
            showLoginError();
        } else {
            // For an account owner, the do-login-as-owner setting is turned off before the request
            // is sent.
            if (Utils.isAccountOwner(loginResponse.getAccountRole())) {
                DeviceDetailsManager.setDoLogginAsOwner(ctx, false);
            }

            String nodeId;

            try {
                // The share plan id is always cleared, whatever the caller set.
                changePlanRequest.setSharePlanId(null);
                nodeId = DeviceDetailsManager.getNodeId(ctx);
                // Falls back to the node id saved in EsimPreferences and moves it into
                // DeviceDetailsManager. It is removed from the preferences, so it is read from
                // there only once.
                if (nodeId == null) {
                    EsimPreferences preferences = new EsimPreferences(ctx);
                    nodeId = preferences.getNodeId();
                    preferences.removeNodeId();
                    DeviceDetailsManager.setNodeId(ctx, nodeId);
                }
                changePlanRequest.setNodeId(nodeId);
                ChangePlanDetails planDetails = new ChangePlanDetails(ctx, changePlanRequest);
                planDetails.execute();
            } catch (Exception e) {
                EsimLog.printStackTrace(e);
            }


        }
    }


    @Override
    public void onResponse(BaseResponse object, BaseRequest request) {
        // Any reply that is not a ChangePlanResponse is cast and handled as a ConfirmPlanResponse.
        if (object instanceof ChangePlanResponse) {
            ChangePlanResponse changePlanResponse = (ChangePlanResponse) object;
            // The identifiers and encrypted string come from the request, so the activity opened
            // below receives them inside the reply.
            changePlanResponse.setEid(request.getEid());
            changePlanResponse.setImeiId(request.getImeiId());
            changePlanResponse.setMdn(request.getMdn());
            changePlanResponse.setEncryptedString(request.getEncryptedString());
            EsimLog.f(changePlanResponse.toString());
            EsimLog.d("ChangePlanPresenter","ChangePlanPresenter : changePlanResponse : " + changePlanResponse.toString());
            EsimLog.d("ChangePlanPresenter","deliverBucket : " + object.getDeliverBucket());
            // Adding Phone Page to the pagemanager
            if (changePlanResponse != null && changePlanResponse.getPhonePages() != null) {
                for (PhonePage phPhonePage : changePlanResponse.getPhonePages()) {
                    PageManager.getInstance().putPhonePage(phPhonePage);
                }
            }
            // Status 0 opens ManagePlanActivity in a fresh task with the reply as the
            // "changePlanResponse" extra.
            if (changePlanResponse.getStatusCode() == 0) {
                Intent callingIntent = new Intent(
                        ctx,
                        ManagePlanActivity.class);
                callingIntent.putExtra("changePlanResponse", changePlanResponse);
                callingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ctx.startActivity(callingIntent);

            } else {
                EsimLog.d("ChangePlanPresenter", "bad server response.");
                // Fallout code 5 with the default error page text; the false flag differs from
                // showLoginError, which passes true.
                FalloutDetailsDto falloutDetailsDto = new FalloutDetailsDto();
                falloutDetailsDto.setFallOut(5);
                falloutDetailsDto.setPageText(PageManager.getInstance().getPhonePageMessage("error_default_response"));
                UiPresenter.getInstance(ctx).startFalloutActivity(falloutDetailsDto, false);

            }

        } else {
            // Confirm Plan Response
            ConfirmPlanResponse confirmPlanResponse = (ConfirmPlanResponse) object;
            confirmPlanResponse.setEid(request.getEid());
            confirmPlanResponse.setImeiId(request.getImeiId());
            confirmPlanResponse.setMdn(request.getMdn());
            confirmPlanResponse.setEncryptedString(request.getEncryptedString());
            EsimLog.d("ChangePlanPresenter","ChangePlanPresenter : confirmPlanResponse : " + confirmPlanResponse.toString());
            // Adding Phone Page to the pagemanager
            if (confirmPlanResponse != null && confirmPlanResponse.getPhonePages() != null) {
                for (PhonePage phPhonePage : confirmPlanResponse.getPhonePages()) {
                    // Only these three page names are stored from a confirm reply, compared
                    // without regard to case; any other page it carries is ignored.
                    if ("submit_selected_plan".equalsIgnoreCase(phPhonePage.getPageName())
                            || "choose_effective_date".equalsIgnoreCase(phPhonePage.getPageName())
                            || "error_default_response".equalsIgnoreCase(phPhonePage.getPageName())) {
                        PageManager.getInstance().putPhonePage(phPhonePage);
                    }
                }
            }
            // Status 0 moves on to EffectiveDateSelectionActivity in a fresh task with the reply
            // as the "confirmPlanResponse" extra.
            if (confirmPlanResponse.getStatusCode() == 0) {
                Intent callingIntent = new Intent(
                        ctx,
                        EffectiveDateSelectionActivity.class);
                callingIntent.putExtra("confirmPlanResponse", confirmPlanResponse);
                callingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ctx.startActivity(callingIntent);

            } else {
                EsimLog.d("ChangePlanPresenter", "bad server response.");
                FalloutDetailsDto falloutDetailsDto = new FalloutDetailsDto();
                falloutDetailsDto.setFallOut(5);
                falloutDetailsDto.setPageText(PageManager.getInstance().getPhonePageMessage("error_default_response"));
                UiPresenter.getInstance(ctx).startFalloutActivity(falloutDetailsDto, false);

            }
        }
    }

    public void confirmPlan(ChangePlanRequest changePlanRequest) {
        // Unlike changePlan, the node id comes from DeviceDetailsManager with no fallback to the
        // preferences, and there is no login check.
        changePlanRequest.setNodeId(DeviceDetailsManager.getNodeId(ctx));
        this.changePlanRequest = changePlanRequest;
        EsimLog.d("ChangePlanPresenter","ChangePlanPresenter : changePlan");
        ConfirmPlanDetails confirmPlanDetails = new ConfirmPlanDetails(ctx, changePlanRequest);
        confirmPlanDetails.execute();
    }

    // Called when there is no login response or its encrypted string is missing
    private void showLoginError() {
        FalloutDetailsDto falloutDetailsDto = new FalloutDetailsDto();
        falloutDetailsDto.setFallOut(5);
        UiPresenter.getInstance(ctx).startFalloutActivity(falloutDetailsDto, true);
    }
}
