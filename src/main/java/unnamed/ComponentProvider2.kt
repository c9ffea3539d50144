/*
 * Exposes a CommonViewsComponent, or null, through getInjector2.
 */
package unnamed

interface ComponentProvider2 {
    fun getInjector2(): CommonViewsComponent?
}
