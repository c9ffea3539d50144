/*
 * Feeds a list view with one row per country price model, showing the country name, its currency,
 * and a right arrow only for entries that carry an action. Rows are inflated once and then reused:
 * each row's tag holds a holder with its looked-up views, so getView only rebinds the text and the
 * arrow visibility. setData must be called before the list asks for a count, because getCount
 * reads the list directly, and setData does not refresh the view. The arrow helpers resolve an
 * icon name to a drawable through IconHelper and hide the arrow when that fails.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.international.CountryPriceListModel;

import java.util.List;

import org.apache.http.util.TextUtils;

public class CountryPriceListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private String arrowIconName = "chevron_right";
    private int layoutResId = AppResources10.Layout2.setup_plan_detail_country_list_item;
    private Context mContext;
    /**
     * Held by reference, so changes to the caller's list appear on the next rebind.
     */
    List<CountryPriceListModel> countries;

    public CountryPriceListAdapter(Context context) {
        mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List<CountryPriceListModel> countries) {
        this.countries = countries;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public String getArrowIconName() {
        return arrowIconName;
    }


    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Object getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        CountryViewHolder holder;
        // A recycled row already carries its holder in the tag, so the findViewById lookups are
        // not repeated.
        if (convertView != null) {
            rowView = convertView;
            holder = (CountryViewHolder) rowView.getTag();
        } else {
            rowView = inflater.inflate(getLayoutResId(), parent, false);
            holder = new CountryViewHolder(rowView);
            rowView.setTag(holder);
            // The id is the position the row was first inflated for; a recycled row keeps that id
            // when it is shown at another position.
            rowView.setId(position);
        }
        CountryPriceListModel item = (CountryPriceListModel) getItem(position);
        if (item != null) {
            holder.titleView.setText(item.getCountryName());
            holder.messageView.setText(item.getCurrency());
            // Rows without an action hide the arrow with GONE so it takes no space; a reused row
            // that had hidden the arrow shows it again here.
            if (item.getAction() != null) {
                holder.arrowView.setVisibility(View.VISIBLE);
                if (!arrowIconName.equalsIgnoreCase(getArrowIconName())) {
                    setArrowIcon(arrowIconName, holder.arrowView);
                }
            } else {
                holder.arrowView.setVisibility(View.GONE);
            }

        }

        return rowView;
    }

    /**
     * A null or empty name hides the arrow without a lookup, and a NumberFormatException thrown
     * during the lookup is also treated as a missing icon.
     */
    private void setArrowIcon(String iconName, ImageView arrowView) {
        if (TextUtils.isEmpty(iconName)) {
            arrowView.setVisibility(View.GONE);
        } else {
            try {
                setArrowResource(iconName, arrowView);
            } catch (NumberFormatException e) {
                arrowView.setVisibility(View.GONE);
            }
        }
    }

    private void setArrowResource(String iconName, ImageView arrowView) {
        // A result of 0 is not a valid Android resource id, so the arrow is hidden instead of
        // being shown empty.
        int resId = IconHelper.getResourceId(mContext, iconName);
        if (resId != 0) {
            arrowView.setImageResource(resId);
            arrowView.setVisibility(View.VISIBLE);
        } else {
            arrowView.setVisibility(View.GONE);
        }
    }

    /**
     * Caches a row's child views so that each rebind skips the view lookups.
     */
    static class CountryViewHolder {

        RelativeLayout rowLayout;

        ImageView arrowView;

        MFTextView titleView;

        MFTextView messageView;

        CountryViewHolder(View view) {
            rowLayout = view.findViewById(AppResources10.Id.ircDeviceRow);
            arrowView = view.findViewById(AppResources10.Id.rightArrow);
            titleView = view.findViewById(AppResources10.Id.tvTitle);
            messageView = view.findViewById(AppResources10.Id.tvMessage);
        }
    }
}
