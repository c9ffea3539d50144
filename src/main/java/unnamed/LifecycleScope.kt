package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Defines a [CoroutineScope] tied to a Lifecycle.
 */
abstract class LifecycleScope : CoroutineScope
