/*
 * Volley error type that carries an optional BusinessError, read back through getBusinessError.
 */
package com.cybemex.mobilefirst.commons.exceptions;

import com.android.volley.VolleyError;
import com.cybemex.mobilefirst.core.models.BusinessError;

public final class ResourceConsumingException extends VolleyError {

    private BusinessError businessError;

    public BusinessError getBusinessError() {
        return businessError;
    }
}
