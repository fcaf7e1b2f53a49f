/*
 * Immutable query naming a record type, with a raw attribute map, a filter string and an optional
 * Long limit that may be null.
 */
package app.records;

import java.util.Map;

public final class RecordQuery {
    public final String name;
    public final RecordType type;
    public final Map attributes;
    public final String filter;
    public final Long limit;

    public RecordQuery(String name, RecordType type, Map attributes, String filter, Long limit) {
        this.name = name;
        this.type = type;
        this.attributes = attributes;
        this.filter = filter;
        this.limit = limit;
    }
}
