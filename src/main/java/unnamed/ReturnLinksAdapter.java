/*
 * Turns a list of return links into rows, each showing a title, a value and a right icon.
 * OrderDetailsAdapter passes in the page model's return links and maps taps back to that same list
 * by index. The icon is visible only for links that carry an action, which are the links whose
 * taps run something.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.ReturnOrderDetailsLinkModel;

import java.util.List;

public class ReturnLinksAdapter extends BaseAdapter {

    private List<ReturnOrderDetailsLinkModel> links;

    public ReturnLinksAdapter(List<ReturnOrderDetailsLinkModel> links){
        this.links = links;
    }


    @Override
    public int getCount() {
        return links.size();
    }

    public ReturnOrderDetailsLinkModel getReturnLink(int position) {
        return links.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the link id.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return getReturnLink(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){

        LinkItemHolder holder;

        // Reuses a tagged view when one is offered. Otherwise it inflates a new row and stores its
        // holder in the tag.
        if (convertView == null) {
            LayoutInflater vi = LayoutInflater.from(parent.getContext());
            convertView = vi.inflate(R.layout.return_detail_links_item_rne_layout, parent, false);
            holder = new LinkItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (LinkItemHolder) convertView.getTag();
        }

        ReturnOrderDetailsLinkModel item = links.get(position);
        // INVISIBLE keeps the icon's space, unlike GONE, so rows with and without an action line
        // up the same way.
        if(item.getAction() != null) {
            holder.rightIcon.setVisibility(View.VISIBLE);
        } else {
            holder.rightIcon.setVisibility(View.INVISIBLE);
        }
        holder.title.setText(item.getTitle());
        holder.valueView.setText(item.getValue());

        return convertView;
    }

    class LinkItemHolder {

        private MFTextView title;
        private MFTextView valueView;
        private ImageView rightIcon;

        LinkItemHolder(View v) {
            title = (MFTextView) v.findViewById(R.id.title);
            valueView = (MFTextView) v.findViewById(R.id.value);
            rightIcon = (ImageView) v.findViewById(R.id.right_icon);
        }
    }

}
