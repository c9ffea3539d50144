/*
 * Feeds a list of BillOpenPageAction entries into a list view, one payment_option_item row per
 * action. getView shows each action's title and, only for inactive actions, its reason as a
 * subtitle. isEnabled lets a row be selected only while the adapter-wide clickable flag is on and
 * the action itself is active, so setClickable can switch off selection for every row at once.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.BillOpenPageAction;

import java.util.List;

public class BillOpenPageAdapter extends BaseAdapter {


    private Context context;
    private List<BillOpenPageAction> pageActions;
    private BillOpenPageListener listener;
    public interface BillOpenPageListener {}

    public BillOpenPageAdapter(Context context, List<BillOpenPageAction> pageActions, BillOpenPageListener listener) {
        this.context = context;
        this.pageActions = pageActions;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return this.pageActions.size();
    }

    @Override
    public Object getItem(int position) {
        return this.getPageAction(position);
    }

    public BillOpenPageAction getPageAction(int position) {
        return this.pageActions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater;
        // A recycled row is reused as it is, and both text views are looked up again on every bind
        // because no holder is kept in the view's tag.
        if (convertView == null) {
            inflater = (LayoutInflater) context
                    .getSystemService(context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.payment_option_item, parent,
                    false);
        }

        MFTextView txtSubTitle = (MFTextView) convertView
                .findViewById(R.id.mf_listitem_submessage);

        MFTextView txtTitle = (MFTextView) convertView
                .findViewById(R.id.mf_listitem_message);
        final BillOpenPageAction billOpenPageAction = pageActions.get(position);


        txtTitle.setText(billOpenPageAction.getTitle());


        // Both branches set text and visibility, because a recycled row may still carry the
        // subtitle of an inactive action bound to it earlier.
        if (!billOpenPageAction.isActive()) {
            txtSubTitle.setText(billOpenPageAction.getReason());
            txtSubTitle.setVisibility(View.VISIBLE);
        } else {
            txtSubTitle.setText("");
            txtSubTitle.setVisibility(View.GONE);
        }

        return convertView;
    }

    private boolean clickable = true;

    @Override
    public boolean isEnabled(int position) {
        // Example: with clickable true, an inactive action gives false and an active one gives
        // true; with clickable false every position gives false.
        return this.clickable && this.getPageAction(position).isActive();
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
