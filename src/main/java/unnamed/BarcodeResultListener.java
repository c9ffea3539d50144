/*
 * Declares a single callback that receives one string value, named mtn.
 */
package unnamed;

public interface BarcodeResultListener {
	public void onBarcodeResult(String mtn);
}
