/*
 * Contract for a comparison cart: adding may fail with CompareException, while removing declares
 * no exception.
 */
package com.cybemex.geofencing.smart.compare;

import com.cybemex.geofencing.smart.model.devicecompare.CompareDeviceDatum;

public interface ICompareCart {
	public void addProduct(CompareDeviceDatum p) throws CompareException;

	public void removeProduct(CompareDeviceDatum p);
}
