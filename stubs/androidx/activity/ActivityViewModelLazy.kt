// Stand-in for androidx.activity.viewModels (AndroidX Activity KTX): only the members this app calls.
package androidx.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The activity's ViewModel of type VM, made on first use and kept in the activity's store. */
inline fun <reified VM : ViewModel> ComponentActivity.viewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    val factoryPromise = factoryProducer ?: { defaultViewModelProviderFactory }
    return lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(viewModelStore, factoryPromise()).get(VM::class.java)
    }
}
