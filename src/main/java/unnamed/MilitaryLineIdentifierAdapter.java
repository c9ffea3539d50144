/*
 * Binds military line items into recycler rows that show a nickname, a number, a detail message,
 * two network images and either an identify button or a remove link, chosen per row from the
 * item's button map. Identify clicks go straight to the presenter. Remove clicks are logged and
 * then open a confirmation dialog through the owning fragment, and confirming runs the dialog's
 * primary action carrying the remove button's extra params. The image loader comes from dependency
 * injection in the constructor, and binding skips images while it is absent.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.NetworkImageView;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.MilitaryLineIdentifierListItemModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MilitaryLineIdentifierAdapter extends MFRecyclerAdapter {

	public List<MilitaryLineIdentifierListItemModel> models;
	public Context mContext;
	public LayoutInflater inflater;
    @Inject
	protected NetworkRequestor2 imageProvider;
	BasePresenter presenter;
	private MilitaryLineIdentifierFragment pageContext;
	/**
	 * Template for the remove confirmation dialog; showRemoveConfirmation builds a new
	 * ConfirmOperation from it on each click.
	 */
	private ConfirmOperation confirmOperation;



	public MilitaryLineIdentifierAdapter(
			List<MilitaryLineIdentifierListItemModel> models,
			ConfirmOperation confirmOperationModel, MilitaryLineIdentifierFragment pageContext, Context context,
			BasePresenter presenter) {
		this.models = models;
		this.mContext = context;
		inflater = LayoutInflater.from(context);
		this.presenter = presenter;
		this.confirmOperation = confirmOperationModel;
		this.pageContext = pageContext;
		// Injection runs last, after every field is set, and fills imageProvider.
		MobileFirstApplication.dependencyGraphOf(context.getApplicationContext()).inject(this);
	}


	@Override
	public int getItemCount() {
		return models.size();
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		super.onCreateViewHolder(viewGroup, i);
		View view = LayoutInflater.from(viewGroup.getContext())
				.inflate(AppResources10.Layout2.military_line_identifier_device_list, viewGroup, false);
		return new MilitaryLineViewHolder(view);
	}

	public void setModels(List<MilitaryLineIdentifierListItemModel> models) {
		this.models = models;
		// Unlike a plain field assignment, this also tells the recycler to rebind every row.
		notifyDataSetChanged();
	}


	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

		super.onBindViewHolder(viewHolder, position);
		MilitaryLineIdentifierListItemModel model = models.get(position);
		if (viewHolder instanceof MilitaryLineViewHolder) {
			MilitaryLineViewHolder holder = (MilitaryLineViewHolder) viewHolder;

			// Details are bound first, so the button branches below override the cta and message
			// container visibility set there.
			bindDetails(holder, model, position);


		// Example: an item with both IdentifyButton and RemoveButton ends with the cta hidden and
		// the remove link shown, because the remove branch runs second.
		if(models.get(position).getButtonMap().get("IdentifyButton")!=null)
		{
			holder.removeLink.setVisibility(View.GONE);
			holder.messageContainer.setVisibility(View.GONE);
			holder.ctaButton.setText(models.get(position).getButtonMap().get("IdentifyButton").getTitle());
			// This holder listener is replaced a few lines below by the one that executes the
			// action.
			holder.ctaButton.setOnClickListener(holder);
			// A disabled action puts the button in state 3; otherwise it is set to state 2 and
			// then 1, ending in 1.
			if (models.get(position).getButtonMap().get("IdentifyButton").isDisableAction()) {
				holder.ctaButton.setButtonState(3);
			} else {
				 holder.ctaButton.setButtonState(2);
				 holder.ctaButton.setButtonState(1);
			}
			holder.ctaButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Looks the item up by the bound position at click time, so the action comes
					// from the list current then.
					presenter.executeAction(models.get(position).getButtonMap().get("IdentifyButton"));
				}
			});
		}

		if(models.get(position).getButtonMap().get("RemoveButton")!=null)
		{
			holder.removeLink.setVisibility(View.VISIBLE);
			holder.ctaButton.setVisibility(View.GONE);
			holder.removeLink.setText(models.get(position).getButtonMap().get("RemoveButton").getTitle());
			// Underlines the title in black so it reads as a link.
			LinkTextHelper.underlineText(holder.removeLink, Color.BLACK, models.get(position).getButtonMap().get("RemoveButton").getTitle());
			holder.removeLink.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Logged before the dialog opens, so the click is recorded even if the user
					// cancels.
					presenter.logAction(models.get(position).getButtonMap().get("RemoveButton"));
					showRemoveConfirmation(models.get(position).getButtonMap().get("RemoveButton"));
				}
			});
		}

		}
	}

	private void bindDetails(final MilitaryLineViewHolder holder, MilitaryLineIdentifierListItemModel itemModel, int position) {

		// A non-empty label shows the nickname, but only enabled items get the label text; a
		// disabled item keeps whatever text the view already had. Without a label the product name
		// is shown and visibility is left unchanged.
		if (!TextUtils.isEmpty(itemModel.getLabel())) {
			holder.nicknameView.setVisibility(View.VISIBLE);
			if(itemModel.isEnabled())
				holder.nicknameView.setText(itemModel.getLabel());
		}
		else
		{
			holder.nicknameView.setText(itemModel.getProductName());
		}

		// mdnView is hidden when empty and shown otherwise.
		if (!TextUtils.isEmpty(itemModel.getMdn())) {
			holder.mdnView.setVisibility(View.VISIBLE);
			holder.mdnView.setText(itemModel.getMdn());
		} else {
			holder.mdnView.setVisibility(View.GONE);
		}

		// The message container is shown here when there is detail and hidden otherwise. The
		// IdentifyButton branch also hides it.
		if (!TextUtils.isEmpty(itemModel.getDetail())) {
			holder.messageContainer.setVisibility(View.VISIBLE);
			holder.messageView.setVisibility(View.VISIBLE);
			holder.messageView.setText(itemModel.getDetail());
		} else {
			holder.messageContainer.setVisibility(View.GONE);
		}

		// getNotes() is used as the URL for the military image; empty notes leave that image as it
		// was.
		if(!TextUtils.isEmpty(itemModel.getNotes())) {
			if(imageProvider!=null) {
				holder.militaryImage.setImageUrl(models.get(position).getNotes(), imageProvider.getImageLoader());
			}
		}

		// isVisible true hides the cta; the button-map branches in onBindViewHolder may change it
		// again.
		if(itemModel.isVisible()){
			holder.ctaButton.setVisibility(View.GONE);
		}else{
			holder.ctaButton.setVisibility(View.VISIBLE);
		}

		// getDescription() is used as the device image URL; only null is skipped, so an empty
		// string still goes to the loader.
		if (models.get(position).getDescription() != null) {
			if(imageProvider!=null) {
				holder.deviceImage.setImageUrl(models.get(position).getDescription(), imageProvider.getImageLoader());
			}
		}
	}

	private void showRemoveConfirmation(final Action action) {
		// The dialog gets a new ConfirmOperation built from the template's page type, title,
		// actions and message, while page tracking uses the template itself.
		final ConfirmOperation confirmOperationCopy = new ConfirmOperation(confirmOperation.getPageType(),
				confirmOperation.getTitle(), confirmOperation.getPrimaryAction(), confirmOperation.getSecondaryAction());
		confirmOperationCopy.setMessage(confirmOperation.getMessage());
		trackPage(confirmOperation);
		ConfirmationDialogFragment dialogFragment = pageContext.displayConfirmationDialog(confirmOperationCopy, null);
		dialogFragment.setOnConfirmationDialogEventListener(new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
			@Override
			public void onConfirmButtonPressed(BaseDialogFragment dialogFragment) {
				Action primaryAction = confirmOperationCopy.getPrimaryAction();
				// The remove button's extra params go on the primary action, so the executed
				// action carries them.
				primaryAction.setExtraParams(action.getExtraParams());
				presenter.executeAction(primaryAction);
			}

			@Override
			public void onCancelButtonPressed(BaseDialogFragment dialogFragment) {
				// Cancel logs the secondary action only if one exists, then always dismisses the
				// dialog.
				if (confirmOperationCopy.getSecondaryAction() != null) {
					logSecondaryAction(confirmOperationCopy);
				}
				dialogFragment.dismiss();
			}
		});
	}

	private void trackPage(ConfirmOperation confirmOperationCopy) {
		Map<String, Object> currentState = new HashMap<>();

		// The key is the fragment's page type and the value is the dialog's page type; nothing is
		// tracked when the fragment has no analytics util.
		currentState.put(pageContext.getPageType(), confirmOperationCopy.getPageType());

		if (pageContext.getAnalyticsUtil() != null)
			pageContext.getAnalyticsUtil().trackPageView(confirmOperationCopy.getPageType(), currentState);
	}

	private void logSecondaryAction(ConfirmOperation confirmOperationCopy) {
		HashMap<String, String> linkMap = new HashMap<>();
		// Attaches a log map keyed by the link-name key with the secondary action's title, then
		// the presenter logs the action.
		linkMap.put("vzdl.page.linkName", confirmOperationCopy.getSecondaryAction().getTitle());
		confirmOperationCopy.getSecondaryAction().setLogMap(linkMap);
		presenter.logAction(confirmOperationCopy.getSecondaryAction());
	}


	/**
	 * The holder is the click listener for the row, the cta and the remove link, but its onClick
	 * does nothing, so only the listeners set during binding act.
	 */
	class MilitaryLineViewHolder extends RecyclerView.ViewHolder implements
			View.OnClickListener {
		MFTextView nicknameView;
		MFTextView mdnView;
		RoundRectButton ctaButton;
		MFTextView messageView;
		MFTextView removeLink;
		NetworkImageView deviceImage,militaryImage;
		LinearLayout messageContainer;

		MilitaryLineViewHolder(View v) {
			super(v);
			v.setOnClickListener(this);
			nicknameView = v.findViewById(AppResources10.Id.item_nickname);
			mdnView = v.findViewById(AppResources10.Id.item_mdn);
			ctaButton = v.findViewById(AppResources10.Id.item_cta);
			ctaButton.setOnClickListener(this);
            removeLink = v.findViewById(AppResources10.Id.remove_link);
			removeLink.setOnClickListener(this);
			deviceImage = v.findViewById(AppResources10.Id.item_device_image);
            messageContainer = v.findViewById(AppResources10.Id.military_message_container);
			militaryImage = v.findViewById(AppResources10.Id.military_image);
			messageView = v.findViewById(AppResources10.Id.item_message);
		}

		@Override
		public void onClick(View v) {
	    }
	}

}
