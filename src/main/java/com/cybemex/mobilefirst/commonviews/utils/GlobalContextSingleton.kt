/*
 * Keeps app-wide mutable state in one object: flags, a container id, analytics maps, and a map of
 * optimization data keyed by page type.
 */
package com.cybemex.mobilefirst.commonviews.utils

object GlobalContextSingleton {
    var homeContainerId = 0
    var isTabBarFlowEnabled: Boolean = false
    var glassBoxData: Map<String, String> = HashMap()
    var optimizationData: HashMap<String, HashMap<String, String>> = HashMap()
    var isDisableGlassBoxAtPage = false
    var isRemoteViewFullMaskingEnabled = false
    var fabShowAnalyticsData: Map<String, String>? = null
    var isHideFabOverlay = false

    /**
     * Does nothing if either argument is null; a page type already present has its map replaced.
     */
    fun addOptimizationData(pageType: String?, data: HashMap<String, String>?) {
        if (pageType != null && data != null) {
            optimizationData[pageType] = data
        }
    }

    /**
     * Returns null for a null page type and for one never added.
     */
    fun getOptimizationData(pageType: String?): HashMap<String, String>? {
        return if (pageType != null) optimizationData[pageType] else null
    }
}
