/*
 * Callback for showing a Fragment through a given FragmentManager.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentLauncher {

    void showFragment(FragmentManager manager, Fragment fragment);
}
