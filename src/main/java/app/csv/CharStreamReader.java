/*
 * Reads characters one at a time from a buffered Reader and tags each with a line and column,
 * supplying them to LookaheadBuffer, which calls readNext on demand and asks createEof for a
 * marker once input ends. A read failure is recorded as a diagnostic and then treated as end of
 * input.
 */
package app.csv;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

public class CharStreamReader extends LookaheadBuffer<PositionedChar> {

    private static String decrypt(String s) {
        StringBuilder sb = new StringBuilder();
        char[] buf = s.toCharArray();
        for (int i = 0; i < buf.length; i++) {
            switch (i % 4) {
                case 0 -> sb.append((char) (buf[i] ^ 0x600cf67d));
                case 1 -> sb.append((char) (buf[i] ^ 0x667571ca));
                case 2 -> sb.append((char) (buf[i] ^ 0x759be8ce));
                default -> sb.append((char) ~buf[i]);
            }
        }
        return sb.toString();
    }

    private int line = 1;
    /**
     * Column starts at 0 because readNext increments it before tagging, so the first character
     * gets column 1.
     */
    private int column = 0;
    private Reader reader;

    public CharStreamReader(Reader reader) {
        if (reader == null) {
            throw new IllegalArgumentException(decrypt("").intern());
        }
        this.reader = new BufferedReader(reader);
    }

    @Override
    protected PositionedChar createEof() {
        // The NUL character marks end of input for PositionedChar.isEof, positioned where reading
        // stopped.
        return new PositionedChar((char) 0, this.line, this.column);
    }

    @Override
    protected PositionedChar readNext() {
        try {
            int read = reader.read();
            if (read == -1) return null;
            column++;
            PositionedChar ch = new PositionedChar((char) read, line, column);
            // A newline keeps its own position, e.g. 1:3, and the next character becomes 2:1.
            if (read == '\n') {
                line++;
                column = 0;
            }
            return ch;
        } catch (IOException ex) {
            // Returning null makes LookaheadBuffer mark the stream exhausted.
            diagnostics.add(Diagnostic.create(new PositionedChar((char) 0, line, column), ex.getMessage()));
            return null;
        }
    }

    @Override
    public String toString() {
        // Shows peeked characters only when already buffered, so printing never triggers a read.
        return buffer.size() == 0 ? line + decrypt("").intern() + column + decrypt("").intern() :
                buffer.size() < 2 ? line + decrypt("").intern() + column + decrypt("").intern() + peek() :
                        line + decrypt("").intern() + column + decrypt("").intern() + peek() + decrypt("").intern() + peekNext();
    }
}
