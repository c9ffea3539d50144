/*
 * Extends CacheRepository with boolean lookups for cached entries. Each lookup is generic over a
 * Key subtype and is narrowed in turn by a tag and an owner; implementations decide how these
 * filters match.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.net.cache.Key;

public interface CacheEntryRepository extends CacheRepository {

    public <KeyType extends Key> boolean hasEntry(final KeyType key);

    public <KeyType extends Key> boolean hasEntryForTag(final KeyType key, final String tag);

    public <KeyType extends Key> boolean hasEntryForTagAndOwner(final KeyType key, final String tag, final String owner);

    public <KeyType extends Key> boolean containsEntry(final KeyType key, final String tag, final String owner);

}
