package symbols;

/** A marker value, compared by identity. */
public final class Symbol {
    public final String name;

    public Symbol(String name) {
        this.name = name;
    }
}
