package unnamed;

/**
 * Card data held apart from the request parameters while a card is submitted; the add-card
 * presenter keeps the security code here.
 */
public class EncryptedCardData {
    private String cvc;

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }
}
