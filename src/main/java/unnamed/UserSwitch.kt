/*
 * Immutable pair of a user id and a newUser string.
 */
package unnamed

class UserSwitch(val userId: String, val newUser: String) {

}
