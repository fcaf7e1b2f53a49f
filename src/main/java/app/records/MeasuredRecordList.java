/*
 * Immutable wrapper around a raw List of records, kept by reference.
 */
package app.records;

import java.util.List;

public final class MeasuredRecordList {
    public final List records;

    public MeasuredRecordList(List records) {
        this.records = records;
    }
}
