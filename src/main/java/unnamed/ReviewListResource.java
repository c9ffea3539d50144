package unnamed;

import java.util.List;

/**
 * Request body asking for pages of product reviews: the indexes of the pages wanted.
 */
public class ReviewListResource {

  private List<String> pageIndexes;

  public ReviewListResource(List<String> pageIndexes) {
    this.pageIndexes = pageIndexes;
  }
}
