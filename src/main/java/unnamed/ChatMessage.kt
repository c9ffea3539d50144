/*
 * Immutable record holding a timestamp, message type, data and user id.
 */
package unnamed

class ChatMessage(val time: Long, val messageType: String, val data: String, val userId: String)
