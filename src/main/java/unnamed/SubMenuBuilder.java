package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.util.List;

/**
 * Helpers of the voice assistant's cards: builds a card's menu (one numbered row per option,
 * separators between rows, a tap going to the option's callback), opens the app's pages that
 * options link to, and handles the keyboard and the phrase shown as heard.
 */
public final class SubMenuBuilder {

    private static final String TAG = "SubMenuBuilder";
    /** The broadcast the app's page host listens to for a page to open. */
    private static final String ACTION_OPEN_PAGE = "com.cybemex.hss.mvm.ACTION_GROUP";

    private static String speechText;

    private SubMenuBuilder() {
    }

    /**
     * Adds one row per option to layout (numbered from 1, with a separator between rows); a tap
     * on a row goes to callBack (when not null). With animate, the rows fade in one after the
     * other.
     */
    public static void addSubMenuOptions(List<SubMenuOption> options, LinearLayout layout,
            SubMenuOption.ClickCallBack callBack, boolean animate) {
        if (options == null || layout == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(layout.getContext());
        for (int i = 0; i < options.size(); i++) {
            SubMenuOption option = options.get(i);
            if (callBack != null) {
                option.setClickCallBack(callBack);
            }
            View row = inflater.inflate(LayoutIds.submenuitem1, layout, false);
            row.setTag(ViewTags.subMenuActionKey, option.getActionId());
            TextView number = (TextView) row.findViewById(ViewIds.submenuTxt1);
            if (number != null) {
                number.setText(String.valueOf(i + 1));
            }
            TextView label = (TextView) row.findViewById(ViewIds.submenuTxt2);
            if (label != null) {
                label.setText(option.getMenuName());
                if (option.getDisabled()) {
                    label.setTextColor(Color.GRAY);
                }
            }
            row.setOnClickListener(option.getClickListener());
            layout.addView(row);
            if (animate) {
                row.setAlpha(0f);
                row.animate().alpha(1f).setStartDelay(150L * i).setDuration(300).start();
            }
            if (i != options.size() - 1) {
                addSeparator(layout);
            }
        }
    }

    public static void addSubMenuOptions(List<SubMenuOption> options, LinearLayout layout,
            SubMenuOption.ClickCallBack callBack) {
        addSubMenuOptions(options, layout, callBack, false);
    }

    /** Rows whose taps go to each option's own callback or link. */
    public static void addSubMenuOptions(List<SubMenuOption> options, LinearLayout layout, boolean animate) {
        addSubMenuOptions(options, layout, null, animate);
    }

    public static void addSubMenuOptions(List<SubMenuOption> options, LinearLayout layout) {
        addSubMenuOptions(options, layout, null, false);
    }

    public static void build(List<SubMenuOption> options, LinearLayout layout,
            SubMenuOption.ClickCallBack callBack, boolean animate) {
        addSubMenuOptions(options, layout, callBack, animate);
    }

    public static void buildSubMenu(List<SubMenuOption> options, LinearLayout layout,
            SubMenuOption.ClickCallBack callBack, boolean animate) {
        addSubMenuOptions(options, layout, callBack, animate);
    }

    public static void buildSubMenus(List<SubMenuOption> options, LinearLayout layout,
            SubMenuOption.ClickCallBack callBack, boolean animate) {
        addSubMenuOptions(options, layout, callBack, animate);
    }

    public static void addOptions(List<SubMenuOption> options, LinearLayout layout,
            SubMenuOption.ClickCallBack callBack, boolean animate) {
        addSubMenuOptions(options, layout, callBack, animate);
    }

    public static void addSubMenuOptionsWithCallback(List<SubMenuOption> options, LinearLayout layout,
            SubMenuOption.ClickCallBack callBack) {
        addSubMenuOptions(options, layout, callBack, false);
    }

    public static void addSubMenus(List<SubMenuOption> options, LinearLayout layout) {
        addSubMenuOptions(options, layout, null, false);
    }

    public static void showSubMenuOptions(List<SubMenuOption> options, LinearLayout layout) {
        addSubMenuOptions(options, layout, null, false);
    }

    /** A one-pixel grey line across layout. */
    public static void addSeparator(LinearLayout layout) {
        View line = new View(layout.getContext());
        line.setBackgroundColor(Color.LTGRAY);
        layout.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * Asks the app's page host to open the page pageInfo describes, with actionType as the link's
     * action.
     */
    public static void openPage(PageInfoBean pageInfo, Context context, String actionType) {
        if (context == null) {
            return;
        }
        LinkBean link = new LinkBean();
        link.setActionType(actionType);
        link.setPageInfo(pageInfo);
        PageResult page = new DataWrapper();
        page.link = link;
        Intent intent = new Intent(ACTION_OPEN_PAGE);
        intent.putExtra("page", page);
        BroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    public static void launchPage(PageInfoBean pageInfo, Context context, String actionType) {
        openPage(pageInfo, context, actionType);
    }

    public static void launchMvmPage(PageInfoBean pageInfo, Context context, String actionType) {
        openPage(pageInfo, context, actionType);
    }

    public static void launch(PageInfoBean pageInfo, Context context, String actionType) {
        openPage(pageInfo, context, actionType);
    }

    public static void navigateTo(PageInfoBean pageInfo, Context context, String actionType) {
        openPage(pageInfo, context, actionType);
    }

    /** Parses json as clazz. */
    public static <T> T load(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }

    public static void hideKeyboard(Activity activity) {
        ActivityHelper.resetActivityState(activity);
    }

    /** Whether the soft keyboard takes part of the activity's window. */
    public static boolean isKeyboardShown(Activity activity) {
        if (activity == null) {
            return false;
        }
        View root = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int hidden = root.getRootView().getHeight() - visible.bottom;
        return hidden > root.getRootView().getHeight() * 0.15;
    }

    public static boolean isKeyboardVisible(Activity activity) {
        return isKeyboardShown(activity);
    }

    /** Readies the host activity for listening: the keyboard closes. */
    public static void prepareActivity(Activity activity) {
        hideKeyboard(activity);
    }

    /** Readies the host (context) for a new card. */
    public static void update(Context context) {
        if (context instanceof Activity) {
            ActivityHelper.prepare((Activity) context);
        }
    }

    /** The phrase shown as the one heard (the one the server recognised). */
    public static void setSpeechText(String text) {
        speechText = text;
    }

    public static String getSpeechText() {
        return speechText;
    }

    /** A valid answer came: the phrase it answers is the one shown as heard. */
    public static void handleValidResponse(TemplateResponse response) {
        if (response != null && response.getSearchTerm() != null) {
            setSpeechText(response.getSearchTerm());
        }
    }

    /**
     * The help phrases (separated by ';') that the last answer's first card gives under
     * "helpMessages", or null.
     */
    public static String getHelpMessages(Context context) {
        TemplateResponse response = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
        if (response == null || response.getCardData() == null || response.getCardData().isEmpty()) {
            return null;
        }
        CardData card = response.getCardData().get(0);
        return card.getMsgInfo() != null ? card.getMsgInfo().get("helpMessages") : null;
    }
}
