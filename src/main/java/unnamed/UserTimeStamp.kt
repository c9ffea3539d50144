/*
 * Immutable pair of a user id and a timestamp kept as a string.
 */
package unnamed

class UserTimeStamp(val userId: String, val timeStamp: String)
