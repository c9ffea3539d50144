/*
 * Mutable holder for a single non-null code URL string.
 */
package unnamed

class GoogleAuthCode (var codeUrl:String)
