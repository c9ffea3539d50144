/*
 * Reads the note from the card's message info and shows it through the fragment's fragment manager
 * under the tooltip's tag.
 */
package unnamed;

import android.view.View;

import com.cybemex.vva.fragment.GlobalAddPlan_Step2;
import com.cybemex.vva.fragment.ToolTipFragment;

/**
 * Tap on the note's detail icon: the plan note opens in a tooltip dialog.
 */
public class GlobalAddPlanStep2NoteClickListener implements View.OnClickListener {

    private final GlobalAddPlan_Step2 fragment;

    public GlobalAddPlanStep2NoteClickListener(GlobalAddPlan_Step2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A fragment with no fragment manager has nowhere to show the dialog, so the tap is
        // ignored.
        if (fragment.getFragmentManager() == null) {
            return;
        }
        String note = GlobalAddPlan_Step2.getCardData(fragment).getMsgInfo().get("note");
        ToolTipFragment.newInstance(note).show(fragment.getFragmentManager(), ToolTipFragment.TAG);
    }
}
