package app.csv;

/**
 * A field read by the tokenizer: its kind, its position, its value (the characters that started
 * it, or a keyword's value), its text and its raw text as it stands in the source.
 */
public class CsvField implements SourcePosition {

    public enum FieldKind {
        UNKNOWN, DELIMITER, WORD, LITERAL, DELIMITED, SEPARATOR, QUOTED, KEYWORD, TEXT
    }

    private final FieldKind kind;
    private final int line;
    private final int column;
    private String value = "";
    private String text = "";
    private String rawText = "";

    private CsvField(FieldKind kind, SourcePosition position) {
        this.kind = kind;
        this.line = position.getLine();
        this.column = position.getColumn();
    }

    /** An empty field of the kind, starting at the position. */
    public static CsvField begin(FieldKind kind, SourcePosition position) {
        return new CsvField(kind, position);
    }

    /** A field of the kind holding the one character. */
    public static CsvField create(FieldKind kind, PositionedChar ch) {
        CsvField field = begin(kind, ch);
        field.value = field.text = field.rawText = ch.asString();
        return field;
    }

    /** Appends to the value and the raw text. */
    public void appendFirst(PositionedChar ch) {
        value += ch.getChar();
        appendRaw(ch);
    }

    /** Appends to the text and the raw text. */
    public void append(PositionedChar ch) {
        appendChar(ch.getChar());
        appendRaw(ch);
    }

    /** Appends to the raw text only. */
    public void appendRaw(PositionedChar ch) {
        rawText += ch.getChar();
    }

    /** Appends to the text only. */
    public void appendChar(char c) {
        text += c;
    }

    /** Appends an escaped quote to the text only. */
    public void appendQuote(char c) {
        appendChar(c);
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setRawText(String rawText) {
        this.rawText = rawText;
    }

    public String getText() {
        return text;
    }

    public String getRawText() {
        return rawText;
    }

    public boolean hasFlag(FieldKind kind) {
        return this.kind == kind;
    }

    @Override
    public int getLine() {
        return line;
    }

    @Override
    public int getColumn() {
        return column;
    }

    @Override
    public String toString() {
        return kind + ":" + rawText;
    }
}
