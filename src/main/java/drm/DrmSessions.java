package drm;

/** Hands out DRM sessions; UNSUPPORTED is the one for content without DRM support. */
public class DrmSessions {
    public static final DrmSessions UNSUPPORTED = new DrmSessions();
}
