// Stand-in for androidx.lifecycle.ViewModelStoreOwner (AndroidX Lifecycle ViewModel): only the members this app calls.
package androidx.lifecycle;

/** Something that keeps a ViewModelStore (an activity or a fragment). */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
