/*
 * Text-option holder that uses the hint layout when the key matches SupportConstants.hintImageKey
 * and the text-option layout otherwise, including for null; it never reports an image option.
 */
package unnamed;

import android.view.View;

public class OptionViewHolder2 extends OptionViewHolder {

    public OptionViewHolder2(View view) {
        super(view);
    }

    @Override
    public int getLayoutResId(String url) {
        if(url != null && url.equals(SupportConstants.hintImageKey)) {
            return R.layout.view_hint;
        }
        return R.layout.text_option;
    }

    public boolean isImageOption() {
        return false;
    }
}
