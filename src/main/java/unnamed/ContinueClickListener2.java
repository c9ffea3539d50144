package unnamed;

import android.app.Activity;
import android.view.View;

import com.cybemex.hss.myverizon.ui.fragments.auth.AuthenticationLockFragment;

/**
 * "Continue" button of the authentication lock page: the locked page cannot be opened, so the
 * screen that asked for it closes.
 */
public class ContinueClickListener2 implements View.OnClickListener {

    private final AuthenticationLockFragment fragment;

    public ContinueClickListener2(AuthenticationLockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
