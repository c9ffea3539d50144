/*
 * Shows the rows of a line-selection list in a RecyclerView. Each ListItem supplies a layout id
 * that serves both as the view type and as the layout to inflate, and its data goes to the created
 * holder's bind. Two layouts produce a row holder with title, description and an optional tap
 * action. A third produces an eyebrow holder that shows title, amount and message, can recolor the
 * message, and dims itself when disabled. Taps on either kind send the model's PrimaryButton
 * action to the presenter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.common.model.SelectLineModuleListModel;

import java.util.List;

import unnamed.PrepaySelectLineFragment.ListItem;

public class SelectLineListAdapter extends MFRecyclerAdapter {
	List<ListItem> list;
	Context ctx;
	private BasePresenter basePresenter ;

	@Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The holder receives the item's data, not the ListItem itself.
		ListItem listItemObj = list.get(position);
		((PresenterViewHolder)holder).bind(listItemObj.getData());
		super.onBindViewHolder(holder, position);

	}


	public SelectLineListAdapter(List<ListItem> list, Context ctx, List<SelectLineModuleListModel> listItems, BasePresenter basePresenter){
		this.list=list;
		this.ctx=ctx;
		this.basePresenter = basePresenter;

	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return createPresenterViewHolder(viewGroup,i);
	}

	/**
	 * The view type is the layout id, so it is inflated directly. ListItem layout ids must be one
	 * of the three checked here, since any other id yields a null holder.
	 */
	public PresenterViewHolder createPresenterViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
		PresenterViewHolder viewHolder = null;

		if (i == AppResources10.Layout2.prepay_item_text_view || i==AppResources10.Layout2.prepay_select_line_row_item) {
			viewHolder = new SelectLineRowViewHolder(view);
		} else if (i == AppResources10.Layout2.mf_item_list_item_eye_brow) {
			viewHolder = new EyebrowViewHolder(view);
		}

		return viewHolder;
	}


	@Override
	public int getItemViewType(int position) {
		ListItem listItemObj = list.get(position);
		return listItemObj.getLayoutId();
	}


	@Override
	public int getItemCount() {
		return list.size();
	}

/*For selectLine*/
	public class SelectLineRowViewHolder extends PresenterViewHolder {
		public MFTextView title;
		public MFTextView descriptionText;
		public ImageView rightImage;
		public ImageView leftImage;
		public LinearLayout layout;

		public SelectLineRowViewHolder(View v) {
			super(v);

			title = (MFTextView) v
					.findViewById(AppResources10.Id.prepay_header);

			descriptionText = (MFTextView) v
					.findViewById(AppResources10.Id.prepay_account_recycler_view_row_item_text_description);

			rightImage = (ImageView) v
					.findViewById(AppResources10.Id.prepay_account_recycler_view_row_item_image_right);

			leftImage = (ImageView) v
					.findViewById(AppResources10.Id.prepay_account_recycler_view_row_item_image_left);
			if(leftImage != null){
			leftImage.setVisibility(View.GONE);}

			layout = (LinearLayout) v
					.findViewById(AppResources10.Id.prepay_account_recycler_view_row_item_linear_layout);

		}


		@Override
		public void bind(Object object) {

			// Only SelectLineModuleListModel data is bound; anything else leaves the recycled
			// views as they were.
			if(object instanceof SelectLineModuleListModel) {
				final  SelectLineModuleListModel  model= (SelectLineModuleListModel) object;

				title.setText(model.getTitle());
				// A null description skips setTextOrHide, so the view keeps its previous text and
				// visibility; an empty one hides it.
				if (model.getDescription() != null) {
					setTextOrHide(descriptionText,Html.fromHtml(model.getDescription()));
				}
				if (!TextUtils.isEmpty(model.getModuleName())) {
					ImageLoadHelper.setImageToImageView(leftImage, model.getModuleName());
				}

				// The row listener is cleared first so a recycled row never fires the previous
				// model's action; it is set again only when a button map exists.
				if (layout != null) {
					layout.setOnClickListener(null);
				}
				if (model.getButtonMap() != null) {
					if (layout != null) {
						layout.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								basePresenter.executeAction(model.getButtonMap().get("PrimaryButton"));
							}
						});
					}
				}
			}
		}
	}

	/*Special effects for Brand Refresh eyebrow view*/
	public class EyebrowViewHolder extends PresenterViewHolder {

		private MFTextView titleTextView;
		private MFTextView messageText;
		private MFTextView rightMessageText;

		public EyebrowViewHolder(View itemView) {
			super(itemView);
			// Inflated with the RecyclerView as parent, the item gets RecyclerView.LayoutParams, a
			// MarginLayoutParams subclass, so this cast holds. The margins and minimum height come
			// from dimension resources.
			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
			layoutParams.leftMargin = itemView.getContext().getResources().getDimensionPixelSize(AppResources10.Dimen.dimen_brand_refresh_margin_left);
			layoutParams.rightMargin = itemView.getContext().getResources().getDimensionPixelSize(AppResources10.Dimen.dimen_brand_refresh_margin_right);
			itemView.setMinimumHeight(itemView.getContext().getResources().getDimensionPixelOffset(AppResources10.Dimen.view_margin_sixty_five_dp));

			titleTextView = (MFTextView) itemView.findViewById(AppResources10.Id.text_title);
			rightMessageText = (MFTextView) itemView.findViewById(AppResources10.Id.text_right_message);
			messageText = (MFTextView) itemView.findViewById(AppResources10.Id.text_message);

			//Hiding the  view
			itemView.findViewById(AppResources10.Id.linear_eyebrow_copy_element).setVisibility(View.GONE);
			itemView.findViewById(AppResources10.Id.text_status).setVisibility(View.GONE);
			((RelativeLayout)itemView.findViewById(AppResources10.Id.relative_list_item)).setGravity(Gravity.CENTER_VERTICAL);
		}

		@Override
		public void bind(Object object) {

			if(object instanceof SelectLineModuleListModel ) {
				SelectLineModuleListModel item = (SelectLineModuleListModel ) object;

				setTextOrHide(titleTextView, item.getTitle());
				setTextOrHide(rightMessageText, item.getAmount());
				setTextOrHide(messageText, item.getDescription());

				/*if the metadata contained text color, change the text color*/
				if (item.getTextColor() != null) {
					// Color.parseColor accepts forms such as "#RRGGBB" and throws
					// IllegalArgumentException for strings it cannot parse.
					messageText.setTextColor(Color.parseColor(item.getTextColor()));
				}
				itemView.setOnClickListener(null);
				if(item.getButtonMap()!=null) {
					final Action action = item.getButtonMap().get("PrimaryButton");
					/*add onclick listener*/
					if (action != null) {
						itemView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// The action is logged before it is executed.
								basePresenter.logAction(action);
                                basePresenter.executeAction(action);
							}
						});
					}
				}
				// Alpha is reset on every bind because holders are recycled. An isEnabled of
				// "false", in any letter case, dims the row to 0.3 and removes the listener set
				// just above, so this check must stay after it.
				itemView.setAlpha(1f);
				if(item.getIsEnabled() !=null) {
					if (item.getIsEnabled().equalsIgnoreCase("false")) {
						itemView.setAlpha(0.3f);
						itemView.setOnClickListener(null);
					}
				}

			}
		}
	}

	/**
	 * Used by both holders. A null view is ignored. Null or empty text hides the view, so an item
	 * with no amount hides the right message; any other text makes the view visible and shows the
	 * text.
	 */
	private void setTextOrHide(TextView tv,CharSequence text) {
		if(tv !=null) {
			if (!TextUtils.isEmpty(text)) {
				tv.setVisibility(View.VISIBLE);
				tv.setText(text);
			} else {
				tv.setVisibility(View.GONE);
			}
		}
	}
}
