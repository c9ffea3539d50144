/*
 * Wraps the trusted contact lines read from the fbTrustedContactsLines key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

 data class ContactModuleMap (
        @SerializedName("fbTrustedContactsLines")
         val trustedContactLines: TrustedContactLines? = null) {

}
