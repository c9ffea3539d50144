/*
 * Shows one order-schedule card in a setup list: a description, a product image fetched through
 * the injected image loader, a vertical list of line items, up to two page buttons and a privacy
 * line with a clickable link. The constructor pulls the presenter and image loader provider from
 * the application's dependency graph, initViews looks up the child views, and bind fills them.
 * bind acts only on an OrderScheduleModel and leaves the views as they were for any other model.
 * Every click, whether on a button or the link, goes to presenter.openDevicePage with the action
 * and its page type.
 */
package unnamed;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.plans.international.ItemListModel;
import com.cybemex.mobilefirst.setup.models.vieworders.OrderScheduleModel;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.setup.views.adapters.SetupRecyclerViewHolder;

import java.util.List;

public class DeviceLandingViewHolder extends SetupRecyclerViewHolder {

	MFTextView descriptionText;
	ImageView productImageView;
    private MFTextView privacyPolicyText;
    private MFTextView privacyPolicyTitle;
	private RecyclerView mRecyclerView;
	private OrderScheduleModel orderModel;
	private RoundRectButton primaryButton;
    private RoundRectButton secondaryButton;
	protected NetworkRequestor2 imageLoaderProvider;
    DeviceLandingPresenter presenter;

    /**
     * presenter and imageLoaderProvider are filled by visit(this) only after super returns, so
     * they are still null while the superclass constructor runs.
     */
    public DeviceLandingViewHolder(View itemView, ActionCallbacks callbacks) {
		super(itemView, callbacks);
		MobileFirstApplication.dependencyGraphOf(itemView.getContext().getApplicationContext()).visit(this);
	}

	@Override
	public void initViews(View itemView) {
		descriptionText  = (MFTextView) itemView.findViewById(R.id.item_desc);
		productImageView = (ImageView) itemView.findViewById(R.id.item_device_image);
		mRecyclerView   = (RecyclerView) itemView.findViewById(R.id.status_details);
		// Line items stack vertically inside the card's nested RecyclerView; the layout manager is
		// set once here, while bind swaps only the adapter.
		LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(layoutManager);
		primaryButton = (RoundRectButton) itemView.findViewById(R.id.btn_left);
        secondaryButton = (RoundRectButton) itemView.findViewById(R.id.btn_right);
        privacyPolicyText = (MFTextView) itemView.findViewById(R.id.privacy_policy);
        privacyPolicyTitle = (MFTextView) itemView.findViewById(R.id.privacy_policy_title);
	}

	@Override
	public void bind(final SetupItemModel model) {

		if (model instanceof OrderScheduleModel) {
			// Kept in a field because the click listeners read it at tap time, so a click always
			// uses the model from the latest bind, not the one bound when the listener was
			// created.
			orderModel = (OrderScheduleModel) model;
			List<ItemListModel> lineItems = orderModel.getLineItems();
			// A LineItemAdapter is created only for a non-null list, and LineItemAdapter's getItemCount
			// relies on that.
			if (orderModel.getLineItems() != null) {
				mRecyclerView.setAdapter(new LineItemAdapter(lineItems));
			} else {
				// Clears the adapter so a recycled holder does not keep showing line items from an
				// earlier model.
				mRecyclerView.setAdapter(null);
			}
			descriptionText.setText(orderModel.getTitle());
			String imageURL = orderModel.getImageURL();
			if (imageURL != null) {
				// Replace the image server's parameters after "$" with a PNG request at a fixed height
				if (imageURL.contains("$")) {
					// Example: ".../phone?$preset" becomes ".../phone?fmt=png-alpha&hei=" followed
					// by 200 dp converted to pixels and rounded; everything from the first "$" on
					// is dropped, and a URL without "$" is used unchanged.
					String temp = imageURL.substring(0, imageURL.indexOf("$"));
					imageURL = temp + "fmt=png-alpha&hei="
							+ Math.round(AppUtils2.convertDIPToPixels(
							productImageView.getContext(), 200.0F));
				}
				// The image is decorative: it takes no focus and is hidden from accessibility
				// services.
				productImageView.setFocusableInTouchMode(false);
					productImageView.setFocusable(false);
					productImageView.setVisibility(View.VISIBLE);
					productImageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
				// Volley's listener shows phone_art while the image loads and again if the request
				// fails.
				imageLoaderProvider.getImageLoader().get(imageURL,
                        ImageLoader.getImageListener(productImageView,
                                R.drawable.phone_art, R.drawable.phone_art));
			} else {
				productImageView.setVisibility(View.GONE);
			}

			// The left button (primaryButton) carries the secondary page action and the right
			// button the main page action; a missing action hides its button.
			if (orderModel.getSecondaryPageAction() != null) {
				primaryButton.setText(orderModel.getSecondaryPageAction().getTitle());
				primaryButton.setVisibility(View.VISIBLE);
				primaryButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
                        presenter.openDevicePage(orderModel.getSecondaryPageAction(),orderModel.getSecondaryPageAction().getPageType());
					}
				});
			} else {
				primaryButton.setVisibility(View.GONE);
			}
			if (orderModel.getPageAction() != null) {
				secondaryButton.setText(orderModel.getPageAction().getTitle());
				secondaryButton.setVisibility(View.VISIBLE);
				secondaryButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						presenter.openDevicePage(orderModel.getPageAction(),orderModel.getPageAction().getPageType());
					}
				});
			} else {
				secondaryButton.setVisibility(View.GONE);
			}
			if(orderModel.getDescription() != null) {
			        privacyPolicyTitle.setText(orderModel.getDescription());
            } else {
                // Empty text clears a description left from an earlier bind.
                privacyPolicyTitle.setText("");
            }
			if(orderModel.getUrlAction() != null) {
                // LinkMovementMethod lets the clickable span added by setupPrivacyLink react to
                // taps.
                privacyPolicyText.setMovementMethod(LinkMovementMethod.getInstance());
                setupPrivacyLink(privacyPolicyText, orderModel.getUrlAction());
            } else {
                privacyPolicyText.setText("");
            }
		}

	}

    /**
     * Appends the bound model's URL action prefix, title and postfix to the view in black, with
     * the title as a link that opens that action's page; the action argument only decides whether
     * anything is appended, and the text itself comes from orderModel.
     */
    protected void setupPrivacyLink(MFTextView linkDescription, Action action) {
        if (action != null) {
            LinkTextHelper.appendLinkTriple(orderModel.getUrlAction().getTitlePrefix(),
                    orderModel.getUrlAction().getTitle(), orderModel.getUrlAction().getTitlePostfix(),
                    linkDescription.getContext().getResources().getColor(R.color.mf_styleguide_black),
                    linkDescription, new LinkTextHelper.ClickListener() {
                        @Override
                        public void onClick() {
                            presenter.openDevicePage(orderModel.getUrlAction(), orderModel.getUrlAction().getPageType());
                        }
                    });
        }
    }


	/**
	 * Each row shows one ItemListModel's title and subtitle.
	 */
	class LineItemAdapter extends RecyclerView.Adapter {


		List<ItemListModel> lineItems;
		LineItemAdapter(List<ItemListModel> lineItems) {
			this.lineItems = lineItems;

		}

		public PresenterViewHolder createItemViewHolder(ViewGroup parent, int position) {
			View view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.setup_intl_country_details_item_list,
							parent, false);

			return new LineItemViewHolder(view, position);
		}

		public void bindItemViewHolder(PresenterViewHolder holder, int position) {
			holder.bind(lineItems.get(position));
		}

		@Override
		public int getItemCount() {
			return lineItems.size();
		}

		@Override
		public int getItemViewType(int position) {
			// Each position is its own view type, so onCreateViewHolder receives the position as
			// viewType and holders are never shared between positions; with three items the types
			// are 0, 1 and 2.
			return position;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			bindItemViewHolder((PresenterViewHolder) holder, position);
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return createItemViewHolder(parent, viewType);
		}

		class LineItemViewHolder extends PresenterViewHolder {

			private MFTextView titleText;
			private MFTextView subtitleText;

			LineItemViewHolder(View itemView, int position) {
				super(itemView);
				titleText = (MFTextView) itemView.findViewById(R.id.tvTitle);
				subtitleText = (MFTextView) itemView.findViewById(R.id.tvMessage);
				// The row's view id becomes its list position, which relies on viewType being the
				// position.
				itemView.setId(position);
			}

			@Override
			public void bind(Object item) {
				// Any item that is not an ItemListModel throws ClassCastException.
				ItemListModel listModel = (ItemListModel) item;
				titleText.setText(listModel.getTitle());
				subtitleText.setText(listModel.getSubTitle());
			}
		}
	}

}
