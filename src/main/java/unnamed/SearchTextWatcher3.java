package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cybemex.hss.myverizon.ui.fragments.PanelFragment;

/**
 * The side menu's search field: the menu is filtered by the typed text and opened out, with the
 * "no match" text when nothing is left; the text is kept under "MVMSearchKey" for the link that is
 * followed next. Clearing the field restores and folds the menu.
 */
public class SearchTextWatcher3 implements TextWatcher {

    private final PanelFragment fragment;

    public SearchTextWatcher3(PanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        SideMenuAdapter adapter = PanelFragment.getMenuAdapter(fragment);
        if (adapter == null) {
            return;
        }
        String text = s.toString();
        adapter.filter(text);
        if (text.trim().isEmpty()) {
            PrefSettings.getInstance(fragment.getContext()).remove("MVMSearchKey");
            PanelFragment.getNoMatchView(fragment).setVisibility(View.GONE);
            PanelFragment.collapseGroupsOf(fragment);
            fragment.onSearchCleared(text);
        } else {
            PrefSettings.getInstance(fragment.getContext()).putString("MVMSearchKey", text, true);
            PanelFragment.getNoMatchView(fragment).setVisibility(adapter.getGroupCount() == 0 ? View.VISIBLE : View.GONE);
            PanelFragment.expandGroupsOf(fragment);
            fragment.onSearchChanged(text);
        }
    }
}
