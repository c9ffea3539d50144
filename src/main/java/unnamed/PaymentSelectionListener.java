package unnamed;

/**
 * Told which payment method a person selected on a payment selection screen.
 */
public interface PaymentSelectionListener {

    void onPaymentSelected(Object payment);
}
