/*
 * Supplies rows for a list comparing plan items. Every row uses one shared layout, filled in one
 * of two ways that are fixed at construction. getView recycles rows through a CompareViewHolder
 * kept in the view's tag, then passes the item to bindCompareItem or bindSimpleItem according to
 * useAltLayout. The compare binding shows the left container with detail, badge, link, image or
 * plan name. The simple binding shows only heading and price in the right container. Link taps go
 * back through the presenter's executeAction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchComparePlanItemModel;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;

import java.util.List;

public class ComparePlanAdapter extends BaseAdapter {
    List<MixAndMatchComparePlanItemModel> items;
    Context context;
    SetupBasePresenter presenter;
    private static final String TAG = PlanCompareAdapter.class.getSimpleName();

    /**
     * Set once in the constructor. True sends every row to bindCompareItem and false sends every
     * row to bindSimpleItem, so one adapter never mixes the two looks.
     */
    boolean useAltLayout;

    public ComparePlanAdapter(Context context, List<MixAndMatchComparePlanItemModel> list, SetupBasePresenter presenter, boolean flag) {
        this.items = list;
        this.context = context;
        this.presenter = presenter;
        useAltLayout = flag;
    }

    @Override
    public int getCount() {
        // The list is held as passed and not copied, so changes to it show after
        // notifyDataSetChanged. A null list makes this throw.
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int position) {
        // The id is the index, so it does not stay with an item if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CompareViewHolder viewHolder;
        // A recycled row keeps every visibility, text and listener left by its last item, which is
        // why the bind methods set each view explicitly instead of relying on layout defaults.
        if (convertView != null) {
            viewHolder = (CompareViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.hex_to_sml_compare_line_item, parent, false);
            viewHolder = new CompareViewHolder(convertView);
            convertView.setTag(viewHolder);
            convertView.setId(position);
        }

        // A null entry reaches both binders, which then do nothing and leave the recycled row's
        // previous content in place.
        final MixAndMatchComparePlanItemModel item = (MixAndMatchComparePlanItemModel) getItem(position);
        if (useAltLayout) {
            bindCompareItem(item, viewHolder);
        } else {
            bindSimpleItem(item, viewHolder);
        }

        return convertView;

    }

    private void bindCompareItem(MixAndMatchComparePlanItemModel item, CompareViewHolder viewHolder) {
        if (item != null) {
            viewHolder.leftContainer.setVisibility(View.VISIBLE);
            viewHolder.rightContainer.setVisibility(View.GONE);
            viewHolder.title.setText(item.getDetail());

            if (item.getBadge() != null) {
                viewHolder.message.setText(item.getBadge());
                viewHolder.message.setVisibility(View.VISIBLE);
            } else {
                viewHolder.message.setVisibility(View.GONE);
            }

            // Only a row with a link hides the separator line. The else branch also drops the
            // listener, so a recycled row cannot fire another item's action.
            if (item.getLinkAction() != null) {
                viewHolder.linkView.setVisibility(View.VISIBLE);
                LinkTextHelper.underlineText(viewHolder.linkView, Color.BLACK, item.getLinkAction().getTitle());

                viewHolder.linkView.setOnClickListener(view -> onLinkClicked(item, view));

                viewHolder.lineView.setVisibility(View.GONE);
            } else {
                viewHolder.linkView.setVisibility(View.GONE);
                viewHolder.linkView.setOnClickListener(null);
                viewHolder.lineView.setVisibility(View.VISIBLE);
            }

            // Resetting both first means an item with neither subheading nor footer shows neither,
            // rather than whatever the recycled row last showed.
            viewHolder.imageView.setVisibility(View.GONE);
            viewHolder.planNameView.setVisibility(View.GONE);

            // An image takes precedence over the plan name text
            if (item.getSubheading() != null) {
                viewHolder.imageView.setVisibility(View.VISIBLE);
                viewHolder.planNameView.setVisibility(View.GONE);
                viewHolder.imageView.setContentDescription(item.getDetail());
                MobileFirstImageUtils.loadImage(viewHolder.imageView, item.getSubheading());

                // An image row hides the separator even when the link branch above showed it.
                viewHolder.lineView.setVisibility(View.GONE);

            } else if (item.getFooter() != null) {
                viewHolder.imageView.setVisibility(View.GONE);
                viewHolder.planNameView.setVisibility(View.VISIBLE);
                viewHolder.planNameView.setText(item.getFooter());
            }
        }
    }

    /**
     * The tapped view is not used; the action always comes from the item captured when the row was
     * bound.
     */
    private void onLinkClicked(MixAndMatchComparePlanItemModel item, View view) {
        presenter.executeAction(item.getLinkAction());
    }

    /**
     * Swaps the containers the opposite way from bindCompareItem, so switching modes needs no
     * other reset of the containers.
     */
    private void bindSimpleItem(MixAndMatchComparePlanItemModel item, CompareViewHolder viewHolder) {

        if (item != null) {
            viewHolder.leftContainer.setVisibility(View.GONE);
            viewHolder.rightContainer.setVisibility(View.VISIBLE);
            viewHolder.rightTitleView.setText(item.getHeading());
            viewHolder.rightMessageView.setText(item.getPrice());
        }
    }

    /**
     * Looks up each child once per inflated row, so rebinding a recycled row makes no further
     * findViewById calls.
     */
    static class CompareViewHolder {
        MFTextView title;
        MFTextView message;
        ImageView imageView;
        MFTextView planNameView;
        MFTextView rightTitleView;
        MFTextView rightMessageView;
        MFTextView linkView;
        LinearLayout rightContainer;
        LinearLayout leftContainer;
        View lineView;

        CompareViewHolder(View view) {
            title = view.findViewById(R.id.title);
            message = view.findViewById(R.id.message);
            rightTitleView = view.findViewById(R.id.rightTitle);
            rightMessageView = view.findViewById(R.id.rightMessage);
            linkView = view.findViewById(R.id.link);
            imageView = view.findViewById(R.id.imageview);
            planNameView = view.findViewById(R.id.planName);
            rightContainer = view.findViewById(R.id.rightLayoutContainer);
            leftContainer = view.findViewById(R.id.leftLayoutContainer);
            lineView = view.findViewById(R.id.line);
        }
    }
}
