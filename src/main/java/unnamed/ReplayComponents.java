/*
 * Hands out envelope and event builders pre-filled from four shared collaborators.
 * newEnvelopeBuilder seeds an envelope builder with the client config, then calls setRequestId
 * first with the session tracker's config version and then with the UidConfigManager's uid.
 * createEventBuilder uses builderForType to pick a concrete builder by numeric type. It then
 * copies label, severity, subtype and payload from the config, and kind and flags from the session
 * tracker. The view host's tag becomes the category.
 */
package unnamed;

public class ReplayComponents {
    public final ClientConfig config;
    public final ActivityViewHost sessionIdProvider;
    public final SessionTracker2 deviceInfo;
    public final UidConfigManager appInfo;

    public ReplayComponents(ClientConfig clientConfig, ActivityViewHost sessionIdProvider, SessionTracker2 sessionTracker, UidConfigManager uidConfigManager) {
        this.config = clientConfig;
        this.sessionIdProvider = sessionIdProvider;
        this.deviceInfo = sessionTracker;
        this.appInfo = uidConfigManager;
    }

    public Envelope.Builder2 newEnvelopeBuilder() {
        Envelope.Builder2 builder = new Envelope.Builder2(this.config);
        builder.setRequestId(this.deviceInfo.getConfigVersion());
        builder.setRequestId(this.appInfo.getUid());
        return builder;
    }

    /**
     * T is chosen by the caller and the cast inside is unchecked, so asking for a type whose
     * builder does not match T fails with a ClassCastException at the caller's assignment.
     */
    public <T extends BaseEvent.Builder2> T createEventBuilder(int type) {
        T builder = this.builderForType(type);
        builder.setLabel(this.config.getLabel());
        builder.setSeverity(this.config.getSeverity());
        builder.setSubtype(this.config.getSubtype());
        builder.setPayload(this.config.getPayload(this.config.getPayloadKey()));
        builder.setKind(this.deviceInfo.getSessionNumberValue());
        builder.setFlags(this.deviceInfo.getScreenCountValue());
        String tag = this.sessionIdProvider.getTag();
        // The category is set only when isNullOrEmpty rejects the tag; otherwise the builder keeps
        // whatever category it had.
        if (!StringUtils2.isNullOrEmpty(tag)) {
            builder.setCategory(tag);
        }

        return builder;
    }

    public final <T extends BaseEvent.Builder2> T builderForType(int type) {
        T eventBuilder;
        // Types 0 to 2, 4, 6, 8 to 10 and 16 to 19 each get their own builder. Types 3, 5, 7 and
        // 11 to 15, and any other value including negatives, take the default branch. For example,
        // builderForType(7) returns a ParameterizedConfig builder with priority 1 and a label
        // naming the invalid call, rather than throwing.
        switch(type) {
            case 0:
                eventBuilder = (T) new SimpleConfig.Builder2();
                break;
            case 1:
                eventBuilder = (T) new TouchEvent.Builder2();
                break;
            case 2:
                eventBuilder = (T) new ActionEvent.Builder2();
                break;
            case 3:
            case 5:
            case 7:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            // Java matches every case label before falling back to default, so placing it
            // mid-switch still lets cases 4 and later be reached. Its break keeps it from running
            // on into case 4.
            default: {
                ParameterizedConfig.Builder2 errorBuilder = new ParameterizedConfig.Builder2();
                errorBuilder.setPriority2(1);
                errorBuilder.setLabel2("EventsBuildersFactory.builderFor was called with an invalid type");
                eventBuilder = (T) errorBuilder;
                break;
            }
            case 4:
                eventBuilder = (T) new LabeledCount.Builder2();
                break;
            case 6:
                eventBuilder = (T) new ContentItem2.Builder2();
                break;
            case 8:
                eventBuilder = (T) new ReportConfig.Builder2();
                break;
            case 9:
                eventBuilder = (T) new ServiceRequest.Builder2();
                break;
            case 10:
                eventBuilder = (T) new ScreenEvent.Builder2();
                break;
            case 16:
                eventBuilder = (T) new JsonResponse.Builder2();
                break;
            case 17:
                eventBuilder = (T) new ParameterizedConfig.Builder2();
                break;
            case 18:
                eventBuilder = (T) new TaggedEvent.Builder2();
                break;
            case 19:
                eventBuilder = (T) new CustomEvent.Builder2();
        }

        return eventBuilder;
    }
}
