/*
 * Exposes a single boolean query, isPostpayTest, to whatever implements it.
 */
package com.cybemex.mobilefirst.commonviews.models;

public interface RuntimeProcessor {
	boolean isPostpayTest();
}
