/*
 * Decides whether data collection is opted in. It combines the latest ConsentStatus with the
 * stored "optout_data_collection" preference. The object registers itself as an updatable on both
 * the preference repository and the consent repository. Each update reads the consent result and,
 * when present, recomputes optedIn and tells the listener. fetchConsent sets that listener and
 * starts a settings session. The loaded settings are turned into a ConsentStatus and pushed into
 * the consent repository. Listener callbacks only happen after fetchConsent has set a listener.
 */
package unnamed;

import com.google.android.agera.Repository;
import com.google.android.agera.Result;
import com.google.android.agera.Updatable;

import java.util.List;

public class ConsentManager implements ScreenTracker, Updatable {
    public final Logger4 logger = new Logger4("SdkManager");
    public final AppStorage preferencesStorage;
    /**
     * Observed list of stored preferences for the "optout_data_collection" key. It is read on
     * every status change to find an explicit opt-out.
     */
    public final Repository<List<NamedValue>> statusRepository;
    public final Repository2<Result<ConsentStatus>> consentRepository;
    public final SessionFactory factory;
    public final RequestConfig key;
    public ConsentListener consentListener;
    public final AnalyticsService service;
    /**
     * Last result of resolveOptIn. It stays false until a present consent status has been applied.
     */
    public boolean optedIn;
    public final ConfigurationEnricher configService;
    public final PlatformInfo platformCodeHelper;

    public ConsentManager(RequestConfig key, SessionFactory factory,
            Repository2<Result<ConsentStatus>> consentRepository,
            PreferencesProvider preferencesProvider, AppStorage preferenceStorage,
            AnalyticsService analyticsService, ConfigurationEnricher configService, PlatformInfo platformHelper) {
        this.key = key;
        this.factory = factory;
        this.consentRepository = consentRepository;
        this.statusRepository = preferencesProvider.observe("optout_data_collection");
        this.preferencesStorage = preferenceStorage;
        this.service = analyticsService;
        this.statusRepository.addUpdatable(this);
        this.consentRepository.addUpdatable(this);
        this.configService = configService;
        this.platformCodeHelper = platformHelper;
    }

    /**
     * Checks three cases in order. First, a flagged status with no stored preference means
     * waiting, so false. Next, an enabled status on a supported platform is opted in unless the
     * stored value is true. Anything else is opted out. For example, flagged with the key stored,
     * enabled, supported, and a stored value of false gives true.
     */
    public final boolean resolveOptIn(ConsentStatus status, List<NamedValue> storedPreferences) {
        boolean optedInValue;
        if (isFlagged(status) && isOptInPending()) {
            this.logger.log("User consent status: Waiting for opt-in", new Object[0]);
            return false;
        } else if (isOptOutRequired(status)) {
            boolean storedOptOut = hasOptOutValue(storedPreferences);
            if (storedOptOut) {
                this.logger.log("User consent status: Opted-out", new Object[0]);
            } else {
                this.logger.log("User consent status: Opted-in by default", new Object[0]);
            }
            if (!storedOptOut) {
                optedInValue = true;
            } else {
                optedInValue = false;
            }
            return optedInValue;
        } else {
            this.logger.log("User consent status: Opted-out", new Object[0]);
            return false;
        }
    }

    /**
     * Pending means the key has never been written to storage, whatever its value would be.
     */
    public final boolean isOptInPending() {
        return !this.preferencesStorage.contains("optout_data_collection");
    }

    /**
     * Both conditions are needed: the status must be enabled and its platform filter must match
     * this device.
     */
    public final boolean isOptOutRequired(ConsentStatus status) {
        return status.isEnabled() && this.platformCodeHelper
                .isSupported(status.getDetails().getPlatformFilter());
    }

    public final boolean isFlagged(ConsentStatus status) {
        return status.isFlagged();
    }

    @Override
    public boolean isOptedIn() {
        return this.optedIn;
    }

    /**
     * An opt-out counts only when a matching entry exists, its holder is non-null and the value is
     * Boolean true. A missing entry or null holder counts as not opted out.
     */
    public final boolean hasOptOutValue(List<NamedValue> storedPreferences) {
        NamedValue optOutValue = CollectionUtils.find(storedPreferences,
                new ViewFilter<NamedValue>() {
                    @Override
                    public boolean test(NamedValue namedValue) {
                        return namedValue.matches("optout_data_collection");
                    }
                });
        return optOutValue != null && optOutValue.getValueHolder() != null
                && (Boolean) optOutValue.getValueHolder().value;
    }

    /**
     * Reads the current stored preferences at call time, so a preference change alone takes effect
     * only through update.
     */
    public final void applyStatus(ConsentStatus consentStatus) {
        this.optedIn = resolveOptIn(consentStatus, this.statusRepository.get());
        notifyConsentChanged(this.optedIn);
    }

    /**
     * Called by both observed repositories. An absent consent result is ignored, leaving optedIn
     * and the listener untouched.
     */
    @Override
    public void update() {
        Result<ConsentStatus> status = this.consentRepository.get();
        if (status.isPresent()) {
            applyStatus(status.get());
        }
    }

    /**
     * The listener must be set before the session runs, so the status pushed from the callback can
     * reach it through update.
     */
    public void fetchConsent(String revision, ConsentListener listener) {
        this.consentListener = listener;

        // The callback stores the resolved status as a successful result and then applies the
        // status items as defaults on the analytics service.
        this.factory.createSession(this.key, new SettingsTask.Callback() {
            @Override
            public void onSettingsLoaded(SdkSettings sdkSettings) {
                ConsentStatus status = ConsentManager.this.configService.resolveConfig(sdkSettings);
                ConsentManager.this.consentRepository.accept(Result.success(status));
                ConsentManager.this.service.applyDefaults(status.getItems());
            }
        }).execute(new String[]{revision});
    }

    /**
     * Sends onOptOut without changing optedIn, so isOptedIn can still return true.
     */
    public void notifyOptedOut() {
        notifyConsentChanged(false);
    }

    /**
     * Without a listener this does nothing, so changes applied before fetchConsent are recorded
     * only in optedIn.
     */
    public final void notifyConsentChanged(boolean optedIn) {
        ConsentListener listener = this.consentListener;
        if (listener == null) {
            return;
        }
        if (optedIn) {
            listener.onOptIn();
        } else {
            listener.onOptOut();
        }
    }

    public interface ConsentListener {
        void onOptOut();

        void onOptIn();
    }
}
