/*
 * Lists plan features, each row showing a title, message and body text from a
 * ProspectPlanItemModel. Rows are recycled through a ProspectViewHolder kept in the tag. Each of
 * the three fields is hidden when its text is null or empty, and otherwise has its text set.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;

import java.util.List;

/**
 * Displays a list of plan features
 */

public class ProspectFeaturesAdapter extends BaseAdapter {
    private Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Held as passed; getCount and getView read it directly, so it must not be null.
     */
    List<ProspectPlanItemModel> items;

    public ProspectFeaturesAdapter(Context context, List<ProspectPlanItemModel> list, SetupBasePresenter presenter){
        this.mContext = context;
        this.mInflater = LayoutInflater.from(this.mContext);
        this.items = list;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ProspectViewHolder viewHolder;
        if (convertView!=null){
            viewHolder=(ProspectViewHolder) convertView.getTag();
        }else{
            convertView=mInflater.inflate(R.layout.prospect_plan_features_item,parent,false);
            viewHolder = new ProspectViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        String titleText = items.get(position).getTitle();
        String msgText = items.get(position).getMessage();
        String bodyTxt = items.get(position).getBodyText();

        // TextUtils.isEmpty treats null and "" alike, so either one hides the view. The non-empty
        // branch sets text only and leaves visibility as the view already has it.
        if (TextUtils.isEmpty(titleText)) {
            viewHolder.title.setVisibility(View.GONE);
        } else {
            viewHolder.title.setText(titleText);
        }

        if(TextUtils.isEmpty(msgText)) {
            viewHolder.message.setVisibility((View.GONE));
        } else {
            viewHolder.message.setText(msgText);
        }

        if(TextUtils.isEmpty(bodyTxt)) {
            viewHolder.bodyText.setVisibility(View.GONE);
        } else {
            viewHolder.bodyText.setText(bodyTxt);
        }

        return convertView;
    }

    /**
     * Finds the three text views once per inflated row so recycled rows skip the lookups.
     */
    static class ProspectViewHolder{
        MFTextView title, message;
        MFTextView bodyText;

        ProspectViewHolder(View view){
            title = view.findViewById(R.id.title);
            message = view.findViewById(R.id.message);
            bodyText = view.findViewById(R.id.bodyText);
        }
    }
}
