/*
 * Lists actions in a list-view adapter, showing each action's title and message in a recycled row.
 * Each row's text views are cached in a holder kept in its tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

/**
 * This is the adapter class for the list on the suspend tell me more view
 *
 * */
public class SuspendTellMeMoreAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * Package-visible and kept by reference. The count and every row read it on each call, so it
     * must not be null.
     */
    List<Action> data;

    public SuspendTellMeMoreAdapter(Context context, List<Action> data){
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TellMeMoreViewHolder holder;
        // A recycled row already carries its holder in the tag. A fresh row is inflated without
        // being attached and gets a new holder.
        if(convertView != null){
            holder = (TellMeMoreViewHolder) convertView.getTag();
        }else{
            convertView = inflater.inflate(AppResources13.Layout2.suspend_tellmemore_infalte,
                    parent, false);
            holder = new TellMeMoreViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Both texts are set on every bind, so a recycled row never shows the previous action's
        // text.
        holder.titleView.setText(data.get(position).getTitle());
        holder.messageView.setText(data.get(position).getMessage());

        return convertView;
    }

    static class TellMeMoreViewHolder{
        MFTextView titleView;
        MFTextView messageView;

        TellMeMoreViewHolder(View convertView){
            this.titleView = (MFTextView) convertView.findViewById(AppResources13.Id.tvTitle);
            this.messageView = (MFTextView) convertView.findViewById(AppResources13.Id.tvMessage);
        }
    }
}
