/*
 * Turns setup screen data into a CommunityPageModel. It copies the text fields and converts
 * buttons, links, tabs and skill lists into action and drop-down models. Every button goes through
 * toAction, which calls buildAction to choose the Action subclass and then adds extra parameters,
 * message and analytics data. The two convert overloads treat null input differently: the map form
 * returns null, while the list form returns an empty list. The private constructor prevents
 * instances of this static utility.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReqData;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.models.RestartAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.routermanagement.common.CommunityPageModel;
import com.cybemex.mobilefirst.community.models.common.DropDownListItemModel;
import com.cybemex.mobilefirst.routermanagement.common.LinkActionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CommunityPageConverter {
    private static final String TAG = "nmp";

    private CommunityPageConverter() {
    }

    /**
     * Returns null for null input. Several text fields go to setters with other names: for
     * example, the skill label goes to the subtitle and the bottom messages go to the hint and
     * help texts. Read the mapping line by line before changing it.
     */
    public static CommunityPageModel toCommunityPageModel(SetupScreenData setupScreenData) {
        CommunityPageModel model = null;
        if (setupScreenData != null) {
            model = new CommunityPageModel();
            model.setPageType(setupScreenData.getPageType());
            model.setParentPageType(setupScreenData.getParentPageType());
            model.setScreenHeading(setupScreenData.getScreenHeading());
            model.setPresentationStyle(setupScreenData.getPresentationStyle());
            model.setTitle(setupScreenData.getTitle());
            model.setMessage(setupScreenData.getMessage());
            model.setDescription(setupScreenData.getDescription());
            model.setAnalyticsData(setupScreenData.getAnalyticsData());
            // The whole button map is converted here. The primary and secondary actions are then
            // converted again from the same entries, so they are separate Action objects from the
            // map's values.
            model.setButtonMap(convert(setupScreenData.getButtonMap()));
            model.setPrimaryAction(getActionByKey(setupScreenData.getButtonMap(), "PrimaryButton"));
            model.setSecondaryAction(getActionByKey(setupScreenData.getButtonMap(), "SecondaryButton"));
            model.setSearchCycleTexts(setupScreenData.getSearchCycleTexts());
            model.setLinks(toLinkActions(setupScreenData.getLinks()));
            model.setTab(convert(setupScreenData.getTab()));
            model.setImageUrl(setupScreenData.getImageUrl());
            model.setSubtitle(setupScreenData.getSkillLabel());
            model.setCaption(setupScreenData.getUserTitle());
            model.setHintText(setupScreenData.getBottomMessage1());
            model.setHelpText(setupScreenData.getBottomMessage2());
            model.setFootnote(setupScreenData.getSelectedFollow());
            model.setDisclaimer(setupScreenData.getCommentsShowMore());
            model.setSupportText(setupScreenData.getCommentsShowLess());
            model.setLegalText(setupScreenData.getSeeMoreLabel());
            model.setNoteText(setupScreenData.getSeeLessLabel());
            model.setDropDownItems(toDropDownItems(setupScreenData.getCommunitySkillList()));
            model.setPromoText(setupScreenData.getSearchPlaceHolderText());
            model.setTagline(setupScreenData.getSearchedText());
            model.setFooterText(setupScreenData.getEmailMsg());
        }
        return model;
    }

    public static Map<String, Action> convert(Map<String, ButtonActionWithExtraParams> from) {
        Map<String, Action> actionMap = null;
        if (from != null) {
            actionMap = new HashMap<>();
            for (String key : from.keySet()) {
                actionMap.put(key, toAction(from.get(key)));
            }
        }
        return actionMap;
    }

    /**
     * Yields null when the map is null or the key is missing. A key that is present with a null
     * value also yields null, through toAction.
     */
    public static Action getActionByKey(Map<String, ButtonActionWithExtraParams> from, String key) {
        return (from == null || !from.containsKey(key)) ? null : toAction(from.get(key));
    }

    /**
     * Extra parameters are applied after buildAction and only when non-null. Message, analytics
     * data and analytics request data are always set, possibly to null.
     */
    public static Action toAction(ButtonActionWithExtraParams data) {
        Action model = null;
        if (data != null) {
            model = buildAction(data);
            if (data.getExtraParameters() != null) {
                model.setExtraParams(data.getExtraParameters());
            }
            model.setMessage(data.getMsg());
            model.setAnalyticsData(data.getAnalyticsData());
            model.setAnalyticsReqData(getAnalyticsReqData(data));
        }
        return model;
    }

    /**
     * Null input gives an empty list. A null element gives a null entry at the same position.
     */
    public static List<Action> convert(List<ButtonActionWithExtraParams> from) {
        List<Action> actionMap = new ArrayList<>();
        if (from != null) {
            for (ButtonActionWithExtraParams action : from) {
                actionMap.add(toAction(action));
            }
        }
        return actionMap;
    }

    /**
     * The selectable check comes first, so a SelectableButtonAction2 becomes a LinkActionModel
     * whatever its action type. After that, openURL is matched case-sensitively, while restart and
     * openPage ignore case. For example, RESTART gives a RestartAction and OpenURL gives a plain
     * Action. An empty or null type also gives a plain Action, because it matches neither restart
     * nor openPage.
     */
    private static Action buildAction(ButtonAction from) {
        Action model = null;
        if (from == null) {
            return null;
        }
        if (from instanceof SelectableButtonAction2) {
            model = new LinkActionModel(from.getActionType(), from.getPageType(), from.getTitle(), from.getApplicationContext(), from.getPresentationStyle(), from.getImgName());
            SelectableButtonAction2 selectableAction = (SelectableButtonAction2) from;
            ((LinkActionModel) model).setSelected(selectableAction.isSelected());
            model.setExtraParams(selectableAction.getExtraParameters());
        } else if ("openURL".equals(from.getActionType())) {
            OpenURLAction action = new OpenURLAction(from);
            action.setTitlePostfix(from.getTitlePostfix());
            action.setTitlePrefix(from.getTitlePrefix());
            model = action;
        } else if (TextUtils.isEmpty(from.getActionType()) || !from.getActionType().equalsIgnoreCase("restart")) {
            if ("openPage".equalsIgnoreCase(from.getActionType())) {
                // Open page links go through the builder so that the title prefix and postfix can
                // be added before build.
                OpenPageLinkAction.Builder builder = OpenPageLinkAction.newBuilder(from.getPageType(), from.getTitle(), from.getApplicationContext(), from.getPresentationStyle(), from.getImgName());
                builder.titlePrefix(from.getTitlePrefix()).titlePostfix(from.getTitlePostfix());
                if (builder != null) {
                    model = builder.build();
                }
            } else {
                model = new Action(from.getActionType(), from.getPageType(), from.getTitle(), from.getApplicationContext(), from.getPresentationStyle(), from.getImgName());
            }
        } else {
            model = new RestartAction(from.getPageType(), from.getTitle(), from.getApplicationContext(), from.getPresentationStyle());
        }
        return model;
    }

    /**
     * Each converted item is cast to LinkActionModel. This holds because buildAction sends every
     * SelectableButtonAction2 to the LinkActionModel branch. Null input gives an empty list.
     */
    private static List<LinkActionModel> toLinkActions(List<SelectableButtonAction2> from) {
        List<LinkActionModel> actionMap = new ArrayList<>();
        if (from != null) {
            for (SelectableButtonAction2 action : from) {
                actionMap.add((LinkActionModel) toAction(action));
            }
        }
        return actionMap;
    }

    /**
     * Unlike toLinkActions, a null skill list gives null rather than an empty list. Null skills
     * become null items.
     */
    private static List<DropDownListItemModel> toDropDownItems(List<CommunitySkill> from) {
        List<DropDownListItemModel> actionMap = null;
        if (from != null) {
            actionMap = new ArrayList<>();
            for (CommunitySkill skill : from) {
                actionMap.add(toDropDownItem(skill));
            }
        }
        return actionMap;
    }

    /**
     * Only the id and title of each skill are carried over.
     */
    private static DropDownListItemModel toDropDownItem(CommunitySkill from) {
        DropDownListItemModel model = null;
        if (from != null) {
            model = new DropDownListItemModel();
            model.setId(from.getId());
            model.setTitle(from.getTitle());
        }
        return model;
    }

    /**
     * Rebuilds the analytics request data as a new AnalyticsReqData from its nine fields. Returns
     * null when the button or its data is absent.
     */
    private static AnalyticsReqData getAnalyticsReqData(ButtonAction from) {
        if (from == null || from.getAnalyticsReqData() == null) {
            return null;
        }
        return new AnalyticsReqData(from.getAnalyticsReqData().getName(), from.getAnalyticsReqData().getDefaultContent(), from.getAnalyticsReqData().getAnalyticsReq(), from.getAnalyticsReqData().getTimeout(), from.getAnalyticsReqData().getAt_property(), from.getAnalyticsReqData().getProfileParameters(), from.getAnalyticsReqData().getOrderParameters(), from.getAnalyticsReqData().getMboxParameters(), from.getAnalyticsReqData().getRequestLocationPrameters());
    }
}
