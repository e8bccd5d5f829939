package math.eval;

import java.util.ArrayList;
import java.util.List;

/** Tokens read in the order they were added. */
public class TokenList {

    private final List<Token> tokens = new ArrayList<>();
    private int position = 0;

    public void add(Token token) {
        tokens.add(token);
    }

    public boolean hasNext() {
        return position < tokens.size();
    }

    public Token next() {
        return tokens.get(position++);
    }

    /** The last token added, or null when there is none. */
    public Token last() {
        return tokens.isEmpty() ? null : tokens.get(tokens.size() - 1);
    }
}
