/*
 * Gson response model holding a product detail card page, its ModuleMap and a PageMap of follow-on
 * pages. Each part is nullable and read through its getter, and PageMap in turn exposes each
 * follow-on page through its own getter.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ResponsePageContainer {

    @SerializedName("Page")
    private var page: ProductDetailCard? = null

    @SerializedName("ModuleMap")
    private var moduleMap: ModuleMap? = null

    @SerializedName("PageMap")
    private var pageMap: PageMap? = null

    fun getPage(): ProductDetailCard? {
        return page
    }

    fun getModuleMap(): ModuleMap? {
        return moduleMap
    }

    fun getPageMap(): PageMap? {
        return pageMap
    }

    /**
     * Declared inner, so every PageMap holds a reference to an enclosing ResponsePageContainer and
     * cannot be constructed without one.
     */
    inner class PageMap {

        /**
         * Each key is optional. A reply that names only some follow-on pages leaves the rest null.
         */
        @SerializedName("manageRequiredApps")
        private var manageRequiredApps: ModalPage? = null

        @SerializedName("googleOAuth")
        private var googleOAuth: BrowserRedirect? = null

        @SerializedName("removeWarning")
        private var removeWarning: LinksPage? = null

        @SerializedName("youTubeTVLoader")
        private var youTubeTVLoader: LoaderPage? = null

        fun getManageRequiredApps(): ModalPage? {
            return manageRequiredApps
        }

        fun getGoogleOAuth(): BrowserRedirect? {
            return googleOAuth
        }

        fun getRemoveWarning(): LinksPage? {
            return removeWarning
        }

        fun getYouTubeTVLoader(): LoaderPage? {
            return youTubeTVLoader
        }
    }
}
