/*
 * Finds the tapped action id among the options of the first card in the last held response. A
 * match that links to a page closes the activity and then opens that page through
 * SubMenuBuilder.openPage. If nothing matches, the option's text is sent to the server as a speech
 * option.
 */
package unnamed;

import android.app.Activity;

import com.cybemex.vva.fragment.BaseFragment;
import com.cybemex.vva.pojo.request.RequestBody;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;
import com.cybemex.vva.server.AsyncServerRequestHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Tap on an option of the sign-in card: an option that links to a page of the app closes the voice
 * screen and opens that page (as the action-121 options of the other cards do); any other option
 * is sent like its spoken text.
 */
public class SubMenuClickCallback implements SubMenuOption.ClickCallBack {

    private static final String TAG = "LOGIN";

    private final BaseFragment fragment;

    public SubMenuClickCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        // A fragment with no activity gets null here, and the tap is ignored.
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        Logger2.d(TAG, "sign-in option tapped, actionID = " + actionID);
        // Only the first card is searched. An id that matches nothing, or an option with no page
        // info, falls through to sending the text.
        TemplateResponse response = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
        if (response != null && response.getCardData() != null && !response.getCardData().isEmpty()) {
            CardData cardData = response.getCardData().get(0);
            if (cardData.getSubMenuOptions() != null) {
                for (SubMenuOption option : cardData.getSubMenuOptions()) {
                    if (option.getActionId() == actionID && option.getLi() != null
                            && option.getLi().getPageInfo() != null) {
                        // The activity is finished first, and it still serves as the context for
                        // the page broadcast below.
                        activity.finish();
                        SubMenuBuilder.openPage(option.getLi().getPageInfo(), activity,
                                option.getLi().getActionType());
                        return;
                    }
                }
            }
        }
        // With a null label there is nothing to send, so the tap is dropped.
        if (optionText == null) {
            return;
        }
        RequestBody requestBody = new RequestBody(activity);
        List<String> speechOptions = new ArrayList<String>();
        speechOptions.add(optionText);
        requestBody.setSpeechOptions(speechOptions);
        fragment.disableTouch();
        // The label travels as a one-element speechOptions list to "vva/getActivity", after touch
        // has been disabled.
        new AsyncServerRequestHandler("NEW_FRAGMENT", activity)
                .execute(new String[] { "vva/getActivity", requestBody.getJSON() });
    }
}
