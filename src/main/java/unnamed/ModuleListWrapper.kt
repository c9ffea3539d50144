/*
 * Mutable wrapper nesting one ModuleListHolder under moduleData, null by default.
 */
package unnamed

class ModuleListWrapper(
    var moduleData: ModuleListHolder? = null
)
