/*
 * Abstract base for the payment methods that Payment writes to and reads from a Parcel.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill;

import android.os.Parcelable;

public abstract class PaymentMethod  implements Parcelable{

}
