/*
 * Immutable snapshot of the consent-related settings. It can be built from a parsed settings
 * configuration and a response status code, or as a fixed default. ConsentManager reads the
 * enabled and flagged flags, the platform filter in details, and the items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ConsentStatus {
    public final int code;
    public final MessageHolder consent;
    public final SdkSettings.Configuration details;
    public final boolean enabled;
    public final boolean flagged;
    public final boolean active;
    public final int level;
    public final List<NamedDefault> items;
    public final String text;
    public final long timeout;

    /**
     * Stores every argument as given, including the items list, without validation.
     */
    @Deprecated
    public ConsentStatus(int code, boolean enabled, String text, int level, long timeout,
            boolean flagged, boolean active, List<NamedDefault> items,
            MessageHolder consent, SdkSettings.Configuration details) {
        this.code = code;
        this.enabled = enabled;
        this.text = text;
        this.level = level;
        this.timeout = timeout;
        this.flagged = flagged;
        this.active = active;
        this.items = items;
        this.consent = consent;
        this.details = details;
    }

    /**
     * Default with enabled false and flagged true. Under ConsentManager.resolveOptIn this resolves
     * to not opted in: waiting while no preference is stored, opted out otherwise.
     */
    public static ConsentStatus createDefault() {
        return new ConsentStatus(0, false, "", 10, 1000000, true, false, new ArrayList(),
                MessageHolder.empty(), new SdkSettings.Configuration(false, "", 0.0d, 10, false, 1000000, true, false,
                new SdkSettings.Feature(false, ""), new SdkSettings.InAppConfig(), new ArrayList())
        );
    }

    /**
     * Converts each configuration item through NamedDefault.fromItem and builds the message holder
     * from the message config. The whole response is kept as details. The HTTP-style status code
     * is kept separately as code.
     */
    public static ConsentStatus fromResponse(SdkSettings.Configuration response, int statusCode) {
        List<NamedDefault> items = new ArrayList<>();
        for (SdkSettings.Item item : response.getItems()) {
            items.add(NamedDefault.fromItem(item));
        }
        MessageHolder consent = MessageHolder.fromConfig(response.getMessageConfig());
        return new ConsentStatus(statusCode, response.isEnabled(), response.getText(), response.getLevel(),
                response.getTimeout(), response.isFlagged(), response.isActive(), items, consent, response);
    }

    public MessageHolder getConsent() {
        return this.consent;
    }

    public SdkSettings.Configuration getDetails() {
        return this.details;
    }

    public String getText() {
        return this.text;
    }

    public int getCode() {
        return this.code;
    }

    public List<NamedDefault> getItems() {
        return this.items;
    }

    public int getLevel() {
        return this.level;
    }

    public long getTimeout() {
        return this.timeout;
    }

    public boolean isFlagged() {
        return this.flagged;
    }

    public boolean isActive() {
        return this.active;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
