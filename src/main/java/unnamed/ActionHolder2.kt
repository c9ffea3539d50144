/*
 * Holds a single Action, fixed at construction because the property is read-only.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action

class ActionHolder2(val action: Action)
