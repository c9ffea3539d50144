/*
 * A list adapter for international line items, each showing a title and a subtitle rendered as
 * HTML. For a highlighted item, the action's title becomes an underlined black link whose tap runs
 * that action through the presenter. getView reuses the holder in the recycled row's tag, binds
 * the text and link, and sets the row's content description from the title and the raw subtitle.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.plans.international.IntLineItemModel;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IntlLineItemAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private List<IntLineItemModel> lineItems;
    private BasePresenter presenter;
    private Context context;

    public IntlLineItemAdapter(Context context, List<IntLineItemModel> ircLineItems, BasePresenter presenter) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        lineItems = ircLineItems;
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        return lineItems.size();
    }

    @Override
    public Object getItem(int position) {
        return lineItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LineItemViewHolder holder;
        if (view != null) {
            holder = (LineItemViewHolder) view.getTag();
        } else {
            View root = inflater.inflate(AppResources.layout.setup_intl_country_details_item_list, viewGroup, false);
            holder = new LineItemViewHolder(root);
            root.setTag(holder);
            root.setId(i);
            view = root;
        }

        IntLineItemModel item = (IntLineItemModel) getItem(i);
        if (item != null) {
            holder.titleView.setText(item.getTitle());
            // With a null subtitle, the message text is cleared.
            if (item.getSubtitle() != null) {
                // The flags overload of Html.fromHtml exists from API 24. Older devices use the
                // one-argument form, and legacy mode matches its output.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.messageView.setText(Html.fromHtml(item.getSubtitle(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    holder.messageView.setText(Html.fromHtml(item.getSubtitle()));
                }
            } else {
                // A null subtitle clears the message, so a recycled row does not keep the previous
                // item's text.
                holder.messageView.setText("");
            }
            // For a highlighted item, the rendered HTML is replaced by a span built from the raw
            // subtitle string.
            if (item.isHighlighted()) {
                holder.messageView.setText(buildClickableSpan(item.getSubtitle(), item.getActionMap().getTitle(), item.getActionMap()));
                // Without LinkMovementMethod, the TextView does not route taps to the
                // ClickableSpan.
                holder.messageView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // Title and subtitle are joined directly: title "A" and subtitle "B" give "AB". Null
            // or empty parts are skipped.
            String contentDescription = "";
            if (!TextUtils.isEmpty(item.getTitle())) {
                contentDescription += item.getTitle();
            }
            if (!TextUtils.isEmpty(item.getSubtitle())) {
                contentDescription += item.getSubtitle();
            }
            holder.deviceRow.setContentDescription(contentDescription);
        }
        return view;
    }

    private SpannableString buildClickableSpan(String completeText, String stringToLink, final Action action) {
        // Pattern.quote makes characters in the link text match literally rather than as regex
        // syntax.
        Pattern p = Pattern.compile(Pattern.quote(stringToLink));
        Matcher m = p.matcher(completeText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                presenter.executeAction(action);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The base call applies default link styling, and the next two lines override it
                // with an underline and black text.
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(ResourceUtils.getColor(context, AppResources.color.black));
            }
        };
        SpannableString spannableString;
        // Links the first match. For example, in "See terms" the link "terms" spans 4 to 9.
        if (m.find()) {
            spannableString = new SpannableString(completeText);
            spannableString.setSpan(clickableSpan, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // With no match, the link text is appended after a space: "Call us" plus "Details"
            // gives "Call us Details", with the span from 8 to 15.
            String combinedString = completeText + " " + stringToLink;
            spannableString = new SpannableString(combinedString);
            spannableString.setSpan(clickableSpan, completeText.length() + 1, combinedString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    static class LineItemViewHolder {
        MFTextView titleView;
        MFTextView messageView;
        LinearLayout deviceRow;

        LineItemViewHolder(View view) {
            titleView = (MFTextView) view.findViewById(AppResources.id.tvTitle);
            messageView = (MFTextView) view.findViewById(AppResources.id.tvMessage);
            deviceRow = (LinearLayout) view.findViewById(AppResources.id.ircDeviceRow);
        }
    }
}
