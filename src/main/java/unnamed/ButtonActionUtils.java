/*
 * Static helpers that parse numeric strings leniently and return, from a list of button actions,
 * the first one whose page type matches a given value.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public final class ButtonActionUtils {

	public static double toDouble(String value) {
		try {
			return Double.parseDouble(value);
		}catch(NumberFormatException e){
			// Text that cannot be parsed, such as "abc", yields 0 instead of throwing.
			return 0;
		}
	}

	public static String toPositive(String value){
		double d = toDouble(value);
		// Negative values clamp to zero, so "-3" returns "0.0" and "2" returns "2.0".
		if (d < 0) {
			d = 0;
		}
		return Double.toString(d);
	}

	public static ButtonAction getActionByPageType(List<ButtonAction> buttonActionList, String pageType){
		if (buttonActionList == null) {
			return null;
		}
		for (ButtonAction buttonAction : buttonActionList) {
			// pageType is dereferenced, so it must not be null; the first case-insensitive match
			// wins.
			if (pageType.equalsIgnoreCase(buttonAction.getPageType())) {
				return buttonAction;
			}
		}
		return null;
	}

	public static ButtonActionWithExtraParams getExtraParamsActionByPageType (List<ButtonActionWithExtraParams> buttonActionWithExtraParamsList, String pageType){
		if (buttonActionWithExtraParamsList == null) {
			return null;
		}
		for (ButtonActionWithExtraParams buttonActionWithExtraParams: buttonActionWithExtraParamsList) {
			if (pageType.equalsIgnoreCase(buttonActionWithExtraParams.getPageType())) {
				return buttonActionWithExtraParams;
			}
		}
		return null;
	}
}
