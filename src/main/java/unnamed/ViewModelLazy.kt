/*
 * Lazy delegate that gets a ViewModel of the given class from a store and factory that it obtains
 * from producers, and caches the result. Both producers run only while nothing is cached, so they
 * are invoked on first access rather than at construction.
 */
package unnamed

import androidx.lifecycle.ViewModel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

class ViewModelLazy<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory
) : Lazy<VM> {
    private var cachedViewModel: VM? = null

    override val value: VM
        get() {
            var viewModel = cachedViewModel
            // ViewModelProvider hands back the instance already held in the store for this class,
            // if there is one; isInitialized turns true once the cache is set.
            if (viewModel == null) {
                val factory = factoryProducer()
                val store = storeProducer()
                viewModel =
                    ViewModelProvider(store, factory).get(viewModelClass.java)
                cachedViewModel = viewModel
            }
            return viewModel
        }

    override fun isInitialized(): Boolean = cachedViewModel != null
}
