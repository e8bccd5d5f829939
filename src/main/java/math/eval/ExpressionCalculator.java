/*
 * Evaluates an arithmetic expression string to a double in two stages. A scan first splits the
 * top-level text into operand and operator tokens, calling evaluate recursively on each
 * parenthesised group. Two folding passes over the token list then apply the higher-precedence
 * operators before the lower ones. The recursion is what gives parentheses their priority.
 */
package math.eval;

public class ExpressionCalculator {
	
	private static String decrypt(String v) {
		StringBuilder sBuilder = new StringBuilder();
		char[] cArray = v.toCharArray();
		for (int i=0; i<cArray.length; i++) {
			switch (i%4) {
			case 0: sBuilder.append((char)(cArray[i] ^ 0x2f9a770a));
				break;
			case 1: sBuilder.append((char)(cArray[i] ^ 0xed5bd5ad));
				break;
			case 2: sBuilder.append((char)(cArray[i] ^ 0x126dbf27));
				break;
			default: sBuilder.append((char)(~cArray[i]));
			}
		}
		return sBuilder.toString();
	}
	
	public static double evaluate(String expression) {
		TokenList layerList = new TokenList();
		String pattern = decrypt("").intern();
		String replacement = decrypt("").intern();
		String cleaned = expression.replace(pattern, replacement);
		byte[] chars = cleaned.getBytes();
		int offset = 0;
		int layer = 0;
		// Bytes are compared with ASCII codes: 42 '*', 47 '/', 37 '%', 43 '+', 45 '-', 40 '(' and
		// 41 ')'. Operators are split only at depth zero and never at index 0, so a leading sign
		// stays with its number.
		for (int i=0; i<chars.length; i++) {
			if (layer == 0 && i > 0 && (chars[i] == 42 || chars[i] == 47
					|| chars[i] == 37 || chars[i] == 43 || chars[i] == 45)) {
				// After a closing parenthesis the operand is already in the list as the group's
				// result, so only the operator token is added here.
				if (chars[i-1] != 41) {
					Token token = new Token();
					token.setValue(cleaned.substring(offset,i));
					layerList.add(token);
				}
				Token token = new Token();
				token.setValue((char)(chars[i]) + replacement);
			    layerList.add(token);
				offset = i+1;
			} else if (chars[i] == 40) {
				if (layer == 0) { offset = i+1; }
				layer++;
			} else if (chars[i] == 41) {
				layer--;
				if (layer == 0) {
					Token token = new Token();
					token.setValue(evaluate(cleaned.substring(offset,i)) + replacement);
					layerList.add(token);
					offset = i+1;
				}
			}
			// The final operand is flushed once the scan reaches the last byte.
			if (i == chars.length-1) {
				Token token = new Token();
				token.setValue(cleaned.substring(offset,i+1));
				layerList.add(token);
			}
		}
		// first pass handles *, / and %, second pass + and -
		for (int i=0; i<2; i++) {
		TokenList operationList = new TokenList();
		Token token;
		while (layerList.hasNext()) {
			token = layerList.next();
			// An operator folds into the last token already collected and consumes the following
			// token from layerList. For 6-2*2 the first pass leaves 6, -, 4 and the second pass
			// leaves 2.
			Token lastToken = operationList.last();
			if (i == 0) {
				if (token.getValue().equals(decrypt("").intern())) {
					lastToken.setValue(Double.parseDouble(lastToken.getValue())*
							Double.parseDouble(layerList.next().getValue()) + replacement);
				} else if (token.getValue().equals(decrypt("").intern())) {
					lastToken.setValue(Double.parseDouble(lastToken.getValue())/
							Double.parseDouble(layerList.next().getValue()) + replacement);
				} else if (token.getValue().equals(decrypt("").intern())) {
					lastToken.setValue(Double.parseDouble(lastToken.getValue())%
							Double.parseDouble(layerList.next().getValue()) + replacement);
				} else {
					Token copy = new Token();
					copy.setValue(token.getValue());
					operationList.add(copy);
				}
			} else {
				if (token.getValue().equals(decrypt("").intern())) {
					lastToken.setValue(Double.parseDouble(lastToken.getValue())+
							Double.parseDouble(layerList.next().getValue()) + replacement);
				} else if (token.getValue().equals(decrypt("").intern())) {
					lastToken.setValue(Double.parseDouble(lastToken.getValue())-
							Double.parseDouble(layerList.next().getValue()) + replacement);
				} else {
					Token copy = new Token();
					copy.setValue(token.getValue());
					operationList.add(copy);
				}
			}
		}
		layerList = operationList;
		}
		return Double.parseDouble(layerList.next().getValue());
	}
	
}
