package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;
import com.pelvatix.mips.selfdiagnostic.ui.CategorizedDetailViewActivity;

/**
 * Ends the downward move of a test case row: once the drawn copy of the row has reached the
 * reviewed items, the overlay is hidden and put back, its ignore button is shown again unless the
 * row was ignored without an action, and the list is redrawn with the row in its new place.
 */
public class MoveDownAnimationListener extends AnimatorListenerAdapter {

    private final CategorizedDetailViewActivity activity;
    private final View testItemLayout;
    private final View listFallAnimationLL;
    private final boolean ignoreWithoutAction;
    private final TestCaseDTO testCaseDTO;

    public MoveDownAnimationListener(CategorizedDetailViewActivity activity, View testItemLayout,
            View listFallAnimationLL, boolean ignoreWithoutAction, TestCaseDTO testCaseDTO) {
        this.activity = activity;
        this.testItemLayout = testItemLayout;
        this.listFallAnimationLL = listFallAnimationLL;
        this.ignoreWithoutAction = ignoreWithoutAction;
        this.testCaseDTO = testCaseDTO;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        testItemLayout.setVisibility(View.GONE);
        listFallAnimationLL.setVisibility(View.GONE);
        listFallAnimationLL.setTranslationY(0);
        View ignoreButton = testItemLayout.findViewById(R.id.ignoreButtonll);
        if (ignoreButton != null && !ignoreWithoutAction) {
            ignoreButton.setVisibility(View.VISIBLE);
        }
        if (activity.categorizedDetailViewAdapter != null) {
            activity.categorizedDetailViewAdapter.notifyDataSetChanged();
        }
    }
}
