package unnamed;

import com.cybemex.vva.fragment.PayBillAcceptTermsConditionFragment;
import com.cybemex.vva.fragment.OnTtsCompletedListener;
import com.cybemex.vva.pojo.request.RequestBody;
import com.cybemex.vva.server.AsyncServerRequestHandler;

/**
 * Once "processing your payment" has been spoken, the payment request built from the accepted
 * terms card is sent; its answer opens the next card.
 */
public class PaymentSpeechListener implements OnTtsCompletedListener {

    private final PayBillAcceptTermsConditionFragment fragment;
    private final RequestBody requestBody;

    public PaymentSpeechListener(PayBillAcceptTermsConditionFragment fragment, RequestBody requestBody) {
        this.fragment = fragment;
        this.requestBody = requestBody;
    }

    @Override
    public void onDone() {
        new AsyncServerRequestHandler("NEW_FRAGMENT", fragment.getActivity().getApplicationContext())
                .execute("vva/payBill", requestBody.getJSON());
    }
}
