/*
 * Shows the prepay home feed as a RecyclerView of cards built from a PrepayLaunchAppModel passed
 * in through fragment arguments, then pulls the rest of the feed asynchronously and swaps in the
 * pulled cards when the pull succeeds. Cards can be dismissed: removeFeed takes the card out and
 * shows an undo placeholder in its slot, and a later PrepayFeedHolder event either restores the
 * card or drops it for good from the module cache. undoFeedList keeps a snapshot of the full list,
 * so restored cards and placeholders find their original positions. The launch model is reloaded
 * from the in-memory response cache on resume and on matching data-change events, which are
 * received only between onResume and onPause. Deep links saved in preferences are read once at
 * start and are then run, shown as a dialog, or deferred until the feed pull succeeds.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.VisitorID;
import com.google.gson.Gson;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.utils.SpannableTextUtils;
import com.cybemex.hss.mvm.common.datameter.MMGReceiver;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.services.ServerResponseProcessorService;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commons.models.PrepayTopBarNotificationModel;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.core.events.OnDataChangeEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.tos.DismissedFeedCard;
import com.cybemex.mobilefirst.core.utils.DateFormatHelper;
import com.cybemex.mobilefirst.inStore.StoreUtil;
import com.cybemex.mobilefirst.prepay.home.assemblers.feed.FeedModuleModel;
import com.cybemex.mobilefirst.prepay.home.models.PrepayBaseFeedModel;
import com.cybemex.mobilefirst.prepay.home.models.PrepayFeedLoyaltyHeaderModel;
import com.cybemex.mobilefirst.prepay.home.models.PrepayFeedPageModel;
import com.cybemex.mobilefirst.prepay.home.models.PrepayLaunchAppModel;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.ubiquitous.net.tos.DeepLinkObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

public class PrepayFeedFragment extends PrepayBaseFragment {

  private static final String TAG = "lvr";
  private RelativeLayout loyaltyLayout;
  private MFTextView saveAmountText;
  private ImageView checkMarkIcon;
  private MFTextView learnMoreLink;

  protected ActionHandler actionHandler;
  protected FIDODatabase fidoDatabase;
  protected NetworkRequestor2 loadingPresenter;
  protected LogHandler log;

  protected AsyncPullFeedPresenter mAsyncPullFeedPresenter;

  protected EventBus2 stickyEventBus;

  private LinearLayoutManager layoutManager;
  private MFRecyclerView feedRecyclerView;
  private int stripPosition;

  private PrepayLaunchAppModel launchAppModel;

  AppPreferences sharedPreferencesUtil;

  private PrepayFeedAdapter feedAdapter;

  private List<PrepayBaseFeedModel> feedList;

  private FrameLayout feedParent;

  private PrepayTopBarNotificationModel topBarNotificationModel;

  /**
   * Starts from the session-wide flag that onFeedFetchSuccess writes, so a fragment created after
   * a successful pull in the same session skips the asynchronous pull.
   */
  private boolean isFeedFetched = SessionStore2.getInstance().getBoolean("IsFeedFetched");

  /**
   * Copy of the full visible list, taken after each list replacement. Positions in it are the
   * slots a dismissed card and its undo placeholder go back to, even after the live list has
   * shrunk.
   */
  private List<PrepayBaseFeedModel> undoFeedList = new ArrayList<>();

  private boolean isFeedLoading;

  /**
   * Maps a session page name to a login time in epoch seconds, stored as a string. recordFetchTime
   * reloads it from preferences before use.
   */
  private HashMap<String, String> lastFetchTimeMap = new HashMap<>();

  /**
   * Set by handleDeepLink when a mapped deep link type contains "openPanel". handleSupportDeepLink
   * acts on it once the feed pull returns.
   */
  private String supportPageDeepLink = null;

  AppPreferencesRepository mvmPreferenceRepository;

  /**
   * Listeners added and removed through addFeedListener and removeFeedListener. FeedListener
   * declares no methods, so the list only holds registrations.
   */
  private List<FeedListener> feedListeners = new ArrayList<>();

  public CommonAppUtil commonAppUtil;

  public interface FeedListener {
  }

  /**
   * Rejects a null model with IllegalArgumentException. Otherwise stores the model in the
   * arguments bundle under the key that loadFragmentArguments reads back.
   */
  public static PrepayFeedFragment newInstance(PrepayLaunchAppModel prepayLaunchAppModel) {

    if (prepayLaunchAppModel == null) {
      throw new IllegalArgumentException("Greeting Screen can not be null");
    }

    Bundle arguments = new Bundle();
    arguments.putParcelable("BUNDLE_PP_LAUNCHAPP_MODEL", prepayLaunchAppModel);

    PrepayFeedFragment verifyPinFragment = new PrepayFeedFragment();
    verifyPinFragment.setArguments(arguments);
    return verifyPinFragment;
  }

  /**
   * Reads the launch model back from the arguments, drops cards the adapter has no view type for,
   * and builds the adapter on that same list object. It copies actionHandler and loadingPresenter
   * into the adapter, so both must already be set when this runs. Without arguments nothing is
   * set, and feedList and feedAdapter stay null.
   */
  @Override
  public void loadFragmentArguments() {

    if (getArguments() != null) {
      MobileFirstApplication.getLogHandler().d(TAG, "LoadfragmentArguments is called>>>");

      launchAppModel = (PrepayLaunchAppModel) getArguments().getParcelable("BUNDLE_PP_LAUNCHAPP_MODEL");
      topBarNotificationModel = launchAppModel.getTopBarNotification();

      // filterHiddenFeeds edits the feed module's own list in place, so feedList and the model
      // share one list.
      feedList = filterHiddenFeeds(launchAppModel.getFeedModule().getFeeds());
      feedAdapter = new PrepayFeedAdapter(this, feedList);
      feedAdapter.setActionHandler(actionHandler);
      feedAdapter.setLoadingPresenter(loadingPresenter);
    }
  }

  /**
   * Binds the views, header and session first. feedParent is looked up just before
   * adjustTabletMargins because that method writes the margins onto it.
   */
  @Override
  public void initFragment(View parentView) {
    log.d(TAG, "Loading Prepay Feed Fragment");
    super.initFragment(parentView);
    bindViews(parentView);
    updateGreetingHeader();
    initUserSession();
    feedParent = (FrameLayout) parentView.findViewById(R.id.feed_parent);
    adjustTabletMargins();

    MobileFirstApplication.getLogHandler()
      .d(TAG, "mFeedPostionToShowStrip::" + stripPosition);

    // pull feeds asynchronously
    if (!isFeedFetched()) {
      // Results arrive in onSuccess or onFailure, and on success the pulled cards replace the ones
      // that came from the launch model.
      fetchRemainingFeed();
    }
    // set flag after launch
    sharedPreferencesUtil.setFirstLaunchMf(false);
    // Stores a first login time for this page name if none is stored yet.
    recordFetchTime();
  }

  /**
   * Requests the asyncPullMyFeedPR page through the presenter. The response goes to onSuccess and
   * failures go to onFailure.
   */
  private void fetchRemainingFeed() {
    MobileFirstApplication.getLogHandler().d(TAG, "onFetchedRemainingfeed called>>>>>>>>>>");
    Action asyncAction =
      new Action("openPage", "asyncPullMyFeedPR", null, "mfPrepaySS", null);
    mAsyncPullFeedPresenter.pullFeed(asyncAction, onSuccess, onFailure);
  }

  /**
   * Dismisses a card. The adapter takes it out with a 200 ms remove animation, a DismissedFeedCard
   * stamped with the current time in seconds is saved to preferences, and after 100 ms an undo
   * placeholder is put in the card's slot. A card not found in feedList leaves everything
   * unchanged.
   */
  public void removeFeed(final PrepayBaseFeedModel removedModel) {
    final int feedIndex = findFeedIndex(removedModel, feedList);
    if (feedIndex == -1) {
      MobileFirstApplication.getLogHandler()
        .d(TAG, "removedCard - feedModel not found in feedlist return :: " + removedModel.getShareText());
      return;
    }
    MobileFirstApplication.getLogHandler()
      .d(TAG, "removedCard - feedName:: " + removedModel.getShareText() + " feedPosition:: " + feedIndex
        + "FeedList Size:" + ":" + " " + feedList.size());
    if (feedIndex < feedList.size()) {
      feedRecyclerView.setItemAnimator(new FeedRemoveAnimator());
      feedRecyclerView.getItemAnimator().setRemoveDuration(200L);
      final PrepayBaseFeedModel removed = feedAdapter.removeFeed(feedIndex);
      sharedPreferencesUtil.addDismissedFeedCard(createDismissedCard(removed.getContentID(), removed.getModuleName()));
      // The placeholder is added 100 ms later, while the 200 ms remove animation is still running.
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          if (removed != null) {
            removed.setFeedIndex(feedIndex);
            addUndoFeed(removed);
          }
        }
      }, 100);
    }
  }

  /**
   * Looks the dismissed card up in undoFeedList rather than feedList, because the card is already
   * gone from the live list. The snapshot position becomes the index of both the card and its
   * placeholder. Example: with the snapshot [A, B, C] and B dismissed, both get index 1. A card
   * missing from the snapshot gets no placeholder.
   */
  private void addUndoFeed(final PrepayBaseFeedModel removeFeedModel) {
    final int feedIndex = findFeedIndex(removeFeedModel, undoFeedList);
    if (feedIndex == -1) {
      MobileFirstApplication.getLogHandler()
        .d(TAG, "addUndoFeedModel - undoFeedModel not found - return :: " + removeFeedModel.getShareText());
      return;
    }

    removeFeedModel.setFeedIndex(feedIndex);

    final PrepayBaseFeedModel undoDummyFeedModel = createUndoDismissModel(removeFeedModel);
    undoDummyFeedModel.setFeedIndex(feedIndex);

    feedRecyclerView.setItemAnimator(new FeedAddAnimator());
    feedRecyclerView.getItemAnimator().setAddDuration(100L);
    feedAdapter.addFeed(undoDummyFeedModel);
    // When feedList's size is one more than the slot index, that slot is the last row, and the
    // list scrolls to it so the placeholder is visible.
    if (feedList.size() == removeFeedModel.getFeedIndex() + 1) {
      feedRecyclerView.scrollToPosition(removeFeedModel.getFeedIndex());
    }

    MobileFirstApplication.getLogHandler().d(TAG,
      "addUndoFeedModel - feedName:: " + removeFeedModel.getShareText() + " feedPosition:: " + removeFeedModel
        .getFeedIndex() + " FeedList Size:: " + feedList.size());
  }

  /**
   * Builds the placeholder row. The "undoDismiss" label and "UndoDismissFeed" share text are the
   * markers hasUndoDismissFeed looks for. The module name is copied so findFeedIndex can match all
   * three fields. The dismissed card is kept as parent so the PrepayFeedHolder event can restore
   * it.
   */
  private PrepayBaseFeedModel createUndoDismissModel(PrepayBaseFeedModel baseFeedModel) {
    PrepayBaseFeedModel undoDummyFeedModel = new PrepayBaseFeedModel(new PrepayBaseFeedModel());
    undoDummyFeedModel.setAnalyticsLabel("undoDismiss");
    undoDummyFeedModel.setShareText("UndoDismissFeed");
    undoDummyFeedModel.setModuleName(baseFeedModel.getModuleName());
    undoDummyFeedModel.setAnalyticsKey("Card dismissed.");
    undoDummyFeedModel.setParentModel(baseFeedModel);
    undoDummyFeedModel.setAction(new Action(null, null, "Undo", null, null, null));
    return undoDummyFeedModel;
  }

  /**
   * Records which card was dismissed and when, in seconds from DateFormatHelper. onEventMainThread
   * deletes the record again by content ID and module name when the user undoes.
   */
  private DismissedFeedCard createDismissedCard(String contentId, String moduleName) {
    DismissedFeedCard dismissedFeedCard = new DismissedFeedCard();
    dismissedFeedCard.setContentID(contentId);
    dismissedFeedCard.setModuleName(moduleName);
    dismissedFeedCard
      .setSecondsSince1970(DateFormatHelper.getTimeInSeconds());
    return dismissedFeedCard;
  }

  /**
   * Handles the undo placeholder's event; feedHolder's model is the placeholder and its parent is
   * the dismissed card. If the holder is enabled, the placeholder is removed, the dismissal record
   * is deleted, and after 200 ms the card goes back to its snapshot slot. Otherwise the card's
   * module is removed from the cache, the placeholder row goes, and the snapshot drops the entry
   * at the placeholder's position. Events arriving with no context are ignored and stay sticky.
   */
  public synchronized void onEventMainThread(final PrepayFeedHolder feedHolder) {
    if (getContext() == null) {
      return;
    }
    // Removed so the same event is not delivered again on the next registration.
    stickyEventBus.removeStickyEvent(feedHolder);
    final PrepayBaseFeedModel feedName = feedHolder.getFeedModel().getParentModel();
    final int feedPosition = findFeedIndex(feedHolder.getFeedModel(), feedList);
    if (feedPosition == -1) {
      MobileFirstApplication.getLogHandler().d(TAG,
        "onEventMainThread :: Feed not found in feedlist return feedName:: " + feedHolder.getFeedModel()
          .getParentModel().getShareText());
      return;
    }
    if (feedHolder.isEnabled()) {
      // undo feed - Remove Dummy Feed
      feedAdapter.removeFeed(feedPosition);
      MobileFirstApplication.getLogHandler().d(TAG,
        "onEventMainThread :: undo Dummy Feed Position:: " + feedPosition + " FeedList Size:: " + feedList
          .size());
      // Remove Dismissed card from preferences
      sharedPreferencesUtil
        .removeDismissedFeedCard(feedName.getContentID(), feedName.getModuleName());
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          if (feedName != null) {
            // Skips re-adding when feedList already holds a card with the same module name and
            // analytics label.
            if (!containsFeedModule(feedName)) {
              final int undoFeedPosition = findFeedIndex(feedName, undoFeedList);
              if (undoFeedPosition == -1) {
                MobileFirstApplication.getLogHandler().d(TAG,
                  "onEventMainThread :: Feed not found in feedlist return feedName" + ":: " + feedName.getShareText());
                return;
              }
              feedName.setExpanded(true);
              feedRecyclerView.getItemAnimator().setAddDuration(200L);
              feedName.setFeedIndex(undoFeedPosition);
              feedAdapter.addFeed(feedName);
              // Same last-row check as in addUndoFeed: scroll only when the restored slot is the
              // final row.
              if (feedList.size() == undoFeedPosition + 1) {
                feedRecyclerView.scrollToPosition(undoFeedPosition);
              }
            } else {
              MobileFirstApplication.getLogHandler()
                .d(TAG, "Feed Already Exit ignore add Feed Item " + feedName.getShareText());
            }
          }
        }
      }, 200);
    } else { // Remove Feed Item Permanently
      if (feedName != null) {
        MobileFirstApplication.getLogHandler().d(TAG,
          "onEventMainThread - remove from Cache feedName:: " + feedName.getShareText() + " feedPosition:: "
            + feedPosition);
        // Remove Item From Memory Cache
        removeModuleFromCache(feedName.getShareText());
        feedRecyclerView.setItemAnimator(new FeedAddAnimator());
        feedAdapter.removeFeed(feedPosition);
        // The guard keeps remove from throwing IndexOutOfBoundsException when the snapshot is
        // shorter than the live position.
        if (undoFeedList.size() > feedPosition) {
          undoFeedList.remove(feedPosition);
        }
      } else {
        MobileFirstApplication.getLogHandler()
          .d(TAG, "onEventMainThread - mUndoFeedModel is null :: UndoFeedDismissEvent is not " + "handled");
      }
    }
  }

  /**
   * Matches on module name and analytics label only, ignoring case. Unlike findFeedIndex it
   * ignores share text, and list entries with a null module name never match.
   */
  private boolean containsFeedModule(PrepayBaseFeedModel removedModel) {
    for (PrepayBaseFeedModel feedModel : feedList) {
      MobileFirstApplication.getLogHandler().d(TAG, "FeedName:: " + feedModel.getShareText() + " == "
        + removedModel.getShareText() + " Module Name:: " + feedModel.getModuleName() + " == " + removedModel
        .getModuleName() + " Feed Type:: " + feedModel.getAnalyticsLabel() + " == " + removedModel
        .getAnalyticsLabel());
      if (feedModel.getModuleName() != null && feedModel.getModuleName()
        .equalsIgnoreCase(removedModel.getModuleName()) && feedModel.getAnalyticsLabel()
        .equalsIgnoreCase(removedModel.getAnalyticsLabel())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the position of the first entry whose share text, module name and analytics label all
   * equal the given card's, ignoring case, or -1 when none does. Example: with [A, B, C] and a
   * card matching B, the loop stops at index 1. The given card's three fields must be non-null,
   * because equalsIgnoreCase is called on them.
   */
  private int findFeedIndex(PrepayBaseFeedModel removedModel, List<PrepayBaseFeedModel> feedList) {
    int position = -1;
    int index = -1;
    for (PrepayBaseFeedModel feedModel : feedList) {
      index++;
      MobileFirstApplication.getLogHandler().d(TAG,
        " FeedName:: " + removedModel.getShareText() + " == " + feedModel.getShareText() + " Module Name:: "
          + removedModel.getModuleName() + " == " + feedModel.getModuleName() + " Feed Type:: " + removedModel
          .getAnalyticsLabel() + " == " + feedModel.getAnalyticsLabel());
      if (removedModel.getShareText().equalsIgnoreCase(feedModel.getShareText()) && removedModel.getModuleName()
        .equalsIgnoreCase(feedModel.getModuleName()) && removedModel.getAnalyticsLabel()
        .equalsIgnoreCase(feedModel.getAnalyticsLabel())) {
        MobileFirstApplication.getLogHandler().d(TAG, "Feed index found:: " + index);
        position = index;
        break;
      }
    }
    return position;
  }

  /**
   * Parses extra parameters from the deep link string into a new map through CommonAppUtil. The
   * map is attached to the action only when at least one parameter was found, so an empty link or
   * one with no parameters leaves the action unchanged.
   */
  private void getDeepLinkExtraParams(String deepLink, Action action) {
    if (StringUtils2.hasValue(deepLink)) {
      HashMap<String, String> extraMap = new HashMap<String, String>();
      CommonAppUtil.parseExtraParams(deepLink, extraMap);
      if (extraMap.size() > 0) {
        action.setExtraParams(extraMap);
      }
    }
  }

  /**
   * Takes analytics data from the feed page unless its page type is "firstTimeTnCPagePR" or it has
   * no data; otherwise it uses the featured feed page. Session params are added last and overwrite
   * any equal keys.
   */
  @Override
  protected Map<String, String> getAnalyticsExtras() {
    Map<String, String> analyticsData = new HashMap<>();
    if (launchAppModel != null) {
      if (launchAppModel.getFeedPage() != null && launchAppModel.getFeedPage().getAnalyticsData() != null
        && !"firstTimeTnCPagePR".equalsIgnoreCase(launchAppModel.getFeedPage().getPageType())) {
        analyticsData.putAll(launchAppModel.getFeedPage().getAnalyticsData());
      } else if (launchAppModel.getFeaturedFeedPage() != null && launchAppModel.getFeaturedFeedPage()
        .getAnalyticsData() != null) {
        analyticsData.putAll(launchAppModel.getFeaturedFeedPage().getAnalyticsData());
      }
    }
    addSessionParams(analyticsData);
    return analyticsData;
  }

  // Refreshing Notification to determine status
  private void refreshTopBarNotification() {
    // Falls back to the launch model's notification when none was loaded, then posts it with its
    // own disable type. Nothing is posted when both are null.
    if (topBarNotificationModel == null && launchAppModel != null) {
      topBarNotificationModel = launchAppModel.getTopBarNotification();
    }
    if (topBarNotificationModel != null) {
      postTopNotification(topBarNotificationModel, topBarNotificationModel.getDisableType());
    }
  }

  /**
   * Looks up the feed and loyalty header views and sets a vertical LinearLayoutManager. The
   * spacing decoration receives the feedList object that is current at this call.
   */
  private void bindViews(View parentView) {
    feedRecyclerView = (MFRecyclerView) parentView.findViewById(R.id.fragment_my_feed_recyclerView);
    loyaltyLayout = (RelativeLayout) parentView.findViewById(R.id.loyaltyLayout);
    saveAmountText = (MFTextView) parentView.findViewById(R.id.saveAmount);
    checkMarkIcon = (ImageView) parentView.findViewById(R.id.checkMarkIcon);
    learnMoreLink = (MFTextView) parentView.findViewById(R.id.learnMoreLink);
    layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    layoutManager.setSmoothScrollbarEnabled(true);
    feedRecyclerView.setLayoutManager(layoutManager);

    int itemDistance = getResources().getDimensionPixelOffset(R.dimen.feed_margin);
    int extremeItemsOffset =
      getResources().getDimensionPixelOffset(R.dimen.view_margin_twelve_dp);
    int extraBottomPadding =
      getResources().getDimensionPixelOffset(R.dimen.view_margin_two_dp);

    VerticalSpaceItemDecoration floodDecoration = new VerticalSpaceItemDecoration(itemDistance,
      itemDistance, extremeItemsOffset, extraBottomPadding, feedList);
    feedRecyclerView.addItemDecoration(floodDecoration);
    feedRecyclerView.setAdapter(feedAdapter);
    feedRecyclerView.setBackgroundColor(getResources().getColor(R.color.mf_bg_gray1));
  }


  /**
   * Shows the launch model's greeting, when it has one, as the screen header.
   */
  private void updateGreetingHeader() {
    if (launchAppModel != null) {
      launchAppModel.getFeedPage();

      if (launchAppModel.getGreetingFeed() != null
        && launchAppModel.getGreetingFeed().getGreeting() != null) {
        showHeaderName(launchAppModel.getGreetingFeed().getGreeting());
      }
    }
  }

  /**
   * Copies the feed page's role and headline into the session, sets analytics and preference
   * values from them and from the config model, then runs any saved deep link. Does nothing
   * without a launch model. Because of the casts, the host activity must be a BaseActivity and,
   * for the deep link step, an AppCompatActivity.
   */
  private void initUserSession() {
    if (launchAppModel != null) {
      PrepayFeedPageModel feedPage = launchAppModel.getFeedPage();
      SessionStore2.getInstance().setAccountRole(feedPage.getRole());
      SessionStore2.getInstance().setPageName(feedPage.getHeadline());
      FirebaseAnalyticsHelper.Companion.enableAnalytics();
      // The session page name was just set to the feed page headline, so the platform is set only
      // when the activity's MDN equals that headline, ignoring case.
      if (((BaseActivity) getActivity()).getMDN() != null) {
        if (((BaseActivity) getActivity()).getMDN()
          .equalsIgnoreCase(SessionStore2.getInstance().getPageName())) {
          sharedPreferencesUtil.setPlatform("Mobile_First");
        }
      }

      sharedPreferencesUtil.saveMdnHash(feedPage.getHeadline());
      sharedPreferencesUtil
        .saveSystemParams(AppConfig5.getInstance().getConfigModel());

      getAnalyticsUtil().setVzaAnalyticsSignedMDN(SessionStore2.getInstance().getPageName());

      if (AppConfig5.getInstance().getConfigModel() != null) {
        getAnalyticsUtil().setVzwAnalyticsUrl(
          AppConfig5.getInstance().getConfigModel().getVzwAnalyticsUrl());
        getAnalyticsUtil()
          .setEnableVzwAnalytics(
            AppConfig5.getInstance().getConfigModel().isEnableVzwAnalytics());
      }

      handleDeepLink(launchAppModel, (AppCompatActivity) getActivity());

      StoreUtil.checkToEnableSmart(getContext(), feedPage.getHeadline());
      // A stored deep link source ID is cleared so it is not read again.
      String deepLinkSourceId = mvmPreferenceRepository.read("deeplink_sourceid", "");
      if (StringUtils2.isNotEmpty(deepLinkSourceId)) {
        mvmPreferenceRepository.save("deeplink_sourceid", "");
      }
      FileLogger2.debug("Glassbox", "calling set glassbox session data from prepay feed");
    }
  }

  /**
   * Appends two tab characters and covers them with a baseline-aligned image span, so the logo
   * sits after the title. Example: "Hi" becomes four characters with the span over positions 2 to
   * 4. The header is set only when the host is a PrepayHomeActivity.
   */
  private void showHeaderName(String title) {
    if (title == null) {
      return;
    }

    if (getActivity() == null) {
      return;
    }

    SpannableStringBuilder spannable = new SpannableStringBuilder(title);
    spannable.append("\t\t");
    spannable.setSpan(
      new ImageSpan(getActivity(), R.drawable.verizon_check_logo, ImageSpan.ALIGN_BASELINE),
      spannable.length() - 2, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    if (getActivity() instanceof PrepayHomeActivity) {
      PrepayHomeActivity activity = (PrepayHomeActivity) getActivity();
      activity.setHeaderName(spannable);
    }
  }

  /**
   * A NullPointerException, such as one from a null launchAppModel, leaves the heading unchanged.
   */
  @Override
  public void onSetScreenHeading() {
    try {
      if (launchAppModel.getGreetingFeed() != null) {
        showHeaderName(launchAppModel.getGreetingFeed().getGreeting());
      }
    } catch (NullPointerException ex) {

    }
  }

  /**
   * Registers for events and re-posts any sticky OnDataChangeEvent, so a change that arrived while
   * paused is handled by onEventMainThread now. It also loads the cached launch model for this
   * page type on a background thread and applies it on the main thread in onPostExecute.
   */
  @Override
  public void onResume() {
    log.d(TAG, "Feed Fragment Resume");
    super.onResume();

    if (!stickyEventBus.isRegistered(this)) {
      stickyEventBus.register(this);
    }
    if (stickyEventBus != null) {
      log.d(TAG, "Updating Feed card.onDataChangeEvent from onResume");
      OnDataChangeEvent event = stickyEventBus.getStickyEvent(OnDataChangeEvent.class);
      if (event != null) {
        stickyEventBus.post(event);
      }
      new AsyncTask<Void, Void, BaseResponse>() {
        @Override protected BaseResponse doInBackground(Void... voids) {
          MobileFirstApplication.getLogHandler().d(TAG, "doInBackground asynctask onDataSetChanged...");
          return (PrepayLaunchAppModel)
            InMemoryBaseResponseDAO.loadResponse(new Key(getPageType()));
        }

        @Override protected void onPostExecute(BaseResponse response) {
          if (response != null) {
            updateLaunchModel((PrepayLaunchAppModel) response);
          }
        }
      }.executeOnExecutor(Executors.newCachedThreadPool());
    }
  }

  /**
   * Unregistering here pairs with the registration in onResume, so events are not handled while
   * the fragment is paused.
   */
  @Override
  public void onPause() {
    super.onPause();
    log.d(TAG, "Feed Fragment Paused");
    if (stickyEventBus.isRegistered(this)) {
      stickyEventBus.unregister(this);
    }
  }

  @Override public int getLayout() {
    return R.layout.fragment_my_feed;
  }

  @Override
  public void injectFragment() {
    ComponentLocator3.componentOf(getContext().getApplicationContext()).inject(this);
  }

  /**
   * Acts only when the event reports an update for this fragment's page-type key. The sticky event
   * is then removed so onResume does not post it again. The cached launch model is loaded off the
   * main thread and applied in onPostExecute.
   */
  public synchronized void onEventMainThread(final OnDataChangeEvent event) {

    MobileFirstApplication.getLogHandler().d(TAG, "OnDataChangeEvent " + event);

    if (event.isResponseUpdated(new Key(getPageType()))) {
      MobileFirstApplication.getLogHandler()
        .d(TAG, "Feed page has been updated - need to fetch data from cache and refresh");

      stickyEventBus.removeStickyEvent(event);
      new AsyncTask<Void, Void, BaseResponse>() {
        @Override protected BaseResponse doInBackground(Void... voids) {
          MobileFirstApplication.getLogHandler().d(TAG, "doInBackground asynctask onDataSetChanged...");
          return (PrepayLaunchAppModel)
            InMemoryBaseResponseDAO.loadResponse(new Key(getPageType()));
        }

        @Override protected void onPostExecute(BaseResponse response) {
          if (response != null) {
            updateLaunchModel((PrepayLaunchAppModel) response);
          }
        }
      }.executeOnExecutor(Executors.newCachedThreadPool());
    }
  }

  /**
   * Replaces the launch model and, unless an undo placeholder is currently shown, the visible
   * list. On replacement, hidden cards are filtered out, the undo snapshot is retaken and the
   * adapter gets the new list. Skipping the list while a placeholder is shown keeps a pending undo
   * from being wiped. The greeting and loyalty headers are refreshed from the new model as well.
   */
  private void updateLaunchModel(PrepayLaunchAppModel launchModel) {
    launchAppModel = launchModel;
    MobileFirstApplication.getLogHandler().d(TAG, "onPostExecute is Card Removed..");
    if (launchAppModel != null && launchAppModel.getFeedModule() != null) {
      if (!hasUndoDismissFeed()) {
        // When the module has no feeds list, the current feedList is kept.
        if (launchAppModel.getFeedModule().getFeeds() != null) {
          feedList = filterHiddenFeeds(launchAppModel.getFeedModule().getFeeds());
        }
        saveUndoFeedList(feedList);
        feedAdapter.setFeedList(feedList);
        MobileFirstApplication.getLogHandler().d(TAG, "calling notifyDataSetChanged");
        feedAdapter.notifyDataSetChanged();
      }
    }

    if (launchAppModel != null && launchAppModel.getGreetingFeed() != null
      && getActivity() instanceof PrepayHomeActivity) {
      showHeaderName(launchAppModel.getGreetingFeed().getGreeting());
    }

    if (launchAppModel != null && launchAppModel.getLoyaltyHeader() != null) {
      // set link for loyalty header
      if (launchAppModel.getLoyaltyHeader().getLoyaltyAction() != null) {
        final Action learnMoreAction = launchAppModel.getLoyaltyHeader().getLoyaltyAction();
        // The link text is the action's title, underlined in black, and a click runs the action
        // through actionHandler.
        learnMoreLink.setText(learnMoreAction.getTitle());
        SpannableTextUtils.underlineText(learnMoreLink, Color.BLACK, learnMoreAction.getTitle());
        learnMoreLink.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            actionHandler.executeAction(learnMoreAction);
          }
        });
      }
      styleLoyaltyHeader(saveAmountText, launchAppModel.getLoyaltyHeader());
      loyaltyLayout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Styles the savings text from the header. The values from getLoyaltyMessage and
   * getLoyaltyLinkText become the stroke and fill colors of a rounded background, getLoyaltyTitle
   * becomes the text, and getLoyaltyImageUrl becomes the text color. Color.parseColor throws
   * IllegalArgumentException for a string it cannot parse. The check mark is shown only when
   * isChecked is true and is never hidden here.
   */
  private void styleLoyaltyHeader(MFTextView mSaveAmountText,
    PrepayFeedLoyaltyHeaderModel loyaltyHeader) {

    if (loyaltyHeader.getLoyaltyMessage() != null && loyaltyHeader.getLoyaltyLinkText() != null) {
      GradientDrawable shape = new GradientDrawable();
      shape.setStroke(1, Color.parseColor(loyaltyHeader.getLoyaltyMessage()));
      shape.setCornerRadius(2f);
      shape.setColor(Color.parseColor(loyaltyHeader.getLoyaltyLinkText()));
      mSaveAmountText.setBackground(shape);
    }

    if (loyaltyHeader.getLoyaltyTitle() != null) {
      mSaveAmountText.setText(loyaltyHeader.getLoyaltyTitle());
    }

    if (loyaltyHeader.getLoyaltyImageUrl() != null) {
      mSaveAmountText.setTextColor(Color.parseColor(loyaltyHeader.getLoyaltyImageUrl()));
    }

    if (loyaltyHeader.isChecked() != null && loyaltyHeader.isChecked()) {
      checkMarkIcon.setVisibility(View.VISIBLE);
    }

  }

  /**
   * Returns true when feedList holds a row carrying the placeholder markers set by
   * createUndoDismissModel. A null or empty list returns false.
   */
  private boolean hasUndoDismissFeed() {
    // check undoDismiss contains
    if (feedList == null || feedList.size() <= 0) {
      MobileFirstApplication.getLogHandler().d(TAG, "Invalid mFeedList return");
      return false;
    }
    for (PrepayBaseFeedModel baseFeedModel : feedList) {
      if ("undoDismiss".equalsIgnoreCase(baseFeedModel.getAnalyticsLabel()) && "UndoDismissFeed"
        .equalsIgnoreCase(baseFeedModel.getShareText())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Chooses the page type in this order: the page model's, then the feed page's, then the featured
   * feed page's, skipping the first two when they are "firstTimeTnCPagePR". Example: a page model
   * of type "firstTimeTnCPagePR" and a feed page of type "myFeedPR" give "myFeedPR". Without a
   * launch model the result is "myFeedPR". The value is also the cache key used when reloading the
   * launch model.
   */
  @Override
  public String getPageType() {
    String pageType = "myFeedPR";
    if (launchAppModel != null && launchAppModel.getPageModel() != null && !"firstTimeTnCPagePR"
      .equalsIgnoreCase(launchAppModel.getPageModel().getPageType())) {
      pageType = launchAppModel.getPageModel().getPageType();
    } else if (launchAppModel != null && launchAppModel.getFeedPage() != null && !"firstTimeTnCPagePR"
      .equalsIgnoreCase(launchAppModel.getFeedPage().getPageType())) {
      pageType = launchAppModel.getFeedPage().getPageType();
    } else if (launchAppModel != null && launchAppModel.getFeaturedFeedPage() != null) {
      pageType = launchAppModel.getFeaturedFeedPage().getPageType();
    }
    return pageType;
  }

  /**
   * Uses the page model's type without the first-time check, or "myFeedPR" when there is no launch
   * model or page model.
   */
  @Override
  public String getParentPage() {
    if (launchAppModel == null || launchAppModel.getPageModel() == null) {
      return "myFeedPR";
    } else {
      return launchAppModel.getPageModel().getPageType();
    }
  }

  /**
   * Tablet margins are reapplied using the resources of the new configuration.
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    adjustTabletMargins();
  }

  /**
   * Asks ServerResponseProcessorService to remove the named module from the module repository
   * cache. The uuid extra is whatever SessionStore2.cacheResponse returns for the current launch
   * model. The service is started through the activity, so the fragment must be attached.
   */
  public void removeModuleFromCache(String moduleName) {
    Intent serviceIntent =
      new Intent(getActivity().getApplicationContext(), ServerResponseProcessorService.class);
    serviceIntent.putExtra("uuid", SessionStore2.cacheResponse(null, this.launchAppModel));
    serviceIntent.putExtra("operation", "remove");
    serviceIntent.putExtra("module_name", moduleName);
    serviceIntent.putExtra("repositoryType", "ModuleRepositoryCache");
    getActivity().startService(serviceIntent);
    return;
  }

  public boolean isFeedFetched() {
    return isFeedFetched;
  }

  /**
   * Only reports the session's stored ID data through IdReporter when such a model exists; nothing
   * is shown on screen.
   */
  private void showFeedErrorIfNeeded() {
    if (SessionStore2.getInstance().getGlassboxModel() != null) {
      IdReporter.reportIdEvent(getActivity(), SessionStore2.getInstance().getGlassboxModel().getGlassboxData());
    }
  }

  /**
   * Runs any deferred support deep link first, even when the response is null. A business error
   * with a non-zero code only refreshes the last row; a zero code or no error counts as success.
   * Example: code "0" goes to onFeedFetchSuccess, while "500" refreshes the row. The code must
   * parse as an int, or parseInt throws NumberFormatException.
   */
  private Callback<BaseResponse> onSuccess = new Callback<BaseResponse>() {

    @Override
    public void notify(final BaseResponse response) {
      handleSupportDeepLink();
      if (response == null) {
        return;
      }
      showFeedErrorIfNeeded();
      BusinessError error = response.getBusinessError();
      if (error != null) {
        if (Integer.parseInt(error.getErrorCode()) != 0) {
          // Show Errors
          int feedRemovePosition = feedList.size();
          feedAdapter.notifyItemChanged(feedRemovePosition - 1);
        } else {
          onFeedFetchSuccess(response);
        }
      } else {
        onFeedFetchSuccess(response);
      }
    }
  };

  /**
   * Marks the feed as fetched for this fragment and the session and refreshes the top bar. For a
   * PrepayLaunchAppModel response it then replaces the list with the pulled cards. Other response
   * types show the feed error and are passed to the presenter's own success callback. After the
   * list update it logs cart analytics and runs the registration steps, which need an attached
   * activity.
   */
  private synchronized void onFeedFetchSuccess(BaseResponse response) {
    isFeedLoading = false;
    isFeedFetched = true;
    SessionStore2.getInstance().putBoolean("IsFeedFetched", isFeedFetched);
    MobileFirstApplication.getLogHandler()
      .d(TAG, "onResultSuccess-- all Feeds Are fetched>>>" + isFeedFetched);
    // update notifications
    refreshTopBarNotification();

    if (!(response instanceof PrepayLaunchAppModel)) {
      showFeedError(new Exception());
      mAsyncPullFeedPresenter.getOnActionSuccessCallback().notify(response);
      return;
    }

    PrepayLaunchAppModel asyncPullFeedResponse = (PrepayLaunchAppModel) response;

    FeedModuleModel asyncPullModuleModel = asyncPullFeedResponse.getFeedModule();
    if (feedList != null && feedList.size() > 0) {
      // Removes the last row and notifies its position, which is the new size. Example: with five
      // rows, index 4 is removed and notifyItemRemoved(4) is sent.
      feedList.remove(feedList.size() - 1);
      feedAdapter.notifyItemRemoved(feedList.size());
    }

    if (asyncPullModuleModel != null) {
      // The whole list is reported as changed, since the pulled cards may differ in number and
      // order from those already shown.
      feedList.clear();
      if (asyncPullModuleModel.getFeeds() != null) {
        feedList.addAll(filterHiddenFeeds(asyncPullModuleModel.getFeeds()));
      }
      // Retakes the undo snapshot so placeholders map to positions in the new list. An empty
      // result keeps the previous snapshot, because saveUndoFeedList ignores empty lists.
      saveUndoFeedList(feedList);
      feedAdapter.notifyDataSetChanged();
    }

    if (getActivity() == null) {
      return;
    }
    logCartAnalytics(asyncPullFeedResponse);

    // User registration, the stored SIM MDN and the identifier sync happen only when the device
    // MDN equals the session page name or the remember-me setting is on. The disconnected-user
    // cleanup and the Adobe registration below run in either case.
    if (ViewHelper2.getMDN(MobileFirstApplication.getAppContext())
        .equals(SessionStore2.getInstance().getPageName())
      || MvmSettings.getInstance(MobileFirstApplication.getAppContext())
        .getBoolean("rememberMeChecked")) {

      EngageRegistrationHelper.getInstance()
        .registerUser(getContext(), fidoDatabase, sharedPreferencesUtil);

      MvmSettings.getInstance(MobileFirstApplication.getAppContext())
        .putString3("registeredSimMdn",
          MMGReceiver.getPhoneNumber(MobileFirstApplication.getAppContext(),
            ViewHelper2.getMDN(MobileFirstApplication.getAppContext())), true);

      Identity.syncIdentifier("idType",
        ViewHelper2.getMDN(MobileFirstApplication.getAppContext()),
        VisitorID.AuthenticationState.AUTHENTICATED);
    }
    EngageRegistrationHelper.getInstance().removeDisconnectedUsers(sharedPreferencesUtil);
    AdobeRegistration.getInstance().register(MobileFirstApplication.getAppContext(),
      ViewHelper2.getMDN(MobileFirstApplication.getAppContext()));
    return;
  }

  /**
   * Replaces the snapshot with the current rows. A null or empty list leaves the old snapshot
   * unchanged.
   */
  private void saveUndoFeedList(List<PrepayBaseFeedModel> feedList) {
    if (feedList == null || feedList.size() <= 0) {
      MobileFirstApplication.getLogHandler().d(TAG, "Invalid mFeedList return");
      return;
    }
    undoFeedList.clear();
    undoFeedList.addAll(feedList);
  }

  /**
   * Notifies the adapter that the last row changed; the exception is read only for its message.
   */
  private void showFeedError(Exception error) {
    BusinessError businessError = new BusinessError("-1", error.getMessage(), null, null, null);
    int feedRemovePosition = feedList.size();
    feedAdapter.notifyItemChanged(feedRemovePosition - 1);
  }

  /**
   * Clears the loading flag and refreshes the last row. isFeedFetched stays false, so a fragment
   * created later pulls again.
   */
  private Callback<Exception> onFailure = new Callback<Exception>() {

    @Override
    public void notify(final Exception e) {
      isFeedLoading = false;
      showFeedError(e);
    }
  };

  /**
   * Needs the feed page's extras. They become the session params that getAnalyticsExtras merges,
   * and they are logged with a "loadCart" action for the response's page type.
   */
  private void logCartAnalytics(PrepayLaunchAppModel asyncPullFeedResponse) {
    if (asyncPullFeedResponse == null || asyncPullFeedResponse.getFeedPage() == null || asyncPullFeedResponse
      .getFeedPage().getExtras() == null) {
      return;
    }
    SessionStore2.getInstance().setParams(asyncPullFeedResponse.getFeedPage().getExtras());
    Action action =
      new Action("", asyncPullFeedResponse.getPageType(), "loadCart", " ", "");
    action.setLogMap(asyncPullFeedResponse.getFeedPage().getExtras());
    actionHandler.logAction(action);
  }

  /**
   * Copies the session params into the map only when there are any.
   */
  private void addSessionParams(Map<String, String> data) {
    if (SessionStore2.getInstance().getParams() != null
      && SessionStore2.getInstance().getParams().size() > 0) {
      data.putAll(SessionStore2.getInstance().getParams());
    }
  }

  /**
   * Saves the current time, in whole epoch seconds, under the session page name only the first
   * time that name is seen, so an existing entry keeps its original time. Example: 5,000,123 ms is
   * stored as "5000". A null map from preferences skips the step.
   */
  private void recordFetchTime() {
    lastFetchTimeMap = sharedPreferencesUtil.getLoggedInDateHashMap();

    if (lastFetchTimeMap == null) {
      return;
    }

    if (!lastFetchTimeMap.containsKey(SessionStore2.getInstance().getPageName())) {
      String loggedInDate = String.valueOf(System.currentTimeMillis() / 1000L);
      lastFetchTimeMap.put(SessionStore2.getInstance().getPageName(), loggedInDate);
      sharedPreferencesUtil.saveLoggedInDateHashMap(lastFetchTimeMap);
      lastFetchTimeMap = null;
    }
  }

  /**
   * On tablets, as flagged by the isTablet resource, sets the feed container's side and top
   * margins from dimension resources, with no bottom margin. Because of the cast, the container's
   * layout params must be LinearLayout.LayoutParams.
   */
  private void adjustTabletMargins() {
    if (getResources() != null && getResources().getBoolean(R.bool.isTablet)) {
      LinearLayout.LayoutParams linearParams =
        (LinearLayout.LayoutParams) feedParent.getLayoutParams();

      int margin = 0;
      if(getResources() != null) {
        margin = (int)getResources().getDimension(R.dimen.tablet_feed_side_margin);
      }

      int topMargin = 0;

      if(getResources() != null) {
        topMargin = (int)getResources().getDimension(R.dimen.tablet_feed_top_margin);
      }

      linearParams.setMargins(margin, topMargin, margin, 0);
      feedParent.setLayoutParams(linearParams);
    }
  }

  public void addFeedListener(FeedListener listener) {
    feedListeners.add(listener);
  }

  public void removeFeedListener(FeedListener listener) {
    feedListeners.remove(listener);
  }

  /**
   * Removes every card for which PrepayFeedAdapter.getFeedViewType returns Integer.MIN_VALUE.
   * Matches are collected first and removed afterwards, because removing inside the for-each loop
   * would throw ConcurrentModificationException. The given list itself is changed and returned.
   */
  private List<PrepayBaseFeedModel> filterHiddenFeeds(List<PrepayBaseFeedModel> feedList) {
    List<PrepayBaseFeedModel> hiddenFeeds = new ArrayList<>();
    for (PrepayBaseFeedModel baseFeedModel : feedList) {
      if (PrepayFeedAdapter.getFeedViewType(baseFeedModel)
        == Integer.MIN_VALUE) {
        hiddenFeeds.add(baseFeedModel);
      }
    }
    feedList.removeAll(hiddenFeeds);
    return feedList;

  }

  /**
   * Runs only when handleDeepLink deferred a panel link. It reads the stored support deep link
   * JSON and looks its page type up in the feed module's deep links, with case-sensitive keys.
   * When the mapped action type is "openPanel", it clears the stored link and the support
   * messages, then opens the support drawer. A NullPointerException or IndexOutOfBoundsException
   * in any step ends the method, keeping whatever already ran.
   */
  private void handleSupportDeepLink() {

    MobileFirstApplication.getLogHandler().d(TAG, "Checking for supportDeeplink");

    try {
      if (!TextUtils.isEmpty(supportPageDeepLink) && supportPageDeepLink.contains("openPanel")) {

        String supportDeepLink = mvmPreferenceRepository.read("support_deeplink", null);
        MobileFirstApplication.getLogHandler().d(TAG, "Support Link -- " + supportDeepLink);

        if (!TextUtils.isEmpty(supportDeepLink)) {
          Gson gson = new Gson();
          Map<String, DeepLinkObject> deepLinkMapping = launchAppModel.getFeedModule().getDeepLinks();
          Map supportDeepLinkMap = gson.fromJson(supportDeepLink, Map.class);

          if (supportDeepLinkMap != null) {
            String supportPageType = (String) supportDeepLinkMap.get("deep_linking_page_type");
            MobileFirstApplication.getLogHandler().d(TAG, "Support Page Type-- " + supportPageType);
            DeepLinkObject action = deepLinkMapping.get(supportPageType);
            MobileFirstApplication.getLogHandler()
              .d(TAG, "Deep Link mapping for " + supportPageType + " ::: " + action);

            if (action != null && action.getActionType().equalsIgnoreCase("openPanel")) {
              MobileFirstApplication.getLogHandler().d(TAG, "Opening Support Panel.. ");
              mvmPreferenceRepository.save("support_deeplink", null);
              SupportMessageList2.getInstance().messageItems.clear();

              ((PrepayHomeActivity) getActivity()).openSupportDrawer();
            }
          }
        }
      }
    } catch (NullPointerException | IndexOutOfBoundsException e) {
    }
  }

  /**
   * Reads the deep link saved as JSON under "deep_linking" and clears it at once with a
   * synchronous commit, so each saved link is handled at most once. The page type is looked up in
   * the feed module's deep links, ignoring case. A "noDeeplink" type shows
   * NoDeepLinkDialogFragment, a type containing "openPanel" is deferred to handleSupportDeepLink,
   * and any other type runs as an action. When pageType is empty or no mapping exists, only
   * "usage" is handled, by opening the usage screen.
   */
  private void handleDeepLink(PrepayLaunchAppModel prepayLaunchAppModel, AppCompatActivity appCompatActivity) {
    String prefDeepLinking = "deep_linking";
    Gson gson = new Gson();
    SharedPreferences sharedPreferences = appCompatActivity.getSharedPreferences("MVMSettings", Context.MODE_PRIVATE);
    Map deepLinkMap = gson.fromJson(sharedPreferences.getString(prefDeepLinking, null), Map.class);
    sharedPreferences.edit().putString(prefDeepLinking, null).commit();

    if (deepLinkMap != null) {
      String pageType = (String) deepLinkMap.get("deep_linking_page_type");
      String extras = (String) deepLinkMap.get("deep_linking_extra");

      if (prepayLaunchAppModel == null || prepayLaunchAppModel.getFeedModule() == null) {
        return;
      }
      Map<String, DeepLinkObject> deepLinkMapping = prepayLaunchAppModel.getFeedModule().getDeepLinks();
      if (!TextUtils.isEmpty(pageType) && deepLinkMapping != null && deepLinkMapping.size() > 0) {
        // Copying into a TreeMap ordered by CASE_INSENSITIVE_ORDER lets a page type of "Usage"
        // find a key saved as "usage".
        Map<String, DeepLinkObject> insensitiveDeepLinkMapping = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        insensitiveDeepLinkMapping.putAll(deepLinkMapping);
        DeepLinkObject actionData = insensitiveDeepLinkMapping.get(pageType);
        if (actionData == null) {
          return;
        }
        String actionType = actionData.getPageType();

        if("noDeeplink".equalsIgnoreCase(actionType)) {
        	FragmentManager fragmentManager = appCompatActivity.getSupportFragmentManager();
          NoDeepLinkDialogFragment fragment = new NoDeepLinkDialogFragment();
        	fragment.show(fragmentManager, NoDeepLinkDialogFragment.class.getSimpleName());
          return;
        }

        Action actionToBePerformed =
          new Action("", actionType, actionData.getTitle(), actionData.getAppContext(), "");

        // Panel deep links are not run now. The mapped type is kept and handled by
        // handleSupportDeepLink when the feed pull succeeds.
        if (actionType.contains("openPanel")) {
          supportPageDeepLink = actionType;
          return;
        }

        // Extra params set on the mapping take precedence. The deep_linking_extra string is parsed
        // only when the mapping has none.
        if (actionData.getExtraParams() != null && actionData.getExtraParams().size() > 0) {
          actionToBePerformed.setExtraParams(actionData.getExtraParams());
        } else {
          getDeepLinkExtraParams(extras, actionToBePerformed);
        }
        actionHandler.handleDeepLinkAction(actionToBePerformed);
      } else if ("usage".equalsIgnoreCase(pageType)) {
        commonAppUtil.openUsageScreen(prepayLaunchAppModel, appCompatActivity);
      }
    }
  }

}
