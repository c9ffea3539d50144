/*
 * Empty Gson target, so every key of a mapped JSON object is dropped.
 */
package unnamed

class ExtraParameters {
}
