package app.csv;

/** A problem found in the source, with the position where it was found. */
public class Diagnostic {

    private final int line;
    private final int column;
    private final String message;

    private Diagnostic(SourcePosition position, String message) {
        this.line = position.getLine();
        this.column = position.getColumn();
        this.message = message;
    }

    public static Diagnostic create(SourcePosition position, String message) {
        return new Diagnostic(position, message);
    }

    @Override
    public String toString() {
        return line + ":" + column + ": " + message;
    }
}
