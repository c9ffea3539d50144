package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CurrentBillMacroResponse;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.security.InvalidParameterException;

/**
 * Next bill tab of the bill screen: lists the sections of the next bill's landing page with
 * NextBillAdapter. The data comes from the macro response argument at creation and is replaced
 * by later next bill responses passed to onLatestResponse.
 */
public class BillDetailView extends BaseFragment {

    protected CurrentBillPresenter currentBillPresenter;
    private CurrentBillMacroResponse macroResponse;
    private NextBillResponseModel nextBillResponse;
    private RecyclerView sectionList;

    /**
     * A null response is refused, so the tab never starts without a bill payload.
     */
    public static BillDetailView newInstance(CurrentBillMacroResponse macroResponse) {
        if (macroResponse == null) {
            throw new InvalidParameterException("No base response available for next bill view to create");
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_MACRO_RESPONSE", macroResponse);
        BillDetailView fragment = new BillDetailView();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.next_bill_detail_view;
    }

    @Override
    public String getPageType() {
        return "nextBill";
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            macroResponse = getArguments().getParcelable("BUNDLE_MACRO_RESPONSE");
            if (macroResponse != null) {
                nextBillResponse = macroResponse.getNextBill();
            }
        }
    }

    @Override
    public void initFragment(View view) {
        sectionList = (RecyclerView) view.findViewById(R.id.nextBillRecyclerView);
        sectionList.setLayoutManager(new LinearLayoutManager(getContext()));
        bindSections();
    }

    /**
     * Only a next bill response replaces the shown sections; any other response goes to the base
     * handling alone.
     */
    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        super.onLatestResponse(baseResponse);
        if (baseResponse instanceof NextBillResponseModel) {
            nextBillResponse = (NextBillResponseModel) baseResponse;
            bindSections();
        }
    }

    /**
     * Dialogs of the rows open through this fragment's manager; pages they open replace the
     * activity's main container, so they go through the activity's manager.
     */
    private void bindSections() {
        if (sectionList == null || nextBillResponse == null || nextBillResponse.getLandingPage() == null) {
            return;
        }
        sectionList.setAdapter(new NextBillAdapter(getContext(), nextBillResponse, currentBillPresenter,
                getFragmentManager(), getActivity().getSupportFragmentManager()));
    }
}
