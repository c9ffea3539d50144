package unnamed;

import com.cybemex.mobilefirst.core.models.PreferencesRepository;

/**
 * Interface for accessing shared preferences repository
 */
public interface AppPreferencesRepository extends PreferencesRepository {
}
