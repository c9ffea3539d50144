/*
 * Displays payment history sections taken from a bill macro response. newInstance puts the
 * response in the arguments. loadFragmentArguments takes out its "paymentHistory" data result.
 * initFragment sets up the sections list and shows it. A later BillHistoryResponseModel that
 * arrives through onLatestResponse replaces the stored history and rebuilds the adapter.
 * showHistory needs both the list view and the history, so it draws nothing until both are set,
 * and it redraws on every later call.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.BillHistoryResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CurrentBillMacroResponse;
import com.cybemex.mobilefirst.billnpayment.presenters.HistoryDetailPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.DataResult;

import javax.inject.Inject;

/**
 * Payment history tab of the bill pager (HistoryTab builds it). Shows the "paymentHistory" result
 * of the macro response as a list of history sections through HistoryDetailAdapter; the pager
 * adapter hands it newer results through onLatestResponse.
 */
public class HistoryDetailInjectorB extends BaseFragment {

    /**
     * Assigned by HistoryDetailInjectorB_MembersInjector, so the field is not private.
     */
    @Inject
    HistoryDetailPresenter historyDetailPresenter;

    private CurrentBillMacroResponse macroResponse;
    private BillHistoryResponseModel billHistory;
    private RecyclerView sectionsView;

    public static HistoryDetailInjectorB newInstance(CurrentBillMacroResponse macroResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_MACRO_RESPONSE", macroResponse);
        HistoryDetailInjectorB fragment = new HistoryDetailInjectorB();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.bill_history_tab_fragment;
    }

    @Override
    public String getPageType() {
        // Until a history model is loaded, the page type falls back to the result key
        // "paymentHistory".
        return billHistory != null ? billHistory.getPageType() : "paymentHistory";
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            macroResponse = getArguments().getParcelable("BUNDLE_MACRO_RESPONSE");
        }
        // Only a stored result that is not an exception is shown.
        if (macroResponse != null && macroResponse.getDataResults() != null) {
            DataResult dataResult = (DataResult) macroResponse.getDataResults().get("paymentHistory");
            // instanceof is false for null, so this check also rejects a missing payload. A
            // payload of any other type leaves billHistory null, and nothing is shown.
            if (dataResult != null && !dataResult.isException() && dataResult.getData() instanceof BillHistoryResponseModel) {
                billHistory = (BillHistoryResponseModel) dataResult.getData();
            }
        }
    }

    @Override
    public void initFragment(View view) {
        sectionsView = (RecyclerView) view.findViewById(R.id.bill_history_sections);
        sectionsView.setLayoutManager(new LinearLayoutManager(getContext()));
        showHistory();
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        // The base class sees every response first. Here only history models are taken over; other
        // types change nothing.
        super.onLatestResponse(baseResponse);
        if (baseResponse instanceof BillHistoryResponseModel) {
            billHistory = (BillHistoryResponseModel) baseResponse;
            showHistory();
        }
    }

    private void showHistory() {
        if (sectionsView != null && billHistory != null) {
            // Each call builds a new adapter rather than updating the old one, so the list always
            // shows the latest model.
            sectionsView.setAdapter(new HistoryDetailAdapter(billHistory, historyDetailPresenter));
        }
    }
}
