package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cybemex.hss.mvm.beans.account.payment.PmtAcctInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a payment form's drop-down (dates, months, years, saved accounts): a row for each
 * item, which carries the item as its tag, behind a first row reading the hint when one is given
 * (that row carries no tag: nothing is chosen yet). An account reads its name.
 */
public class AccountDropdownAdapter extends BaseAdapter {

    private final Context context;
    private final String hint;
    private List<?> items;
    private int dropdownIcon;
    private int dropdownBackground;

    public AccountDropdownAdapter(Context context, List<?> items) {
        this(context, items, null);
    }

    public AccountDropdownAdapter(Context context, List<?> items, String hint) {
        this.context = context;
        this.items = items == null ? new ArrayList<Object>() : items;
        this.hint = hint;
    }

    public void setList(List<?> items) {
        this.items = items == null ? new ArrayList<Object>() : items;
    }

    /** The arrow drawn at the end of the closed drop-down. */
    public void setDropdownIcon(int icon) {
        dropdownIcon = icon;
    }

    public void setDropDownIcon(int icon) {
        setDropdownIcon(icon);
    }

    public void setDropdownLayout(int background) {
        dropdownBackground = background;
    }

    @Override
    public int getCount() {
        return items.size() + (hint == null ? 0 : 1);
    }

    @Override
    public Object getItem(int position) {
        if (hint != null) {
            return position == 0 ? null : items.get(position - 1);
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) getDropDownView(position, convertView, parent);
        row.setCompoundDrawablesWithIntrinsicBounds(0, 0, dropdownIcon, 0);
        row.setBackgroundResource(dropdownBackground);
        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        Object item = getItem(position);
        row.setPadding(24, 16, 24, 16);
        row.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        row.setText(item == null ? hint : item instanceof PmtAcctInfo ? ((PmtAcctInfo) item).getAccountName() : item.toString());
        row.setTag(item);
        return row;
    }
}
