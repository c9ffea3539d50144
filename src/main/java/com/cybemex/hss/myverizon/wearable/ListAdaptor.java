/*
 * Turns two parallel arrays, labels and icon resources, into rows of a WearableListView, one row
 * per label. When WearablePreference reports a confirmed specialist request, the first row becomes
 * a white, check-marked "Request sent" item. Every other row shows its own label and icon on a
 * brand-colored circle.
 */
package com.cybemex.hss.myverizon.wearable;

import android.content.Context;
import android.support.wearable.view.CircledImageView;
import android.support.wearable.view.WearableListView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybemex.hss.myverizon.wearable.preference.WearablePreference;
import com.cybemex.hss.myverizontabletlte.R;

public class ListAdaptor extends WearableListView.Adapter {

  /**
   * Its length sets the item count; mDrawableSet is indexed by the same position, so it must be at
   * least as long.
   */
  private String[] mDataset;
  private int[] mDrawableSet;
  private final Context mContext;
  private final LayoutInflater mInflater;

  public ListAdaptor(Context context, String[] dataset, int[] drawableSet) {
    mContext = context;
    mInflater = LayoutInflater.from(context);
    mDataset = dataset;
    mDrawableSet = drawableSet;
  }

  @Override
  public WearableListView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    // Inflated with no parent, so layout params from the root of the XML are not applied.
    return new ItemViewHolder((mInflater.inflate(R.layout.home_list_item, null)));
  }

  @Override
  public void onBindViewHolder(WearableListView.ViewHolder holder, int position) {
    ItemViewHolder itemHolder = (ItemViewHolder) holder;
    CircledImageView circledImage = itemHolder.circledImageView;
    TextView textView = itemHolder.textView;
    // The confirmed flag is read from preferences on every bind, so a change only shows once a row
    // is rebound. Example: when confirmed, position 0 shows the check icon, while position 1 still
    // shows mDataset[1] and mDrawableSet[1].
    if (WearablePreference.isRequestSpecialistConfirmed(mContext) && position == 0) {
      circledImage.setCircleColor(mContext.getResources().getColor(R.color.white));
      circledImage.setImageResource(R.drawable.ic_check_red);
      circledImage.setCircleBorderColor(mContext.getResources().getColor(R.color.vzwBrandColor));
      textView.setText("Request sent");
    } else {
      // Circle color, border, image and text are set in both branches, so a recycled holder never
      // keeps the confirmed look.
      circledImage.setCircleColor(mContext.getResources().getColor(R.color.vzwBrandColor));
      circledImage.setCircleBorderColor(mContext.getResources().getColor(R.color.wl_gray));
      circledImage.setImageResource(mDrawableSet[position]);
      textView.setText(mDataset[position]);
    }
    // Tag the item view with its position.
    holder.itemView.setTag(position);
  }

  @Override
  public int getItemCount() {
    return mDataset.length;
  }

  /**
   * Holds the text and circle views of one row so that binding does not repeat findViewById.
   */
  public static class ItemViewHolder extends WearableListView.ViewHolder {

    CircledImageView circledImageView;
    TextView textView;

    public ItemViewHolder(View itemView) {
      super(itemView);
      textView = (TextView) itemView.findViewById(R.id.item_name);
      circledImageView = (CircledImageView) itemView.findViewById(R.id.circle_image);
    }
  }
}
