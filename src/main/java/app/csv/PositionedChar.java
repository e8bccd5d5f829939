package app.csv;

public class PositionedChar implements SourcePosition {

    private static String decrypt(String s) {
        StringBuilder sb = new StringBuilder();
        char[] buf = s.toCharArray();
        for (int i = 0; i < buf.length; i++) {
            switch (i % 4) {
                case 0 -> sb.append((char) (buf[i] ^ 0x600cf63f));
                case 1 -> sb.append((char) (buf[i] ^ 0x6675710e));
                case 2 -> sb.append((char) (buf[i] ^ 0x759be16d));
                default -> sb.append((char) ~buf[i]);
            }
        }
        return sb.toString();
    }


    private char character;
    private int line;
    private int column;

    PositionedChar(char character, int line, int column) {
        this.character = character;
        this.line = line;
        this.column = column;
    }

    @Override
    public int getLine() {
        return line;
    }

    @Override
    public int getColumn() {
        return column;
    }

    public String asString() {
        return isEof() ? decrypt("").intern() : String.valueOf(character);
    }

    /** Get the current character */
    public char getChar() {
        return character;
    }

    /** Returns true if the char matches any of the arguments, ignoring eof */
    public boolean isOneOf(char... c) {
        for (char candidate : c) {
            if (candidate == character && candidate != '\u0000')
                return true;
        }
        return false;
    }

    public boolean isDigit() {
        return Character.isDigit(character);
    }

    public boolean isEof() {
        return character == '\u0000';
    }

    public boolean isLetter() {
        return Character.isLetter(character);
    }

    public boolean isNewline() {
        return character == '\n';
    }

    public boolean isWhitespace() {
        return Character.isWhitespace(character) && !isEof();
    }

    @Override
    public String toString() {
        return isEof() ? decrypt("").intern() : String.valueOf(character);
    }
}
