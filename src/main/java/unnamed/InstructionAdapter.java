/*
 * Binds a list of instructions to recycler rows, each row holding an icon and a text view whose
 * text is built up in steps. bindHolder sets the plain text, loads the icon, restores the row's
 * default color and applies any valid color code. It then appends step labels with inline
 * drawables and, last, a clickable link. The link builds an Action from the instruction's
 * more-action and hands it to the presenter, which shows a spinner and requests the next page.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.homesetup.net.tos.mapview.Instruction;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.ReceiverMountSteps;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils;

import java.util.List;

/*
 * Adapter that shows a list of instructions.
 */
public class InstructionAdapter extends RecyclerView.Adapter {
	/**
	 * Each step appends this after its label, and every image span covers exactly one such space.
	 */
	private final String SPACE = " ";
	private List<Instruction> mItemList;
	/**
	 * Set only by the three-argument constructor; the link click calls it.
	 */
	WelcomeHomesetupPresenter presenter;
	private Context mContext;

	public InstructionAdapter(Context context, List<Instruction> list) {
		mContext = context;
		mItemList = list;
	}

	public InstructionAdapter(Context context, List<Instruction> list,
			WelcomeHomesetupPresenter presenter) {
		mContext = context;
		mItemList = list;
		this.presenter = presenter;
	}

	public InstructionViewHolder createHolder(ViewGroup parent, int type) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.homesetup_instruction_row, parent, false);
		return new InstructionViewHolder(itemView);
	}

	public void bindHolder(InstructionViewHolder holder, int position) {
		Instruction instruction = mItemList.get(position);
		holder.mItemName.setText(instruction.getText());
		loadIcon(instruction.getIcon(), holder.itemLogo);
		// Missing or invalid codes keep the layout's default color.
		holder.mItemName.setTextColor(holder.mDefaultTextColors);
		applyTextColor(instruction.getTextColor(), holder.mItemName);
		// Must run after setText, because appendSteps starts from the view's current text; the
		// link is appended last, so it follows the steps.
		appendSteps(instruction, holder.mItemName);
		setupAction(instruction, holder.mItemName);
	}

	private void setupAction(final Instruction instruction, MFTextView name) {
		// Rows without a more-action get no link.
		if (instruction.getMoreAction() != null) {
			final ButtonActionWithExtraParams buttonAction = instruction.getMoreAction();
			
			ClickableTextUtils
					.appendLink(name, buttonAction.getTitle(), Color.BLACK,
							new ClickableTextUtils.LinkClickListener() {
								@Override
								public void onClick() {
									Action action = new Action(
											buttonAction.getActionType(),
											buttonAction.getPageType(),
											buttonAction.getTitle(), buttonAction.getApplicationContext(),
											buttonAction.getPresentationStyle());
									performAction(action);
								}
							});
		}
	}

	private void performAction(Action action) {
		if (action != null) {
			// A null action is ignored; otherwise the spinner is shown before the next page is
			// requested.
			presenter.displayProgressSpinner();
			presenter.displayAndRequestNextPage(action);
		}
	}

	private void appendSteps(Instruction instruction,MFTextView titleTextView) {
		List<ReceiverMountSteps> secondImage = instruction.getSecondImage();
		
		if(secondImage != null){
			// toString drops any spans already on the text, which is why the steps are appended
			// before the link.
			SpannableStringBuilder text = new SpannableStringBuilder(titleTextView.getText().toString());
			
			for (int i = 0; i < secondImage.size(); i++) {
				ReceiverMountSteps step = secondImage.get(i);
				String imageName;
				Drawable secondStepImage;
				// Label first, as an example: with the text Go, the label Tap and an image, Go
				// becomes GoTap plus a space (6 characters); the span covers index 5 to 6, which
				// is that single space, and another space follows, giving length 7.
				if(!step.isImageFirst()){
					text.append(step.getLabel());
					text.append(SPACE);
					
					if (!TextUtils.isEmpty(step.getImage())) {

						// getIdentifier gets a null type and a null package, so the prefix plus
						// the image name has to form a full package:type/entry name; an unknown
						// name gives 0, and getDrawable then throws.
						imageName = ImageLoader4.getResourcePrefix(mContext)
								+ step.getImage();

						 secondStepImage = mContext.getResources().getDrawable(mContext.getResources().getIdentifier(imageName, null, null));
						 // ImageSpan draws the drawable within its bounds, so the bounds are set
						 // to its intrinsic size.
						 secondStepImage.setBounds(0, 0, secondStepImage.getIntrinsicWidth(), secondStepImage.getIntrinsicHeight());
						ImageSpan span = new ImageSpan(secondStepImage,
								ImageSpan.ALIGN_BASELINE);
						text.setSpan(span, text.length() - 1, text.length(),
								Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						text.append(SPACE);
					}
				}else{
					// Image first: a space is appended and covered by a bottom-aligned span, then
					// the label and a space follow; with no image, only the label and the space
					// are added.
					if (!TextUtils.isEmpty(step.getImage())) {
						text.append(SPACE);
						imageName = ImageLoader4.getResourcePrefix(mContext)
								+ step.getImage();

						 secondStepImage = mContext.getResources().getDrawable(mContext.getResources().getIdentifier(imageName, null, null));
						 secondStepImage.setBounds(0, 0, secondStepImage.getIntrinsicWidth(), secondStepImage.getIntrinsicHeight());
						ImageSpan span = new ImageSpan(secondStepImage,
								ImageSpan.ALIGN_BOTTOM);
						text.setSpan(span, text.length() - 1, text.length(),
								Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
					}
					
					text.append(step.getLabel());
					text.append(SPACE);
				}
			}

			titleTextView.setText(text);
		}
	}

	private void applyTextColor(String textColor, MFTextView name) {
		if (ClickableTextUtils
				.isValidColorCode(textColor)) {
			name.setTextColor(Color.parseColor(textColor));
		}		
	}

	/**
	 * Text containing http is loaded as a remote image, and anything else as a drawable named by
	 * the prefix plus the text; null or empty text leaves the view as it is.
	 */
	private void loadIcon(String logo, ImageView itemLogo) {
		FileLogger2.debug("5GHome", "Set the icon " + logo);

		if (!TextUtils.isEmpty(logo)) {
			if (null != logo && logo.contains("http")) {
				CommonUtils.loadImage(mContext, logo, itemLogo, 0, 0);
			} else {
				itemLogo.setImageResource(mContext.getResources()
						.getIdentifier(ImageLoader4.getResourcePrefix(mContext) + logo,
								null, null));
			}
		}
	}

	@Override
	public int getItemCount() {
		// A null list shows no rows.
		if (mItemList != null) {
			return mItemList.size();
		}
		return 0;
	}

	public static class InstructionViewHolder extends RecyclerView.ViewHolder {
		ImageView itemLogo;
		MFTextView mItemName;
		ColorStateList mDefaultTextColors;

		public InstructionViewHolder(View itemView) {
			super(itemView);
			itemLogo = (ImageView) itemView
					.findViewById(R.id.imageview_homesetup_instruction);
			mItemName = (MFTextView) itemView
					.findViewById(R.id.homesetup_instruciton_itemName);
			// Captured once from the inflated layout, so that bindHolder can reset recycled rows
			// to it.
			mDefaultTextColors = mItemName.getTextColors();
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only returns InstructionViewHolder.
		bindHolder((InstructionViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder (
			ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}
}
