/*
 * Pairs a card image Bitmap with a card number, both fixed at construction; only the number has a
 * getter.
 */
package unnamed;

import android.graphics.Bitmap;

public class CardNumberHolder {
    final private Bitmap cardImage;

    final private String cardNumber;

    public CardNumberHolder(Bitmap cardImage, String cardNumber) {
        this.cardImage = cardImage;
        this.cardNumber = cardNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}
