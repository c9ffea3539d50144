/*
 * Runs validation on the view that has focus in the activity's window when it is an enabled
 * FloatingEditText.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.cybemex.android.component.ui.FloatingEditText;

public final class ValidationHelper
{
	public static void validateFocusedField(Activity activity)
	{
		if (activity == null)
		{
			return;
		}
		// A null focus fails the instanceof check below, so nothing is validated.
		View currentFocus = activity.getWindow().getCurrentFocus();
		if (currentFocus instanceof FloatingEditText)
		{
			FloatingEditText field = (FloatingEditText)currentFocus;
			if (field.isEnabled())
			{
				field.validate();
			}
		}
	}
}
