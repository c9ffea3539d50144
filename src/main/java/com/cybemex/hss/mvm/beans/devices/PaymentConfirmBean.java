/*
 * Gson-mapped bean with one confirmation number string, "" until the payload supplies it.
 */
package com.cybemex.hss.mvm.beans.devices;

import com.google.gson.annotations.SerializedName;

import unnamed.BaseBean;

public class PaymentConfirmBean extends BaseBean {

	@SerializedName("confirmationNumber")
	private String confirmationNumber = "";
}
