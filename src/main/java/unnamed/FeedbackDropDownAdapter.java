/*
 * Supplies drop-down rows for a feedback MFDropDown from a list of DropDownListItemModel, showing
 * each item's toString text. The item matching the drop-down's current selection is rendered bold
 * by wrapping it in b tags and parsing it as HTML. Rows reuse convertView with a holder kept in
 * its tag.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFDropDown;
import com.cybemex.android.component.ui.MFDropDownAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.community.models.common.DropDownListItemModel;

import java.util.List;

/**
 * Adapter implementation of Drop down view used in feedback module
 *
 */
public class FeedbackDropDownAdapter extends MFDropDownAdapter {

    private List<DropDownListItemModel> mList;
    /**
     * Queried for its selected position each time a row is drawn.
     */
    private MFDropDown dropDown;

    public FeedbackDropDownAdapter(Context context, List<DropDownListItemModel> list, MFDropDown dropDown) {
        super(context, list);
        this.mList = list;
        this.dropDown = dropDown;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int location) {
        return mList.get(location);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        DropDownHolder holder;
        // A fresh row is inflated and its holder stored in the tag; a recycled row gets its holder
        // back from that tag, so only views made by this method may be passed in.
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_spinner_feedback_dropdown, parent, false);
            holder = new DropDownHolder();
            holder.titleView = (MFTextView) convertView.findViewById(R.id.layout_spinnerfeedbackdropdown_title);
            convertView.setTag(holder);
        } else {
            holder = (DropDownHolder) convertView.getTag();
        }
        if (dropDown.getSelectedItemPosition() == position) {
            // Example: a selected item whose text is Other becomes <b>Other</b>, which
            // Html.fromHtml turns into bold text.
            SpannableStringBuilder spannableString = new SpannableStringBuilder("<b>");
            spannableString.append(getItem(position).toString()).append("</b>");
            holder.titleView.setText(Html.fromHtml(spannableString.toString()), TextView.BufferType.SPANNABLE);
        } else {
            holder.titleView.setText(getItem(position).toString());
        }
        return convertView;
    }

    class DropDownHolder {
        MFTextView titleView;

        private DropDownHolder() {}
    }
}
