package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

/**
 * Base of the app's dialog fragments. Showing tolerates a fragment manager that has already
 * saved its state, as dialogs are often opened from server responses that arrive late.
 */
public class BaseDialogFragment extends DialogFragment {

    /** Injected by the application graph; public so the generated injector can set it. */
    public BasePresenter basePresenter;

    public BaseDialogFragment() {
    }

    /**
     * Adds this dialog under the tag. When the manager has already saved its state, the
     * transaction is committed allowing state loss instead of throwing.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        if (manager.isStateSaved()) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } else {
            super.show(manager, tag);
        }
    }
}
