/*
 * Shows an international plan's details: the price, a title, a message and a list of line items.
 * `newInstance` packs the server response into the arguments, `initViews` looks up the views, and
 * `bindPageData` fills them from an `InternationalPlanRedesignPageDataModel`. Each section is
 * shown only when its data is present and is hidden otherwise.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.InternationalPlanRedesignPageDataModel;

/**
 * Fragment to show International Plan details.
 */
public class InternationalPlanDetailFragment extends SetupBaseFragment {

    private MFTextView priceFooterView;
    private MFTextView planTitleView;
    private MFTextView planMessageView;
    private MFTextView listHeadingView;
    private LinearLayout priceContainer;
    private LinearLayout listContainer;
    private LinearListView lineItemsList;
    private MFTextView amountText;
    private ImageView currencySymbolView;

    /**
     * The fragment gets its response only through the arguments bundle, under the key
     * "BUNDLE_SCREEN_INFO".
     */
    public static InternationalPlanDetailFragment newInstance(BaseResponse baseResponse) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        InternationalPlanDetailFragment detailFragment = new InternationalPlanDetailFragment();
        detailFragment.setArguments(args);
        return detailFragment;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        priceFooterView = (MFTextView) view.findViewById(R.id.priceFooter);
        planTitleView = (MFTextView) view.findViewById(R.id.planTitle);
        planMessageView = (MFTextView) view.findViewById(R.id.planMessage);
        listHeadingView = (MFTextView) view.findViewById(R.id.listItemsHeading);
        priceContainer = (LinearLayout) view.findViewById(R.id.planPriceContainer);
        listContainer = (LinearLayout) view.findViewById(R.id.listAndHeaderContainer);
        lineItemsList = (LinearListView) view.findViewById(R.id.lineItemslist);
        amountText = (MFTextView)view.findViewById(R.id.amount);
        currencySymbolView  = (ImageView)view.findViewById(R.id.currencySymbol);
    }

    @Override
    public int getLayout() {
        return R.layout.setup_international_plan_redesign_detail;
    }


    @Override
    protected <T> T getRequestParams(String s) {
        // No request parameters are supplied; every action name gets null.
        return null;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        // Any other page model type makes this cast throw a ClassCastException.
        InternationalPlanRedesignPageDataModel pageDataModel = (InternationalPlanRedesignPageDataModel) pageData;
        // The heading is the amount string that BillViewHelper renders in black into the amount
        // and currency views. The subheading is written to the footer only in this branch. An
        // empty heading hides the whole price container with GONE, so the subheading is then not
        // shown.
        if (!TextUtils.isEmpty(pageDataModel.getHeading())) {
            BillViewHelper.setBillAmount(pageDataModel.getHeading(),amountText,currencySymbolView, ResourceUtils2.getColor(getContext(),
                    R.color.mf_styleguide_black),getActivity());
            priceFooterView.setText(pageDataModel.getSubheading());
        } else {
            priceContainer.setVisibility(View.GONE);
        }
        // The title and message use GONE when empty, so they take no space.
        if (!TextUtils.isEmpty(pageDataModel.getBody())) {
            planTitleView.setText(pageDataModel.getBody());
        } else {
            planTitleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(pageDataModel.getNote())) {
            planMessageView.setText(pageDataModel.getNote());
        } else {
            planMessageView.setVisibility(View.GONE);
        }

        // The list needs a non-null, non-empty item list, and its heading text comes from
        // getFooter. Otherwise the container is made INVISIBLE, which unlike GONE keeps its space
        // in the layout.
        if (pageDataModel.getItems() != null && pageDataModel.getItems().size() != 0 ) {
            listHeadingView.setText(pageDataModel.getFooter());
            IntlPlanDetailsListAdapter detailsListAdapter = new IntlPlanDetailsListAdapter(getContext(),
                    pageDataModel.getItems());
            lineItemsList.setAdapter(detailsListAdapter);
        } else {
            listContainer.setVisibility(View.INVISIBLE);
        }

    }
}
