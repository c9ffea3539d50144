package unnamed;

/**
 * The payment selection part of a screen: it tells the screen (its PaymentSelectionListener)
 * which payment method a person selected.
 */
public class PaymentSelectionPresenter {

    private final PaymentSelectionListener listener;

    public PaymentSelectionPresenter(PaymentSelectionListener listener) {
        this.listener = listener;
    }

    public void select(Object payment) {
        listener.onPaymentSelected(payment);
    }
}
