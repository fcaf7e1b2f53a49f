/*
 * Immutable wrapper around a raw List of timed records, kept by reference.
 */
package app.records;

import java.util.List;

public final class TimedRecordList {
    public final List records;

    public TimedRecordList(List records) {
        this.records = records;
    }
}
