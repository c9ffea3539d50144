/*
 * Process-wide holder that maps string keys to feed responses in a HashMap and also remembers a
 * parent page type, the current action and the current tab for any caller of getInstance.
 */
package unnamed;

import com.cybemex.mobilefirst.community.models.communityTopics.CommunityFeedResponseModel;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton keeping {@link CommunityFeedResponseModel}s by key, together with related feed state
 */
public final class CommunityFeedCache {

  /**
   * Built when the class loads, so getInstance never returns null and needs no lazy check.
   */
  private static CommunityFeedCache instance = new CommunityFeedCache();

  private Map<String, CommunityFeedResponseModel> responsesByKey = new HashMap<>();

  private String parentPageType;
  private Action currentAction;
  private String currentTab;

  private CommunityFeedCache() {
  }

  public static CommunityFeedCache getInstance() {
    return instance;
  }

  public CommunityFeedResponseModel getResponse(String key) {
    return responsesByKey.get(key);
  }

  public void clearResponses() {
    responsesByKey.clear();
  }

  /**
   * A later put under the same key replaces the earlier response; getResponse returns null for
   * keys never put or removed by clearResponses.
   */
  public void putResponse(String key, CommunityFeedResponseModel response) {
    responsesByKey.put(key, response);
  }

  public void setParentPageType(String parentPageType) {
    this.parentPageType = parentPageType;
  }

  public Action getCurrentAction() {
    return currentAction;
  }

  public void setCurrentAction(Action currentAction) {
    this.currentAction = currentAction;
  }

  public String getCurrentTab() {
    return currentTab;
  }

  public void setCurrentTab(String currentTab) {
    this.currentTab = currentTab;
  }
}
