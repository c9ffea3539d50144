package unnamed;

import android.view.View;

/**
 * Content of the payment history screen. A page that carries a server error shows that message on
 * the screen.
 */
public class PaymentHistoryView implements ContentView {

    private final BaseFragment2 fragment;
    private PageNode response;

    public PaymentHistoryView(BaseFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setResponse(PageNode response) {
        this.response = response;
    }

    @Override
    public void render(View view) {
        if (response != null && response.getErrorInfo() != null) {
            fragment.showErrorMessage(response.getErrorInfo().getErrorUserMessage());
        }
    }
}
