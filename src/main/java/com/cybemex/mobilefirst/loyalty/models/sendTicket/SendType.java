/*
 * Empty abstract Parcelable base; subclasses must supply describeContents and writeToParcel.
 */
package com.cybemex.mobilefirst.loyalty.models.sendTicket;

import android.os.Parcelable;

public abstract class SendType implements Parcelable {

}
