/*
 * Command that, when run with a BaseActivity, calls eb with the stored container id on the
 * activity's fragment manager; a null activity does nothing, and any other type fails the cast.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.core.models.Action;

public class PopFragmentTask extends BaseCommand {
	private Action action;
	private int frameLayout;

	@Override
	public void execute(Object data) {
		popFragments((BaseActivity) data);
	}

	public PopFragmentTask(Action action, int frameLayout) {
		this.action = action;
		this.frameLayout = frameLayout;
	}

	public void popFragments(BaseActivity baseActivity) {

		if (baseActivity != null) {
			baseActivity.getSupportFragmentManager().eb(frameLayout);
		}
	}
}
