// Stand-in for FileProvider's path strategy: a provider's authority and its named roots.
package provider;

import java.util.HashMap;

public class PathRoots {
    public final String authority;
    /** Root name to canonical directory. */
    public final HashMap roots = new HashMap();

    public PathRoots(String authority) {
        this.authority = authority;
    }
}
