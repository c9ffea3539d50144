package unnamed;

/**
 * Checks what a person typed in a legacy form: isValidAmount accepts a payment amount (digits with
 * at most two decimals, more than zero), isValid a number made only of digits (a SIM card number).
 */
public final class AmountValidator {

    private static final AmountValidator INSTANCE = new AmountValidator();

    private AmountValidator() {
    }

    public static AmountValidator getInstance() {
        return INSTANCE;
    }

    public boolean isValidAmount(String amount) {
        return amount != null && amount.matches("\\d+(\\.\\d{1,2})?") && Double.parseDouble(amount) > 0;
    }

    public boolean isValid(String number) {
        return number != null && number.matches("\\d+");
    }
}
