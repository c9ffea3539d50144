/*
 * Shows a plan change for confirmation. onCreate reads the ConfirmPlanResponse and the chosen
 * effective date from the launching intent, fills the price summaries, page messages and one row
 * per device, and wires the buttons. Confirming builds a ChangePlanActivateRequest from device
 * identifiers, values held in Utils and the selected date, shows a blocking spinner and passes the
 * request to ActivateDevicePresenter. Declining goes to ActivationDeclinedActivity, and changing
 * the date goes to EffectiveDateSelectionActivity, which sends the user back here with a new date.
 * onStop hides the spinner and finishes, so this screen never stays in the back stack.
 */
package com.cybemex.esim.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.esim.DeviceDetailsManager;
import com.cybemex.esim.ExistingDeviceListAdapter;
import com.cybemex.esim.PageManager;
import com.cybemex.esim.R;
import com.cybemex.esim.common.server.models.ExistingPlanDetailsDto;
import com.cybemex.esim.common.server.models.PhonePage;
import com.cybemex.esim.common.server.request.ChangePlanActivateRequest;
import com.cybemex.esim.common.server.response.ConfirmPlanResponse;
import com.cybemex.esim.presenter.ActivateDevicePresenter;
import com.cybemex.esim.util.EsimLog;
import com.cybemex.esim.util.Utils;

import java.util.List;

public class ConfirmPlanActivity extends BaseActivity{
    
    private ConfirmPlanResponse confirmPlanResponse;
    private List<ExistingPlanDetailsDto.ExistingDevicesDto> changePlanPriceDetailVOList;
    private ExistingPlanDetailsDto customerPlanPriceDetailVO;
    private String sumOfExistingPlanPrice, monthlyTotalPrice, planCycle, newPlanPrice;
    private String dataPlanPrice, dataPlanQuantity;
    private LinearLayout deviceListView;
    private TextView effectDate, changeDate;
    private String selectedDate;
    private static final String TAG = "ConfirmPlanActivity";
    private LinearLayout scrollPlan;

    /**
     * Selectors for parseFromMessage, each tied to fixed positions in the server message list: 1
     * to entry 0, 2 to entry 1, 3 to entries 2 to 4, 4 to entry 5 and 5 to entry 6.
     */
    private static final int PLAN_SWITCH_WARNING = 1, CURRENT_PLAN_DATA = 2, CONFIRM_PLAN_TEXT = 3, SELECTED_PLAN_TAB = 4, EXTRA_INFO = 5;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_plan);

        confirmPlanResponse = (ConfirmPlanResponse) getIntent().getParcelableExtra("confirmPlanResponse");
        selectedDate = getIntent().getStringExtra("selectedDate");
        // Both early returns leave the layout shown but unfilled and with no button listeners,
        // since everything below depends on the plan details.
        if(confirmPlanResponse == null) {
            EsimLog.d("confirmPlanResponse is null");
            return;
        } else if(!isValid(confirmPlanResponse)) {
            EsimLog.e(TAG, "Bad server response!");
            return;
        }
        EsimLog.d(confirmPlanResponse.toString());

        // isValid has confirmed this object is non-null; its string getters feed the summary texts
        // directly.
        customerPlanPriceDetailVO = confirmPlanResponse.getCurrentCustomerPlanPriceDetailVO();
        sumOfExistingPlanPrice = customerPlanPriceDetailVO.getCurrentPlanTotalPrice();
        newPlanPrice = customerPlanPriceDetailVO.getMonthlyTotalPrice();
        changePlanPriceDetailVOList = customerPlanPriceDetailVO.getChangePlanPriceDetailVOList();
        dataPlanPrice = customerPlanPriceDetailVO.getDataPlanPrice();
        dataPlanQuantity = customerPlanPriceDetailVO.getDataPlanQuantity();
        monthlyTotalPrice = customerPlanPriceDetailVO.getMonthlyTotalPrice();
        planCycle = customerPlanPriceDetailVO.getPlanCycle();

        scrollPlan = (LinearLayout) findViewById(R.id.plan_scroll);
        effectDate = (TextView) findViewById(R.id.effect_date);
        // When the intent has no selectedDate extra this is null, and the TextView shows empty
        // text.
        effectDate.setText(selectedDate);

        changeDate = (TextView) findViewById(R.id.date_change);
        changeDate.setOnClickListener(dateChangeListener);
        changeDate = (TextView) findViewById(R.id.date_change);
        // The whole plan header row toggles the device list; see displayPlansListener.
        scrollPlan.setOnClickListener(displayPlansListener);

        setCurrentPlanDetails();

        PhonePage phonePage = PageManager.getInstance().getPhonePage("submit_selected_plan");
        // Returning here means the message texts, both button listeners and the device rows are
        // never set.
        if(phonePage == null){
            EsimLog.d("phonePages null.");
            return;
        }
        List<String> messages = phonePage.getMessages();
        if (messages == null) {
            EsimLog.d("messages null.");
        }

        // If messages is null, each parseFromMessage call below hits a NullPointerException that
        // it catches, so every one of these texts becomes empty.
        String warningMessage = parseFromMessage(messages, PLAN_SWITCH_WARNING);
        ((TextView) findViewById(R.id.plan_switching_warning)).setText(Html.fromHtml(warningMessage));
        String currentPlanDataMessage = parseFromMessage(messages, CURRENT_PLAN_DATA);
        ((TextView) findViewById(R.id.msg_currentplan)).setText(Html.fromHtml(currentPlanDataMessage));
        String confirmPlanTextMessage = parseFromMessage(messages, CONFIRM_PLAN_TEXT);
        ((TextView) findViewById(R.id.confirm_msg)).setText(Html.fromHtml(confirmPlanTextMessage));
        String selectedPlanText = parseFromMessage(messages, SELECTED_PLAN_TAB);
        ((TextView) findViewById(R.id.selected_plan_tab)).setText(Html.fromHtml(selectedPlanText));
        String extraInfo = parseFromMessage(messages, EXTRA_INFO);
        ((TextView) findViewById(R.id.text_extra_info)).setText(Html.fromHtml(extraInfo));

        ((Button) findViewById(R.id.pos_btn)).setOnClickListener(planSubmitListener);
        ((Button) findViewById(R.id.neg_btn)).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConfirmPlanActivity.this, ActivationDeclinedActivity.class);
                intent.putExtra("confirmPlanResponse", confirmPlanResponse);
                intent.putExtra("selectedDate", selectedDate);
                // The response and date are passed on; flow is 4 from this screen and 3 from
                // EffectiveDateSelectionActivity.
                intent.putExtra("flow", 4);
                startActivity(intent);
                finish();
            }
        });

        deviceListView  = (LinearLayout)findViewById(R.id.list_devices);
        ExistingDeviceListAdapter existingDeviceListAdapter = new ExistingDeviceListAdapter(this,
                R.layout.list_existingdevices,
                changePlanPriceDetailVOList);
        // Appends one inflated row per entry to deviceListView, which must be assigned before this
        // call.
        populateDevices(changePlanPriceDetailVOList);

    }

    /**
     * Reopens date selection with the same response. NEW_TASK with CLEAR_TASK starts it as the
     * root of a fresh task and clears this activity from the stack, and that screen returns here
     * the same way with the new date.
     */
    private View.OnClickListener dateChangeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(ConfirmPlanActivity.this,EffectiveDateSelectionActivity.class);
            intent.putExtra("confirmPlanResponse", confirmPlanResponse);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    };

    /**
     * Starts true because the device list is visible at first; each click flips it after choosing
     * which way to animate.
     */
    private boolean planDisplayed = true;
    /* OnClickListener for plan dropdown*/
    private View.OnClickListener displayPlansListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(planDisplayed){
                // Turns the dropdown arrow half a turn about its centre over 150 ms, and fillAfter
                // keeps it at 180 degrees once the animation ends; the list is hidden at once.
                RotateAnimation anim = new RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                anim.setInterpolator(new LinearInterpolator());
                anim.setRepeatCount(0);
                anim.setDuration(150);
                anim.setFillAfter(true);
                ((ImageView) findViewById(R.id.img_dropdown)).startAnimation(anim);
                ((LinearLayout)findViewById(R.id.list_devices)).setVisibility(View.GONE);
            }
            else{
                // Reverse turn from 180 back to 0 degrees, matching where the previous click left
                // the arrow, then the list is shown again.
                RotateAnimation anim = new RotateAnimation(180.0f, 0.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                anim.setInterpolator(new LinearInterpolator());
                anim.setRepeatCount(0);
                anim.setDuration(150);
                anim.setFillAfter(true);
                ((ImageView) findViewById(R.id.img_dropdown)).startAnimation(anim);
                ((LinearLayout)findViewById(R.id.list_devices)).setVisibility(View.VISIBLE);
            }
            planDisplayed = !planDisplayed;
        }
    };

    /**
     * Returns the text for one selector, or an empty string when the list is null or too short,
     * because any exception is logged and swallowed. For example, with a four-entry list selector
     * 3 fails when it reads entry 4, and msg stays empty because it is only assigned after the
     * loop.
     */
    private String parseFromMessage(List<String> commonMessages, int flow) {
        String msg = "";
        try {
            switch (flow) {
                case PLAN_SWITCH_WARNING:
                    msg = commonMessages.get(0);
                    break;
                case CURRENT_PLAN_DATA:
                    msg = commonMessages.get(1);
                    break;
                case CONFIRM_PLAN_TEXT:
                    StringBuilder sb = new StringBuilder();
                    // Joins entries 2, 3 and 4 with <br> only between them, giving a<br>b<br>c,
                    // which Html.fromHtml renders as three lines.
                    for (int i = 2; i < 5; i++) {
                        String message = commonMessages.get(i);
                        sb.append(message);
                        if(i != 4)
                            sb.append("<br>");
                    }
                    msg = sb.toString();
                    break;
                case SELECTED_PLAN_TAB:
                    msg = commonMessages.get(5);
                    break;
                case EXTRA_INFO:
                    msg = commonMessages.get(6);
            }
        } catch (Exception e) {
            EsimLog.printStackTrace(e);
        }

        return msg;
    }

    /**
     * Inflates list_existingdevices once for each entry and appends it; a null entry still adds a
     * row whose texts keep the layout defaults.
     */
    private void populateDevices(List<ExistingPlanDetailsDto.ExistingDevicesDto> devicesList) {
        for(ExistingPlanDetailsDto.ExistingDevicesDto obj:devicesList) {
            View view = LayoutInflater.from(this).inflate(R.layout.list_existingdevices, null);
            TextView mdn = (TextView) view.findViewById(R.id.device_mdn);
            TextView device = (TextView) view.findViewById(R.id.device_name);
            TextView amount = (TextView) view.findViewById(R.id.device_amount);
            if (obj != null) {
                EsimLog.d(TAG, obj.toString());
                device.setText(obj.getDeviceName());
                mdn.setText(obj.getMdn());
                amount.setText(obj.getAmount());
            }
            deviceListView.addView(view);
        }
        // Requests a redraw after the rows are added.
        deviceListView.invalidate();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Writes the same current price, cycle and new monthly total into both summary containers.
     * Each TextView is found inside its own container because the two containers share child IDs.
     * The cycle gets a trailing asterisk, and the selected plan price and quantity get units, so a
     * price of 10 and a quantity of 2 show as $10 and 2GB.
     */
    private void setCurrentPlanDetails(){
        ((TextView) findViewById(R.id.summary_container1).findViewById(R.id.text_currentplan_value))
                .setText(sumOfExistingPlanPrice);
        ((TextView) findViewById(R.id.summary_container2).findViewById(R.id.text_currentplan_value))
                .setText(sumOfExistingPlanPrice);
        ((TextView) findViewById(R.id.summary_container1).findViewById(R.id.text_currentplan_cycle))
                .setText(planCycle + "*");
        ((TextView) findViewById(R.id.summary_container2).findViewById(R.id.text_currentplan_cycle))
                .setText(planCycle + "*");
        ((TextView) findViewById(R.id.summary_container1).findViewById(R.id.text_newplan))
                .setText(monthlyTotalPrice);
        ((TextView) findViewById(R.id.summary_container2).findViewById(R.id.text_newplan))
                .setText(monthlyTotalPrice);
        ((TextView) findViewById(R.id.selected_plan_price))
                .setText("$" + dataPlanPrice);
        ((TextView) findViewById(R.id.selected_plan_usage))
                .setText(dataPlanQuantity+"GB");
    }

    private Dialog spinner;

    /**
     * Builds a new Dialog each time it is shown. When shown it cannot be cancelled, so back cannot close
     * the spinner while the request runs.
     */
    public void showProgress(final boolean show) {
        if(show) {
            spinner = new Dialog(this);
            spinner.setCancelable(false);
            // A transparent window background leaves only the spinner layout visible.
            spinner.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            spinner.setContentView(R.layout.dialog_progress_spinner);
            spinner.show();
        }
        else if(spinner != null)
            spinner.dismiss();
    }

    /**
     * Checks only that the plan price detail object exists; onCreate reads its fields without
     * further checks.
     */
    private boolean isValid(ConfirmPlanResponse confirmPlanResponse) {
        if(confirmPlanResponse.getCurrentCustomerPlanPriceDetailVO() == null)
            return false;

        return true;
    }

    /**
     * Shows the spinner first. It then fills the request from device identifiers obtained through
     * DeviceDetailsManager, values held in static fields of Utils and the date chosen on the date
     * screen, and hands it to the presenter. The spinner stays up until onStop dismisses it.
     */
    private View.OnClickListener planSubmitListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showProgress(true);
            final ChangePlanActivateRequest request = new ChangePlanActivateRequest();
            request.setEid(DeviceDetailsManager.getEid(ConfirmPlanActivity.this));
            request.setIccId(DeviceDetailsManager.getIccId(ConfirmPlanActivity.this));
            request.setImeiId(DeviceDetailsManager.getImeiId(ConfirmPlanActivity.this));
            request.setMdn(DeviceDetailsManager.getDeviceMdn(ConfirmPlanActivity.this));
            request.setWatchParams(DeviceDetailsManager.getWatchParams(ConfirmPlanActivity.this));
            request.setEncryptedString(Utils.encryptedString);
            request.setAccountRole(Utils.accountRole);
            request.setDeliverBucket(1);
            request.setCustomerTypeCode(Utils.customerTypeCode);
            request.setSharePlanId(Utils.sharePlanId);
            request.setEffectiveDate(selectedDate);

            ActivateDevicePresenter.getInstance(ConfirmPlanActivity.this).activateDevice(request, false, true);
        }
    };

    @Override
    protected void onStop() {
        // Dismisses any spinner before finishing, so leaving the screen for any reason closes it
        // and removes it from the back stack.
        super.onStop();
        EsimLog.d(TAG, "onStop");
        showProgress(false);
        finish();
    }
}
