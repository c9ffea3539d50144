/*
 * Base for shop screens that wrap a subclass layout in a shared container together with a progress
 * bar and an optional cost-clarifier banner. A subclass inflates its content through
 * getLayout(int, ViewGroup), which keeps it in mChildView. initFragment then hides the activity's
 * line divider, and prepareProgressBar puts mChildView in the container and sets the bar from
 * getProgressPercentage and a static value in AnalyticsManager2. If a page asks for a banner and
 * has a "CCToggleButton" action, applyPageModel requests the cost data. Each response refills the
 * cost texts and rewires the toggle, and each toggle change requests the on or off action in turn.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.cybemex.android.component.ui.MFSwitchCompact;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.views.SceneBuilder;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.costclarifier.CostClarifierResponseModel;

import java.util.Map;

public abstract class ShopBaseFragment extends BaseFragment {


    /**
     * Package-private, and also used by the error callback to re-enable the toggle.
     */
    MFSwitchCompact ccToggle;
    private MFTextView estimatedText;
    private MFTextView currentBillLabel;
    private MFTextView estBillText;
    private MFTextView currentBillText;
    private MFTextView toggleText;
    private View costView;
    private View mChildView;
    private ProgressBar progressBar;
    /**
     * Sends presenter responses to onCostResponse. The first banner request and every toggle
     * request share this callback.
     */
    private Callback<BaseResponse> onResponseCallback = new Callback<BaseResponse>() {
        @Override
        public void notify(BaseResponse baseResponse) {
            onCostResponse(baseResponse);
        }
    };

    /**
     * On failure the toggle only becomes clickable again, lifting the lock set when it was
     * flipped; its checked state stays as the user left it.
     */
    private Callback<Exception> onErrorCallback = new Callback<Exception>() {
        @Override
        public void notify(Exception exception) {
            if (ccToggle != null) {
                ccToggle.setClickable(true);
            }
        }
    };

    @Override
    public void createEnterAnimationSequence(SceneBuilder sceneBuilder) {
        // The subclass content is animated when it was inflated through getLayout(int, ViewGroup);
        // otherwise the default sequence runs. The cast expects that root to be a ViewGroup.
        if(mChildView != null) {
            sceneBuilder.addViewToAnimationSeq((ViewGroup) mChildView);
        } else {
            super.createEnterAnimationSequence(sceneBuilder);
        }
    }

    @Override
    public void initFragment(View view) {
        // Looked up in the activity's view hierarchy, not in this fragment's view; if the view is
        // absent nothing changes.
        View lineDivider = getActivity().findViewById(R.id.line_divider);
        if(lineDivider != null){
            lineDivider.setVisibility(View.GONE);
        }
        prepareProgressBar(view);

    }

    /**
     * Needs mChildView to be inflated first, since it is added to the container here.
     * AnalyticsManager2.progressPercentage holds the highest progress reached across screens, and a
     * screen can only raise it. With stored 40 and this screen at 60, the bar shows 60 and 60 is
     * stored. A later screen at 30 still shows 60. A screen at -1 hides the bar and resets the
     * stored value to 0.
     */
    protected void prepareProgressBar(View view) {
        FrameLayout linearLayout = (FrameLayout) view.findViewById(R.id.fragment_shop_base_container);
        linearLayout.addView(mChildView);

        progressBar = (ProgressBar) view.findViewById(R.id.fragment_shop_base_progress);
        progressBar.getProgress();
        // The branches are checked in order, so a negative percentage hides the bar and resets the
        // stored value only when it does not exceed the stored value.
        if(getProgressPercentage() > AnalyticsManager2.progressPercentage){
            progressBar.setProgress(getProgressPercentage());
            AnalyticsManager2.progressPercentage = getProgressPercentage();
            setContainerMargin(linearLayout,5);
            progressBar.setVisibility(View.VISIBLE);
        }
        else if(getProgressPercentage() < 0){
            progressBar.setProgress(0);
            AnalyticsManager2.progressPercentage=0;
            progressBar.setVisibility(View.GONE);
            setContainerMargin(linearLayout,0);
        }
        else if(AnalyticsManager2.progressPercentage > 0){
            progressBar.setProgress(AnalyticsManager2.progressPercentage);
            setContainerMargin(linearLayout,5);
            progressBar.setVisibility(View.VISIBLE);

        }else {
            progressBar.setVisibility(View.GONE);
            setContainerMargin(linearLayout,0);
        }

    }

    /**
     * Chooses MATCH_PARENT or WRAP_CONTENT for the container height in setContainerMargin, so it
     * must be set before prepareProgressBar runs to have any effect.
     */
    protected boolean matchParentHeight = false;
    /** Set by subclasses whose layout carries a bottom locking footer. */
    protected boolean hasBottomLockingFooter = false;
    @Override
    public int getLayout() {
        return R.layout.pr_shop_fragment_shop_base;
    }

    /**
     * Must be called before initFragment, because prepareProgressBar adds the view it returns;
     * each call replaces mChildView.
     */
    protected View getLayout(int layoutId, ViewGroup resultContainer) {
        mChildView = LayoutInflater.from(getActivity()).inflate(layoutId, resultContainer, false);
        return mChildView;
    };

    @Override
    public String getParentPage() {
        return "gridwall";
    }

    protected void applyPageModel(PageModel ppuModel) {
        if(ppuModel != null){
            applyToggleAction(ppuModel.getShowBanner(), ppuModel.getButtonMap());
        }
    }

    /**
     * Filled by ShopBaseMembersInjector and needed whenever a banner or toggle request is sent.
     */
    ActionRequestPresenter actionPresenter;


    private void applyToggleAction(boolean showBanner, Map<String, ActionMapModel> buttonMap) {
        if(showBanner){
            // get is checked rather than containsKey, so a key that maps to null also sends no
            // request.
            if(buttonMap != null && buttonMap.get("CCToggleButton") != null){
                // The views are bound before the request so the response callback has them to
                // fill.
                bindCostViews();
                actionPresenter.requestAction(buttonMap.get("CCToggleButton"), onResponseCallback, onErrorCallback);

            }
        }
    }

    /**
     * Tracks the action first. A supported action is then rebuilt by ResponseModelMapper and
     * executed. An action whose type or page type is "back" in any case goes to the inherited back
     * press. Anything else is executed unchanged.
     */
    public void handleActionMap(ActionMapModel actionMapModel){
        if (actionMapModel != null) {
            getBasePresenter().trackAction(actionMapModel);
            if (ResponseModelMapper.isSupportedAction(actionMapModel)) {
                getBasePresenter().executeAction(ResponseModelMapper.buildAction(actionMapModel));
            } else if ("back".equalsIgnoreCase(actionMapModel.getActionType()) || "back".equalsIgnoreCase(actionMapModel.getPageType())) {
                // Calling super skips any onBackPressed override in this class or its subclasses.
                super.onBackPressed();
            } else {
                getBasePresenter().executeAction(actionMapModel);
            }
        }
    }

    private void bindCostViews() {
        estimatedText = (MFTextView) costView.findViewById(R.id.textView_estimated);
        currentBillLabel = (MFTextView) costView.findViewById(R.id.textView_current_bill_text);
        estBillText = (MFTextView) costView.findViewById(R.id.textView_est_bill);
        currentBillText = (MFTextView) costView.findViewById(R.id.textView_current_bill);
        ccToggle = (MFSwitchCompact) costView.findViewById(R.id.toggleButton);
        toggleText = (MFTextView) costView.findViewById(R.id.toggleText);
    }

    protected void setCostViewVisible(boolean visibility) {
        if (visibility) {
            costView.setVisibility(View.VISIBLE);
        } else {
            costView.setVisibility(View.GONE);
        }
    }

    private void onCostResponse(BaseResponse baseResponse) {
        if (baseResponse instanceof CostClarifierResponseModel) {
            setCostViewVisible(true);
            // Each response re-enables the toggle that was locked when it was flipped.
            ccToggle.setClickable(true);
            final CostClarifierResponseModel response = (CostClarifierResponseModel) baseResponse;
            if (response.getCostClarifier() != null) {
                estimatedText.setText(response.getCostClarifier().getEstimatedText());
                currentBillLabel.setText(response.getCostClarifier().getCurrentBillText());
                estBillText.setText(response.getCostClarifier().getEstimatedBill());
                currentBillText.setText(response.getCostClarifier().getCurrentBill());

                // bindToggleState clears the listener before setChecked, so applying the server's
                // state does not start another request; the listener is attached again just below.
                bindToggleState(response);

                ccToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Stays locked until the response or error callback re-enables it, which
                        // blocks further flips while a request is pending.
                        ccToggle.setClickable(false);
                        executeToggleAction(ccToggle.isChecked(), response.getCostClarifier().getButtonMap());

                    }
                });
            }
        }
    }

    private void executeToggleAction(boolean checked, Map<String, ActionMapModel> buttonMap) {
        if (buttonMap != null) {
            // Unchecked sends "CCToggleOffButton" and checked sends "CCToggleOnButton"; a missing
            // entry passes null to requestAction.
            if (!checked) {
                actionPresenter.requestAction(buttonMap.get("CCToggleOffButton"), onResponseCallback, onErrorCallback);
            } else {
                actionPresenter.requestAction(buttonMap.get("CCToggleOnButton"), onResponseCallback, onErrorCallback);
            }
        }
    }

    private void bindToggleState(CostClarifierResponseModel response) {
        if (response.getCostClarifier() != null) {
            ccToggle.setOnCheckedChangeListener(null);
            ccToggle.setChecked(response.getCostClarifier().isToggleChecked());
            toggleText.setText(response.getCostClarifier().getToggleText());
        }
    }

    /**
     * The default of 0 keeps the bar hidden when nothing is stored. Subclasses return their step's
     * percentage, or a negative value to hide the bar and reset the stored value.
     */
    protected int getProgressPercentage(){
        return 0;
    }

    /**
     * New layout params replace the container's own params on every call. For example, 5 gives a
     * bottom margin of 5 dp converted to pixels and rounded, and 0 removes the margin.
     */
    private void setContainerMargin(FrameLayout linearLayout, int heightViaXML) {
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, matchParentHeight ? RelativeLayout.LayoutParams.MATCH_PARENT : RelativeLayout.LayoutParams.WRAP_CONTENT);
        containerParams.setMargins(0, 0, 0, Math.round(ImageUtils4.convertDIPToPixels(getContext(), heightViaXML)));
        linearLayout.setLayoutParams(containerParams);

    }

    /**
     * progressBar is only assigned in prepareProgressBar, so that method must run first.
     */
    protected void hideProgressBar(){
        this.progressBar.setVisibility(View.GONE);
    }
}
