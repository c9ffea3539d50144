package unnamed;

import java.util.List;

public class CollectionUtils {
  /**
   * Find item in list given a predicate.
   * @return null if not found else item.  
   */
  public static <T> T find(List<T> list, ViewFilter<T> predicate){
    for (T item: list){
      if (predicate.test(item)) {
        return item;
      }
    }
    return null;
  }

  /**
   * Convenience function to check if {@param list} is null or empty.
   */
  public static <T> boolean isEmpty(List<T> list) {
    return list == null || list.isEmpty();
  }
}
