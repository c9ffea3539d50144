/*
 * Pairs a show-head flag with a page type and exposes only the flag.
 */
package unnamed

class ShowHeadConfig(private val showHead: Boolean, private val pageType: String?) {

    fun isShowHead(): Boolean {
        return showHead
    }
}
