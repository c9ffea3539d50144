/*
 * Compares the current plan with a new plan chosen from a spinner. The header shows the current
 * plan either as text or as an image. Choosing a plan fills a list with that plan's comparison
 * rows and sends an analytics action. bindPageModel fills the header, builds the spinner adapter
 * and reapplies selectedPosition. The selection callback, onItemSelected, stores the position,
 * calls populatePlanList with the row group at that index and calls trackPlanSelection. The page
 * type "myPlanHexToSMLCompPlans" forces text-only display in both the header and the spinner rows.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.cybemex.android.component.ui.FlexibleSpinner;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchCompareNewPlanModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchComparePlanItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanComparePageModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MixAndMatchPlanCompareFragment extends BaseSetupFragment implements AdapterView.OnItemSelectedListener {

    private final String TAG = MixAndMatchPlanCompareFragment.class.getSimpleName();

    MFTextView currentPlanTitleView;
    MFTextView currentPlanNameView;
    ImageView currentPlanIconView;

    MFTextView newPlanTitleView;
    FlexibleSpinner newPlanSpinner;

    LinearListView planListView;

    PlanSpinnerAdapter spinnerAdapter;
    PlanCompareAdapter planListAdapter;
    /**
     * Same list the spinner adapter holds; trackPlanSelection reads a plan's name from it by
     * spinner position.
     */
    List<MixAndMatchCompareNewPlanModel> newPlans;

    public static MixAndMatchPlanCompareFragment newInstance(BaseResponse screenResponse) {
        MixAndMatchPlanCompareFragment fragment = new MixAndMatchPlanCompareFragment();
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", screenResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.setup_plan_mix_match_compare_plan;
    }

    @Override
    protected void initViews(View parent) {
        super.initViews(parent);
        currentPlanTitleView = parent.findViewById(R.id.currentPlanTitle);
        currentPlanNameView = parent.findViewById(R.id.currentPlanName);
        currentPlanIconView = parent.findViewById(R.id.currentPlanIcon);
        newPlanTitleView = parent.findViewById(R.id.newPlanTitle);
        newPlanSpinner = parent.findViewById(R.id.newPlanNameSpinner);
        planListView = parent.findViewById(R.id.listView);
        // The divider is hidden only when the superclass has bound a header view.
        if (headerView != null) headerView.getDivider().setVisibility(View.GONE);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageModel(PageData pageData) {
        if (pageData != null) {
            MixAndMatchPlanComparePageModel planComparePageModel = (MixAndMatchPlanComparePageModel) pageData;
            // The current-plan title takes the footer-note text from the model.
            currentPlanTitleView.setText(planComparePageModel.getFooterNote());
            // An empty compareTitle gives text mode, showing the ctaLabel. Otherwise compareTitle
            // is loaded as an image into the icon, and ctaLabel becomes the icon's content
            // description.
            if(TextUtils.isEmpty(planComparePageModel.getCompareTitle())){
                currentPlanIconView.setVisibility(View.GONE);
                currentPlanNameView.setVisibility(View.VISIBLE);
                currentPlanNameView.setText(planComparePageModel.getCtaLabel());
            }
            else{
                currentPlanIconView.setVisibility(View.VISIBLE);
                currentPlanIconView.setContentDescription(planComparePageModel.getCtaLabel());

                currentPlanNameView.setVisibility(View.GONE);
                MobileFirstImageUtils.loadImageWithHeight(currentPlanIconView, planComparePageModel.getCompareTitle(), 46);
                // The image is loaded at height 46, then resized to 32 when isShowDivider is true
                // and to 18 when it is false.
                int iconHeight = (planComparePageModel.isShowDivider()) ? 32 : 18;
                MobileFirstImageUtils.setImageHeight(currentPlanIconView, iconHeight);
            }

            newPlanTitleView.setText(planComparePageModel.getLearnMoreText());
            // Without new plans, no adapter or listener is set, so the comparison list stays
            // empty, because populatePlanList runs only from onItemSelected.
            if (planComparePageModel.getNewPlans() != null) {
                spinnerAdapter = new PlanSpinnerAdapter(getContext(), R.layout.setup_plan_mix_match_compare_spinner_item, planComparePageModel.getNewPlans(),getPageType());
                newPlans = planComparePageModel.getNewPlans();
                newPlanSpinner.setAdapter(spinnerAdapter);
                newPlanSpinner.setOnItemSelectedListener(this);
                // selectedPosition starts at 0 and keeps the last chosen index, so binding again
                // reselects that plan.
                newPlanSpinner.setSelection(selectedPosition);
            }
            // For this page type, the branch above is overridden: the title is hidden, the footer
            // note shows as the plan name ("" when null) and the icon is hidden. The null check on
            // getPageType comes first so the call to equalsIgnoreCase is never made on null.
            if(null !=getPageType() && getPageType().equalsIgnoreCase("myPlanHexToSMLCompPlans")){
        currentPlanTitleView.setVisibility(View.GONE);
        if(planComparePageModel.getFooterNote() !=null)
        {
            currentPlanNameView.setText(planComparePageModel.getFooterNote());
        }else {
            currentPlanNameView.setText("");
        }
         currentPlanNameView.setVisibility(View.VISIBLE);
                currentPlanIconView.setVisibility(View.GONE);
    }
        }
    }

    /**
     * Index shared by newPlans and getPlanItemRows; an int field, it defaults to 0.
     */
    private int selectedPosition;

    private void populatePlanList(int position) {

        if (getPageData() != null) {
            // getPlanItemRows is a list of row lists read with the spinner position, so its order
            // must match the new-plan order. A position outside it throws
            // IndexOutOfBoundsException.
            List<MixAndMatchComparePlanItemModel> list = ((MixAndMatchPlanComparePageModel) getPageData()).getPlanItemRows().get(position);
            // A fresh adapter, given the presenter, replaces the previous one on each selection.
            planListAdapter = new PlanCompareAdapter(getContext(), list, getPresenter());
            planListView.setAdapter(planListAdapter);
        }
    }

    @Override
    protected <T> T getRequestParams(String actionType) {
        return null;
    }

    /**
     * Spinner adapter used for both the closed spinner and its dropdown; both paths go through
     * bindView.
     */
    public class PlanSpinnerAdapter extends ArrayAdapter<MixAndMatchCompareNewPlanModel> {
        LayoutInflater inflater;
        private final int layoutResId;
        private String pageType;

        public PlanSpinnerAdapter(Context context, int resourceId, List<MixAndMatchCompareNewPlanModel> objects,String pageType) {
            // The 0 text-view id is never used for binding, because getView and getDropDownView
            // are both overridden.
            super(context, resourceId, 0, objects);
            inflater = LayoutInflater.from(context);
            this.layoutResId = resourceId;
            this.pageType=pageType;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return bindView(convertView, position, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return bindView(convertView, position, parent);
        }

        /**
         * Uses the view-holder pattern: on first use it inflates the layout and caches the child
         * views in the tag, and recycled views reuse that holder. Each path sets the visibility of
         * both views, so no state from a recycled view carries over.
         */
        private View bindView(View v, int position, ViewGroup parent) {
            ViewHolder holder;
            MixAndMatchCompareNewPlanModel model = getItem(position);
            if (v == null) {
                holder = new ViewHolder();
                v = inflater.inflate(layoutResId, parent, false);
                holder.planNameView = v.findViewById(R.id.planNameText);
                holder.imageView=v.findViewById(R.id.planIcon);
                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }
            // An empty plan code shows the name as text. Otherwise the code is loaded as an image
            // at height 46, then set to 32 for a recommended plan and 20 for any other plan.
            if (TextUtils.isEmpty(model.getPlanCode())) {
                holder.imageView.setVisibility(View.GONE);
                holder.planNameView.setVisibility(View.VISIBLE);
                holder.planNameView.setText(model.getPlanName());
            } else {
                if (!"myPlanHexToSMLCompPlans".equalsIgnoreCase(pageType)) {
                    holder.imageView.setVisibility(View.VISIBLE);
                    holder.imageView.setContentDescription(model.getPlanName());
                    holder.planNameView.setVisibility(View.GONE);
                    MobileFirstImageUtils.loadImageWithHeight(holder.imageView, model.getPlanCode(), 46);
                    int iconHeight = (model.getRecommended()) ? 32 : 20;
                    MobileFirstImageUtils.setImageHeight(holder.imageView, iconHeight);
                }
            }
            // Runs after the branch above, so for this page type every row ends as text, whatever
            // its plan code.
            if("myPlanHexToSMLCompPlans".equalsIgnoreCase(pageType)){
                holder.imageView.setVisibility(View.GONE);
                holder.planNameView.setVisibility(View.VISIBLE);
                holder.planNameView.setText(model.getPlanName());
            }
            return v;
        }

        class ViewHolder {
            MFTextView planNameView;
            ImageView imageView;

            /**
             * The outer adapter can still call this private constructor, because Java lets code in
             * the enclosing class reach private members of nested classes.
             */
            private ViewHolder() {}
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The stored position lets a later bindPageModel restore this choice.
        selectedPosition = position;
        populatePlanList(position);
        trackPlanSelection(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> p) {
    }

    private void trackPlanSelection(int position) {
        // Nothing is sent when the spinner, its selected item or the presenter is missing.
        if (newPlanSpinner != null && newPlanSpinner.getSelectedItem() != null && getPresenter() != null) {
            Action action = new Action("", "", "", "mobileFirstSS", "");
            Map<String, String> payload = new HashMap<>();
            // newPlans.get throws for an out-of-range position. A null entry still sends the
            // action, with an empty payload and no title.
            if (newPlans != null && newPlans.get(position) != null) {
                payload.put("vzdl.page.linkName", newPlans.get(position).getPlanName());
                action.setTitle(newPlans.get(position).getPlanName());
            }
            action.setLogMap(payload);
            // The link name appears both as the action title and under "vzdl.page.linkName" in the
            // log map.
            getPresenter().trackAction(action);
        }
    }
}
