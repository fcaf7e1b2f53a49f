/*
 * Holds two boxed scan flags, for duplicates and legacy-only, each possibly null.
 */
package app.bluetooth;

public final class ScanFlags {
    public final Boolean allowDuplicates;
    public final Boolean legacyOnly;

    public ScanFlags(Boolean allowDuplicates, Boolean legacyOnly) {
        this.allowDuplicates = allowDuplicates;
        this.legacyOnly = legacyOnly;
    }
}
