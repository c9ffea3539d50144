/*
 * Holder for the search box row in the topics list. It takes its hint and its action once, from
 * the first topic in the list, and fires that action when the box is tapped.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.community.models.communityTopics.CommunityTopicsContentModel;
import com.cybemex.mobilefirst.community.presenters.CommunityStreamPresenter;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

public class SearchViewHolder extends BaseCommunityViewHolder implements View.OnClickListener{
    Action action;
    EditText searchEditText;
    CommunityStreamPresenter presenter;


    public SearchViewHolder(final View parent, final CommunityStreamPresenter presenter, CommunityTopicsAdapter adapter, List<CommunityTopicsContentModel> topics) {
        super(parent, presenter , adapter);
        searchEditText = (EditText) parent.findViewById(R.id.et_search);
        searchEditText.setOnClickListener(this);
        this.presenter = presenter;
        // The hint is the first topic's extra info passed through CommonUtils.notNull, replaced by
        // its icon text when that is non-null; the action comes from the SearchButton entry.
        if(topics!=null &&topics.get(0)!=null&&topics.get(0).getButtonMap()!=null) {
            searchEditText.setHint(CommonUtils.notNull(topics.get(0).getExtraInfo()));
            if (topics.get(0).getIcon() != null) {
                searchEditText.setHint(topics.get(0).getIcon());
            }
            if(topics.get(0).getButtonMap().containsKey("SearchButton"))
            action = topics.get(0).getButtonMap().get("SearchButton");
        }

    }


    /**
     * Left empty because everything is set up in the constructor from the first topic.
     */
    @Override
    public void bind(final CommunityTopicsContentModel model, final int pos) {

    }

    @Override
    public void onClick(View view) {
        // A tap does nothing when there was no SearchButton action or no presenter.
        if (null != action) {
            if (null != presenter) {
                presenter.executeActionWithoutExtraTrackAction(action);
            }
        }

    }
}
