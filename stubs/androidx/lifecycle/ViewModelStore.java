// Stand-in for androidx.lifecycle.ViewModelStore (AndroidX Lifecycle ViewModel): only the members this app calls.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/** Keeps the ViewModels of one owner by key. */
public class ViewModelStore {
    private final Map<String, ViewModel> map = new HashMap<>();

    public ViewModelStore() {
    }

    final void put(String key, ViewModel viewModel) {
        ViewModel old = map.put(key, viewModel);
        if (old != null && old != viewModel) {
            old.clear();
        }
    }

    final ViewModel get(String key) {
        return map.get(key);
    }

    public final void clear() {
        for (ViewModel vm : map.values()) {
            vm.clear();
        }
        map.clear();
    }
}
