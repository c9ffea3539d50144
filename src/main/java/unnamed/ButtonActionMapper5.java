/*
 * Builds a client Action from a ButtonAction sent by the server, choosing the concrete class from
 * the case-insensitive actionType. toModel sends call, openURL and openModule to buildTypedAction,
 * and sends every other type, including an empty one, to buildAutoHandleAction. That method
 * recognises previousSubmit, restart, and openPage with a title prefix, and otherwise falls back
 * to a plain OpenPageAction. The generic return type is filled by unchecked casts, so a caller
 * that asks for a narrower Action subtype than the one built gets a ClassCastException at its own
 * assignment.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.core.models.OpenModuleAction;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.models.PreviousSubmitAction;
import com.cybemex.mobilefirst.core.models.RestartAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public final class ButtonActionMapper5 {

	public static <A extends Action> A toModel(ButtonAction action) {
		if (action == null) {
			return null;
		}
		// For example, actionType "back" is not a typed action, so it takes the auto-handle path
		// and ends as an OpenPageAction.
		if (TextUtils.isEmpty(action.getActionType())
				|| !requiresTypedAction(action)) {
			return buildAutoHandleAction(action);
		}

		return buildTypedAction(action);
	}

	@SuppressWarnings("unchecked")
	private static <A extends Action> A buildAutoHandleAction(ButtonAction action) {
		Action result = null;
		if (!TextUtils.isEmpty(action.getActionType())
				&& action.getActionType().equalsIgnoreCase("previousSubmit")) {
			result = new PreviousSubmitAction(action.getPageType(), action.getTitle(),
					action.getApplicationContext(), action.getPresentationStyle());
		}
		if (!TextUtils.isEmpty(action.getActionType())
				&& action.getActionType().equalsIgnoreCase("restart")) {
			result = new RestartAction(action.getPageType(), action.getTitle(),
					action.getApplicationContext(), action.getPresentationStyle());
		}
		// openPage only becomes a link action when a title prefix is present; without one it drops
		// through to the default OpenPageAction below.
		if (!TextUtils.isEmpty(action.getActionType())
				&& action.getActionType().equalsIgnoreCase("openPage")
				&& !TextUtils.isEmpty(action.getTitlePrefix())) {
			result = toOpenLinkModel(action);
		}

		if (result != null) {
			return (A) result;
		}

		result = new OpenPageAction(action.getTitle(), action.getPageType(),
				action.getApplicationContext(), action.getPresentationStyle());
		// Extra parameters exist only on the ButtonActionWithExtraParams subtype, so plain buttons
		// produce an action without them.
		if(action instanceof ButtonActionWithExtraParams){
			result.setExtraParams(((ButtonActionWithExtraParams)action).getExtraParameters());
		}		return (A) result;
	}


	@SuppressWarnings("unchecked")
	private static <A extends Action> A buildTypedAction(ButtonAction action) {
		if ("call".equalsIgnoreCase(action.getActionType())) {
			return (A) new OpenDialerAction(action.getPageType(), action.getTitle(),
					action.getApplicationContext(), action.getCallNumber(),
					action.getPresentationStyle());
		}
		
		if("openURL".equalsIgnoreCase(action.getActionType())){
			OpenURLAction openURLAction = new OpenURLAction(action);
			openURLAction.setTitlePrefix(action.getTitlePrefix());
			openURLAction.setTitlePostfix(action.getTitlePostfix());
			return (A) openURLAction;
		}
		// Reached only for openModule, because toModel calls this method just for the three typed
		// action types.
		return (A) new OpenModuleAction(action.getPageType(), action.getTitle(),
				action.getApplicationContext(), action.getPresentationStyle(),
				action.getIntent(), action.getModule());
	}

	private static boolean requiresTypedAction(ButtonAction action) {
		return "call".equalsIgnoreCase(action.getActionType())
				|| "openURL".equalsIgnoreCase(action.getActionType())
				|| "openModule".equalsIgnoreCase(action.getActionType());
	}

	/**
	 * The image name is passed to the builder, and prefix and postfix are set on it before build;
	 * extra parameters are copied afterwards as in the default path.
	 */
	public static OpenPageLinkAction toOpenLinkModel(ButtonAction action) {
		OpenPageLinkAction.Builder builder = OpenPageLinkAction.newBuilder(
				action.getPageType(), action.getTitle(),
				action.getApplicationContext(),
				action.getPresentationStyle(), action.getImgName());

		builder.titlePrefix(action.getTitlePrefix());
		builder.titlePostfix(action.getTitlePostfix());

		OpenPageLinkAction obj = builder.build();
		if(action instanceof  ButtonActionWithExtraParams){
			obj.setExtraParams(((ButtonActionWithExtraParams)action).getExtraParameters());
		}
		return obj;
	}
}
