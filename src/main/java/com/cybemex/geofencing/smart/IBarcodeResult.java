package com.cybemex.geofencing.smart;

/**
 * Interface for passing Barcode value back to calling activity Send Barcode at
 * onBarcodeResult()
 * 
 */
public interface IBarcodeResult {
	public void onBarcodeResult(String code);

	/**
	 * Receives a message describing a server failure for the scanned code.
	 */
	public void onBarcodeServerError(String msg);
	public void onCancel();
}
