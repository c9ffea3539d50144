/*
 * A Gson-parsed module entry: a title and module name, two error texts, and a string-to-string map
 * of extra parameters.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ModuleInfo {
    /**
     * Null when the key is absent, not an empty map.
     */
    @SerializedName("extraParameters")
    var extraParameters: HashMap<String, String>? = null
        private set

    @SerializedName("onSelectError")
    var onSelectError: String? = null
        private set

    @SerializedName("allowedOnlyOnceError")
    var allowedOnlyOnceError: String? = null
        private set
    @SerializedName("moduleName")
    var moduleName: String? = null
        private set
    @SerializedName("title")
    var title: String? = null
        private set
}
