package unnamed;

import android.view.View;

import com.cybemex.hss.myverizon.ui.fragments.manageplan.global.GlobalInternationalSimValidationFragment;

/**
 * The cancel button of the SIM validation screen: leaves the screen.
 */
public class CancelClickListener2 implements View.OnClickListener {

    private final GlobalInternationalSimValidationFragment fragment;

    public CancelClickListener2(GlobalInternationalSimValidationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onBackPressed();
    }
}
