// Stand-in for androidx.fragment.app.activityViewModels (AndroidX Fragment KTX): only the members this app calls.
package androidx.fragment.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The hosting activity's ViewModel of type VM, shared by the fragments of that activity. */
inline fun <reified VM : ViewModel> Fragment.activityViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) {
    val activity = requireActivity()
    val factory = factoryProducer?.invoke() ?: activity.defaultViewModelProviderFactory
    ViewModelProvider(activity.viewModelStore, factory).get(VM::class.java)
}
