package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.LinkInfoBean;
import com.cybemex.hss.mvm.beans.PageInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A legacy page drawn as lines: the page's heading, sub-heading and message, then the values its
 * presenter adds (texts, and links that open their page when tapped), then the page's own links
 * (its "linkInfoArrayList"). The lines go into one section of the screen's layout, which bindView
 * clears and fills each time, so the layout's other views stay.
 */
public class PageView extends BeanView<PageNode> {

    private static final String SECTION = "pageLines";
    private final List<Object> values = new ArrayList<Object>();

    public PageView(BaseFragment2 fragment, PageNode page) {
        super(fragment);
        setBean(page);
    }

    /**
     * Adds a value: a LinkBean becomes a link row, a LinkInfoBean a row for each of its links, a
     * list adds each item, anything else a line.
     */
    public PageView add(Object value) {
        if (value instanceof List) {
            values.addAll((List<?>) value);
        } else if (value != null) {
            values.add(value);
        }
        return this;
    }

    @Override
    public void bindView(View view) {
        ViewGroup section = section(view);
        if (section == null) {
            return;
        }
        section.removeAllViews();
        if (bean == null) {
            return;
        }
        PageInfoBean info = bean.getPageInfo();
        if (info != null) {
            addText(section, info.getScreenHeading());
            addText(section, info.getScreenSubHeading());
            addText(section, info.getUserMessage());
        }
        for (Object value : values) {
            if (value instanceof LinkBean) {
                addLink(section, (LinkBean) value);
            } else if (value instanceof LinkInfoBean) {
                if (((LinkInfoBean) value).getChildren(LinkInfoBean.KEY_LINKS_BEAN) != null) {
                    for (PageNode link : ((LinkInfoBean) value).getChildren(LinkInfoBean.KEY_LINKS_BEAN)) {
                        addLink(section, (LinkBean) link);
                    }
                }
            } else {
                addText(section, String.valueOf(value));
            }
        }
        if (bean.getChildren(JsonParserTask.KEY_LINKS) != null) {
            for (PageNode link : bean.getChildren(JsonParserTask.KEY_LINKS)) {
                addLink(section, (LinkBean) link);
            }
        }
    }

    /** The screen's section for the lines: made at the end of its layout the first time. */
    static ViewGroup section(View view) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        View found = view.findViewWithTag(SECTION);
        if (found instanceof ViewGroup) {
            return (ViewGroup) found;
        }
        ViewGroup root = (ViewGroup) view;
        if (root instanceof ScrollView && root.getChildCount() > 0 && root.getChildAt(0) instanceof ViewGroup) {
            root = (ViewGroup) root.getChildAt(0);
        }
        LinearLayout section = new LinearLayout(view.getContext());
        section.setOrientation(LinearLayout.VERTICAL);
        section.setTag(SECTION);
        root.addView(section, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return section;
    }
}
