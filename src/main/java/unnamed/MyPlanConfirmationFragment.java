/*
 * Shows the confirmation screen for one chosen plan. bindPageData clears the icon container,
 * inflates a plan-details layout into it, wraps it in a PlanDetailsBinder and hides that layout's
 * own message list. It then passes the model's plan data to bindPlanData, which sets the discount
 * text and icon. When message strings and names are both present, populateMessages builds one row
 * per name, turning names that match a page action into links and rendering ^...~ markup as
 * struck-out gray text. A "Link" button action, when present, appears as the add-device link.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanConfirmationPageModel;
import com.cybemex.mobilefirst.setup.models.plans.VerizonPlansData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyPlanConfirmationFragment extends SetupBaseFragment {

    /**
     * Log tag for errors caught while applying strikethrough.
     */
    private final String TAG = MyPlanConfirmationFragment.class.getSimpleName();

    LinearLayout planIconContainer;
    ImageView discountIcon;
    RoundRectButton leftButton;
    RoundRectButton rightButton;
    PlanDetailsBinder planDetailsHelper;

    LinearLayout planDetailsContainer;
    MFTextView discountDescription;
    LinearLayout messageContainer;
    MFTextView addDeviceLink;

    /**
     * Filled from the page model's actions in populateMessages; a later model with null actions
     * leaves the earlier map in place.
     */
    private HashMap<String, Action> actionMap;

    /**
     * The response goes into the arguments under "BUNDLE_SCREEN_INFO", the same key the other
     * screens here use.
     */
    public static MyPlanConfirmationFragment newInstance(BaseResponse screenInfo) {
        MyPlanConfirmationFragment fragment = new MyPlanConfirmationFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("BUNDLE_SCREEN_INFO", screenInfo);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.setup_plan_confirmation_tvp2;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        planIconContainer = view.findViewById(R.id.planIconContainer);
        discountIcon = view.findViewById(R.id.discountIcon);
        leftButton = view.findViewById(R.id.btn_left);
        rightButton = view.findViewById(R.id.btn_right);
        planDetailsContainer = view.findViewById(R.id.planDetailsContainer);
        discountDescription = view.findViewById(R.id.discountDescription);
        // The inflated setup_plan_details layout carries a view with this same id, so bindPageData
        // looks up the copy to hide inside planIconContainer rather than the root view.
        messageContainer = view.findViewById(R.id.message2StringsContainer);
        addDeviceLink = view.findViewById(R.id.addDeviceLink);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData model) {
        if (model != null) {
            MyPlanConfirmationPageModel confirmationPageModel = (MyPlanConfirmationPageModel) model;

            // Clearing first keeps repeated binds from stacking several plan-details layouts in
            // the container.
            planIconContainer.removeAllViews();
            onPlanDetailsCleared();
            // Inflated with a null parent, so the layout_ attributes on the XML root are not
            // applied when it is added below.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.setup_plan_details, null);
            planIconContainer.addView(view);
            planDetailsHelper =
                    new PlanDetailsBinder(planIconContainer, 1001, getContext(), this);

            // Hide the message container of the setup_plan_details layout inflated into the
            // planIconContainer to prevent it from being displayed.
            LinearLayout message2Container = planIconContainer.findViewById(R.id.message2StringsContainer);
            // Only the copy inside the inflated layout is hidden; the fragment's own
            // messageContainer is shown just below and receives the message rows.
            if (message2Container != null) {
                message2Container.setVisibility(View.GONE);
            }

            messageContainer.setVisibility(View.VISIBLE);


            bindPlanData(confirmationPageModel.getPlanData());
        }

        // Runs even when model is null, so the link still follows the current button actions.
        if (getButtonAction2("Link") != null) {
            showAddDeviceLink(getButtonAction2("Link"));
        } else {
            addDeviceLink.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the link visible with the action's title; a tap hands the same action to
     * performAction.
     */
    private void showAddDeviceLink(final Action action) {
        addDeviceLink.setVisibility(View.VISIBLE);
        addDeviceLink.setText(action.getTitle());
        addDeviceLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                performAction(action);
            }
        });
    }

    /**
     * Rebuilds messageContainer from scratch, one inflated row per name in list order. A row's
     * text is the string mapped to its name. If the page actions also hold that name, the action's
     * title replaces the text, the row gets the link color and a tap runs executeAction. Either
     * way the final text then goes through applyStrikethrough. The only caller passes both
     * arguments non-null.
     */
    private void populateMessages(HashMap<String, String> messageStringsMap,
                                  ArrayList<String> message2StringNamesList) {
        messageContainer.removeAllViews();
        MyPlanConfirmationPageModel pageModel = (MyPlanConfirmationPageModel) getPageData();
        if (pageModel.getActions() != null) {
            actionMap = pageModel.getActions();
        }
        for (int i = 0; i < message2StringNamesList.size(); i ++) {
            RelativeLayout message2Container = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.setup_plan_details_message, null);
            MFTextView message2String = (MFTextView) message2Container.findViewById(R.id.message2String);
            message2String.setText(messageStringsMap.get(message2StringNamesList.get(i)));
            if (actionMap != null && actionMap.containsKey(message2StringNamesList.get(i))) {
                message2String.setClickable(true);
                final Action action = actionMap.get(message2StringNamesList.get(i));
                message2String.setText(action.getTitle());
                message2String.setTextColor(getActivity().getResources().getColor(
                        R.color.link_text_color));
                message2String.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        executeAction(action);
                    }
                });
            } else {
                message2String.setClickable(false);
            }
            applyStrikethrough(message2String);
            messageContainer.addView(message2Container);
        }
    }

    @Override
    public void addextraAnalytics(HashMap<String, String> map) {
        super.addextraAnalytics(map);
    }

    /**
     * With plan data present, returns a fresh map of the plan id and a completed flag of 1;
     * otherwise the base class result is used unchanged.
     */
    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {

        VerizonPlansData plansData;
        if (getPageData() != null && ((MyPlanConfirmationPageModel) getPageData()).getPlanData() != null) {
            plansData = ((MyPlanConfirmationPageModel) getPageData()).getPlanData();
            Map<String, Object> map = new HashMap<>();
            map.put("vzwi.mvmapp.planId", plansData.getPlanId());
            map.put("vzwi.mvmapp.cpcCompleted", 1);
            return map;
        } else {
            return super.getAdditionalInfoForAnalytics();
        }
    }

    /**
     * Turns each ^...~ span into struck-out light gray text and drops the markers together with
     * the one character just before each "^". For "a ^b~c", "^" is at 2 and "~" at 4, so the spans
     * cover [3,4). Deleting [1,3) gives "ab~c" and shifts the spans to [1,2). The "~", now at 2,
     * is deleted, leaving "abc" with "b" struck. The search resumes at 2 and finds no more "^".
     * Text without "^" is left as is.
     */
    private void applyStrikethrough(MFTextView msg1String) {
        try {
            String initialMessage = (String) msg1String.getText();
            if (!initialMessage.contains("^")) {
                return;
            }

            SpannableStringBuilder sb = new SpannableStringBuilder(initialMessage);
            int i = 0;
            int endIndex = 0;

            while (i > -1) {
                i = initialMessage.indexOf("^", endIndex);
                if (i != -1) {
                    endIndex = initialMessage.indexOf("~", i);
                    // An unclosed "^" stops the loop; spans already applied are still set at the
                    // end.
                    if (endIndex == -1) {
                        // no closing marker, nothing more to strike out
                        break;
                    }
                    int start = i + 1;

                    //apply line through formatting
                    sb.setSpan(new StrikethroughSpan(), start, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    sb.setSpan(new ForegroundColorSpan(ResourceUtils2.getColor(getContext(), R.color.mf_styleguide_lightgray)),
                            start, endIndex,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                    // remove the character before "^" together with "^"
                    sb.delete(start - 2, start);
                    // remove the closing "~", now shifted two characters to the left
                    int closingIndex = endIndex - 2;
                    sb.delete(closingIndex, closingIndex + 1);
                    endIndex = closingIndex;

                    // Keeps initialMessage in step with sb so indexOf returns positions valid for
                    // the next setSpan and delete calls.
                    initialMessage = sb.toString();
                }
            }

            // set the struck-out text
            msg1String.setText(sb, TextView.BufferType.SPANNABLE);

        } catch (ArrayIndexOutOfBoundsException e) {
            MobileFirstApplication.getLogHandler().e(TAG, "strike out error", e);
        }
    }

    /**
     * Both listeners have empty bodies, so taps on the discount icon and description are taken but
     * trigger nothing.
     */
    @Override
    protected void setButtonListeners() {
        super.setButtonListeners();
        discountIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        discountDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void bindPlanData(VerizonPlansData verizonPlansData) {
        planDetailsHelper.bind(verizonPlansData);

        updateDiscountVisibility(verizonPlansData.getDiscountDescription());

        // The icon shows only when discount text exists but the description is empty, so icon and
        // description never show together. Example: text "X" with an empty description hides the
        // description and shows the icon; empty text hides both.
        if (!TextUtils.isEmpty(verizonPlansData.getDiscountText())) {

            discountDescription.setText(verizonPlansData.getDiscountDescription());

            if (discountDescription.getVisibility() != View.VISIBLE) {
                discountIcon.setVisibility(View.VISIBLE);
            } else {
                discountIcon.setVisibility(View.GONE);
            }
        } else {
            if(discountDescription.getVisibility() == View.VISIBLE){
                discountDescription.setVisibility(View.GONE);
            }
            discountIcon.setVisibility(View.GONE);
        }

        // Message rows are built only when the model has message strings and the plan names which
        // ones to show.
        HashMap<String, String> messageStringsMap = ((MyPlanConfirmationPageModel) getPageData()).getMessage2Strings();
        if (messageStringsMap != null && verizonPlansData.getMessage2StringNames() != null) {
            populateMessages(messageStringsMap, verizonPlansData.getMessage2StringNames());
        }
    }

    private void updateDiscountVisibility(String description) {
        if (!TextUtils.isEmpty(description)) {
            discountDescription.setVisibility(View.VISIBLE);
        } else {
            discountDescription.setVisibility(View.GONE);
        }
    }

    /**
     * Overrides back handling without calling super. When the footer holds any action whose page
     * type is "myPlan", the primary button action runs; otherwise the press does nothing here.
     */
    @Override
    public void onBackPressed() {
        if(responseModel != null && responseModel.getFooter() != null && responseModel.getFooter().getButtonActionMap() != null && findPlanPageAction(
                responseModel.getFooter().getButtonActionMap()) != null){
            performAction(getButtonAction2("PrimaryButton"));
        }
    }

    /**
     * Returns the first non-null action with page type "myPlan", ignoring case, in the map's
     * iteration order, or null when none matches.
     */
    private Action findPlanPageAction(Map<String, Action> actionMap) {
        for(Map.Entry<String, Action> entry : actionMap.entrySet()) {
            if(entry.getValue() != null){
                Action action = entry.getValue();
                if(action.getPageType().equalsIgnoreCase("myPlan")){
                    return  action;
                }
            }
        }
        return null;
    }

    @Override
    protected <T> T getRequestParams(String action) {
        return null;
    }

    private void onPlanDetailsCleared(){
    }
}
