/*
 * Three chat transport options; declaration order fixes each ordinal value.
 */
package unnamed

enum class ChatTransport {
    LONG_POOLING,
    NUOVANCE, LIVEPERSON
}
