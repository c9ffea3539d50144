/*
 * Fills a numbered list whose rows come from one of two lists chosen at construction: HTML
 * instruction strings or Action objects. The useActions flag decides which list getCount, getItem
 * and getView read, and the other list is not consulted. In action mode each row shows an optional
 * title prefix followed by the action title as a clickable range. A tap on that range reaches the
 * LinkClickListener through notifyLinkClicked, along with the row's position.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;

import java.util.List;

public class HowToAdapter extends ArrayAdapter {
    private List<String> instructions;
    private List<Action> actions;
    private boolean useActions;
    private LinkClickListener listener;

    public HowToAdapter(Context context, int resource, List<String> instructions, List<Action> actions,
                        boolean useActions, LinkClickListener listener) {
        // The ArrayAdapter is built with no items of its own; the count and the items come from
        // the overridden methods below.
        super(context, resource);
        this.instructions = instructions;
        this.actions = actions;
        this.useActions = useActions;
        this.listener = listener;
    }

    public int getCount() {
        // A null list in the selected mode gives an empty list rather than an exception.
        if (!useActions) {
            return instructions == null ? 0 : instructions.size();
        } else {
            return actions == null ? 0 : actions.size();
        }
    }

    public Object getItem(int position) {
        if (!useActions) {
            return instructions.get(position);
        }
        return actions.get(position);
    }

    public int getPosition(Object item) {
        return super.getPosition(item);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Create the view if we have to
        if (convertView == null) {
            final LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.how_to_list_item, parent, false);
        }

        MFTextView bulletView = convertView.findViewById(R.id.bullet);
        // Bullets are one-based, so position 0 shows 1.
        bulletView.setText(Integer.toString(position + 1));
        // Get the instructions text view
        final MFTextView instructionText = convertView.findViewById(R.id.how_to_instruction);
        if (!useActions) {
            // API 24 and up use the overload that takes flags, with compact mode; older releases
            // only have the single-argument Html.fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                instructionText.setText(Html.fromHtml(instructions.get(position), Html.FROM_HTML_MODE_COMPACT));
            } else {
                instructionText.setText(Html.fromHtml(instructions.get(position)));
            }
        } else {
            if (actions != null && actions.size() > 0) {
                setActionText(position, instructionText);
            }
        }
        return convertView;
    }

    /**
     * Builds the row text as prefix, a space, then the title, and makes only the title clickable.
     * Example: prefix "Tap" and title "here" give "Tap here", with linkStart 4 and linkEnd 8.
     */
    private void setActionText(final int position, final MFTextView instructionText) {
        String beginStr = "";
        Action action = actions.get(position);
        if (action instanceof OpenURLAction) {
            OpenURLAction linkAction = (OpenURLAction) action;
            if (!TextUtils.isEmpty(linkAction.getTitlePrefix())) {
                beginStr = linkAction.getTitlePrefix();
            }

        } else if (action instanceof OpenPageLinkAction) {
            OpenPageLinkAction linkAction = (OpenPageLinkAction) action;
            if (!TextUtils.isEmpty(linkAction.getTitlePrefix())) {
                beginStr = linkAction.getTitlePrefix();
            }
        }

        int linkStart = 0;
        // The space is added only when there is a prefix, so a row without one starts its link at
        // index 0.
        if (!TextUtils.isEmpty(beginStr)) {
            beginStr = beginStr + " ";
            linkStart = beginStr.length();
        }
        String linkText = "";

        if (!TextUtils.isEmpty(action.getTitle())) {
            linkText = action.getTitle();
        }
        int linkEnd = linkStart + (!TextUtils.isEmpty(linkText) ? linkText.length() : 0);
        // Equal bounds mean the title is empty. The row then shows the prefix with its trailing
        // space as plain text, or nothing if both are empty.
        if (linkStart != linkEnd) {
            try {
                // The click callback captures this row's text view and position, so the listener
                // learns which row was tapped.
                LinkTextHelper.setClickableRange(instructionText, beginStr + linkText, linkStart, linkEnd,
                        getContext().getResources().getColor(R.color.mf_styleguide_black), false, () -> notifyLinkClicked(instructionText, position));
            }
            catch (IndexOutOfBoundsException e) {
                // An IndexOutOfBoundsException from setClickableRange is only printed, and getView
                // still returns the row.
                e.printStackTrace();
            }
        } else {
            instructionText.setText(beginStr);
        }
    }

    /**
     * Taps are dropped when no listener was supplied.
     */
    private void notifyLinkClicked(MFTextView mfTextView, final int position) {
        if (listener != null) {
            listener.linkClicked(mfTextView, position);
        }
    }

    public interface LinkClickListener {
        void linkClicked(View view, int position);
    }
}
