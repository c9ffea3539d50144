/*
 * Exposes a fixed fragment-name string through getFragmentName, written as a literal.
 */
package unnamed

import com.cybemex.mobilefirst.gemini.views.unAuth.GeminiEnterOrderIdFragment

object GeminiOrderIdKeys {
    fun getFragmentName(): String = "GeminiEnterOrderIdFragment"
    private val KEY = GeminiEnterOrderIdFragment::class.java.simpleName


}
