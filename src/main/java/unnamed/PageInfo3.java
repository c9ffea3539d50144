package unnamed;

/**
 * The page of a data hub tab response (the no-history tab): a plain prepay page, read with the
 * common page fields only.
 */
public class PageInfo3 extends PrepayPage {
}
