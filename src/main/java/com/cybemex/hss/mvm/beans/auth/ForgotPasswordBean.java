/*
 * Adds no fields or methods, so every bit of state and behaviour comes from BaseBean.
 */
package com.cybemex.hss.mvm.beans.auth;

import unnamed.BaseBean;

public class ForgotPasswordBean extends BaseBean {

}
