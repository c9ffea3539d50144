package unnamed;

import android.os.Parcelable;

/**
 * One card of the setup and order screens' lists (header, order status, item details, footer...).
 * The adapters tell the cards apart by their class; each card is parcelled with its page.
 */
public interface CardModel extends Parcelable {
}
