package com.cybemex.mobilefirst.commons.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * {@link BaseResponse} that carries no additional data.
 */
public class ConfirmNextActionResponse extends BaseResponse {

    /**
     * Protected, so instances come only from subclasses or this package.
     */
    protected ConfirmNextActionResponse() {
        super((Parcel) null);
    }
}
