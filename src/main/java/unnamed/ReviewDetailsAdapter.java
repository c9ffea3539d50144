/*
 * Shows review details as a RecyclerView list built from link models. The constructor flattens the
 * links so that each linked module appears as its own "discount" row right after its parent.
 * getItemViewType picks one of three rows: 0 for a device card (a static link, a link with an
 * image, or a link with no type), 1 for a common row, or 2 for a smaller discount row.
 * Primary-button taps in both row kinds are logged and then executed through presenterHolder's
 * base presenter. setModuleLinks stores the given list as it is, without running expandLinks.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.views.component.MFDeviceListItemView;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayReviewDetailsMergeLineModuleLinkModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class ReviewDetailsAdapter extends MFRecyclerAdapter {

  private Context context;
  /**
   * Supplies the base presenter that logs and executes the PrimaryButton actions.
   */
  private PrepayBaseFragment presenterHolder;
  /**
   * Holds the flattened list. It is null only if setModuleLinks is given null, and getItemCount
   * and getItemViewType handle that case.
   */
  private List<PrepayReviewDetailsMergeLineModuleLinkModel> moduleLinks;
  private ImageLoader imageLoader;

  public ReviewDetailsAdapter(Context context, PrepayBaseFragment presenterHolder,
                              List<PrepayReviewDetailsMergeLineModuleLinkModel> moduleLinks) {
    this.context = context;
    this.presenterHolder = presenterHolder;
    this.moduleLinks = expandLinks(moduleLinks);
    // The image loader is fetched once and reused for every device card.
    imageLoader = ImageLoaderProvider.getInstance(context).getImageLoader();
  }

  /**
   * Works on a copy of the list, so the caller's list gets no inserted items. For [A with linked x
   * and y, B] the result is [A, x, y, B]. i advances before each insert, so the outer loop skips
   * the new rows. After the inner loop, i sits on y, and the outer i++ moves to B.
   */
  private List<PrepayReviewDetailsMergeLineModuleLinkModel> expandLinks(List<PrepayReviewDetailsMergeLineModuleLinkModel> links) {
    // Expand links that have linked modules into separate list items placed right after them
    List<PrepayReviewDetailsMergeLineModuleLinkModel> result = new ArrayList<>(links);
    PrepayReviewDetailsMergeLineModuleLinkModel link;

    for (int i = 0; i < result.size(); i++) {
      link = result.get(i);
      if (link.getLinkedModules() != null) {
        for (int j = 0; j < link.getLinkedModules().size(); j++) {
          i++;
          result.add(i, toDiscountLink(link.getLinkedModules().get(j)));
        }
      }
    }
    return result;
  }

  /**
   * The "discount" type makes getItemViewType return 2, so these rows use the smaller layout.
   * Amount, title, highlight flag and text colour are copied from the module.
   */
  private PrepayReviewDetailsMergeLineModuleLinkModel toDiscountLink(ModuleListModel merlinModuleModel) {
    PrepayReviewDetailsMergeLineModuleLinkModel model = new PrepayReviewDetailsMergeLineModuleLinkModel();
    model.setType("discount");
    model.setAmount(merlinModuleModel.getAmount());
    model.setTitle(merlinModuleModel.getTitle());
    model.setHighlighted(merlinModuleModel.getHighlighted());
    model.setTextColor(merlinModuleModel.getTextColor());
    //don't have button in discount link
    model.setButtonMap(null);
    return model;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Only types 0, 1 and 2 come from getItemViewType; any other type would leave the holder null.
    RecyclerView.ViewHolder holder = null;

    switch (viewType) {
      case 0:
        MFDeviceListItemView devideListItemView = new MFDeviceListItemView(context);
        devideListItemView.setType("M_SHO_008_D");
        holder = new DeviceItemViewHolder(devideListItemView);
        break;


      case 1:
        View common = LayoutInflater.from(context).inflate(AppResources10.Layout2.mf_prepay_recyclerview_common_item, parent, false);
        holder = new ItemViewHolder(common);
        break;
      case 2:
        View smaller = LayoutInflater.from(context).inflate(AppResources10.Layout2.mf_prepay_recyclerview_common_item_smaller, parent, false);
        holder = new ItemViewHolder(smaller);
        break;
    }

    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The view type is recomputed from the position, so the cast here matches the holder that
    // onCreateViewHolder made for that type.
    switch (getItemViewType(position)) {
      case 0:
        bindDeviceItem((DeviceItemViewHolder) holder, position);
        break;
      case 1:
      case 2:
        bindItem((ItemViewHolder) holder, position);
        break;
    }

    super.onBindViewHolder(holder, position);
  }

  private void bindDeviceItem(DeviceItemViewHolder holder, int position) {
    PrepayReviewDetailsMergeLineModuleLinkModel item = moduleLinks.get(position);

    holder.deviceItemView.setHeader(PrepayTextUtils.toSpannable(item.getTitle()));
    holder.deviceItemView.setMdn(PrepayTextUtils.toSpannable(item.getMtn()));
    holder.deviceItemView.setDescription(PrepayTextUtils.toSpannable(item.getDescription()));

    // A null buttonMap hides the link line. A map without a PrimaryButton leaves the link line's
    // visibility as it was.
    if (item.getButtonMap() != null) {
      final Action action = item.getButtonMap().get("PrimaryButton");
      if (action != null) {
        holder.deviceItemView.setLinkMessage(action.getTitle(), new LinkTextHelper.ClickListener() {
          @Override
          public void onClick() {
            presenterHolder.getBasePresenter().logAction(action);
            presenterHolder.getBasePresenter().executeAction(action);
          }
        });
      }
    } else {
      holder.deviceItemView.getLinkTextView().setVisibility(View.GONE);
    }

    // When there is no image URL, the image is hidden. If both primary and secondary text exist,
    // they are joined with one space: "A" and "B" give "A B".
    if (item.getImageUrl() != null) {
      holder.deviceItemView.getDeviceImageView().setVisibility(View.VISIBLE);
      imageLoader.get(item.getImageUrl(), ImageLoader.getImageListener(holder.deviceItemView.getDeviceImageView(), AppResources10.DrawableIds.blueprogressbar, AppResources10.DrawableIds.mf_imageload_error));
    } else {
      holder.deviceItemView.getDeviceImageView().setVisibility(View.GONE);
      if (item.getPrimaryText() != null && item.getSecondaryText() != null) {
        String disableText = item.getPrimaryText() + " " + item.getSecondaryText();
        holder.deviceItemView.setDisableTextView((disableText));
      }
    }
  }

  private void bindItem(ItemViewHolder holder, int position) {
    PrepayReviewDetailsMergeLineModuleLinkModel item = moduleLinks.get(position);
    setTextOrHide(holder.titleTextView, item.getTitle());
    setTextOrHide(holder.linkTextView, item.getDescription());
    setTextOrHide(holder.amountTextView, item.getAmount());
    // Light grey is used for the struck-through extra text and as the discount colour when no text
    // colour is given.
    int defaultColor = ResourceUtils2.getColor(context, AppResources10.Color2.mf_styleguide_lightgray);

    // With both values present, the extra text goes on a new line below the amount, struck through
    // in light grey: an amount "$10" with extra "$15" shows "$10" over a struck "$15".
    if (!StringUtils2.isEmpty(item.getAmount()) && !StringUtils2.isEmpty(item.getExtraText())) {
      holder.amountTextView.append(System.lineSeparator());
      SpannableTextStyler.of(holder.amountTextView)
              .setText(item.getExtraText())
              .setStrikethrough(true)
              .setColor(defaultColor)
              .finish();
    }

    // Discount rows colour the title and amount from textColor. Color.parseColor throws
    // IllegalArgumentException on a string it cannot parse.
    if (item.getType().equals("discount")) {
      if (StringUtils2.isNotEmpty(item.getTextColor())) {
        int color = Color.parseColor(item.getTextColor());
        holder.titleTextView.setTextColor(color);
        holder.amountTextView.setTextColor(color);
      } else {
        holder.titleTextView.setTextColor(defaultColor);
        holder.amountTextView.setTextColor(defaultColor);
      }

    // A null highlight flag counts as not highlighted.
    if (item.getHighlighted() != null && item.getHighlighted()) {
      Typeface typeface = holder.titleTextView.getTypeface();
      holder.titleTextView.setTypeface(typeface, Typeface.BOLD);
      holder.amountTextView.setTypeface(typeface, Typeface.BOLD);
    } else {
      // Typeface.create with NORMAL removes the bold left by a recycled highlighted row.
      holder.titleTextView.setTypeface(Typeface.create(holder.titleTextView.getTypeface(), Typeface.NORMAL));
      holder.amountTextView.setTypeface(Typeface.create(holder.amountTextView.getTypeface(), Typeface.NORMAL));
    }

  } else {
      // Rows that are not discounts always get the fake-bold paint flag on the title.
      holder.titleTextView.setPaintFlags(holder.titleTextView.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
    }

    // The listener and arrow are reset before each bind because holders are recycled;
    // bindPrimaryAction sets them again when there is an action.
    holder.itemView.setOnClickListener(null);
    holder.arrowImage.setVisibility(View.GONE);
    if (item.getButtonMap() != null) {
      bindPrimaryAction(holder, item);
    }
  }

  /**
   * For a "link" row, the action title is added as link text below the description. For any other
   * type, the whole row becomes tappable and shows the arrow. Without a PrimaryButton, nothing is
   * changed.
   */
  private void bindPrimaryAction(ItemViewHolder holder, final PrepayReviewDetailsMergeLineModuleLinkModel item) {
    final Action action = item.getButtonMap().get("PrimaryButton");

    if (action != null) {
      if (item.getType().equals("link")) {
        // A non-null description is already in the view from setTextOrHide, so a line break
        // separates it from the link. Otherwise the view's text is cleared, so recycled text does
        // not come before the link.
        if (item.getDescription() != null) {
          holder.linkTextView.append(System.lineSeparator());
        } else {
          holder.linkTextView.setText(null);
        }

        // The click lambda returns null to satisfy a Kotlin callback that returns Unit.
        SpannableTextStyler.of(holder.linkTextView)
                .applyTemplate(TextTemplate.TEXT_LINK)
                .setText(action.getTitle())
                .setOnClick(() -> { onLinkClicked(action); return null; })
                .finish();

        holder.linkTextView.setVisibility(View.VISIBLE);
      } else {
        holder.itemView.setOnClickListener((v) -> onItemClicked(action, v));
        holder.arrowImage.setVisibility(View.VISIBLE);
      }
    }
  }

  private Unit onLinkClicked(Action action) {
    presenterHolder.getBasePresenter().logAction(action);
    presenterHolder.getBasePresenter().executeAction(action);
    return null;
  }

  /**
   * Uses the same order as the other taps: log first, then execute.
   */
  private void onItemClicked(Action action, View view) {
    presenterHolder.getBasePresenter().logAction(action);
    presenterHolder.getBasePresenter().executeAction(action);
  }

  /**
   * Null hides the view. Any other value, including an empty string, is shown through
   * PrepayTextUtils.toSpannable.
   */
  private void setTextOrHide(TextView textView, String text) {
    if (text == null) {
      textView.setVisibility(View.GONE);
    } else {
      textView.setText(PrepayTextUtils.toSpannable(text));
      textView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Returns 0 when the list is null, the type is null, the type is "static", or an image URL
   * exists. Otherwise it returns 2 for "discount" and 1 for anything else. A "link" with no image
   * gives 1; a "discount" with an image gives 0.
   */
  @Override
  public int getItemViewType(int position) {
    int type = 0;

    if (moduleLinks != null) {
      PrepayReviewDetailsMergeLineModuleLinkModel link = moduleLinks.get(position);

      if (link.getType() != null && !link.getType().equals("static") && link.getImageUrl() == null) {
          type = link.getType().equals("discount") ? 2 : 1;
      }
    }

    return type;
  }

  @Override
  public int getItemCount() {
    return moduleLinks != null ? moduleLinks.size() : 0;
  }

  /**
   * Replaces the list and refreshes every row. Linked modules in this list are not expanded into
   * their own rows.
   */
  public void setModuleLinks(List<PrepayReviewDetailsMergeLineModuleLinkModel> moduleLinks) {
    this.moduleLinks = moduleLinks;
    notifyDataSetChanged();
  }

  class DeviceItemViewHolder extends RecyclerView.ViewHolder {
    private MFDeviceListItemView deviceItemView;

    DeviceItemViewHolder(View view) {
      super(view);
      deviceItemView = (MFDeviceListItemView) view;
    }
  }

  /**
   * The arrow, link line and icon start hidden, and all three text views share the subtitle font
   * size.
   */
  class ItemViewHolder extends RecyclerView.ViewHolder {
    private View rootView;
    private MFTextView titleTextView;
    private MFTextView linkTextView;
    private MFTextView amountTextView;
    private ImageView arrowImage;

    ItemViewHolder(View itemView) {
      super(itemView);
      rootView = itemView.findViewById(AppResources10.Id.rootView);
      titleTextView = (MFTextView) itemView.findViewById(AppResources10.Id.title);
      linkTextView = (MFTextView) itemView.findViewById(AppResources10.Id.message);
      amountTextView = (MFTextView) itemView.findViewById(AppResources10.Id.message_right);
      arrowImage = (ImageView)itemView.findViewById(AppResources10.Id.image_arrow_right);
      arrowImage.setVisibility(View.GONE);
      linkTextView.setVisibility(View.GONE);
      itemView.findViewById(AppResources10.Id.icon).setVisibility(View.GONE);

      // getDimensionPixelSize already returns pixels, so the size is set in COMPLEX_UNIT_PX to
      // avoid scaling it a second time.
      float subtitleFontSize = itemView.getContext().getResources().getDimensionPixelSize(AppResources10.Dimen.font_subtitle_size);
      titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleFontSize);
      amountTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleFontSize);
      linkTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleFontSize);
    }
  }
}
