/*
 * Holds a single barcode value as an immutable string.
 */
package unnamed

class Barcode3(val barcode: String)
