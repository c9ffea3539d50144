/*
 * Lists a post thread in a vertical RecyclerView, building a PostThreadAdapter from the fragment's
 * response and its presenter.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.postThread.PostThreadResponseModel;
import com.cybemex.mobilefirst.community.presenters.CommunityStreamPresenter;

/**
 * Community page that shows the post thread page: the post and its replies (PostThreadAdapter).
 */
public class PageNoticeModel extends FollowBaseFragment {

    /**
     * Public so the dependency graph that injectFragment visits can reach it; the adapter receives
     * whatever it holds at initFragment.
     */
    public CommunityStreamPresenter presenter;

    public static PageNoticeModel newInstance(PostThreadResponseModel response) {
        return withResponse(new PageNoticeModel(), response);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_community_topics;
    }

    @Override
    protected void initFragment(View view) {
        super.initFragment(view);
        // A vertical layout manager, not reversed, so the first item of the thread is at the top.
        RecyclerView list = (RecyclerView) view.findViewById(R.id.community_topics_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The cast holds because newInstance only accepts a PostThreadResponseModel; a response of
        // any other type would throw here.
        list.setAdapter(new PostThreadAdapter(getContext(), (PostThreadResponseModel) getResponse(), presenter));
    }
}
