package com.cybemex.vva.pojo.request;

import android.content.Context;

/**
 * Request sent for a watch: a voice assistant request body whose line number is the one the
 * watch is paired with, not the phone's own.
 */
public class WearRequest extends RequestBody {

    public WearRequest(Context context) {
        super(context);
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }
}
