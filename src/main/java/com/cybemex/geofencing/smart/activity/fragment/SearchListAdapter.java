/*
 * Binds a list of Record objects to card rows of a ListView. Each new row is inflated from the
 * card layout, with the product row inflated into its action area, and its subviews are kept in a
 * SearchItemHolder stored as the view's tag. getView then fills the title, rating, price and
 * thumbnail and plays a slide animation chosen by scroll direction. The list is shared by
 * reference with the creator, who must call notifyDataSetChanged after changing it.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.app.Activity;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.cache.ImageLoader;
import com.cybemex.geofencing.smart.model.search.Record;
import com.cybemex.geofencing.smart.utils.SmartLogger;

import java.util.List;

import unnamed.SearchItemHolder;

/**
 * <h1>SearchListAdapter</h1> CustomAdapter for search product list item
 */
public class SearchListAdapter extends BaseAdapter {
	private Activity context;
	/**
	 * Kept by reference, not copied, so records added or cleared by the owner show up after
	 * notifyDataSetChanged.
	 */
	private List<Record> mRecords;
	private ImageLoader imageLoader;
	/**
	 * Starts at -1 so the first row bound, position 0, counts as moving down and slides up from
	 * the bottom.
	 */
	private int lastPosition = -1;

	/**
	 * 
	 * @param activity
	 *            Activity context
	 * @param mRecords
	 *            product records
	 */
	public SearchListAdapter(Activity activity, List<Record> mRecords) {
		super();
		this.context = activity;
		this.mRecords = mRecords;
		imageLoader = new ImageLoader(activity);
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		SmartLogger.d("SearchProductFragment",
				"getView position clicked is: " + position);
		SearchItemHolder holder = null;
		// Only a null view is inflated; a recycled view already carries its holder as its tag.
		if (view == null) {
			LayoutInflater inflater = context.getLayoutInflater();
			view = (ViewGroup) inflater.inflate(R.layout.card_search_item,
					viewGroup, false);
			ViewGroup actionBar = (ViewGroup) view
					.findViewById(R.id.card_actionarea);
			view.setVisibility(View.VISIBLE);
			actionBar.setVisibility(View.VISIBLE);
			// The product row is attached inside the card's action area, so the holder lookups
			// below find the price and rating views there.
			inflater.inflate(R.layout.search_product_row, actionBar);

			holder = new SearchItemHolder(this, null);
			holder.titleView = (TextView) view.findViewById(R.id.card_title_l);
			holder.newPriceView = (TextView) view.findViewById(R.id.textViewNewPrice);
			holder.oldPriceView = (TextView) view.findViewById(R.id.textViewOldPrice);
			holder.iconView = (ImageView) view.findViewById(R.id.card_icon);
			holder.ratingBar = (RatingBar) view
					.findViewById(R.id.search_product_rateBar);
			view.setTag(holder);
		}

		holder = (SearchItemHolder) view.getTag();
		Record record = (Record) getItem(position);
		// Only the first display name is used, parsed as HTML; with none the text is cleared so a
		// recycled row keeps no old title.
		if (!record.getAttributes().getProductDisplayName().isEmpty()) {
			holder.titleView.setText(Html.fromHtml(record.getAttributes()
					.getProductDisplayName().get(0)));
		} else {
			holder.titleView.setText("");
		}

		if (!record.getAttributes().getRating().isEmpty()) {
			String ratingStr = record.getAttributes().getRating().get(0);
			float rating = 0;
			// A null or empty first rating leaves the bar at 0; a non-numeric string makes
			// parseFloat throw.
			if (ratingStr != null && ratingStr.length() > 0) {
				rating = Float.parseFloat(ratingStr);
			}
			holder.ratingBar.setRating(rating);

		} else {
			holder.ratingBar.setRating(0);
		}

		// OR-ing the flag keeps the existing paint flags, and repeating it on a recycled row
		// changes nothing.
		holder.oldPriceView.setPaintFlags(holder.oldPriceView.getPaintFlags()
				| Paint.STRIKE_THRU_TEXT_FLAG);

		if (!record.getAttributes().getSkuPrdFullRtlStartsAtPrice().isEmpty()) {
			// The string is printed through float, so "20" shows as "$20.0" and "19.5" as "$19.5".
			float price = Float.parseFloat(record.getAttributes()
					.getSkuPrdFullRtlStartsAtPrice().get(0));
			holder.newPriceView.setText("$" + price);
		} else {
			holder.newPriceView.setText("");
		}

		holder.oldPriceView.setVisibility(View.GONE);

		if (!record.getAttributes().getThumbnailImageUrl().isEmpty()) {
			imageLoader.DisplayImage(record.getAttributes()
					.getThumbnailImageUrl().get(0), holder.iconView);
		} else {
			// Clearing the image stops a recycled row from showing the previous product's
			// thumbnail.
			holder.iconView.setImageDrawable(null);
		}

		// Example: after row 4 is bound, row 5 uses up_from_bottom and then row 3 uses
		// down_from_top.
		Animation animation = AnimationUtils.loadAnimation(context,
				(position > lastPosition) ? R.anim.up_from_bottom
						: R.anim.down_from_top);
		view.startAnimation(animation);
		lastPosition = position;

		return view;
	}

	@Override
	public int getCount() {
		return mRecords.size();
	}

	@Override
	public Object getItem(int position) {
		return mRecords.get(position);
	}

	@Override
	public long getItemId(int position) {
		// indexOf returns the first equal record, so equal duplicates share the id of the first
		// one; distinct records get their position.
		return mRecords.indexOf(getItem(position));
	}

}
