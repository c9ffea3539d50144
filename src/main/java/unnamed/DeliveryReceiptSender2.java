/*
 * Declares how delivery receipts are prepared, queued for background sending, or sent directly.
 */
package unnamed;

import android.content.Context;

public interface DeliveryReceiptSender2 {
    void initialize(Context context);
    void enqueue(Context context, DeliveryReceipt deliveryReceipt);
    void sendImmediately(Context context, DeliveryReceipt deliveryReceipt);
}
