/*
 * Binds ListItemModel rows into a list view. Each row shows a title, a message, an optional status
 * icon and a right arrow, and the row whose title matches the selected title is painted in the
 * highlight colour. A message that has an action is underlined and sends the action and the
 * message to the injected presenter. For selected items the message becomes link text that passes
 * the action to the listener fragment. The clickable flag switches between a row that is the one
 * enabled, focusable target and a disabled row whose inner device row carries accessibility focus.
 * setData must be called before the list asks for a count, and the setters only take effect at the
 * next getView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.plans.international.ListItemModel;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;

import java.util.List;

import javax.inject.Inject;

import org.apache.http.util.TextUtils;

public class ListItemAdapter extends BaseAdapter {

    /**
     * Set by the dependency-graph visit in the constructor.
     */
    @Inject IntlExplorePlanPresenter presenter;
    List<ListItemModel> items;
    private Context mContext;
    private String highlightColor;
    private final LayoutInflater inflater;
    private String selectedTitle;
    /**
     * Can be swapped with setLayoutResId. bindView null-checks only ircDeviceRow, so any other
     * layout must still contain the other ids that ViewHolder looks up.
     */
    private int layoutResId = AppResources10.Layout2.setup_list_item;
    private String rightArrowIcon = "chevron_right";
    private boolean clickable;
    SetupBaseFragment listener;

    public ListItemAdapter(Context context, SetupBaseFragment listener) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        // Injection runs last, after the inflater and the listener are already set.
        MobileFirstApplication.dependencyGraphOf(context.getApplicationContext()).visit(this);
    }

    public void setHighlightColor(String highlightColor) {
        this.highlightColor = highlightColor;
    }

    public void setSelectedTitle(String selectedTitle) {
        this.selectedTitle = selectedTitle;
    }

    public void setData(List<ListItemModel> items) {
        this.items = items;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public void setLayoutResId(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public String getRightArrowIcon() {
        return rightArrowIcon;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    @Override public int getCount() {
        // items starts out null, so this throws until setData has been called.
        return items.size();
    }

    @Override public Object getItem(int position) {
        return items.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(getLayoutResId(), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            // The id is set only when the view is first inflated, so a recycled view keeps the
            // position it was created for.
            convertView.setId(position);
        }

        ListItemModel item = (ListItemModel) getItem(position);
        if (item != null) {
            bindView(holder, item, convertView);
            // Each bind restores a fresh copy of the original background. This clears any
            // highlight left on a recycled view before the title match below is tested.
            convertView.setBackgroundDrawable(holder.defaultBackground != null ? holder.defaultBackground.newDrawable() : null);
            // Matching ignores case, so a selected title of PLAN A highlights an item titled Plan
            // a. An empty title on either side never matches.
            if (!TextUtils.isEmpty(selectedTitle) && !TextUtils.isEmpty(item.getTitle()) && selectedTitle.toLowerCase()
                    .equalsIgnoreCase(item.getTitle().toLowerCase())) {
                applyHighlight(convertView);
            }
        }

        return convertView;
    }

    private void applyHighlight(View convertView) {
        // The string must be in a form Color.parseColor accepts, such as #RRGGBB. A null or empty
        // value keeps the default background.
        if (!TextUtils.isEmpty(highlightColor)) {
            convertView.setBackgroundColor(Color.parseColor(highlightColor));
        }
    }

    protected void bindView(ViewHolder holder, final ListItemModel item, View convertView) {


        holder.titleView.setText(item.getTitle());
        holder.messageView.setText(item.getMessage());
        // Both branches set the underline, the listener and clickability, so a recycled view does
        // not keep the previous item's link.
        if (item.getAction() != null) {
            holder.messageView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

            holder.messageView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    presenter.submitSelectedMdn(item.getAction(), item.getMessage());
                }
            });

        } else {
            // Clears only the underline bit and keeps the other paint flags.
            holder.messageView.setPaintFlags(holder.messageView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            holder.messageView.setOnClickListener(null);
            holder.messageView.setClickable(false);
        }
        setStatusImage(item.getSubTitle(), holder.statusImage);

        View deviceRow = convertView.findViewById(AppResources10.Id.ircDeviceRow);
        // In clickable mode the arrow is removed from the layout, and the whole row becomes the
        // one focusable, enabled target for accessibility.
        if (isClickable()) {
            holder.rightArrow.setVisibility(View.GONE);
            // setImportantForAccessibility needs API 16, and the device row may be missing from a
            // custom layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && deviceRow != null) {
                convertView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                deviceRow.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                deviceRow.setFocusable(false);
            }
            convertView.setFocusable(true);
            convertView.setEnabled(true);
            // The default chevron_right icon is left as the layout provides it. Any other icon
            // name is looked up and shown.
            if (!("chevron_right").equalsIgnoreCase(getRightArrowIcon())) {
                setRightArrowImage(rightArrowIcon, holder.rightArrow);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && deviceRow != null) {
                convertView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                deviceRow.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                deviceRow.setFocusable(true);
            }
            // INVISIBLE hides the arrow but keeps its space in the layout, unlike the GONE used in
            // clickable mode.
            holder.rightArrow.setVisibility(View.INVISIBLE);
            convertView.setFocusable(false);
            convertView.setEnabled(false);
        }
        // For selected items the message set above is replaced. With an action it becomes link
        // text; without one, the plain message is set again.
        if (item.isSelected()) {
            if (item.getAction() != null) {
                bindLinkText(item.getMessage(), holder.messageView, item.getAction());
            } else {
                holder.messageView.setText(item.getMessage());
            }
        }
    }

    private void setStatusImage(String statusImage, ImageView statusImageView) {
        // A null or empty name hides the icon. A NumberFormatException from the lookup also hides
        // it rather than failing the bind.
        if (TextUtils.isEmpty(statusImage)) {
            statusImageView.setVisibility(View.GONE);
            return;
        }
        try {
            setStatusImageResource(statusImage, statusImageView);
        } catch (NumberFormatException e) {
            statusImageView.setVisibility(View.GONE);
        }
    }

    private void setStatusImageResource(String statusImageName, ImageView statusImageView) {
        int statusImageId = 0;

        // Only three names map to icons: mf_warning and mf_errorimage both give the error diamond,
        // and mf_confirmtion gives the confirmation checkbox. Any other name leaves the id at
        // zero, which hides the view.
        if (statusImageName.equals("mf_warning")) {
            statusImageId = IconHelper.getResourceId(mContext, "mf_error_diamond");
        }
        if (statusImageName.equals("mf_errorimage")) {
            statusImageId = IconHelper.getResourceId(mContext, "mf_error_diamond");
        }
        if (statusImageName.equals("mf_confirmtion")) {
            statusImageId = IconHelper.getResourceId(mContext, "mf_checkbox_confirmation");
        }
        if (statusImageId != 0) {
            statusImageView.setImageResource(statusImageId);
            statusImageView.setVisibility(View.VISIBLE);
        } else {
            statusImageView.setVisibility(View.GONE);
        }
    }

    protected void bindLinkText(String text, MFTextView textView, final Action action) {
        // The third part passed to appendLinkTriple is always empty here.
        String[] strings = { text, action.getTitle(), "" };
        LinkTextHelper.appendLinkTriple(strings[0], strings[1], strings[2],
                ResourceUtils2.getColor(textView.getContext(), AppResources10.Color2.link_text_color), textView,
                new LinkTextHelper.ClickListener() {
                    @Override public void onClick() {
                        // The click is dropped when no listener fragment was given.
                        if (listener != null) {
                            listener.performAction(action);
                        }
                    }
                });
        textView.setVisibility(View.VISIBLE);
    }

    private void setRightArrowImage(String rightArrowImageName, ImageView rightArrowImageView) {
        if (TextUtils.isEmpty(rightArrowImageName)) {
            rightArrowImageView.setVisibility(View.GONE);
            return;
        }
        try {
            setArrowImageResource(rightArrowImageName, rightArrowImageView);
        } catch (NumberFormatException e) {
            rightArrowImageView.setVisibility(View.GONE);
        }
    }

    private void setArrowImageResource(String rightArrowImageName, ImageView rightArrowImageView) {
        // The icon name is looked up exactly as given, and a zero id hides the arrow.
        int rightArrowImageId = IconHelper.getResourceId(mContext, rightArrowImageName);
        if (rightArrowImageId != 0) {
            rightArrowImageView.setImageResource(rightArrowImageId);
            rightArrowImageView.setVisibility(View.VISIBLE);
        } else {
            rightArrowImageView.setVisibility(View.GONE);
        }
    }

    public static class ViewHolder {

        ImageView statusImage;
        MFTextView titleView;
        MFTextView messageView;
        ImageView rightArrow;
        RelativeLayout deviceRow;
        /**
         * Kept as a ConstantState so that each bind gets its own drawable from newDrawable, rather
         * than one instance shared between rows.
         */
        Drawable.ConstantState defaultBackground;

        ViewHolder(View v) {
            this.defaultBackground = v.getBackground() != null ? v.getBackground().getConstantState() : null;
            this.deviceRow = (RelativeLayout) v.findViewById(AppResources10.Id.ircDeviceRow);
            this.statusImage = (ImageView) v.findViewById(AppResources10.Id.leftStatusImage);
            this.rightArrow = (ImageView) v.findViewById(AppResources10.Id.rightArrow);
            this.titleView = (MFTextView) v.findViewById(AppResources10.Id.tvTitle);
            this.messageView = (MFTextView) v.findViewById(AppResources10.Id.tvMessage);
        }
    }
}
