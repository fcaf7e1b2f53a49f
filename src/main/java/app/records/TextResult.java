package app.records;

import util.EqualityHelper;

public final class TextResult {
    public final String text;

    public TextResult(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextResult)) {
            return false;
        }
        TextResult other = (TextResult) o;
        return EqualityHelper.areEqual(text, other.text);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(text));
    }

    @Override
    public String toString() {
        return "TextResult(text=" + text + ")";
    }
}
