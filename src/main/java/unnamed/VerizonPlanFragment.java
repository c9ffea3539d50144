/*
 * Shows a plan screen built from a MyPlanModel that travels in the fragment arguments under
 * "MY_PLAN_SCREEN_DATA". newInstance stores the model and loadFragmentArguments reads it back.
 * initFragment looks up views, wires the buttons and fills the screen if a model is present.
 * onLatestResponse swaps in a new model, saves it and fills the screen again. populateScreen sets
 * the header and buttons, picks a default plan and binds it. Along the way, message text with
 * "~^…~" and "`…#" markup is turned into strikethrough and bold spans, and clicks go to the
 * presenter with the selected plan's id.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanModel;
import com.cybemex.mobilefirst.setup.models.plans.VerizonPlansData;
import com.cybemex.mobilefirst.setup.presenters.VerizonPlanPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VerizonPlanFragment extends BaseFragment {

    MFHeaderView headerView;

    MyPlanModel planModel;

    /**
     * Filled by VerizonPlanMembersInjector during injectFragment. Button clicks and message links
     * call it.
     */
    VerizonPlanPresenter presenter;

    RoundRectButton leftButton;

    RoundRectButton rightButton;

    /**
     * Replaced only when the page data is non-null, so a response without page data leaves the
     * previous list in place.
     */
    List<VerizonPlansData> plans;

    /**
     * Last plan handed to bindPlan. Its id goes with presenter actions, and it stays null until a
     * plan is bound.
     */
    private VerizonPlansData selectedPlan;

    MFTextView planEyebrowView;

    MFTextView discountDescriptionView;

    MFTextView planNameView;

    ImageView discountIcon;

    LinearLayout messagesContainer;

    private static final String TAG = "qpt";

    /**
     * Link actions keyed like the message keys. The map is only overwritten when the page data
     * supplies actions, so an earlier map can persist.
     */
    private HashMap<String, Action> actions;

    /**
     * Created in initViews and null before then, which is why the analytics method checks it.
     */
    PlanDetailsBinder planDetailsView;

    /**
     * Uses the same key that loadFragmentArguments reads and saveModelToArguments overwrites.
     */
    public static VerizonPlanFragment newInstance(Parcelable pageModel) {
        VerizonPlanFragment fragmentInstance = new VerizonPlanFragment();
        Bundle args = new Bundle();
        args.remove("MY_PLAN_SCREEN_DATA");
        args.putParcelable("MY_PLAN_SCREEN_DATA", pageModel);
        fragmentInstance.setArguments(args);
        return fragmentInstance;
    }

    /**
     * Views must exist before populateScreen dereferences them. With no model yet, the screen
     * stays unfilled until onLatestResponse.
     */
    @Override
    public void initFragment(View v) {
        super.initFragment(v);
        initViews(v);
        setButtonClickListeners();


        if (planModel != null) {
            populateScreen();
        }
    }

    /**
     * Reads the title without a null check, so planModel must already be loaded. The size text is
     * added only after initViews has created the binder.
     */
    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map map = new HashMap<String, Object>();
        map.put("Plan Headline", planModel.getTitle());
        if(planDetailsView != null){
            map.put("Plan Size and Cost", planDetailsView.getSizeText());
        }
        return map;
    }

    private void initViews(View v) {
        headerView = (MFHeaderView) v.findViewById(R.id.headerContainer);
        planNameView =(MFTextView) v.findViewById(R.id.planName);
        planEyebrowView =(MFTextView) v.findViewById(R.id.planeyebrow);
        // The binder owns the plan details container, and bindPlan passes each chosen plan to it.
        planDetailsView = new PlanDetailsBinder(v.findViewById(R.id.planDetailsContainer), 1002, getContext(), this);
        leftButton = (RoundRectButton) v.findViewById(R.id.btn_left);
        rightButton = (RoundRectButton) v.findViewById(R.id.btn_right);
        discountDescriptionView = (MFTextView) v.findViewById(R.id.discountDescription);
        discountIcon =(ImageView) v.findViewById(R.id.discountIcon);
        messagesContainer = (LinearLayout) v.findViewById(R.id.message2StringsContainer);
        planNameView =(MFTextView) v.findViewById(R.id.planName);
    }

    /**
     * The listeners read the action map at click time, so they follow the current model, including
     * one replaced by onLatestResponse. The right button uses the "PrimaryButton" action and the
     * left uses "SecondaryButton".
     */
    private void setButtonClickListeners() {

        if (rightButton != null) {
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleButtonAction(planModel.getActionMap().get("PrimaryButton"));
                }
            });
        }

        if (leftButton != null) {

            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleButtonAction(planModel.getActionMap().get("SecondaryButton"));
                }
            });
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    /**
     * Restores the model stored by newInstance or saveModelToArguments. With no arguments bundle,
     * planModel stays as it was.
     */
    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            planModel = (MyPlanModel) getArguments().getParcelable("MY_PLAN_SCREEN_DATA");
        }
    }

    /**
     * Keeps the arguments in step with the newest response so that a recreated fragment reloads
     * it. Nothing is stored when there is no arguments bundle.
     */
    private void saveModelToArguments(MyPlanModel model) {

        if (getArguments() != null) {
            getArguments().putParcelable("MY_PLAN_SCREEN_DATA", model);
        }
    }

    @Override
    public void initFragmentCreation(Bundle savedInstanceState) {
        super.initFragmentCreation(savedInstanceState);
    }

    /**
     * Builds one inflated row per key, in key order. A key found in actions gets a link titled by
     * its action, which runs through the presenter. Any other key gets its text from messages.
     */
    private void populateMessages(
            final HashMap<String, String> messages, ArrayList<String> keys) {


        // Clearing first stops rows from an earlier plan piling up when bindPlan runs again.
        messagesContainer.removeAllViews();

        if(planModel.getPageData() != null && planModel.getPageData().getActions() != null) {
            this.actions = planModel.getPageData().getActions();
        }

        for (int index = 0; index < keys.size(); index++) {
            RelativeLayout planDetailwrapper_item = (RelativeLayout) LayoutInflater
                    .from(getContext()).inflate(R.layout.setup_plan_details_message, null);

            MFTextView  message = (MFTextView ) planDetailwrapper_item.findViewById(R.id.message2String);

            MFTextView  messageLink = (MFTextView ) planDetailwrapper_item.findViewById(R.id.message2StringLink);

            if (actions != null && actions.containsKey(keys.get(index))) {
                messageLink.setVisibility(View.VISIBLE);
                messageLink.setClickable(true);
                final Action action = actions.get(keys.get(index));
                messageLink.setText(action.getTitle());
                messageLink.setTextColor(getActivity().getResources().getColor(
                        R.color.link_text_color));
                messageLink.setBackgroundResource(R.drawable.textlink_underline);
                messageLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.executeAction(action);
                    }
                });
            } else {
                message.setText(messages.get(keys.get(index)));
                message.setClickable(false);
            }

            // Strikethrough runs before bold on the same builder, so bold scans text whose strike
            // tags have already been deleted.
            message.setText(applyBoldSpans(message,applyStrikeThrough(message,new SpannableStringBuilder(message.getText()))), TextView.BufferType.SPANNABLE);



            messagesContainer.addView(planDetailwrapper_item);
        }

    }

    /**
     * Expects each segment as "~^old~". For "a~^5~ 3", "^" is at 2 and "~" at 4, so "5" (3..4)
     * gets struck and greyed. Deleting "~^" and then the closing "~" leaves "a5 3" with the span
     * moved to "5".
     */
    private SpannableStringBuilder applyStrikeThrough(MFTextView textView , SpannableStringBuilder builder) {
        try {
            String text = (String) textView.getText();
            // Text without "^" is returned untouched and its content description is not changed.
            if (text.contains("^")) {
                String accText = text.replace("~^", " previously ").replace("~", " and now ");
                int startPos = 0;
                int endPos = 0;
                // After each edit, text is rebuilt from the builder and the search resumes at
                // spanLength-2, just past the struck segment in the shortened text.
                while (startPos > -1) {
                    startPos = text.indexOf("^", endPos);
                    if (startPos != -1) {
                        endPos = text.indexOf("~", startPos);
                        int spanLength = endPos;
                        if (endPos != -1) {
                            builder.setSpan(new StrikethroughSpan(), startPos + 1, endPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            builder.setSpan(new ForegroundColorSpan(ResourceUtils2.getColor(getContext(),R.color.mf_styleguide_lightgray)), startPos + 1, endPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            /* Delete the "~^" start tag and the "~" end tag */
                            builder.delete(startPos - 1, startPos + 1);
                            builder.delete(spanLength - 2, spanLength - 1);
                            text = builder.toString();
                            endPos = spanLength - 2;
                        } else {
                            /* A "^" without a closing "~" ends the scan */
                            break;
                        }
                    }
                }
                // Built from the text before any deletion. For "a~^5~ 3" it reads "a previously 5
                // and now  3".
                textView.setContentDescription(accText);
            }
            return builder;
        } catch (ArrayIndexOutOfBoundsException exception) {
            MobileFirstApplication.getLogHandler().e(TAG,"strike out error", exception);
        }
        return builder;
    }

    /**
     * Used for the header message. Splitting on "#" turns "Pay #`$10# now" into "Pay ", "`$10" and
     * " now". Pieces holding a backtick lose it and are bolded, so the result is "Pay $10 now"
     * with "$10" bold.
     */
    private void applyBoldSegments(MFTextView messageTextView) {
        try {
            String text = messageTextView.getText().toString();

            String alternateText = new String(text);
            alternateText = alternateText.replace("#`", " ");

            if (containsMarkup(text)) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                int lengthBefore, lengthNow;

                String splittedText[] = text.split("#");
                lengthBefore = 0;
                lengthNow = 0;
                for (int i = 0; i < splittedText.length; i++) {
                    if (splittedText[i].contains("`")) {
                        splittedText[i] = splittedText[i].replace("`", "");
                        builder.append(splittedText[i]);
                        // lengthBefore tracks where the current piece starts in the builder, so
                        // each span covers exactly the piece just appended.
                        builder.setSpan(new StyleSpan(Typeface.BOLD), lengthBefore, lengthBefore + splittedText[i].length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                        lengthNow = lengthBefore + splittedText[i].length();
                    } else {
                        builder.append(splittedText[i]);
                        builder.setSpan(new StyleSpan(Typeface.NORMAL), lengthBefore, lengthBefore + splittedText[i].length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                        lengthNow = lengthBefore + splittedText[i].length();
                    }
                    lengthBefore = lengthNow;
                }
                messageTextView.setText(builder, TextView.BufferType.SPANNABLE);
                // The content description only swaps each "#`" for a space and keeps any other
                // markup.
                messageTextView.setContentDescription(alternateText);
            }
        } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
            MobileFirstApplication.getLogHandler().e(TAG,"bold error", e);
        }
    }
    /**
     * Bolds following 2 cases
     * #`   =>  ` start     #  end
     * `    =>  ` start     end
     */
    private SpannableStringBuilder applyBoldSpans(MFTextView textView , SpannableStringBuilder builder) {
        try {
            String text = builder.toString();
            // Without either marker the builder is returned as is and the content description is
            // left alone.
            if (!text.contains("#") && !text.contains("`")) {
                return builder;
            }

            // Built from the text before any deletion.
            String accText = text.replace("#`", " ");

            int boldStartPos = 0;
            int boldEndPos = 0;
            while (boldStartPos > -1) {
                boldStartPos = text.indexOf("`", boldEndPos);
                // continue goes back to the loop test, which is now false, so this ends the scan.
                if (boldStartPos == -1) {
                    continue;
                }

                boldEndPos = text.indexOf("#", boldStartPos);
                // With no closing "#", bold runs to the end of the text and no end tag is deleted.
                if (boldEndPos == -1) { /* boldEndPos is -1, means there is no # end tag */
                    boldEndPos = text.length();
                }
                int spanEndPos;
                if (boldEndPos != -1) {
                    int spanStartPos = boldStartPos + 1;
                    builder.setSpan(new StyleSpan(Typeface.BOLD), spanStartPos, boldEndPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    /* Delete the "#" of a "#`" bold start tag */
                    if (spanStartPos - 2 >= 0 && builder.charAt(spanStartPos - 2) == '#') {
                        builder.delete(spanStartPos - 2, spanStartPos - 1);
                        spanStartPos = spanStartPos - 1;
                        spanEndPos = boldEndPos - 1;
                    } else {
                        spanEndPos = boldEndPos;
                    }
                    /* Delete for "`" bold start tag */
                    builder.delete(spanStartPos - 1, spanStartPos);
                    /* Delete for "#" bold end tag */
                    if (boldEndPos < text.length()) {
                        builder.delete(spanEndPos - 1, spanEndPos);
                    }
                    text = builder.toString();
                    // The next search starts just past the bolded text in the rebuilt string.
                    boldEndPos = spanEndPos - 1;
                }
            }
            textView.setContentDescription(accText);
            return builder;
        }catch (NullPointerException | IndexOutOfBoundsException exception) {
            MobileFirstApplication.getLogHandler().e(TAG,"bold error", exception);
        }
        return builder;
    }

    private boolean containsMarkup(String text) {
        return   text.contains("#")  || text.contains("`");
    }

    /**
     * The order matters: the header, then buttons, then the plan bind (which adjusts the right
     * button), then the single-plan override.
     */
    private void populateScreen() {
        if (planModel.getPageData() != null) {
            this.plans = planModel.getPageData().getPlans();
        }

        if (planModel.getPageData() != null) {
            headerView.setTitle(planModel.getPageData().getTitle());

            if(!TextUtils.isEmpty(planModel.getPageData().getSubTitle())) {
                headerView.setMessage(planModel.getPageData().getSubTitle());
                applyBoldSegments(headerView.getMessage());
            }else{
                headerView.getMessage().setVisibility(View.GONE);
            }
        }

        setHeaderName(planModel.getScreenHeading());

        bindButtons();
        

        // The last plan flagged as current wins. If none is flagged, the first plan is shown.
        if (plans != null && plans.size() > 0) {
            int defaultIndex = 0;
            for (int i = 0; i < plans.size(); i++) {
                if (plans.get(i).isCurrentPlan()) {
                    defaultIndex = i;
                }
            }

            bindPlan(plans.get(defaultIndex));
        }

        // One plan or an empty list forces state 2, overriding any state 3 that bindPlan set for a
        // current plan.
        if (plans != null && plans.size() <= 1) {
            rightButton.setButtonState(2);
        }

        // An empty listener makes the icon clickable without doing anything.
        discountIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No action on click
            }
        });

        discountDescriptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No action on click
            }
        });
    }

    /**
     * The first loop sets the right button per entry, so its visibility depends on iteration
     * order. The last loop then shows it whenever any key matches "PrimaryButton" ignoring case.
     * The left button shows only for the exact "SecondaryButton" key, and an empty map hides both
     * buttons.
     */
    private void bindButtons() {
        Iterator it = planModel.getActionMap().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            String value = (String) pair.getKey();
            // The case-sensitive contains combined with equalsIgnoreCase matches only the exact
            // key "PrimaryButton". Only then are the title and tag set.
            if(value.contains("PrimaryButton") && ((String) pair.getKey()).equalsIgnoreCase("PrimaryButton")){
                rightButton.setText(((Action) pair.getValue()).getTitle());
                Action action = ((Action) pair.getValue());
                rightButton.setTag(action);
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setButtonState(2);
            }else {
                rightButton.setVisibility(View.GONE);
                rightButton.setButtonState(2);
            }
        }

        leftButton.setVisibility(View.GONE);
        if (planModel.getActionMap().get("SecondaryButton") != null) {
            leftButton.setVisibility(View.VISIBLE);
            Action action = planModel.getActionMap().get("SecondaryButton");
            leftButton.setTag(action);
            leftButton.setText(action.getTitle());
            leftButton.setButtonState(1);
        }

        if (planModel.getActionMap().size() == 0) {
            rightButton.setVisibility(View.GONE);
            leftButton.setVisibility(View.GONE);
        }

        for (String value : planModel.getActionMap().keySet()) {
            if (!TextUtils.isEmpty(value) && value.equalsIgnoreCase("PrimaryButton")) {
                rightButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.setup_verizon_plan_fragment;
    }

    /**
     * Needs planModel to be loaded.
     */
    @Override
    public String getPageType() {
        return planModel.getPageType();
    }

    private void bindPlan(VerizonPlansData plan) {
        selectedPlan = plan;
        planDetailsView.bind(plan);
        // The name shows only when it is non-empty and not flagged hidden.
        if(!TextUtils.isEmpty(plan.getPlanName()) && !plan.isPlanNameHidden()){
            planNameView.setText(plan.getPlanName());
            planNameView.setVisibility(View.VISIBLE);
        }else{
            planNameView.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(plan.getEyebrow())){
            planEyebrowView.setText(plan.getEyebrow());
            planEyebrowView.setVisibility(View.VISIBLE);
        }else{
            planEyebrowView.setText("");
            planEyebrowView.setVisibility(View.GONE);
        }


        setDiscountVisibility(plan.getDiscountDescription());

        // The branch tests the details field, but the text shown is the description. The icon
        // appears only when details exist and the description view is hidden because the
        // description is empty.
        if(!TextUtils.isEmpty(plan.getDiscountDetails())){
            discountDescriptionView.setText(plan.getDiscountDescription());
            if(discountDescriptionView.getVisibility() != View.VISIBLE){
                discountIcon.setVisibility(View.VISIBLE);
            }
        }else{
            if(discountDescriptionView.getVisibility() == View.VISIBLE){
                discountDescriptionView.setVisibility(View.GONE);
            }
            discountIcon.setVisibility(View.GONE);
        }

        // Rows are rebuilt only when page data, the messages map and the plan's keys exist;
        // otherwise rows from an earlier plan remain.
        final HashMap<String, String> messages = planModel.getPageData() != null ? planModel.getPageData().getMessages() : null;

        // Rows are built only when both maps exist.
        if(messages !=null && plan.getMessageKeys() != null){
            populateMessages(messages, plan.getMessageKeys());
        }

        // Runs last so that it sees the right button's visibility as bindButtons left it.
        updateButtonState(plan);
    }

    private void setDiscountVisibility(String discountDescription) {
        if (!TextUtils.isEmpty(discountDescription)) {
            discountDescriptionView.setVisibility(View.VISIBLE);
        } else {
            discountDescriptionView.setVisibility(View.GONE);
        }
    }

    /**
     * Only a visible right button changes: state 3 for the current plan, state 2 otherwise.
     */
    private void updateButtonState(VerizonPlansData plan) {
        if (rightButton.getVisibility() == View.VISIBLE) {
            if (plan.isCurrentPlan()) {
                rightButton.setButtonState(3);
            } else {
                rightButton.setButtonState(2);
            }
        }
    }


    /**
     * Analytics are logged first. Page types "backButton" or "back", in any case, go back locally.
     * Other actions go to the presenter with the selected plan's id, or null if no plan was bound.
     */
    void handleButtonAction(Action action) {
        analyticsActionCall(action);
        if ("backButton".equalsIgnoreCase(action.getPageType()) || "back".equalsIgnoreCase(action.getPageType())) {
            onBackPressed();
        } else {
            if (selectedPlan != null) {
                presenter.handleAction(action, selectedPlan.getPlanId());
            } else {
                presenter.handleAction(action, null);
            }
        }
    }

    /**
     * The response is cast to MyPlanModel, so this screen needs that model type. Saving it before
     * refilling keeps a recreated fragment in step.
     */
    @Override
    public void onLatestResponse(BaseResponse response) {
        super.onLatestResponse(response);
        planModel = (MyPlanModel) response;
        saveModelToArguments(planModel);
        populateScreen();
    }

}
