// Stand-in for io.card.payment.CreditCard (card.io): only the members this app calls.
package io.card.payment;

/**
 * A card read by the scanner.
 */
public class CreditCard {

    public String cardNumber;

    public CreditCard() {
    }

    public CreditCard(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
