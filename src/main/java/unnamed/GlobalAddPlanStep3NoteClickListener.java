/*
 * Opens the plan's note, read from the card data's message info, in a tooltip dialog when the
 * detail icon is tapped.
 */
package unnamed;

import android.view.View;

import com.cybemex.vva.fragment.GlobalAddPlan_Step3;
import com.cybemex.vva.fragment.ToolTipFragment;

/**
 * Tap on the note's detail icon: the plan note opens in a tooltip dialog.
 */
public class GlobalAddPlanStep3NoteClickListener implements View.OnClickListener {

    private final GlobalAddPlan_Step3 fragment;

    public GlobalAddPlanStep3NoteClickListener(GlobalAddPlan_Step3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A fragment with no fragment manager has nowhere to show the dialog, so the tap is
        // ignored.
        if (fragment.getFragmentManager() == null) {
            return;
        }
        String note = GlobalAddPlan_Step3.getCardData(fragment).getMsgInfo().get("note");
        ToolTipFragment.newInstance(note).show(fragment.getFragmentManager(), ToolTipFragment.TAG);
    }
}
