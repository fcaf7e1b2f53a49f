package app.records;

import java.util.Map;

import util.EqualityHelper;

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

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RecordQuery)) {
            return false;
        }
        RecordQuery other = (RecordQuery) o;
        return EqualityHelper.areEqual(name, other.name)
                && EqualityHelper.areEqual(type, other.type)
                && EqualityHelper.areEqual(attributes, other.attributes)
                && EqualityHelper.areEqual(filter, other.filter)
                && EqualityHelper.areEqual(limit, other.limit);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(name, type, attributes, filter, limit));
    }

    @Override
    public String toString() {
        return "RecordQuery(name=" + name
                + ", type=" + type
                + ", attributes=" + attributes
                + ", filter=" + filter
                + ", limit=" + limit + ")";
    }
}
