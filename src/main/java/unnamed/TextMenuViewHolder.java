package unnamed;

import android.view.View;

/**
 * Option view holder that always inflates the text_menu layout, whatever view type is asked for.
 */
public class TextMenuViewHolder extends OptionViewHolder {

    public TextMenuViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getLayoutResId(String viewType) {
        return AppResources10.Layout2.text_menu;
    }
}
