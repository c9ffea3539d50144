/*
 * Holds a captured card Bitmap and its card number, both fixed at construction; only the number
 * has a getter.
 */
package unnamed;

import android.graphics.Bitmap;

public class ScannedCard {
    private final Bitmap cardImage;
    private final String cardNumber;

    public ScannedCard(Bitmap cardImage, String cardNumber) {
        this.cardImage = cardImage;
        this.cardNumber = cardNumber;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }
}
