/*
 * Wraps a single barcode string in an immutable holder object.
 */
package unnamed

class BarcodeHolder(val barcode: String)
