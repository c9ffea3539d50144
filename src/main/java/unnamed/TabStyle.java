package unnamed;

/**
 * The colours of a pagination tab strip on one page: the indicator and text colours on that page,
 * and the colours they blend toward while scrolling to the next page. Boxed, so a colour may be
 * unset (null).
 */
public class TabStyle {
    public Integer fromColor;
    public Integer toColor;
    public Integer fromTextColor;
    public Integer toTextColor;
}
