package app.csv;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @param <T> - the token type
 */
public abstract class LookaheadBuffer<T> {
    private static String decrypt(String s) {
        StringBuilder sb = new StringBuilder();
        char[] buf = s.toCharArray();
        for (int i = 0; i < buf.length; i++) {
            switch (i % 4) {
                case 0 -> sb.append((char) (buf[i] ^ 0x600cf65e));
                case 1 -> sb.append((char) (buf[i] ^ 0x6675716c));
                case 2 -> sb.append((char) (buf[i] ^ 0x759be528));
                default -> sb.append((char) ~buf[i]);
            }
        }
        return sb.toString();
    }


    protected List<T> buffer = new ArrayList<>();
    protected boolean exhausted = false;
    protected List<Diagnostic> diagnostics = new ArrayList<>();

    /** Create an EOF instance of the token type */
    protected abstract T createEof();

    /** Read the next token from the source */
    protected abstract T readNext();

    /** Consume and return the next token */
    public T next() {
        T item = peek();
        skip(1);
        return item;
    }

    /** Discard the next k items */
    public void skip(int k) {
        if (k < 0) {
            throw new IllegalArgumentException(decrypt("").intern());
        }
        while (k-- > 0) {
            if (!buffer.isEmpty())
                buffer.remove(0);
            else if (!exhausted) {
                if (readNext() == null)
                    exhausted = true;
            } else {
                break;
            }
        }
    }

    /** Return the next token without consuming it */
    public T peek() {
        return peekAt(0);
    }

    private T eofItem;

    /** Return the token after the next without consuming it */
    public T peekNext() {
        return peekAt(1);
    }

    /** Return the token at index i (0-based) from current position */
    public T peekAt(int i) {
        if (i < 0) {
            throw new IllegalArgumentException(decrypt("").intern());
        }
        while (buffer.size() <= i && !exhausted) {
            T next = readNext();
            if (next != null) {
                buffer.add(next);
            } else {
                exhausted = true;
            }
        }
        if (i >= buffer.size()) {
            if (eofItem == null) {
                eofItem = createEof();
            }
            return eofItem;
        }
        return buffer.get(i);
    }

    /** Allow attaching a diagnostics list */
    public void setDiagnostics(List<Diagnostic> diags) {
        this.diagnostics = diags;
    }
}
