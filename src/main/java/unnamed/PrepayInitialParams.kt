/*
 * Extends InitialParams with three optional string fields that Gson writes under the names in
 * their @SerializedName annotations. Each field is null unless passed to the constructor, and each
 * can be replaced through its setter.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.InitialParams

open class PrepayInitialParams(
    @SerializedName("language")
    private var language: String? = null,
    @SerializedName("languageOption")
    private var languageOption: String? = null,
    @SerializedName("adobeSdkVersion")
    private var adobeSdkVersion: String? = null
) : InitialParams() {

    fun setLanguage(language: String?) {
        this.language = language
    }

    fun setLanguageOption(languageOption: String?) {
        this.languageOption = languageOption
    }

    fun setAdobeSdkVersion(adobeSdkVersion: String?) {
        this.adobeSdkVersion = adobeSdkVersion
    }

}
