package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cybemex.hss.myverizon.ui.fragments.PanelFragment;

/**
 * Touching the side menu's list hides the search keyboard; the touch goes on to the list.
 */
public class SearchTouchListener2 implements View.OnTouchListener {

    private final PanelFragment fragment;

    public SearchTouchListener2(PanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            StringUtils.hideKeyboard(fragment.getActivity());
        }
        return false;
    }
}
