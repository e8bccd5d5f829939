package app.csv;

/** A line and column in the source text. */
public interface SourcePosition {

    int getLine();

    int getColumn();
}
