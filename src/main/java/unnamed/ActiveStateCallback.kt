/*
 * Callback that receives a string parameter map together with an active flag.
 */
package unnamed

interface ActiveStateCallback {
    fun applyParams(params: Map<String, String>, active: Boolean)
}
