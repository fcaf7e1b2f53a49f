package media;

import java.util.List;

/** The frames decoded from an ID3 tag. */
public final class TagData {
    public final List entries;

    public TagData(List entries) {
        this.entries = entries;
    }
}
