/*
 * Loads an Image2 for each page number as a Guava future, and reports a list of page indexes.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public interface FutureLoader {

	ListenableFuture<Image2> loadPage(int pageNumber);

	List<Integer> getPageIndexes();
}
