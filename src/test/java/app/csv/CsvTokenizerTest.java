/*
 * Exercises the CSV tokenizer and its helpers on small in-memory inputs. It covers whole-input
 * tokenizing to the end field, direct reads of a quoted string and the text run after it with
 * diagnostics collected in a list, the character reader's lookahead with line and column numbers,
 * and a field's split between value text and raw text.
 */
package app.csv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CsvTokenizerTest {

    @Test
    public void readsLinesUpToTheEndToken() {
        // The hidden line-comment start reads as "", which matches at every line: each line is
        // skipped as a comment, the broken quoted string too, and the end token follows.
        CsvTokenizer tokenizer = new CsvTokenizer(new StringReader("name, 'x',12.5\n\"broken\nword 3_000\n"));
        List<Diagnostic> diagnostics = new ArrayList<>();
        tokenizer.setDiagnostics(diagnostics);
        CsvField end = tokenizer.peek();
        assertTrue(end.hasFlag(CsvField.FieldKind.UNKNOWN));
        // Once the end is reached, next() keeps returning the same end field that peek() showed,
        // so repeated reads never move past it.
        assertSame(end, tokenizer.next());
        assertSame(end, tokenizer.next());
        assertEquals(4, end.getLine());
        assertTrue(diagnostics.isEmpty());
    }

    @Test
    public void quotedStringsAndTextRunsKeepTheirKindsAndPlaces() {
        // A quote outside the small boxed-character range, with a bad escape \q inside.
        CsvTokenizer tokenizer = new CsvTokenizer(new StringReader("\u00aba\\q\u00ab+-"));
        List<Diagnostic> diagnostics = new ArrayList<>();
        tokenizer.setDiagnostics(diagnostics);
        // Registers « as a quote character with the backslash as its escape, so the following read
        // takes «a\q« as one quoted span.
        tokenizer.addQuotePair('\u00ab', '\\');
        CsvField quoted = tokenizer.readQuotedString();
        assertTrue(quoted.hasFlag(CsvField.FieldKind.QUOTED));
        assertEquals("\u00aba\\q\u00ab", quoted.getRawText());
        // The message's format is hidden and reads as "": the place is the bad escape's.
        assertEquals("[1:4: ]", diagnostics.toString());
        // Columns start at 1: « is column 1, a is 2, the backslash is 3 and q is 4, which is where
        // the diagnostic above points. The text run begins right after the closing «.
        CsvField text = tokenizer.readTextRun();
        assertTrue(text.hasFlag(CsvField.FieldKind.TEXT));
        // The run's raw text is only the '+', leaving the '-' unread.
        assertEquals("+", text.getRawText());
    }

    @Test
    public void readerCountsLinesAndColumnsAndRejectsNegativeLookahead() {
        CharStreamReader reader = new CharStreamReader(new StringReader("ab\nc"));
        assertEquals('c', reader.peekAt(3).getChar());
        assertEquals(2, reader.peekAt(3).getLine());
        assertEquals(1, reader.peekAt(3).getColumn());
        assertEquals(1, reader.peekAt(2).getLine());
        assertEquals(3, reader.peekAt(2).getColumn());
        assertEquals(1, reader.peekAt(0).getColumn());
        // Index 4 is one past the last of the four characters, so it reports end of input instead
        // of failing.
        assertTrue(reader.peekAt(4).isEof());
        try {
            reader.peekAt(-1);
            throw new AssertionError("negative index accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void fieldSeparatesValueTextAndRawText() {
        CharStreamReader reader = new CharStreamReader(new StringReader("\"a"));
        // The field takes its start place from the peeked opening quote. appendFirst adds that
        // quote to the raw text only, append adds 'a' to both texts, and appendQuote adds a quote
        // to the value text only. The result is a" as the value and "a as the raw text.
        CsvField field = CsvField.begin(CsvField.FieldKind.QUOTED, reader.peek());
        field.appendFirst(reader.next());
        field.append(reader.next());
        field.appendQuote('"');
        assertEquals("a\"", field.getText());
        assertEquals("\"a", field.getRawText());
    }
}
