/*
 * Updates the support toolbar icon and the shared chat state from an ActionMessage; execute casts
 * its argument to BaseActivity and switches on the action name. A waiting-for-agent action shows
 * the waiting icon. An agent-name action records the state and shows the new-agent icon when the
 * message starts with the chatting-with text. A chat-end action only records the state, and other
 * actions change nothing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.support.utils.SupportUtils;

public class UpdateSupportBarCommand extends BaseCommand {
    private final ActionMessage actionInfo;
    private final EventBus2 stickyEventBus;

    public UpdateSupportBarCommand(ActionMessage actionInfo, EventBus2 stickyEventBus) {
        this.actionInfo = actionInfo;
        this.stickyEventBus = stickyEventBus;
    }

    @Override
    public void execute(Object params) {
        updateToolbar((BaseActivity) params);
    }

    public void updateToolbar(BaseActivity baseActivity) {
        LogHelper.logLongMessage("UpdateSupportBarCommand Excuting:" + actionInfo.getAction());
        View toolbarIcon1 = null;
        // A switch on a String throws NullPointerException when the action is null.
        switch (actionInfo.getAction()) {
            case "ACTION_CHAT_WAITING_FORAGENT":
                toolbarIcon1 = baseActivity.findViewById(R.id.toolbar_Icon1);
                if (toolbarIcon1 != null && toolbarIcon1 instanceof ImageView) {
                    toolbarIcon1.setVisibility(View.VISIBLE);
                    ((ImageView) toolbarIcon1).setImageDrawable(baseActivity.getResources().getDrawable(R.drawable.mf_support_waiting_chat));
                }
                break;

            case "ACTION_UPDATE_AGENT_NAME":
                // The static chatState is set before the icon check, so it changes even when the
                // toolbar view is missing.
                SupportUtils.chatState = "ACTION_UPDATE_AGENT_NAME";
                toolbarIcon1 = baseActivity.findViewById(R.id.toolbar_Icon1);
                MobileFirstApplication.getLogHandler().d("Chat Imag", "Action got agent");
                // getMessage is null until setMessage has run, and startsWith needs a non-null
                // message; setMessage turns null into an empty string.
                if (toolbarIcon1 != null && toolbarIcon1 instanceof ImageView && actionInfo.getMessage().startsWith("You're chatting with ")) {
                    toolbarIcon1.setVisibility(View.VISIBLE);
                    MobileFirstApplication.getLogHandler().d("Chat Imag", "Action chnage green image");
                    ((ImageView) toolbarIcon1).setImageDrawable(baseActivity.getResources().getDrawable(R.drawable.mf_support_new));
                }
                break;
            case "ACTION_CHAT_END":
                SupportUtils.chatState = "ACTION_CHAT_END";
                break;
        }
    }
}
