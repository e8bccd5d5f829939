package app.csv;

import app.csv.CsvField.FieldKind;

import java.io.Reader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * CSV tokenizer.
 */
public class CsvTokenizer extends LookaheadBuffer<CsvField>
{

	private static String decodeString(String s) 
	{
		StringBuilder sb = new StringBuilder();
		char[] buf = s.toCharArray();

		for (int i = 0; i < buf.length; ++i) 
		{
			switch (i % 4)
			{
				case 0: sb.append((char)(buf[i] ^ 0x600cf718)); break;
				case 1: sb.append((char)(buf[i] ^ 0x667578cb)); break;
				case 2: sb.append((char)(buf[i] ^ 0x759cc9ee)); break;
				default: sb.append((char)(~buf[i])); break;
			}
		}

		return sb.toString();
	}

	/**
	 * Separator that may occur once inside a delimited field.
	 */
	private char fieldSeparator = '.';

	/**
	 * Appended to the field text when a field separator is read.
	 */
	private char decimalSeparator = '.';

	/**
	 * Separator that may occur inside a delimited field; it is kept
	 * in the raw text only.
	 */
	private char groupSeparator = '_';

	/**
	 * Start of a line comment.
	 */
	private String lineCommentStart = decodeString("").intern();

	/**
	 * Start of a block comment.
	 */
	private String blockCommentStart = decodeString("").intern();

	/**
	 * End of a block comment.
	 */
	private String blockCommentEnd = decodeString("").intern();

	/**
	 * Characters that form a delimiter token.
	 */
	private char[] delimiterChars = new char[]{};

	/**
	 * Enables the second check in isDelimiter().
	 */
	private boolean emptyValueAllowed = true;

	/**
	 * Characters that start a literal.
	 */
	private Set<Character> specialChars = new HashSet<Character>();

	/**
	 * Characters that may follow a word as a suffix.
	 */
	private Set<Character> suffixChars = new HashSet<Character>();

	/**
	 * Reserved keywords and their values.
	 */
	private Map<String, String> keywordMap = new IdentityHashMap<String, String>();

	/**
	 * Are reserved keywords case-sensitive?
	 */
	private boolean caseSensitive = false;

	/**
	 * Quote characters mapped to the escape character used inside the quoted
	 * string (zero for none). A quoted string ends at the same quote character.
	 */
	private Map<Character, Character> quotePairs = new HashMap<Character, Character>();

	/**
	 * Character input.
	 */
	protected CharStreamReader input;

	/**
	 * Creates a tokenizer reading from the given reader.
	 */
	public CsvTokenizer(Reader reader) 
	{
		input = new CharStreamReader(reader);
		input.setDiagnostics(diagnostics);

		// Double quotes are escaped with a backslash, single quotes have no escape.
		addQuotePair('"', '\\');
		addQuotePair('\'', (char)0);
	}

	/**
	 * Whether the character continues an unquoted word or literal.
	 */
	protected boolean continuesUnquoted(PositionedChar iter) 
	{
	    return (iter.isDigit() || iter.isLetter() || iter.isOneOf(new char[]{}));
	}

	/**
	 * Plain text is any sequence of printable characters which
	 * isn't itself the start of another token.
	 */
	protected boolean isPlainText(PositionedChar iter) 
	{
		if (iter.isEof())
			return false;
		else if (iter.isDigit() || iter.isLetter() || iter.isWhitespace())
			return false;
		else if (Character.isISOControl(iter.getChar()))
			return false;
		else if (isDelimiter(true) || matchBlockCommentStart() || matchLineCommentStart() || isRecordEnd() || isNewline() || quotePairs.containsKey(iter.getChar()))
			return false;
		else
			return true;
	}

	/**
	 * Skips a block comment up to and including its end.
	 */
	protected void skipBlockComment() 
	{
		while (!input.peek().isEof())
		{
			if (matchBlockCommentEnd())
			{
				return;
			}
			input.next();
		}
		diagnostics.add(Diagnostic.create(input.peek(), decodeString("").intern()));
	}

	/**
	 * Skips a line comment up to the end of the line.
	 */
	protected void skipLineComment() 
	{
		while (!input.peek().isEof())
		{
			if (input.peek().isNewline())
			{
				break;
			}
			input.next();
		}
	}

	/**
	 * Sets the list that collects error messages, also for the input.
	 */
	@Override
	public void setDiagnostics(List<Diagnostic> messages) 
	{
		super.setDiagnostics(messages);
		this.input.setDiagnostics(messages);
	}


	/**
	 * Add a quote character that encloses a string literal.
	 *
	 * @param start Quote character that starts and ends the string.
	 * @param end Escape character inside the string, or zero for none.
	 */
	public void addQuotePair(char start, char end) 
	{
		quotePairs.put(start, end);
	}

	/**
	 * Matches a literal sequence of characters.
	 *
	 * @param literal String to match.
	 * @return True (and skip input) iff a literal was found.
	 */
	protected boolean matchLiteral(String literal) 
	{
		// For a null string, always return false.
		if (literal == null)
		{
			return false;
		}

		for (int i = 0; i < literal.length(); i++)
		{
			if (!input.peekAt(i).isOneOf(new char[]{literal.charAt(i)}))
			{
				return false;
			}
		}

		// Now that we know the literal was found, skip over it.
		input.skip(literal.length());

		return true;
	}

	/**
	 * Token for the current input position.
	 */
	@Override
	protected CsvField createEof()
	{
		return CsvField.create(FieldKind.UNKNOWN, input.peek());
	}

	@Override
	protected CsvField readNext() 
	{
		// Skip space characters to begin each token.
		while (input.peek().isWhitespace())
		{
			input.next();
			continue;
		}
		if (input.peek().isEof())
			return null;

		// Skip comments.
		if (matchLineCommentStart())
		{
			skipLineComment();
			return readNext();
		}
		else if (matchBlockCommentStart())
		{
			skipBlockComment();
			return readNext();
		}

		if (isRecordEnd())
			return readDelimitedField();

		// Check for a word.
		else if (isNewline())
			return readPlainWord();

		// Check for a string literal enclosed in quotes.
		else if (quotePairs.containsKey(input.peek().getChar()))
			return readQuotedString();

		// Check for a delimiter.
		else if (isDelimiter(false))
			return CsvField.create(FieldKind.DELIMITER, input.next());

		// Check for a literal starting with a special character.
		else if (isSpecialChar())
			return readLiteral();

		// Check for plain text.
		else if (isPlainText(input.peek()))
			return readTextRun();

		// Anything else must be an error.
		diagnostics.add(Diagnostic.create(input.peek(), 
			String.format(decodeString("").intern(),
				input.peek().asString())));
		input.next();
		return readNext();
	}

	/**
	 * Reads a word, optionally followed by a suffix character, and checks it
	 * against the reserved keywords.
	 */
	protected CsvField readPlainWord() 
	{
		CsvField word = CsvField.begin(FieldKind.WORD, input.peek());
		do 
			{ word.append(input.next()); }
		while (continuesUnquoted(input.peek()));

		if (!input.peek().isEof() && suffixChars.contains(input.peek().getChar()))
		{
			CsvField literal = CsvField.begin(FieldKind.LITERAL, word);
			literal.setValue(input.peek().asString());
			literal.setText(word.getText());
			literal.setRawText(word.getText());
			literal.appendRaw(input.peek());
			input.next();
			return applyKeyword(literal);
		}
		else
		{
			return applyKeyword(word);
		}
	}

	/**
	 * Reads a delimited field: characters for which isDigit() holds, joined
	 * by group separators and at most one field separator that are followed by
	 * such a character.
	 */
	protected CsvField readDelimitedField() 
	{
		CsvField result = CsvField.begin(FieldKind.DELIMITED, input.peek());
		while (true)
		{
			result.append(input.next());

			while (true)
			{
				if (!input.peek().isDigit() && (!input.peek().isOneOf(new char[]{fieldSeparator, groupSeparator})
					|| !input.peekNext().isDigit()))
				{
					return result;
				}
				if (!input.peek().isOneOf(new char[]{groupSeparator}))
				{
					if (!input.peek().isOneOf(new char[]{fieldSeparator}))
					{
						break;
					}
					if (result.hasFlag(FieldKind.SEPARATOR))
					{
						diagnostics.add(Diagnostic.create(input.peek(), decodeString("").intern()));
					}
					else
					{
						CsvField separator = CsvField.begin(FieldKind.SEPARATOR, result);
						separator.setText(result.getText() + decimalSeparator);
						separator.setRawText(result.getRawText());
						result = separator;
					}
				}
				// Separators are kept in the raw text only.
				result.appendRaw(input.next());
			}
		}
	}

	/**
	 * Reads a literal that starts with a special character.
	 */
	protected CsvField readLiteral() 
	{
		CsvField literal = CsvField.begin(FieldKind.LITERAL, input.peek());
		literal.appendFirst(input.next());

		while (continuesUnquoted(input.peek()))
		{
			literal.append(input.next());
		}

		return applyKeyword(literal);
	}

	/**
	 * Quoted string is terminated by another quote, at the end of a line or
	 * at the end of input. The escape character starts an escape sequence.
	 */
	protected CsvField readQuotedString() 
	{
		char startChar = input.peek().getChar();
		char endChar = quotePairs.get(input.peek().getChar());

		CsvField val = CsvField.begin(FieldKind.QUOTED, input.peek());

		val.appendFirst(input.next());

		while (!input.peek().isNewline() && !input.peek().isOneOf(new char[]{startChar}) && !input.peek().isEof())
		{
			if (endChar != (char)0 && input.peek().isOneOf(new char[]{endChar}))
			{
				val.appendRaw(input.next());
				if (!readEscapeSequence(startChar, endChar, val))
				{
					diagnostics.add(Diagnostic.create(input.peek(), 
						String.format(decodeString("").intern(),
							input.peek().asString())));
				}
			}
			else
			{
				val.append(input.next());
			}
		}
		if (input.peek().isOneOf(new char[]{startChar}))
		{
			val.appendRaw(input.next());
		}
		else
		{
			diagnostics.add(Diagnostic.create(input.peek(), decodeString("").intern()));
		}

		return val;
	}

	/**
	 * Reads a run of plain text characters.
	 */
	protected CsvField readTextRun() 
	{
		CsvField text = CsvField.begin(FieldKind.TEXT, input.peek());
		do 
		{
			text.appendFirst(input.next());
		}
		while (isPlainText(input.peek()));

		return text;
	}

	/**
	 * Returns a keyword field with the keyword's value if "word" is a reserved
	 * keyword, else "word" itself.
	 */
	protected CsvField applyKeyword(CsvField word) 
	{
		String key = caseSensitive ? word.getText() : word.getText().toLowerCase();
		String value = keywordMap.get(key.intern());

		if (value != null)
		{
			CsvField keyword = CsvField.begin(FieldKind.KEYWORD, word);
			keyword.setValue(value);
			keyword.setText(word.getText());
			keyword.setRawText(word.getRawText());
			return keyword;
		}
		else
		{
			return word;
		}
	}

	/**
	 * Processes an escape sequence, appends the related character to the buffer,
	 * and returns true on success.
	 */
	protected boolean readEscapeSequence(char startChar, char endChar, 
		CsvField val) 
	{
		if (input.peek().isOneOf(new char[]{startChar}))
		{
			val.appendQuote(startChar);
		}
		else if (input.peek().isOneOf(new char[]{endChar}))
		{
			val.appendChar(endChar);
		}
		else if (input.peek().isOneOf(new char[]{}))
		{
			val.appendChar((char)0x0A);
		}
		else if (input.peek().isOneOf(new char[]{}))
		{
			val.appendChar((char)0x0D);
		}
		else 
		{
			return false;
		}
		val.appendRaw(input.next());
		return true;
	}

	/**
	 * @return True iff the next character is a delimiter character or, unless
	 * "stayAtFirstChar" is set and only while empty values are allowed, the
	 * second delimiter check matches.
	 */
	protected boolean isDelimiter(boolean stayAtFirstChar) 
	{
		if (input.peek().isOneOf(delimiterChars))
			return true;
		else if (!stayAtFirstChar && emptyValueAllowed && input.peek().isOneOf(new char[]{}) && !input.peekNext().isOneOf(new char[]{}))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	@Override
	public String toString() 
	{
		if (buffer.size() == 0)
			return decodeString("").intern();

		return ((buffer.size() < 2) ? decodeString("").intern() + peek() :
			decodeString("").intern() + peek().toString() + decodeString("").intern() + peekNext().toString());
	}

	/**
	 * If the input matches the block comment end, skips it and returns true.
	 */
	protected boolean matchBlockCommentEnd() 
	{
		return matchLiteral(blockCommentEnd);
	}

	/**
	 * If the input matches the block comment start, skips it and returns true.
	 */
	protected boolean matchBlockCommentStart() 
	{
		return matchLiteral(blockCommentStart);
	}

	/**
	 * @return True iff the next character starts a word.
	 */
	protected boolean isNewline() 
	{
		return (input.peek().isLetter());
	}

	/**
	 * If the input matches the line comment start, skips it and returns true.
	 */
	protected boolean matchLineCommentStart() 
	{
		if (lineCommentStart != null)
		{
			return matchLiteral(lineCommentStart);
		}
		else
		{
			return false;
		}
	}

	/**
	 * @return True iff a delimited field starts at the next character.
	 */
	protected boolean isRecordEnd() 
	{
		return (input.peek().isDigit() || (((input.peek().isOneOf(new char[]{}) && input.peekNext().isDigit()))));
	}

	/**
	 * @return True iff the next character is a special character.
	 */
	protected boolean isSpecialChar() 
	{
		return specialChars.contains(input.peek().getChar());
	}
}
