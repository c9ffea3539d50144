package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cybemex.hss.myverizon.ui.fragments.PanelFragment;

/**
 * A tap on the side menu's search field gives it the focus and the keyboard.
 */
public class SearchFieldClickListener implements View.OnClickListener {

    private final PanelFragment fragment;

    public SearchFieldClickListener(PanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
