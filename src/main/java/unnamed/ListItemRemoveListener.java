package unnamed;

import android.view.View;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;

/**
 * Told when a test case row leaves its section of the self-diagnostic lists (fixed, ignored or
 * acted on): the row's position and view, whether it moves up into the fixed items, how many rows
 * it travels, the test case, and whether its ignore button stays hidden.
 */
public interface ListItemRemoveListener {

	void onRenoveListItem(int listPosition, View listView, boolean moveUp, int indexNeedToMove,
			TestCaseDTO testCaseDTO, boolean ignoreWithoutAction);
}
