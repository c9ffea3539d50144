/*
 * Converts deserialized community pages, buttons, posts, comments, profiles and list items into
 * the app's view models through static methods. Every button goes through toAction, where
 * createAction picks an Action subtype from the source class or the action type. toActionMap is
 * used for every button map, and it also hands any "communityLandingLink" action to the
 * CommunityFeedCache singleton, so converting a page can change that shared cache.
 * buildHelpMiniGuide reads a help intercept and the stored preferences to decide whether to build
 * a mini guide. convertResponses rewraps raw JSON objects and runs them through
 * PageConverterLoader.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.HelperMiniGuide;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.Guide;
import com.cybemex.mobilefirst.commons.exceptions.ResourceConsumingException;
import com.cybemex.mobilefirst.commons.exceptions.SessionTimeOut;
import com.cybemex.mobilefirst.commons.models.RestartAction;
import com.cybemex.mobilefirst.community.models.common.CommunityPageModel;
import com.cybemex.mobilefirst.community.models.common.DropDownListItemModel;
import com.cybemex.mobilefirst.community.models.common.LinkActionModel;
import com.cybemex.mobilefirst.community.models.communityList.CommunityLinkModel;
import com.cybemex.mobilefirst.community.models.communityTopics.CommunityTopicsContentModel;
import com.cybemex.mobilefirst.community.models.postThread.CommentsModel;
import com.cybemex.mobilefirst.community.models.postThread.PersonModel;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReqData;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*
 * Mapping helpers shared by the community converters
 */
public final class CommunityPageMapper {
    /**
     * Log tag for the help-intercept messages in buildHelpMiniGuide.
     */
    private static final String TAG = "ixf";

    /**
     * Private constructor: the class only holds static methods and is never instantiated.
     */
    private CommunityPageMapper() {
    }

    /**
     * A null page gives null. Several page fields go into generic model slots: skill label to
     * heading, user title to subheading, the bottom messages to button and link labels, and the
     * see-more and see-less labels to footer and error text. The search placeholder and searched
     * text are each written twice, to the search hint and help text and to the search text and
     * info text.
     */
    public static CommunityPageModel toCommunityPageModel(PageContent3 page) {
        if (page == null) {
            return null;
        }
        CommunityPageModel pageModel = new CommunityPageModel();
        pageModel.setPageType(page.getPageType());
        pageModel.setParentPageType(page.getParentPageType());

        pageModel.setScreenHeading(page.getScreenHeading());

        pageModel.setPresentationStyle(page.getPresentationStyle());
        pageModel.setTitle(page.getTitle());
        pageModel.setMessage(page.getMessage());
        pageModel.setDescription(page.getDescription());
        pageModel.setAnalyticsData(page.getAnalyticsData());

        // Primary and secondary actions are separate toAction results, so they are different
        // objects from the matching entries in the button map. They are null when their key is
        // absent.
        pageModel.setButtonMap(toActionMap(page.getButtonMap()));
        pageModel.setPrimaryAction(getButtonAction(page.getButtonMap(), "PrimaryButton"));
        pageModel.setSecondaryAction(getButtonAction(page.getButtonMap(), "SecondaryButton"));

        pageModel.setSearchCycleTexts(page.getSearchCycleTexts());
        pageModel.setSearchHint(page.getSearchPlaceholder());
        pageModel.setSearchText(page.getSearchedText());
        pageModel.setLinks(toLinkActionModels(page.getLinks()));

        // A null tab list becomes an empty list here, not null.
        pageModel.setTab(toActionList(page.getTab()));

        //copy the specific fields
        pageModel.setImageUrl(page.getImageUrl());

        pageModel.setHeading(page.getSkillLabel());
        pageModel.setSubheading(page.getUserTitle());
        pageModel.setButtonLabel(page.getBottomMessage1());
        pageModel.setLinkLabel(page.getBottomMessage2());
        pageModel.setHint(page.getSelectedFollow());
        pageModel.setCaption(page.getCommentsShowMore());
        pageModel.setNote(page.getCommentsShowLess());
        pageModel.setFooter(page.getSeeMoreLabel());
        pageModel.setErrorText(page.getSeeLessLabel());
        pageModel.setDropDownItems(toDropDownItems(page.getCommunitySkills()));

        pageModel.setHelpText(page.getSearchPlaceholder());
        pageModel.setInfoText(page.getSearchedText());
        pageModel.setExtra(page.getEmailMessage());

        return pageModel;
    }

    /**
     * A null map gives null. Each key keeps its entry, and a null button becomes a null value.
     * Because every call runs triggerLandingLinkAction, the most recently converted map that holds
     * "communityLandingLink" decides the cache's current action.
     */
    public static Map<String, Action> toActionMap(Map<String, ButtonActionWithExtraParams> buttonMap) {
        if (buttonMap == null) {
            return null;
        }
        Map<String, Action> actionMap = new HashMap<>();
        Iterator<String> iterator = buttonMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            ButtonActionWithExtraParams buttonAction = buttonMap.get(key);
            actionMap.put(key, toAction(buttonAction));
        }
        triggerLandingLinkAction(actionMap);
        return actionMap;
    }

    /**
     * Returns null when the map is null or the id is absent. A present id with a null value also
     * yields null through toAction.
     */
    public static Action getButtonAction(Map<String, ButtonActionWithExtraParams> buttonMap, String id) {
        if (buttonMap != null && buttonMap.containsKey(id)) {
            return toAction(buttonMap.get(id));
        } else {
            return null;
        }
    }

    /**
     * createAction never gets null here, so the message and analytics setters always have an
     * action to write to. Extra parameters are set only when present, so a null list leaves
     * whatever createAction set.
     */
    public static Action toAction(ButtonActionWithExtraParams buttonAction) {
        if (buttonAction == null) {
            return null;
        }
        Action action = createAction(buttonAction);

        if (buttonAction.getExtraParameters() != null) {
            action.setExtraParams(buttonAction.getExtraParameters());
        }
        action.setMessage(buttonAction.getMsg());
        action.setAnalyticsData(buttonAction.getAnalyticsData());
        action.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
        return action;
    }

    /**
     * Unlike most list helpers here, a null input gives an empty list instead of null; null
     * elements become null entries.
     */
    public static List<Action> toActionList(List<ButtonActionWithExtraParams> buttonActions) {
        List<Action> list = new ArrayList<>();
        if (buttonActions == null) {
            return list;
        }

        for (ButtonActionWithExtraParams btn : buttonActions) {
            list.add(toAction(btn));
        }

        return list;
    }

    /**
     * Returns null when the intercept map has no "helpCommunityInterceptData", when the response
     * has no top-level "ModuleMap", or when the version check fails. The response string must
     * parse to a JSON object, or getAsJsonObject throws. The counter update runs before the
     * comparison and may lower the stored version. Example: stored 3, intercept "3", counter
     * lowers it to 2, versions now differ, so the guide is built and 3 is stored again.
     */
    public static HelperMiniGuide buildHelpMiniGuide(String responseString, HashMap<String, JsonObject> crossIntercepts, AppPreferences prefs) {

        if (!crossIntercepts.containsKey("helpCommunityInterceptData")) {
            MobileFirstApplication.getLogHandler().d(TAG, "HelpIntercept Data is not present return");
            return null;
        } else {
            JsonObject helpInterceptData = crossIntercepts.get("helpCommunityInterceptData");
            Guide guide;
            Gson gson = new Gson();

            StringReader stringReader = new StringReader(responseString);
            JsonReader reader = new JsonReader(stringReader);
            JsonParser jsonParser = new JsonParser();

            // build the json reader based on the string
            JsonElement jsonElement = jsonParser.parse(reader);
            JsonObject jsonObject = jsonElement.getAsJsonObject();

            if (jsonObject.has("ModuleMap")) {
                JsonObject moduleMap = jsonObject.getAsJsonObject("ModuleMap");
                HelpInterceptInfo helpInterceptInfo = gson.fromJson(helpInterceptData, HelpInterceptInfo.class);
                updateInterceptCounter(helpInterceptInfo, prefs);

                // The guide is built only when the intercept version differs from the stored one
                // and a slide list exists. Storing the new version afterwards makes the next call
                // with the same version return null. parseInt throws on a version that is not a
                // plain integer.
                if (null != helpInterceptInfo.getHelpInterceptVersion() && prefs.getCommunityHelpInterceptVersion() != Integer
                        .parseInt(helpInterceptInfo.getHelpInterceptVersion()) && null != helpInterceptInfo.getSlideList()) {
                    prefs.setCommunityLandingNavigationMiniGuide(true);
                    guide = MiniGuideBuilder.buildGuideFromJson(gson, moduleMap, helpInterceptInfo);
                    prefs.setCommunityHelpInterceptVersion(Integer.parseInt(helpInterceptInfo.getHelpInterceptVersion()));
                    return new HelperMiniGuide(helpInterceptInfo.getPageType(), guide);
                }
            }
            return null;
        }
    }

    /**
     * A null map gives null. Results are keyed by each response's own page type, not by the input
     * key. Entries that fail to convert are dropped. If two converted entries share a page type,
     * the one reached later in HashMap iteration replaces the earlier.
     */
    public static HashMap<String, BaseResponse> convertResponses(HashMap<String, JsonObject> cis) {
        if (cis == null) {
            return null;
        }
        HashMap<String, BaseResponse> map = new HashMap<>();

        Iterator<Map.Entry<String, JsonObject>> iterator = cis.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, JsonObject> entry = iterator.next();

            BaseResponse response = parseBaseResponse(entry.getValue());
            if(response != null) {
                map.put(response.getPageType(), response);
            }
        }
        return map;
    }

    /**
     * The object is wrapped under a "Page" key so it reads like a full page response. Session
     * timeout and resource-consuming exceptions are printed and turn into null; other exceptions
     * propagate.
     */
    private static BaseResponse parseBaseResponse(JsonObject jsonObject) {
        if(jsonObject == null) {
            return null;
        }

        try {
            JsonObject json = new JsonObject();
            json.add("Page", jsonObject);
            return PageConverterLoader.buildPageResponse(json.toString(), null);


        } catch (SessionTimeOut sessionTimeOut) {
            sessionTimeOut.printStackTrace();
        } catch (ResourceConsumingException resourceConsumingException) {
            resourceConsumingException.printStackTrace();
        }

        return null;
    }

    /**
     * The checks run in order. A SelectableLink always becomes a LinkActionModel, whatever its
     * action type. Next, "openURL" matches exactly and is case-sensitive, while "restart" and
     * "openPage" ignore case; anything else becomes a plain Action. So a plain button typed
     * "OPENURL" falls through to the generic Action, while "OPENPAGE" still builds an
     * OpenPageLinkAction.
     */
    private static Action createAction(ButtonAction buttonAction) {
        Action action = null;
        if (buttonAction == null) {
            return null;
        } else if (buttonAction instanceof SelectableLink) {
            LinkActionModel linkAction = new LinkActionModel(buttonAction.getActionType(), buttonAction.getPageType(),
                    buttonAction.getTitle(), buttonAction.getApplicationContext(),
                    buttonAction.getPresentationStyle(), buttonAction.getImgName());
            action = linkAction;
            linkAction.setSelected(((SelectableLink) buttonAction).isSelected());
            linkAction.setExtraParams(((SelectableLink) buttonAction).getExtraParameters());
        } else if ("openURL".equals(buttonAction.getActionType())) {
            OpenURLAction openURLAction = new OpenURLAction(buttonAction);
            action = openURLAction;
            openURLAction.setTitlePostfix(buttonAction.getTitlePostfix());
            openURLAction.setTitlePrefix(buttonAction.getTitlePrefix());
        } else if (!TextUtils.isEmpty(buttonAction.getActionType()) && buttonAction.getActionType().equalsIgnoreCase
                ("restart")) {
            action = new RestartAction(buttonAction.getPageType(),
                    buttonAction.getTitle(), buttonAction.getApplicationContext(), buttonAction.getPresentationStyle());
        } else if ("openPage".equalsIgnoreCase(buttonAction.getActionType())) {
            final OpenPageLinkAction.Builder builder = OpenPageLinkAction.newBuilder(buttonAction.getPageType(),
                    buttonAction.getTitle(), buttonAction.getApplicationContext(),
                    buttonAction.getPresentationStyle(), buttonAction.getImgName());

            // The title prefix and postfix are carried over onto the open-page action through the
            // builder.
            builder.titlePrefix(buttonAction.getTitlePrefix()).titlePostfix(buttonAction.getTitlePostfix());
            if (builder != null) {
                action = builder.build();
            }
        } else {
            action = new Action(buttonAction.getActionType(), buttonAction.getPageType(),
                    buttonAction.getTitle(), buttonAction.getApplicationContext(),
                    buttonAction.getPresentationStyle(), buttonAction.getImgName());
        }
        return action;
    }

    /**
     * Null items give null. If the root page's buttons include "SearchButton", a search row comes
     * first, carrying the page's whole action map, the placeholder as extra info and the searched
     * text as its icon. Each post is then added in order, so three posts produce four rows.
     */
    public static List<CommunityTopicsContentModel> buildTopicsWithSearch(List<DiscussionPost> items, PageContent3 rootPage) {

        if (items == null) {
            return null;
        }
        List<CommunityTopicsContentModel> list = new ArrayList<>();

        if (rootPage != null && rootPage.getButtonMap() != null && rootPage.getButtonMap().containsKey("SearchButton")) {

            CommunityTopicsContentModel search = new CommunityTopicsContentModel(R.layout.community_search_recycler_item);
            // Converting the map again here, and once per post below, re-runs the landing-link
            // hand-off to the feed cache.
            search.setButtonMap(toActionMap(rootPage.getButtonMap()));

            search.setExtraInfo(rootPage.getSearchPlaceholder());
            search.setIcon(rootPage.getSearchedText());
            list.add(search);
        }

        for (DiscussionPost post : items) {
            CommunityTopicsContentModel topic = toTopicsContentModel(post, rootPage);
            list.add(topic);
        }


        return list;
    }

    /**
     * Older variant: no search row and no see-more or see-less labels on the rows. It returns a
     * new mutable list, which BookmarksConverter relies on when it inserts its header.
     */
    @Deprecated
    public static List<CommunityTopicsContentModel> toTopicsContentModels(List<DiscussionPost> items) {
        if (items == null) {
            return null;
        }
        List<CommunityTopicsContentModel> list = new ArrayList<>();
        for (DiscussionPost post : items) {
            CommunityTopicsContentModel topic = toTopicContentModel(post);
            list.add(topic);
        }

        return list;
    }

    /**
     * A null post gives null, which the list builders add as a null row. The root page's see-more
     * label becomes the badge and its see-less label the tag; rootPage is dereferenced here.
     */
    public static CommunityTopicsContentModel toTopicsContentModel(DiscussionPost item, PageContent3 rootPage) {
        if (item == null) {
            return null;
        }
        CommunityTopicsContentModel topic = new CommunityTopicsContentModel(item, R.layout.community_topics_recycler_item);
        topic.setButtonMap(toActionMap(item.getButtonMap()));
        topic.setComments(toCommentsModels(item.getComments()));

        topic.setBadge(rootPage.getSeeMoreLabel());
        topic.setTag(rootPage.getSeeLessLabel());

        return topic;
    }

    public static CommunityTopicsContentModel toTopicContentModel(DiscussionPost item) {
        if (item == null) {
            return null;
        }
        CommunityTopicsContentModel topic = new CommunityTopicsContentModel(item, R.layout.community_topics_recycler_item);
        topic.setButtonMap(toActionMap(item.getButtonMap()));
        topic.setComments(toCommentsModels(item.getComments()));

        return topic;
    }

    /**
     * A null input gives an empty list. Each SelectableLink takes createAction's first branch, so
     * the cast to LinkActionModel holds; a null link stays null.
     */
    private static List<LinkActionModel> toLinkActionModels(List<SelectableLink> links) {
        List<LinkActionModel> list = new ArrayList<>();
        if (links == null) {
            return list;
        }

        for (SelectableLink link : links) {
            LinkActionModel item = (LinkActionModel) toAction(link);
            list.add(item);
        }
        return list;
    }

    /**
     * A null input gives null; null comments become null entries.
     */
    private static List<CommentsModel> toCommentsModels(List<Comment> list) {
        if (list == null) {
            return null;
        }

        List<CommentsModel> models = new ArrayList<>();
        for (Comment comment : list) {
            CommentsModel model = toCommentsModel(comment);
            models.add(model);
        }
        return models;
    }


    private static CommentsModel toCommentsModel(Comment item) {
        if (item == null) {
            return null;
        }

        CommentsModel model = new CommentsModel();
        model.setSubject(item.getSubject());
        model.setContent(item.getContent());
        model.setPerson(toPersonModel(item.getPerson()));

        return model;
    }

    /**
     * The profile's points go into the model's title and its reputation into the subtitle.
     */
    public static PersonModel toPersonModel(UserProfile2 item) {
        if (item == null) {
            return null;
        }
        PersonModel model = new PersonModel();
        model.setName(item.getName());
        model.setImageUrl(item.getImageURL());

        model.setTitle(item.getPoints());
        model.setRole(item.getRole());
        model.setSubtitle(item.getReputation());

        return model;
    }

    public static List<CommunityLinkModel> toCommunityLinkModels(List<CommunityItem> items) {
        if (items == null) {
            return null;
        }
        List<CommunityLinkModel> list = new ArrayList<>();

        for (CommunityItem item : items) {
            CommunityLinkModel linkModel = toCommunityLinkModel(item);
            list.add(linkModel);
        }
        return list;
    }

    /**
     * Actions are set only when the item has a button map, and the primary action only when the
     * "PrimaryButton" key is present.
     */
    private static CommunityLinkModel toCommunityLinkModel(CommunityItem item) {
        if (item == null) {
            return null;
        }
        CommunityLinkModel linkModel = new CommunityLinkModel(item);
        linkModel.setTitle(item.getTitle());
        linkModel.setMessage(item.getMessage());

        if (item.getButtonMap() != null) {
            linkModel.setButtonMap(toActionMap(item.getButtonMap()));

            if (item.getButtonMap().containsKey("PrimaryButton")) {
                linkModel.setPrimaryAction(toAction(item.getButtonMap().get("PrimaryButton")));
            }
        }
        return linkModel;
    }

    /**
     * A null input gives null; each entry keeps only its id and title.
     */
    private static List<DropDownListItemModel> toDropDownItems(List<DropDownItemData> items) {
        if (items == null) {
            return null;
        }
        List<DropDownListItemModel> list = new ArrayList<>();

        for (DropDownItemData item : items) {
            DropDownListItemModel linkModel = toDropDownItem(item);
            list.add(linkModel);
        }
        return list;
    }

    private static DropDownListItemModel toDropDownItem(DropDownItemData item) {
        if (item == null) {
            return null;
        }
        DropDownListItemModel linkModel = new DropDownListItemModel();
        linkModel.setId(item.getId());
        linkModel.setTitle(item.getTitle());

        return linkModel;

    }

    //hand the community landing link action to the feed cache
    private static void triggerLandingLinkAction(Map<String, Action> actionMap) {
        // Only the key's presence is checked, so a null value under "communityLandingLink" still
        // overwrites the cache's current action with null.
        if (actionMap != null && actionMap.containsKey("communityLandingLink")) {
            CommunityFeedCache.getInstance().setCurrentAction(actionMap.get("communityLandingLink"));
        }
    }

    /**
     * Runs only when the SessionStore2 check passes and the stored user value lacks "F". It then
     * appends "F" and lowers the stored intercept version by one, but never below zero. Example:
     * user value null, version 4 becomes "F" and 3; the next call sees "F" and changes nothing.
     */
    private static void updateInterceptCounter(HelpInterceptInfo helpInterceptInfo, AppPreferences appPreferences) {
        if (SessionStore2.getInstance().isEnabledAndNotEmpty(appPreferences.isFeatureEnabled(), helpInterceptInfo.getHelpInterceptVersion())) {
            String currentLaunches = appPreferences.getUserValue();
            if (currentLaunches == null || !currentLaunches.contains("F")) {
                appPreferences.appendUserValue("F");
                int count = appPreferences.getCommunityHelpInterceptVersion();
                if (count > 0) {
                    appPreferences.setCommunityHelpInterceptVersion(--count);
                }
            }

        }
    }

    /**
     * Builds a new AnalyticsReqData with nine fields taken from the button's data. It is null when
     * the button or its analytics request data is null.
     */
    private static AnalyticsReqData getAnalyticsReqData(ButtonAction buttonAction) {
        if (buttonAction != null && buttonAction.getAnalyticsReqData() != null) {
            return new AnalyticsReqData(buttonAction.getAnalyticsReqData().getName(),
                    buttonAction.getAnalyticsReqData().getDefaultContent(),
                    buttonAction.getAnalyticsReqData().getAnalyticsReq(),
                    buttonAction.getAnalyticsReqData().getTimeout(),
                    buttonAction.getAnalyticsReqData().getAt_property(),
                    buttonAction.getAnalyticsReqData().getProfileParameters(),
                    buttonAction.getAnalyticsReqData().getOrderParameters(),
                    buttonAction.getAnalyticsReqData().getMboxParameters(),
                    buttonAction.getAnalyticsReqData().getRequestLocationPrameters());
        }
        return null;
    }
}
