/*
 * Shows community topic rows of several layouts in a RecyclerView, using the layout resource id
 * itself as the view type. getItemViewType takes that id from each topic model, or item_progress
 * for an extra last row while showProgress is set. createViewHolder then inflates the id and picks
 * the matching holder. Binding hands each non-progress holder its topic and position, and after
 * that the base adapter animates the row. One set of seen topic ids is created per adapter and
 * shared by every topics holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.communityTopics.CommunityTopicsContentModel;
import com.cybemex.mobilefirst.community.presenters.CommunityStreamPresenter;

import java.util.HashSet;
import java.util.List;

public class CommunityTopicsAdapter extends AnimatedRecyclerAdapter {

    private List<CommunityTopicsContentModel> topics;

    private CommunityStreamPresenter presenter = null;
    private boolean showProgress;
    private HashSet<Integer> seenTopicIds;

    private static final String TAG = "jar";

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent,viewType);
    }

    /**
     * This constructor leaves showProgress false, so no progress row is reported.
     */
    public CommunityTopicsAdapter(List<CommunityTopicsContentModel> topics, CommunityStreamPresenter presenter) {
        this.topics = topics;
        this.presenter = presenter;
        seenTopicIds = new HashSet<>();

    }

    public CommunityTopicsAdapter(List<CommunityTopicsContentModel> topics, CommunityStreamPresenter presenter, boolean showProgress) {
        this.topics = topics;
        this.presenter = presenter;
        seenTopicIds = new HashSet<>();
        this.showProgress = showProgress;
    }


    public void setTopics(List<CommunityTopicsContentModel> topics) {
        this.topics = topics;
    }

    public BaseCommunityViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType,parent, false);
        BaseCommunityViewHolder holder = null;

        // This test stands apart from the chain below. A search layout passes it and then reaches
        // the chain's final else, which logs, while holder keeps the search holder.
        if(viewType == R.layout.community_search_recycler_item){
                holder = new SearchViewHolder(view, presenter,this, topics);
        }

        if(viewType == R.layout.community_topics_recycler_item){
                holder = new CommunityTopicsViewHolder(view, presenter, this, seenTopicIds);
        } else if(viewType == R.layout.community_bookmarks_header_item){
                holder  = new HeaderViewHolder(view, presenter, this);
        } else if(viewType == R.layout.item_progress){
            holder = new CommunityLinkAdapter.ProgressViewHolder(view);

        } else {
            // An unmatched layout returns null after this log.
            MobileFirstApplication.getLogHandler().d(TAG,"Invalid View Type");
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The progress row is the last position only while showProgress is set; every other
        // position indexes topics directly.
        return this.showProgress &&
                getItemCount() == (position +1) ?
                R.layout.item_progress : topics.get(position).getViewType();

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The progress row has no topic, so it is skipped before topics.get and is not animated.
        if (holder instanceof CommunityLinkAdapter.ProgressViewHolder){
            return;
        }
        if (holder instanceof BaseCommunityViewHolder) {

            BaseCommunityViewHolder subHolder = (BaseCommunityViewHolder) holder;
            subHolder.bind(topics.get(position), position);
            super.onBindViewHolder(holder, position);
        }
    }



    @Override
    public int getItemCount() {
        return topics == null ? 0 :
                showProgress ? topics.size() + 1 : topics.size();
    }


    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }
}
