package unnamed;

/**
 * A pager adapter whose pages each have colours, so the pager's controls can follow the page
 * being shown.
 */
public interface PageColorProvider {

    PageColors getPageColors(int position);
}
