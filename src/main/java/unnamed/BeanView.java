package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;

/**
 * One section of a legacy screen drawn from one bean (the landing page's payment, account, usage
 * and promo sections): setBean gives the bean, bindView fills the section's container with a line
 * for each value and a row for each link, which a tap sends to the page controller.
 */
public abstract class BeanView<T> {

    protected final BaseFragment2 fragment;
    protected T bean;

    public BeanView(BaseFragment2 fragment) {
        this.fragment = fragment;
    }

    public void setBean(T bean) {
        this.bean = bean;
    }

    public abstract void bindView(View view);

    /** Adds text as a line of the container; nothing for empty text. */
    protected TextView addText(View container, String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        TextView line = new TextView(container.getContext());
        line.setText(text);
        line.setPadding(24, 8, 24, 8);
        ((ViewGroup) container).addView(line);
        return line;
    }

    /** Adds a row with the link's title that opens the link's page when tapped. */
    protected void addLink(View container, final LinkBean link) {
        if (link == null) {
            return;
        }
        String title = link.getTitle();
        if ((title == null || title.isEmpty()) && link.getPageInfo() != null) {
            title = link.getPageInfo().getTitle();
        }
        TextView row = addText(container, title);
        if (row == null) {
            return;
        }
        row.setTextColor(0xFF0066CC);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putParcelable(MVMRCConstants.KEY_LINK_BEAN, link);
                StringUtils.launchLink(fragment.getActivity(), bundle);
            }
        });
    }
}
