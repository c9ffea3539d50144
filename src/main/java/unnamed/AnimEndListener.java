package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.LinearLayout;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;
import com.pelvatix.mips.selfdiagnostic.ui.ListViewFragment;

/**
 * Ends the move-up animation of a fixed row: hides the two overlay rows and puts the test case
 * below the working items header of the list.
 */
public class AnimEndListener extends AnimatorListenerAdapter {

	private final ListViewFragment fragment;
	private final LinearLayout linearLayoutMove;
	private final LinearLayout linearLayout;
	private final TestCaseDTO ruleItem;

	public AnimEndListener(ListViewFragment fragment, LinearLayout linearLayoutMove,
			LinearLayout linearLayout, TestCaseDTO ruleItem) {
		this.fragment = fragment;
		this.linearLayoutMove = linearLayoutMove;
		this.linearLayout = linearLayout;
		this.ruleItem = ruleItem;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		linearLayoutMove.setVisibility(View.GONE);
		linearLayout.setVisibility(View.GONE);
		int position = ListViewFragment.fetchTestList(fragment).indexOf(ruleItem);
		if (position >= 0) {
			fragment.fixItem(position, ruleItem);
		} else {
			fragment.mAdapter.notifyDataSetChanged();
		}
	}
}
