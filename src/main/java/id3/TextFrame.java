package id3;

import java.util.List;

/** A T*** frame; description is set only for TXXX. */
public final class TextFrame {
    public final String id;
    public final String description;
    public final List<String> values;

    public TextFrame(String id, String description, List<String> values) {
        this.id = id;
        this.description = description;
        this.values = values;
    }
}
