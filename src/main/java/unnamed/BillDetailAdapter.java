/*
 * Lists the bill's link sections, one row per BillLinkSection. Each row shows the section title
 * and builds a child row for every link with BillDetailLinksAdapter.bindLink. The bill response
 * and presenter are passed along, so taps open pages the same way as in the flat list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillLinkSection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.ViewBillDetailLinks;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.List;

/**
 * The bill's charge links grouped in sections: one row per section, its title over its link rows
 * (the same rows BillDetailLinksAdapter shows).
 */
public class BillDetailAdapter extends BaseAdapter {

    private final Context context;
    private final List<BillLinkSection> sections;
    /**
     * Handed to each link row, so a tap can open a page that was sent with the bill instead of
     * asking the server.
     */
    private final BaseResponse billResponse;
    private final BasePresenter presenter;

    public BillDetailAdapter(Context context, List<BillLinkSection> sections, BaseResponse billResponse, BasePresenter presenter) {
        this.context = context;
        this.sections = sections;
        this.billResponse = billResponse;
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list asks for no rows.
        return sections == null ? 0 : sections.size();
    }

    @Override
    public BillLinkSection getItem(int position) {
        return sections.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View row = convertView != null ? convertView
                : inflater.inflate(R.layout.bill_link_section_row, parent, false);
        BillLinkSection section = getItem(position);
        MFTextView title = (MFTextView) row.findViewById(R.id.bill_link_section_title);
        title.setText(section.getTitle());
        // A null or empty title hides the title view; a section titled "", for example, shows only
        // its links.
        title.setVisibility(section.getTitle() == null || section.getTitle().length() == 0 ? View.GONE : View.VISIBLE);
        LinearLayout linksContainer = (LinearLayout) row.findViewById(R.id.bill_link_section_links);
        // A recycled row still holds the previous section's link rows, so they are removed before
        // this section's links are added.
        linksContainer.removeAllViews();
        // A section with null links shows only its title.
        if (section.getLinks() != null) {
            for (ViewBillDetailLinks link : section.getLinks()) {
                View linkRow = inflater.inflate(R.layout.bill_link_row, linksContainer, false);
                BillDetailLinksAdapter.bindLink(linkRow, link, billResponse, presenter);
                linksContainer.addView(linkRow);
            }
        }
        return row;
    }
}
