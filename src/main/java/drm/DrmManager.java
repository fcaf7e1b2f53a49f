/*
 * Carries the source step, DRM options and request headers given at construction; as a DrmSessions
 * it adds no behaviour of its own.
 */
package drm;

import bridge.Step;
import settings.DrmOptions;

import java.util.Map;

/** The session manager built for one DRM configuration. */
public final class DrmManager extends DrmSessions {
    public final Step source;
    public final DrmOptions options;
    public final Map headers;

    public DrmManager(Step source, DrmOptions options, Map headers) {
        this.source = source;
        this.options = options;
        this.headers = headers;
    }
}
