/*
 * Fills one row per sub-section with a title, amount and description, plus an arrow icon chosen by
 * the entry's difference indicator. MonthlySeeWhyAdapter uses it for its inner lists. Like the
 * outer adapter, it recycles rows through a view holder kept in the row's tag.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.billchanges.MonthlySeeWhySubSection;

import java.util.List;

public class MonthlySeeWhySubSectionAdapter extends BaseAdapter {

    private List<MonthlySeeWhySubSection> subSections;
    private Context mContext;
    private LayoutInflater layoutInflater;

    @Override
    public Object getItem(int position) {
        return getSubSection(position);
    }

    public MonthlySeeWhySubSectionAdapter(List<MonthlySeeWhySubSection> subSection,Context context) {
        this.mContext=context;
        this.subSections = subSection;
        layoutInflater = LayoutInflater.from(context);
    }

	@SuppressWarnings("deprecation")
    private void setArrowIcon(ImageView imageView, Drawable arrowDrawable) {
		imageView.setVisibility(View.VISIBLE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            imageView.setBackground(arrowDrawable);
        } else {
        	imageView.setBackgroundDrawable(arrowDrawable);
        }
	}
    
    @Override
    public int getCount() {
        // A null list counts as zero rows.
        if (subSections != null) {
            return subSections.size();
        } else {
            return 0;
        }
    }

    public MonthlySeeWhySubSection getSubSection(int position) {
        return subSections.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MonthlySeeWhySubSectionViewHolder monthlySubSectionViewHolder;
        if (convertView != null) {
            monthlySubSectionViewHolder = (MonthlySeeWhySubSectionViewHolder) convertView.getTag();
        } else {
        	convertView = layoutInflater.inflate(AppResources10.Layout2.see_why_detailed_row, parent, false);
        	monthlySubSectionViewHolder = new MonthlySeeWhySubSectionViewHolder(convertView);
        	convertView.setTag(monthlySubSectionViewHolder);
        }

        MonthlySeeWhySubSection subSection  = subSections.get(position);
        // A null entry leaves the recycled row showing whatever it was bound to before.
        if (subSection != null) {
        	monthlySubSectionViewHolder.title.setText(subSection.getSubSectionTitle());
        	monthlySubSectionViewHolder.amountTextView.setText(subSection.getAmount());
        	monthlySubSectionViewHolder.descriptionTextView.setText(subSection.getDescription());
            // The indicator is matched ignoring case. "U" or "u" shows the up arrow and "D" or "d"
            // the down arrow. Null or any other value makes the icon INVISIBLE, so the row keeps
            // its layout.
            if (subSection.getDifferenceIndicator() != null && subSection.getDifferenceIndicator().equalsIgnoreCase("U")){
            	setArrowIcon(monthlySubSectionViewHolder.differenceIcon, mContext.getResources().getDrawable(AppResources10.DrawableIds.icon_up_arrow));
            } else if(subSection.getDifferenceIndicator() != null && subSection.getDifferenceIndicator().equalsIgnoreCase("D")) {
            	setArrowIcon(monthlySubSectionViewHolder.differenceIcon, mContext.getResources().getDrawable(AppResources10.DrawableIds.icon_down_arrow));
            } else {
            	monthlySubSectionViewHolder.differenceIcon.setVisibility(View.INVISIBLE);
            }
        }

        return convertView;
    }

    /**
     * Cached child views of one sub-section row, looked up once when the row is inflated.
     */
    static class MonthlySeeWhySubSectionViewHolder {
    	
        MFTextView title;
        MFTextView amountTextView;
        MFTextView descriptionTextView;
        ImageView differenceIcon;

        public MonthlySeeWhySubSectionViewHolder(View convertView) {
            title = (MFTextView) convertView.findViewById(AppResources10.Id.title);
            amountTextView = (MFTextView) convertView.findViewById(AppResources10.Id.amount);
            descriptionTextView = (MFTextView) convertView.findViewById(AppResources10.Id.description);
            differenceIcon = (ImageView) convertView.findViewById(AppResources10.Id.differenceIcon);
        }
    }
}
