/*
 * Holder for a section header row in the topics list; binding only copies the model's title into
 * the header text view.
 */
package unnamed;

import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.community.models.communityTopics.CommunityTopicsContentModel;
import com.cybemex.mobilefirst.community.presenters.CommunityStreamPresenter;

public class HeaderViewHolder extends BaseCommunityViewHolder {
    private final MFTextView title;

    public HeaderViewHolder(View parent, CommunityStreamPresenter presenter, CommunityTopicsAdapter adapter) {
        super(parent, presenter, adapter);
        title = (MFTextView) parent.findViewById(R.id.tv_header);
    }

    /**
     * The position is not used.
     */
    @Override
    protected void bind(final CommunityTopicsContentModel model, final int pos) {
        title.setText(model.getTitle());

    }
}
