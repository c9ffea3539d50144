package com.cybemex.mobilefirst.commons.exceptions;

import com.android.volley.VolleyError;

/**
 * An exception thrown when a session timeout error occurs.
 */
public class SessionTimeOut extends VolleyError {

}
