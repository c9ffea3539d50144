/*
 * Subclass of ThreeLayerStyleTemplate that adds nothing, inheriting all its behavior.
 */
package unnamed

import com.cybemex.hss.myverizon.atomic.net.tos.templates.ThreeLayerStyleTemplate

class DefaultThreeLayerStyle : ThreeLayerStyleTemplate() {
}
