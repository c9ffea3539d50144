package unnamed;

import android.view.View;

/**
 * The manage payment accounts page: its headings, and its links (the saved accounts and adding a
 * new one), each opening its page.
 */
public class PaymentAccountView extends AccountView {

    public PaymentAccountView(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void bindView(View view) {
        new PageView(fragment, getData()).bindView(view);
    }
}
