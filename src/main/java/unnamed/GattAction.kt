/*
 * Kinds of GATT request a GattOperation can carry, from characteristic reads to MTU requests.
 */
package unnamed

enum class GattAction {
    READ_CHAR,
    WRITE_CHAR,
    WRITE_DESCRIPTOR,
    REQUEST_MTU
}
