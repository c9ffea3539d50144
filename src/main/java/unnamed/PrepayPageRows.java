package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

import java.util.List;
import java.util.Map;

/**
 * Fills the simple prepay pages laid out by prepay_rows_page_fragment: the footer buttons from a
 * page's button map and the rows under the header, one per module link or line of text. A row or
 * button with an action runs it through the fragment's base presenter when tapped.
 */
final class PrepayPageRows {

    private PrepayPageRows() {
    }

    /**
     * Shows the button with the title of the action stored under the key, or hides it when the
     * map is null or has no such action.
     */
    static void bindButton(final PrepayBaseFragment fragment, RoundRectButton button, Map<String, ? extends Action> buttonMap, String key) {
        if (button == null) {
            return;
        }
        final Action action = buttonMap != null ? buttonMap.get(key) : null;
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(action.getTitle());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                run(fragment, action);
            }
        });
    }

    /**
     * One row per module link: its title, description and amount on separate lines. A row whose
     * link carries an action (button map first, then action map) runs the first one when tapped.
     */
    static void addModuleRows(PrepayBaseFragment fragment, LinearLayout rows, List<? extends ModuleListModel> modules) {
        if (rows == null || modules == null) {
            return;
        }
        for (ModuleListModel module : modules) {
            if (module == null) {
                continue;
            }
            StringBuilder text = new StringBuilder();
            appendLine(text, module.getTitle());
            appendLine(text, module.getDescription());
            appendLine(text, module.getAmount());
            Action action = firstAction(module.getButtonMap());
            if (action == null) {
                action = firstAction(module.getActionMap());
            }
            addRow(fragment, rows, text.toString(), action);
        }
    }

    /**
     * One row per action of the map: its title; a tap runs it.
     */
    static void addActionRows(PrepayBaseFragment fragment, LinearLayout rows, Map<String, Action> actions) {
        if (rows == null || actions == null) {
            return;
        }
        for (Action action : actions.values()) {
            if (action != null) {
                addRow(fragment, rows, action.getTitle(), action);
            }
        }
    }

    /**
     * One row with the lines of text (empty ones left out) one under another; when the actions
     * hold one, a tap runs the first.
     */
    static void addLinkRow(PrepayBaseFragment fragment, LinearLayout rows, Map<String, Action> actions, String... lines) {
        if (rows == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (String line : lines) {
            appendLine(text, line);
        }
        addRow(fragment, rows, text.toString(), firstAction(actions));
    }

    /**
     * One row per non-empty line of text, with no action.
     */
    static void addTextRows(PrepayBaseFragment fragment, LinearLayout rows, List<String> lines) {
        if (rows == null || lines == null) {
            return;
        }
        for (String line : lines) {
            addTextRow(fragment, rows, line);
        }
    }

    /**
     * One row with the text, skipped when the text is empty.
     */
    static void addTextRow(PrepayBaseFragment fragment, LinearLayout rows, String line) {
        if (rows != null && !TextUtils.isEmpty(line)) {
            addRow(fragment, rows, line, null);
        }
    }

    /**
     * One row "label: value", skipped when the value is empty; the label is left out when empty.
     */
    static void addValueRow(PrepayBaseFragment fragment, LinearLayout rows, String label, String value) {
        if (rows == null || TextUtils.isEmpty(value)) {
            return;
        }
        addRow(fragment, rows, TextUtils.isEmpty(label) ? value : label + ": " + value, null);
    }

    /**
     * One vertical list under the header, drawn by the first commit's adapter of the page.
     */
    static void addList(LinearLayout rows, RecyclerView.Adapter<?> adapter) {
        if (rows == null) {
            return;
        }
        MFRecyclerView list = new MFRecyclerView(rows.getContext());
        list.setLayoutManager(new LinearLayoutManager(rows.getContext(), LinearLayoutManager.VERTICAL, false));
        list.setAdapter(adapter);
        rows.addView(list);
    }

    private static void addRow(final PrepayBaseFragment fragment, LinearLayout rows, String text, final Action action) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Context context = rows.getContext();
        TextView row = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(0, padding, 0, padding);
        row.setText(text);
        if (action != null) {
            row.setClickable(true);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    run(fragment, action);
                }
            });
        }
        rows.addView(row);
    }

    private static void appendLine(StringBuilder text, String line) {
        if (!TextUtils.isEmpty(line)) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line);
        }
    }

    private static Action firstAction(Map<String, Action> actions) {
        if (actions != null) {
            for (Action action : actions.values()) {
                if (action != null) {
                    return action;
                }
            }
        }
        return null;
    }

    private static void run(PrepayBaseFragment fragment, Action action) {
        BasePresenter presenter = fragment.getBasePresenter();
        if (presenter != null) {
            presenter.executeAction(action);
        }
    }
}
