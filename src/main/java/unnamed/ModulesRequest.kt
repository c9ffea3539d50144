/*
 * Gson request body carrying a list of module names under "modules". @Expose only has an effect
 * when Gson is configured to require it.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModulesRequest {

    @SerializedName("modules")
    @Expose
    private var modules: List<String>? = null

    fun setModules(modules: List<String>?) {
        this.modules = modules
    }
}
