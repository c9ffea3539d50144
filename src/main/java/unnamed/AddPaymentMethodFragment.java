/*
 * Shows a header and a list of payment method links, and turns a tapped link into a new payment
 * load through PayBillPresenter, passing the Payment carried in the response's extra info. An
 * optional edit link runs the response's action through BasePresenter. When a newer response
 * arrives through onLatestResponse, the list and link are rebuilt and the new response is written
 * back into the arguments, so loadFragmentArguments reads the latest one.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.BillOpenPageAction;
import com.cybemex.mobilefirst.billnpayment.models.paybill.AddPaymentMethodResponse;
import com.cybemex.mobilefirst.billnpayment.models.paybill.Payment;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.List;

/**
 * Passes itself to its own adapter as the PaymentOptionListener.
 */
public class AddPaymentMethodFragment extends BaseFragment implements
        PaymentOptionAdapter2.PaymentOptionListener {

    PayBillPresenter payBillPresenter;

    BasePresenter basePresenter;

    private AddPaymentMethodResponse paymentMethodResponse;

    private PaymentOptionAdapter2 paymentOptionsAdapter;

    private ListView paymentOptionsList;

    private MFTextView editMethodView;

    @Override
    public int getLayout() {
        return R.layout.add_payment_method_fragment;
    }

    /**
     * The response is stored under the key that loadFragmentArguments and onLatestResponse also
     * use.
     */
    public static AddPaymentMethodFragment newInstance(AddPaymentMethodResponse addGiftCardResponse) {
        Bundle recentBillsBundle = new Bundle();
        recentBillsBundle.putParcelable("AddPaymentMethodsBundle", addGiftCardResponse);
        AddPaymentMethodFragment addPaymentMethodFragment = new AddPaymentMethodFragment();
        addPaymentMethodFragment.setArguments(recentBillsBundle);
        return addPaymentMethodFragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(
                this);
    }

    @Override
    public final void loadFragmentArguments() {
        if (getArguments() != null) {
            paymentMethodResponse = getArguments().getParcelable("AddPaymentMethodsBundle");
        }
    }

    /**
     * Refreshes the list on each resume when an adapter exists; none exists while every response
     * seen so far has had null links.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(paymentOptionsAdapter != null) {
            paymentOptionsAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void initFragment(View view) {
        MFHeaderView headerView = (MFHeaderView) view.findViewById(R.id.addPaymentMethodHeaderContainer);
        headerView.setTitle(paymentMethodResponse.getTitle());
        headerView.setMessage(paymentMethodResponse.getMessage());

        setTitle(paymentMethodResponse.getHeader());

        paymentOptionsList = (ListView) view.findViewById(R.id.paymentMethodOptionsListView);

        editMethodView = (MFTextView) view.findViewById(R.id.addEditMethod);
        setupPaymentOptions(paymentMethodResponse);
        setupEditMethodLink(paymentMethodResponse, editMethodView);


    }

    /**
     * With null links nothing is set, so an earlier adapter and click listener stay in place. The
     * listener keeps the link list it was created with; a tap at position 2 loads links.get(2),
     * the third link.
     */
    private void setupPaymentOptions(final AddPaymentMethodResponse paymentMethodResponse){
        if(paymentMethodResponse.getLinks()!=null) {
            paymentOptionsAdapter = new PaymentOptionAdapter2(getActivity(),
                    this, payBillPresenter, paymentMethodResponse.getLinks());
            paymentOptionsList.setAdapter(paymentOptionsAdapter);

            paymentOptionsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                final List<BillOpenPageAction> links = paymentMethodResponse.getLinks();

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    BillOpenPageAction action = links.get(position);
                    // getPayment returns null when the extra info is not a Payment, and the
                    // presenter receives that null.
                    payBillPresenter.loadNewPayment((Action) action,getPayment());
                }
            });
        }
    }

    private void setupEditMethodLink(final AddPaymentMethodResponse paymentMethodResponse,
                                     final MFTextView view){
        // The link appears only when the response is accepted and has an action; otherwise it is
        // removed from the layout, including when a later response drops it.
        if(paymentMethodResponse.isAccepted() && paymentMethodResponse.getAction() != null) {
            view.setVisibility(View.VISIBLE);
            view.setText(paymentMethodResponse.getAction().getTitle());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    basePresenter.executeAction(paymentMethodResponse.getAction());
                }
            });
        }
        else{
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the extra info only when it is a Payment, and null otherwise, including when it is
     * null.
     */
    public Payment getPayment(){
        if(paymentMethodResponse.getExtraInfo() instanceof Payment)
            return (Payment) paymentMethodResponse.getExtraInfo();
        else return null;
    }

    @Override
    public void onLatestResponse(BaseResponse response) {
        super.onLatestResponse(response);
        // The cast throws ClassCastException for any response that is not an
        // AddPaymentMethodResponse.
        paymentMethodResponse = (AddPaymentMethodResponse) response;

        setupPaymentOptions(paymentMethodResponse);

        setupEditMethodLink(paymentMethodResponse, editMethodView);

        // Writing back keeps the arguments in step, so a re-created fragment starts from this
        // response rather than the first.
        if(getArguments()!=null)
            getArguments().putParcelable("AddPaymentMethodsBundle", paymentMethodResponse);
    }

    @Override
    public String getPageType() {
        return "addPaymentMethodPage";
    }
}
