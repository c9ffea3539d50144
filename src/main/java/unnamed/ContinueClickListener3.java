package unnamed;

import android.view.View;

import com.cybemex.hss.myverizon.ui.fragments.manageplan.global.GlobalInternationalSimValidationFragment;

/**
 * The continue button of the SIM validation screen: sends the SIM number typed.
 */
public class ContinueClickListener3 implements View.OnClickListener {

    private final GlobalInternationalSimValidationFragment fragment;

    public ContinueClickListener3(GlobalInternationalSimValidationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.submitSimNumber();
    }
}
