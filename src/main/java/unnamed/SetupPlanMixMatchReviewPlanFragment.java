/*
 * Builds a plan review screen with a current-plan column and a new-plan column. When the page
 * model holds exactly one plan, that plan is shown as fixed text or an icon. Otherwise a spinner
 * lists the plans, and each selection refills both columns. The new column comes from
 * getPlanGroups at the chosen index. The current column comes from getItemsByCategory, keyed by
 * that plan's summary. Optional subtitle, legal text and line-item rows are shown when present.
 * Links tapped inside the item adapters come back through onLinkClicked to handleAction.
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
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.FlexibleSpinner;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.ConfirmPlanReviewLineItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchReviewPlanItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchReviewPlanModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchReviewPlanPageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetupPlanMixMatchReviewPlanFragment extends BaseSetupFragment implements MobileFirstImageUtils.OnLinkClickListener {

    private final String TAG = SetupPlanMixMatchReviewPlanFragment.class.getSimpleName();

    LinearListView currentPlanList;
    LinearListView newPlanList;
    MFTextView currentPlanNameView;
    ImageView currentPlanIcon;
    FlexibleSpinner currentPlanSpinner;
    MFTextView newPlanName;
    ImageView newPlanIcon;
    FlexibleSpinner newPlanSpinner;
    PlanSpinnerAdapter planAdapter;
    ReviewPlanAdapter currentPlanAdapter;
    ReviewPlanAdapter newPlanAdapter;
    LinearLayout planListLayout;
    MFTextView subtitleView;
    MFTextView subMessageView;
    List<MixAndMatchReviewPlanModel> reviewPlans;
    /**
     * Index last chosen in the spinner, starting at 0; bindPageModel passes it to setSelection so
     * a rebind keeps the previous choice.
     */
    private int selectedIndex;


    public static SetupPlanMixMatchReviewPlanFragment newInstance(BaseResponse baseResponse) {
        SetupPlanMixMatchReviewPlanFragment fragment = new SetupPlanMixMatchReviewPlanFragment();
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_plan_mix_match_review_plan;
    }

    @Override
    protected void initViews(View v) {
        super.initViews(v);
        currentPlanNameView = (MFTextView) v.findViewById(AppResources10.Id.currentPlanName);
        currentPlanIcon = (ImageView) v.findViewById(AppResources10.Id.currentPlanIcon);
        currentPlanSpinner = (FlexibleSpinner) v.findViewById(AppResources10.Id.currentPlanSpinner);
        newPlanName = (MFTextView) v.findViewById(AppResources10.Id.newPlanName);
        newPlanIcon = (ImageView) v.findViewById(AppResources10.Id.newPlanIcon);
        newPlanSpinner = (FlexibleSpinner) v.findViewById(AppResources10.Id.newPlanSpinner);

        currentPlanList = (LinearListView) v.findViewById(AppResources10.Id.listViewLeft);
        newPlanList = (LinearListView) v.findViewById(AppResources10.Id.listViewRight);

        subtitleView = (MFTextView) v.findViewById(AppResources10.Id.text_subtitle);
        subMessageView = (MFTextView) v.findViewById(AppResources10.Id.text_subMessage);
        planListLayout = v.findViewById(AppResources10.Id.planList);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageModel(PageData pageData) {
        if (pageData != null) {
            MixAndMatchReviewPlanPageModel pageModel = (MixAndMatchReviewPlanPageModel) pageData;

            // Subtitle and legal text are only made visible when non-null; otherwise the views
            // keep their layout-defined visibility.
            if (pageModel.getSubtitle() != null) {
                subtitleView.setText(pageModel.getSubtitle());
                subtitleView.setVisibility(View.VISIBLE);
            }

            if (pageModel.getLegalText() != null) {
                subMessageView.setText(pageModel.getLegalText());
                subMessageView.setVisibility(View.VISIBLE);
            }

            // With one plan, index 0 serves as the position for both the plan groups and the
            // category lookup, and no spinner or selection tracking is involved.
            if (pageModel.getPlans() != null && pageModel.getPlans().size() == 1) {
                showNewPlan(pageModel.getPlans().get(0));
                showNewPlanItems(0);
                updateSelectedPlan(0);
            } else {
                // Zero plans, a null list or several plans all reach this branch; a null list
                // becomes an empty adapter list, so the spinner then has nothing to select.
                newPlanSpinner.setVisibility(View.VISIBLE);
                newPlanIcon.setVisibility(View.GONE);
                newPlanName.setVisibility(View.GONE);
                // Init plan adapter
                List<MixAndMatchReviewPlanModel> spinnerPlans = pageModel.getPlans() != null ? pageModel.getPlans() : new ArrayList<MixAndMatchReviewPlanModel>();
                planAdapter = new PlanSpinnerAdapter(getContext(), AppResources10.Layout2.setup_plan_mix_match_review_spinner_item, spinnerPlans);
                newPlanSpinner.setAdapter(planAdapter);
                reviewPlans = pageModel.getPlans();
                // On each selection the new and current columns are rebuilt before the tracking
                // call.
                newPlanSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        selectedIndex = position;
                        showNewPlanItems(position);
                        updateSelectedPlan(position);
                        // track the action
                        trackPlanSelection(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                newPlanSpinner.setSelection(selectedIndex);
            }

            // addLineItems clears the container before adding rows, so binding again does not
            // duplicate them.
            if (pageModel.getLineItems() != null && pageModel.getLineItems().size() > 0) {
                planListLayout.setVisibility(View.VISIBLE);
                addLineItems(pageModel.getLineItems(), planListLayout);
            }
        }
    }

    /**
     * Ignores position and sends the same log entry for every selection: "vzdl.page.linkName"
     * mapped to "line drop down". It sends only when the spinner has a selected item and a
     * presenter exists.
     */
    private void trackPlanSelection(int position) {
        if (newPlanSpinner != null && newPlanSpinner.getSelectedItem() != null && getPresenter() != null) {
            Action selectSpinnerAction = new Action("", "", "", "mobileFirstSS", "");
            Map<String, String> logMap = new HashMap<>();
            logMap.put("vzdl.page.linkName", "line drop down");
            selectSpinnerAction.setLogMap(logMap);
            getPresenter().trackAction(selectSpinnerAction);
        }
    }

    /**
     * Example: with plans [A, B] and position 1, B's summary is the key into getItemsByCategory.
     * The first returned item's plan type becomes the current plan name, and the whole list feeds
     * the current column. An empty list leaves the name unchanged but still sets an empty adapter.
     */
    private void updateSelectedPlan(int position) {
        if (getPageData() != null) {
            MixAndMatchReviewPlanPageModel pageModel = (MixAndMatchReviewPlanPageModel) getPageData();
            String category = pageModel.getPlans().get(position).getSummary();
            List<MixAndMatchReviewPlanItemModel> planItemList = (List) pageModel.getItemsByCategory().get(category);
            if (planItemList.size() > 0) {
                showCurrentPlanName(planItemList.get(0).getPlanType());
            }
            showPlanItems(planItemList);
        }
    }


    private void showCurrentPlanName(String planName) {
        // Replaces the current column's spinner and icon with plain text.
        currentPlanSpinner.setVisibility(View.GONE);
        currentPlanIcon.setVisibility(View.GONE);
        currentPlanNameView.setVisibility(View.VISIBLE);
        currentPlanNameView.setText(planName);
    }

    /**
     * A non-empty plan detail is treated as an image source for the icon; otherwise the plan name
     * is shown as text.
     */
    private void showNewPlan(MixAndMatchReviewPlanModel model) {
        newPlanSpinner.setVisibility(View.GONE);
        if (TextUtils.isEmpty(model.getPlanDetail())) {
            newPlanIcon.setVisibility(View.GONE);
            newPlanName.setVisibility(View.VISIBLE);
            newPlanName.setText(model.getPlanName());
        } else {
            newPlanIcon.setVisibility(View.VISIBLE);
            newPlanName.setVisibility(View.GONE);
            MobileFirstImageUtils.loadImage(newPlanIcon, model.getPlanDetail());
        }
    }



    private void showPlanItems(List<MixAndMatchReviewPlanItemModel> planItems) {
        // Creates a fresh adapter on each call and passes this fragment as its link listener.
        currentPlanAdapter = new ReviewPlanAdapter(getContext(), planItems, this);
        currentPlanList.setAdapter(currentPlanAdapter);
    }

    private void showNewPlanItems(int position) {
        if (getPageData() != null) {
            // Reads the group at the same index used for getPlans, so the order of plans and plan
            // groups must match.
            List<MixAndMatchReviewPlanItemModel> planItems = (List) ((MixAndMatchReviewPlanPageModel) getPageData()).getPlanGroups().get(position);
            newPlanAdapter = new ReviewPlanAdapter(getContext(), planItems, this);
            newPlanList.setAdapter(newPlanAdapter);
        }
    }

    @Override
    public void onLinkClicked(Action action) {
        handleAction(action);
    }

    private void addLineItems(List<ConfirmPlanReviewLineItemModel> lineItems, LinearLayout container) {
        container.removeAllViews();
        for (ConfirmPlanReviewLineItemModel model : lineItems) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Inflates with attachToRoot false and adds the child explicitly at the end of the
            // loop.
            View child = inflater.inflate(AppResources10.Layout2.mf_list_item_right_arrow, container, false);
            LinearLayout layout = child.findViewById(AppResources10.Id.container);

            MFTextView title = (MFTextView) child.findViewById(AppResources10.Id.title);
            MFTextView message = (MFTextView) child.findViewById(AppResources10.Id.message);
            MFTextView subMessage = (MFTextView) child.findViewById(AppResources10.Id.sub_message);
            MFTextView compMessage = (MFTextView) child.findViewById(AppResources10.Id.compatible_message);
            ImageView rightIcon = (ImageView) child.findViewById(AppResources10.Id.view_addon);

            // These rows only use the title and the message; the other two text views are always
            // hidden.
            subMessage.setVisibility(View.GONE);
            compMessage.setVisibility(View.GONE);
            // A row without an action loses its arrow icon and gets no click listener, so it
            // cannot be tapped.
            if (model.getAction() == null) {
                rightIcon.setVisibility(View.GONE);
            }
            title.setText(model.getTitle());
            message.setText(model.getSubtitle());

            if (model.getAction() != null) {
                layout.setOnClickListener((v) -> onLineItemClicked(model, v));
            }

            container.addView(child);
        }

    }

    private void onLineItemClicked(ConfirmPlanReviewLineItemModel model, View v) {
        // Executes the row's action through the presenter rather than through handleAction; the
        // clicked view is not used.
        Action action = model.getAction();
        getPresenter().executeAction(action);
    }


    /**
     * Binds the closed spinner and its dropdown rows the same way, showing either an icon or the
     * plan name for each plan.
     */
    public class PlanSpinnerAdapter extends ArrayAdapter<MixAndMatchReviewPlanModel> {

        LayoutInflater inflater;
        private final int itemLayoutRes;

        /**
         * Constructor, in charge of initializing the members and instantiating the system service "LayoutInflater"
         */
        public PlanSpinnerAdapter(Context context, int layoutRes, List<MixAndMatchReviewPlanModel> items) {
            // Passes 0 as the text view id; ArrayAdapter's default text binding is not used
            // because getView and getDropDownView are overridden.
            super(context, layoutRes, 0, items);
            inflater = LayoutInflater.from(context);
            itemLayoutRes = layoutRes;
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
         * Associates the UI elements with the corresponding item from the contents list
         */
        private View bindView(View convertView, int position, ViewGroup parent) {
            ViewHolder holder;
            MixAndMatchReviewPlanModel item = getItem(position);
            View view;
            // Inflate a new view unless a cached one can be reused
            if (convertView == null) {
                holder = new ViewHolder();
                view = inflater.inflate(itemLayoutRes, parent, false);
                holder.planNameView = view.findViewById(AppResources10.Id.planNameText);
                holder.imageView = view.findViewById(AppResources10.Id.planIcon);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                view = convertView;
            }

            // Both visibilities are set on every bind because a recycled view may still hold the
            // other mode from its previous item.
            if (TextUtils.isEmpty(item.getPlanDetail())) {
                holder.imageView.setVisibility(View.GONE);
                holder.planNameView.setVisibility(View.VISIBLE);
                holder.planNameView.setText(item.getPlanName());
            } else {
                holder.imageView.setVisibility(View.VISIBLE);
                holder.planNameView.setVisibility(View.GONE);
                MobileFirstImageUtils.loadImage(holder.imageView, item.getPlanDetail());
            }
            return view;
        }

        class ViewHolder {
            MFTextView planNameView;
            ImageView imageView;
        }
    }

    @Override
    protected <T> T getRequestParams(String key) {
        return null;
    }

}
