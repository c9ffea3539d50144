/*
 * Empty abstract Parcelable base; subclasses implement all parceling themselves.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.common;

import android.os.Parcelable;

public abstract class BaseModel implements Parcelable {
}
