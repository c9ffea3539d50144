/*
 * Returns the coroutine scope of this owner's lifecycle.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

val LifecycleOwner.lifecycleScope: LifecycleScope
    get() = lifecycle.coroutineScope
