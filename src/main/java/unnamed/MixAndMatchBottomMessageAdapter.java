/*
 * Builds list rows for bottom messages, each with a title, a message and an optional secondary
 * link. getView chooses between two arrangements. When a footnote exists and both actions are
 * present, both actions are linked inside the message text and the separate link view is hidden.
 * Otherwise the primary action is linked into the message, and the secondary action, if any, gets
 * its own link view. The holder caches the message view's original layout params and restores them
 * on every bind, since one path swaps in params with a top margin.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMixAndMatchBottomMessageModel;

import java.util.List;

public class MixAndMatchBottomMessageAdapter extends BaseAdapter{
    private static final String TAG = "pzc";
    List<MyPlanMixAndMatchBottomMessageModel> items;
    Context context;
    MobileFirstImageUtils.OnLinkClickListener linkListener;
    public MixAndMatchBottomMessageAdapter(Context context,
                                           List<MyPlanMixAndMatchBottomMessageModel> items, MobileFirstImageUtils.OnLinkClickListener listener){
        this.items = items;
        this.context = context;
        this.linkListener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows come with their holder in the tag; new rows are inflated and tagged.
        View view = convertView;
        MixAndMatchBottomHolder holder;
        if (view != null) {
            holder = (MixAndMatchBottomHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.setup_plan_mix_match_bottom_message, parent, false);
            holder = new MixAndMatchBottomHolder(view);
            view.setTag(holder);
            // Set only when the row is inflated, so recycled rows keep their first position as the
            // id.
            view.setId(position);
        }

        MyPlanMixAndMatchBottomMessageModel item = (MyPlanMixAndMatchBottomMessageModel)getItem(position);
        if (item != null) {
            // Restoring the original params undoes a 12-pixel top margin an earlier bind may have
            // left on this recycled row.
            holder.messageView.setLayoutParams(holder.messageParams);

            // Takes this path only when StringUtils2.isNotEmpty accepts the footnote and both the
            // primary and secondary actions exist.
            if(StringUtils2.isNotEmpty(item.getBottomFootnote()) && hasActionAndLink(item)){

                holder.titleView.setText(item.getBottomTitle());
                holder.messageView.setText(item.getBottomMessage());
                holder.linkView.setVisibility(View.GONE);

                // The message and footnote are padded with spaces before linking, so "Pay now" and
                // "Terms" are passed as "Pay now " and " Terms ".
                LinkTextHelper.setLinkedActions(holder.messageView, item.getBottomMessage()+" "," "+item.getBottomFootnote()+" ",
                        item.getAction(),item.getSecondaryAction(),linkListener);
            } else  {

                holder.titleView.setText(item.getBottomTitle());
                holder.messageView.setText(item.getBottomMessage());


                if (item.getAction() != null) {
                    // Links the primary action's title into the message with an empty suffix, in
                    // black.
                    MobileFirstImageUtils.setLinkText(holder.messageView, item.getAction(), item.getBottomMessage(),item.getAction().getTitle(), "", linkListener,R.color.black);

                    if (TextUtils.isEmpty(item.getBottomMessage())) {
                        // An empty message leaves only the link text, so it gets a 12-pixel top
                        // margin in new LinearLayout params.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(0, 12, 0, 0);

                        holder.messageView.setLayoutParams(lp);
                    }
                }

                // In this branch the secondary link is shown only when
                // that action exists.
                if (item.getSecondaryAction() != null) {
                    holder.linkView.setVisibility(View.VISIBLE);
                    // The prefix is empty, so the link view shows just the secondary action's
                    // title.
                    MobileFirstImageUtils.setLinkText(holder.linkView, item.getSecondaryAction(), "", item.getSecondaryAction().getTitle(), "", linkListener,R.color.black);

                } else {
                    holder.linkView.setVisibility(View.GONE);
                }

            }
        }

        return view;
    }

    /**
     * True only when both actions are non-null.
     */
    private boolean hasActionAndLink(MyPlanMixAndMatchBottomMessageModel item) {
        return item.getAction() != null && item.getSecondaryAction() != null;
    }

    /**
     * Holds the three text views and the message view's layout params, captured once when the row
     * is created.
     */
    static class MixAndMatchBottomHolder {
        MFTextView titleView;
        MFTextView messageView;
        MFTextView linkView;
        ViewGroup.LayoutParams messageParams;

        MixAndMatchBottomHolder(View v) {
            titleView = (MFTextView) v.findViewById(R.id.bottomTitle);
            messageView = (MFTextView) v.findViewById(R.id.bottomMessage);
            // Captured before any bind changes them, so these stay the layout's own params.
            messageParams = messageView.getLayoutParams();
            linkView = (MFTextView) v.findViewById(R.id.bottomSecLink);
        }
    }
}
