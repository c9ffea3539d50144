/*
 * Returns a Lazy that builds the ViewModel from the given store on first access, falling back to
 * the fragment's default factory when no factory producer is passed.
 */
package unnamed

import androidx.lifecycle.ViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

fun <VM : ViewModel> Fragment.createViewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: (() -> ViewModelProvider.Factory)?
): Lazy<VM> {
    val factoryPromise = factoryProducer ?: {
        defaultViewModelProviderFactory
    }

    return ViewModelLazy(viewModelClass, storeProducer, factoryPromise)
}
