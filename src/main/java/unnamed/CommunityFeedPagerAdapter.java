/*
 * Supplies one PageCommentModel fragment per tab action in the response model. Each getItem call
 * builds a fresh fragment from the tab's action, hands it the currently stored response, and
 * records it by page type so getFragment can find it later. A later getItem for the same page type
 * replaces that entry.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.communityTopics.CommunityTopicsResponseModel;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;
import java.util.Map;

public class CommunityFeedPagerAdapter extends sj {

  private Map<String, PageCommentModel> fragmentsByPageType = new HashMap<>();
  private CommunityTopicsResponseModel responseModel;

  public CommunityFeedPagerAdapter(FragmentManager fm, CommunityTopicsResponseModel responseModel) {
    super(fm);
    this.responseModel = responseModel;
  }

  @Override
  public Fragment getItem(int position) {

    // A tab with no action yields a null fragment after logging.
    if (getTabAction(position) == null) {
      MobileFirstApplication.getLogHandler().d("CommunityFeedAdapter", "No Tab action return");
      return null;
    }

    PageCommentModel pageCommentModel = PageCommentModel.ofAction(getTabAction(position));
    // Receives whatever response setResponseModel last stored; setResponseModel alone does not
    // update pages that already exist.
    pageCommentModel.onLatestResponse(responseModel);
    fragmentsByPageType.put(getTabAction(position).getPageType(), pageCommentModel);
    return pageCommentModel;
  }

  @Override
  public int getCount() {
    // Requires a response whose page has a tab list; the page count is its size.
    return responseModel.getPage().getTab().size();
  }

  private Action getTabAction(int position) {
    return responseModel.getPage().getTab().get(position);
  }

  public void setResponseModel(CommunityTopicsResponseModel responseModel) {
    this.responseModel = responseModel;
  }

  public PageCommentModel getFragment(String pageType) {
    return fragmentsByPageType.get(pageType);
  }

  // Reports every page as changed, so all pages are rebuilt when the data changes
  @Override
  public int getItemPosition(Object object) {
    return -2;
  }
}
