/*
 * Backs a list with LearnMoreItem rows, each showing a title, a message and an optional clickable
 * action link. getView takes a recycled row's LearnMoreViewHolder from its view tag, or inflates a
 * new row and tags it. It then fills the row from the item at that position. Tapping the link
 * passes the item's Action to the presenter's executeAction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;

import java.util.List;

public class LearnMoreAdapter extends BaseAdapter {
    private Context mContext;
    private final LayoutInflater mInflater;
    List<LearnMoreItem> items;
    private SetupBasePresenter presenter;

    public LearnMoreAdapter(Context context,  List<LearnMoreItem> learnMoreItems, SetupBasePresenter presenter) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.items = learnMoreItems;
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        // items must be non-null; its size is read on every call.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LearnMoreViewHolder viewHolder;
        // A reused row already carries the holder set as its tag when it was first inflated.
        if (convertView != null) {
            viewHolder = (LearnMoreViewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(AppResources10.Layout2.learn_more_prospect_item, parent, false);
            viewHolder = new LearnMoreViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        viewHolder.title.setText(items.get(position).getTitle());
        viewHolder.subTitle.setText(items.get(position).getMessage());
        final Action learnMoreAction = items.get(position).getAction();
        // The link is made visible and given text only when the item has an action.
        if (learnMoreAction!= null){
            viewHolder.learnMoreView.setVisibility(View.VISIBLE);
            viewHolder.learnMoreView.setText(learnMoreAction.getTitle());
            // The link is drawn in black. The lambda captures this bind's action, so a reused row
            // runs the action it was last bound with.
            LinkTextHelper.makeClickable(viewHolder.learnMoreView, Color.parseColor("#000000"), () -> runAction(learnMoreAction));
        }


        return convertView;
    }

    private void runAction(Action learnMoreAction) {
        presenter.executeAction(learnMoreAction);
    }

    static class LearnMoreViewHolder {
        MFTextView title;
        MFTextView subTitle;
        MFTextView learnMoreView;

        LearnMoreViewHolder(View itemView) {
            title = (MFTextView) itemView.findViewById(AppResources10.Id.title);
            subTitle = (MFTextView) itemView.findViewById(AppResources10.Id.sub_title);
            learnMoreView = (MFTextView) itemView.findViewById(AppResources10.Id.learn_more);
        }
    }
}
