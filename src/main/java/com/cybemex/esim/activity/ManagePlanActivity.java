/*
 * Shows the screen for changing a shared-data plan. onCreate reads a ChangePlanResponse from the
 * intent and checks it, along with the choose_shared_plan phone page; only then does it fill the
 * message texts, the current price summary, the device list and the plan rows. Tapping a plan row
 * or its radio button goes through one SelectedPlanListener. That listener stores the id in
 * sharePlanId, checks only the matching rows in both plan lists and redraws the device list with
 * that plan's new prices. Review sends a ChangePlanRequest built from sharePlanId, the negative
 * button opens ActivationDeclinedActivity, and onStop finishes the screen.
 */
package com.cybemex.esim.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.cybemex.esim.DeviceDetailsManager;
import com.cybemex.esim.PageManager;
import com.cybemex.esim.R;
import com.cybemex.esim.common.server.models.ExistingPlanDetailsDto;
import com.cybemex.esim.common.server.models.PhonePage;
import com.cybemex.esim.common.server.models.SharedPlanOptionsDto;
import com.cybemex.esim.common.server.request.ChangePlanRequest;
import com.cybemex.esim.common.server.response.ChangePlanResponse;
import com.cybemex.esim.presenter.ChangePlanPresenter;
import com.cybemex.esim.util.EsimLog;
import com.cybemex.esim.util.Utils;

import java.util.List;

public class ManagePlanActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "ManagePlanActivity";

    /**
     * Kept as a field because the decline button forwards it to the next screen and
     * getNewPlanDetails searches its new-price list on every selection.
     */
    ChangePlanResponse changePlanResponse;
    private List<SharedPlanOptionsDto> planList;
    /**
     * Containers filled in code: device_list is rebuilt on each selection, list_plans_prim holds
     * plans with a size label and list_plans_sec holds the rest, which are shown only through the
     * more-options toggle.
     */
    LinearLayout device_list;
    LinearLayout list_plans_prim;
    LinearLayout list_plans_sec;
    private LinearLayout more_opt;
    private ExistingPlanDetailsDto customerPlanPriceDetailVO;

    /**
     * Slot keys for parseFromMessage; each key reads the message at index key minus one, so
     * PLAN_WARNING reads index 5.
     */
    private static final int CURRENT_PLAN_DATA = 1;
    private static final int TERMS_CONDITION = 2;
    private static final int PLAN_OPT_TITLE = 3;
    private static final int PLAN_OPT_MSG = 4;
    private static final int SHAREDDATA_OPT_TITLE = 5;
    private static final int PLAN_WARNING = 6;

    /**
     * Selected share plan id; -1 means nothing is chosen yet, and then Review shows a toast
     * instead of sending a request.
     */
    int sharePlanId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_plan);

        // Each early return below leaves the layout set but not filled by this code and with no
        // listeners attached.
        changePlanResponse = (ChangePlanResponse) getIntent().getParcelableExtra("changePlanResponse");
        if (changePlanResponse == null) {
            EsimLog.d("confirmPlanResponse is null");
            return;
        }
        // isValid requires both the shared-data options list and the current price details, so
        // planList is non-null from here on.
        if (!isValid(changePlanResponse)) {
            EsimLog.e(TAG, "Bad server response!");
            return;
        }

        planList = changePlanResponse.getSharedDataOptionsList();
        for (SharedPlanOptionsDto sharedPlanOption : planList)
            EsimLog.d("\n" + sharedPlanOption.toString() + "\n");
        customerPlanPriceDetailVO = changePlanResponse.getCurrentCustomerPlanPriceDetailVO();

        if (customerPlanPriceDetailVO == null) {
            EsimLog.d("no customer data");
            return;
        }
        PhonePage page = null;
        List<String> messages = null;
        page = PageManager.getInstance().getPhonePage("choose_shared_plan");

        if (page == null) {
            EsimLog.d("phonePages null.");
            return;
        }

        messages = page.getMessages();
        if (messages == null) {
            EsimLog.d("messages null.");
            return;
        }
        // Five messages are enough to continue; with exactly five, parseFromMessage catches the
        // failing get(5) for the plan warning and returns an empty string, so that text shows
        // empty.
        if (messages.size() < 5) {
            EsimLog.d("not enough messages.");
            return;
        }

        // The three containers must be looked up before populateExistingDevices and populatePlans
        // use them, and more_opt before populatePlans, which may hide it.
        setCurrentPlanDetails(customerPlanPriceDetailVO);
        populateMessages(messages);
        device_list = (LinearLayout) findViewById(R.id.device_list);
        list_plans_prim = (LinearLayout) findViewById(R.id.radio_plans1);
        list_plans_sec = (LinearLayout) findViewById(R.id.radio_plans2);

        more_opt = (LinearLayout) findViewById(R.id.layout_more_opt);
        more_opt.setOnClickListener(this);

        populateExistingDevices(customerPlanPriceDetailVO.getChangePlanPriceDetailVOList());
        // Both row clicks and radio check changes land here. Calling setChecked(true) on a newly
        // selected radio fires its check listener, which calls this method again with the same id.
        // That nested call ends there, because setChecked only notifies on a real state change.
        populatePlans(planList, new SelectedPlanListener() {
            @Override
            public void onPlanSelected(int planId) {
                EsimLog.d("onPlanSelected: " + planId);
                sharePlanId = planId;
                // Radios in separate row layouts do not form a group, so this loop and the next
                // uncheck every other row by hand; each row tag holds the Integer share plan id
                // set in populatePlans.
                for (int i = 0; i < list_plans_prim.getChildCount(); i++) {
                    if (((Integer) list_plans_prim.getChildAt(i).getTag()) == planId) {
                        EsimLog.d("plan checked: " + (Integer) list_plans_prim.getChildAt(i).getTag());
                        ((RadioButton) list_plans_prim.getChildAt(i).findViewById(R.id.radio_plan)).setChecked(true);
                    } else {
                        EsimLog.d("plan unchecked: " + (Integer) list_plans_prim.getChildAt(i).getTag());
                        ((RadioButton) list_plans_prim.getChildAt(i).findViewById(R.id.radio_plan)).setChecked(false);
                    }
                }

                for (int i = 0; i < list_plans_sec.getChildCount(); i++) {
                    if (((Integer) list_plans_sec.getChildAt(i).getTag()) == planId) {
                        EsimLog.d("plan checked: " + (Integer) list_plans_sec.getChildAt(i).getTag());
                        ((RadioButton) list_plans_sec.getChildAt(i).findViewById(R.id.radio_plan)).setChecked(true);
                    } else {
                        EsimLog.d("plan unchecked: " + (Integer) list_plans_sec.getChildAt(i).getTag());
                        ((RadioButton) list_plans_sec.getChildAt(i).findViewById(R.id.radio_plan)).setChecked(false);
                    }
                }
                // If no new-price entry matches the id, getNewPlanDetails returns null and the
                // device list already on screen stays as it is.
                List<ExistingPlanDetailsDto.ExistingDevicesDto> newPlanDevices = getNewPlanDetails(planId);
                if (newPlanDevices != null)
                    populateExistingDevices(newPlanDevices);
            }
        });

        // Tapping plan_scroll toggles the device list through displayPlansListener.
        findViewById(R.id.plan_scroll).setOnClickListener(displayPlansListener);
        ((Button) findViewById(R.id.pos_btn)).setText("Review");
        findViewById(R.id.pos_btn).setOnClickListener(revicePlans);
        // Declining carries the same response to ActivationDeclinedActivity with flow 2, while
        // PlanFalloutActivity passes flow 1; finish then removes this screen from the back stack.
        findViewById(R.id.neg_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ManagePlanActivity.this, ActivationDeclinedActivity.class);
                intent.putExtra("changePlanResponse", changePlanResponse);
                intent.putExtra("flow", 2);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Each slot is rendered as HTML into its fixed TextView; a missing slot shows as empty text
     * because parseFromMessage returns an empty string.
     */
    private void populateMessages(List<String> messages) {
        ((TextView) findViewById(R.id.msg_currentplan)).setText(Html.fromHtml(parseFromMessage(messages, CURRENT_PLAN_DATA)));
        ((TextView) findViewById(R.id.msg_termsnconditions)).setText(Html.fromHtml(parseFromMessage(messages, TERMS_CONDITION)));
        ((TextView) findViewById(R.id.text_planoptions_title)).setText(Html.fromHtml(parseFromMessage(messages, PLAN_OPT_TITLE)));
        ((TextView) findViewById(R.id.text_planoptions_message)).setText(Html.fromHtml(parseFromMessage(messages, PLAN_OPT_MSG)));
        ((TextView) findViewById(R.id.text_shareddataoptions_title)).setText(Html.fromHtml(parseFromMessage(messages, SHAREDDATA_OPT_TITLE)));
        ((TextView) findViewById(R.id.text_plan_warning)).setText(Html.fromHtml(parseFromMessage(messages, PLAN_WARNING)));
    }

    /**
     * Returns the message for a slot key, or an empty string for an unknown key or an index past
     * the end of the list, since any exception from get is caught and logged.
     */
    private String parseFromMessage(List<String> messages, int what) {
        try {
            switch (what) {
                case CURRENT_PLAN_DATA:
                    return messages.get(0);
                case TERMS_CONDITION:
                    return messages.get(1);
                case PLAN_OPT_TITLE:
                    return messages.get(2);
                case PLAN_OPT_MSG:
                    return messages.get(3);
                case SHAREDDATA_OPT_TITLE:
                    return messages.get(4);
                case PLAN_WARNING:
                    return messages.get(5);
            }
        } catch (Exception e) {
            EsimLog.printStackTrace(e);
        }

        return "";
    }

    /**
     * Review handler: copies the id into the static Utils.sharePlanId, where other code can read
     * it, and shows the blocking progress dialog. It then passes a request filled from
     * DeviceDetailsManager and static Utils values to ChangePlanPresenter.confirmPlan.
     */
    private View.OnClickListener revicePlans = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            EsimLog.d("Selected plan: " + sharePlanId);
            if (sharePlanId == -1)
                Toast.makeText(ManagePlanActivity.this, "Select at least one plan.", Toast.LENGTH_SHORT).show();
            else {
                showProgress(true);
                Utils.sharePlanId = sharePlanId;
                ChangePlanRequest changePlanRequest = new ChangePlanRequest();
                changePlanRequest.setEid(DeviceDetailsManager.getEid(ManagePlanActivity.this));
                changePlanRequest.setImeiId(DeviceDetailsManager.getImeiId(ManagePlanActivity.this));
                changePlanRequest.setIccId(DeviceDetailsManager.getIccId(ManagePlanActivity.this));
                changePlanRequest.setMdn(DeviceDetailsManager.getDeviceMdn(ManagePlanActivity.this));
                changePlanRequest.setWatchParams(DeviceDetailsManager.getWatchParams(ManagePlanActivity.this));
                changePlanRequest.setEncryptedString(Utils.encryptedString);
                changePlanRequest.setSharePlanId(sharePlanId);
                changePlanRequest.setAccountRole(Utils.accountRole);
                changePlanRequest.setCustomerTypeCode(Utils.customerTypeCode);
                ChangePlanPresenter.getInstance(ManagePlanActivity.this).confirmPlan(changePlanRequest);
            }
        }
    };

    /**
     * Plans with a size label go to the primary list and plans without one go to the secondary
     * list behind the more-options toggle. With five plans or fewer, for example 4, and none in the
     * secondary list, the toggle is hidden.
     */
    private void populatePlans(List<SharedPlanOptionsDto> plans, final SelectedPlanListener selectedPlanListener) {

        for(SharedPlanOptionsDto planDto : plans) {
            // Inflated with no parent, so the row gets its container's default layout params when
            // added below.
            View listView = getLayoutInflater().inflate(R.layout.list_sharedplan, null, false);
            RadioButton radio = (RadioButton) listView.findViewById(R.id.radio_plan);
            // The radio carries no label; size and price go into separate TextViews, and the price
            // gets a dollar sign in front, so an amount of 10 shows as $10.
            radio.setText("");
            ((TextView)listView.findViewById(R.id.text_plan_size)).setText(planDto.getDatavalue());
            ((TextView)listView.findViewById(R.id.text_plan_price)).setText("$" + planDto.getAmount());

            listView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    EsimLog.d("onPlan check changed.");
                    // The row tag is set further down, before any click can arrive, and holds the
                    // Integer share plan id.
                    selectedPlanListener.onPlanSelected((Integer)clickedView.getTag());
                }
            });

            radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        EsimLog.d("onPlan check changed.");
                        // Works only while the radio's direct parent is the inflated row root,
                        // because that view carries the tag.
                        selectedPlanListener.onPlanSelected((Integer)((View)compoundButton.getParent()).getTag());
                    }
                }
            });

            listView.setTag(planDto.getSharePlanId());
            EsimLog.d("List created with tag: " + planDto.getSharePlanId());

            if (planDto.getSize() != null) {
                TextView icon = ((TextView)listView.findViewById(R.id.plan_size_icon));
                icon.setText(planDto.getSize());
                icon.setVisibility(View.VISIBLE);
                list_plans_prim.addView(listView);
            } else {
                list_plans_sec.addView(listView);
            }
        }

        if (plans.size() <= 5 && list_plans_sec.getChildCount() == 0)
            more_opt.setVisibility(View.GONE);

        list_plans_prim.invalidate();
    }

    /**
     * Clears the container first, so a later call with a new plan's devices replaces the rows
     * instead of adding to them; each row shows name, MDN and amount as given.
     */
    private void populateExistingDevices(List<ExistingPlanDetailsDto.ExistingDevicesDto> devices) {

        device_list.removeAllViews();

        for(ExistingPlanDetailsDto.ExistingDevicesDto device : devices) {
            View listView = getLayoutInflater().inflate(R.layout.list_existingdevices, null, false);
            ((TextView)listView.findViewById(R.id.device_name)).setText(device.getDeviceName());
            ((TextView)listView.findViewById(R.id.device_mdn)).setText(device.getMdn());
            ((TextView)listView.findViewById(R.id.device_amount)).setText(device.getAmount());

            device_list.addView(listView);
        }
        device_list.invalidate();
    }

    /**
     * Receives the share plan id of the tapped row or of a radio that has just become checked.
     */
    public interface SelectedPlanListener {
        void onPlanSelected(int planId);
    }

    /**
     * Starts true, so the first tap on plan_scroll hides the device list and turns the dropdown
     * arrow to 180 degrees.
     */
    private boolean planDisplayed = true;

    private View.OnClickListener displayPlansListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (planDisplayed) {
                // Rotates about the icon's centre over 200 ms; setFillAfter keeps the end angle,
                // and the other branch turns it back from 180 to 0.
                RotateAnimation rotate =  new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);

                rotate.setInterpolator(new LinearInterpolator());
                rotate.setRepeatCount(0);
                rotate.setDuration(200);
                rotate.setFillAfter(true);
                ((ImageView)findViewById(R.id.img_dropdown)).startAnimation(rotate);
                ((LinearLayout)findViewById(R.id.device_list)).setVisibility(View.GONE);
            } else {
                RotateAnimation rotate =  new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);

                rotate.setInterpolator(new LinearInterpolator());
                rotate.setRepeatCount(0);
                rotate.setDuration(200);
                rotate.setFillAfter(true);
                ((ImageView)findViewById(R.id.img_dropdown)).startAnimation(rotate);
                ((LinearLayout)findViewById(R.id.device_list)).setVisibility(View.VISIBLE);
            }
            planDisplayed = !planDisplayed;
        }
    };

    /**
     * Linear search of the new price list for the first entry whose share plan id equals planId,
     * returning its device list; returns null when the response or the list is null or nothing
     * matches.
     */
    private List<ExistingPlanDetailsDto.ExistingDevicesDto> getNewPlanDetails(int planId) {
        if (changePlanResponse != null && changePlanResponse.getNewCustomerPlanPriceDetailVOList() != null) {
            for (ExistingPlanDetailsDto planDetails : changePlanResponse.getNewCustomerPlanPriceDetailVOList()) {
                if (planDetails.getSharePlanId() == planId) {
                    return planDetails.getChangePlanPriceDetailVOList();
                }
            }
        }
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Finishing in onStop means any move away from this screen, including starting another
     * activity, destroys it; the progress dialog is dismissed first.
     */
    @Override
    protected void onStop() {
        super.onStop();
        EsimLog.d(TAG, "onStop");
        showProgress(false);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EsimLog.d(TAG, "onPause");
    }

    /**
     * Writes the total price and the plan cycle, with an asterisk added, into both summary
     * containers; each holds its own copy of the same view ids, so lookups are scoped to the
     * container.
     */
    private void setCurrentPlanDetails(ExistingPlanDetailsDto planResp) {
        if (planResp != null) {
            ((TextView)findViewById(R.id.summary_container1).findViewById(R.id.text_currentplan_value)).setText(planResp.getCurrentPlanTotalPrice());
            ((TextView)findViewById(R.id.summary_container2).findViewById(R.id.text_currentplan_value)).setText(planResp.getCurrentPlanTotalPrice());
            ((TextView)findViewById(R.id.summary_container1).findViewById(R.id.text_currentplan_cycle)).setText(planResp.getPlanCycle() + "*");
            ((TextView)findViewById(R.id.summary_container2).findViewById(R.id.text_currentplan_cycle)).setText(planResp.getPlanCycle() + "*");
        }
    }

    private boolean isValid(ChangePlanResponse changePlanResponse) {
        return (changePlanResponse.getSharedDataOptionsList() != null &&
                changePlanResponse.getCurrentCustomerPlanPriceDetailVO() != null);
    }

    private Dialog progressDialog;

    /**
     * Each show call builds a new non-cancelable dialog with a transparent window and stores it;
     * hiding dismisses only the stored dialog and does nothing if none was ever shown.
     */
    public void showProgress(boolean show) {
        if (show) {
            progressDialog = new Dialog(this);
            progressDialog.setCancelable(false);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.dialog_progress_spinner);
            progressDialog.show();
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Starts false, so the first tap on more_opt shows list_plans_sec, changes the label to SEE
     * LESS OPTIONS and turns the icon to 180 degrees.
     */
    private boolean moreOptDisplayed = false;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_more_opt: {
                RotateAnimation rotate = null;
                if (moreOptDisplayed) {
                    moreOptDisplayed = false;
                    list_plans_sec.setVisibility(View.GONE);
                    ((TextView)more_opt.findViewById(R.id.text_more_opt)).setText("SEE MORE OPTIONS");
                    rotate =  new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                } else {
                    moreOptDisplayed = true;
                    list_plans_sec.setVisibility(View.VISIBLE);
                    ((TextView)more_opt.findViewById(R.id.text_more_opt)).setText("SEE LESS OPTIONS");
                    rotate =  new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                }

                rotate.setInterpolator(new LinearInterpolator());
                rotate.setRepeatCount(0);
                rotate.setDuration(200);
                rotate.setFillAfter(true);
                ((ImageView)more_opt.findViewById(R.id.icon_more_opt)).startAnimation(rotate);
                break;
            }
        }
    }

}
