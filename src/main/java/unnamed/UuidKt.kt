/*
 * Parses the receiver with UUID.fromString, which throws IllegalArgumentException on malformed
 * text.
 */
package unnamed

import java.util.UUID

fun String.toUuid(): UUID = UUID.fromString(this)
