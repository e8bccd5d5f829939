/*
 * Splits strings into token arrays on whitespace, on any character of a separator set, on a single
 * character, or on a whole separator string. Null input gives null and empty input gives
 * EMPTY_ARRAY. The public methods delegate to three internal loops that track the start of the
 * current token and whether it holds any characters.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class StringSplitter{

	public static final String[] EMPTY_ARRAY = new String[0];

	static {
		Pattern.compile(decode("").intern());
	}

	private static String decode(String s) {
        StringBuilder result = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    result.append((char) (chars[i] ^ 0x13540a2a));
                    break;
                case 1:
                    result.append((char) (chars[i] ^ 0xead2bdda));
                    break;
                case 2:
                    result.append((char) (chars[i] ^ 0x4854d001));
                    break;
                case 3:
                default:
                    result.append((char) (~chars[i]));
                    break;
            }
        }
        return result.toString();
    }
	
	public static String[] splitWhitespace(String str){
		return splitLimit(str, null, -1);
	}

	public static String[] splitOnChar(String str, char c){
		return splitOnCharInternal(str, c, false);
	}

	/**
	 * A positive i caps the token count, and the last token is the remainder of the string; "a b
	 * c" with a null separator and limit 2 gives ["a", "b c"]. A negative limit never matches, so
	 * the string is split fully.
	 */
	public static String[] splitLimit(String str, String sep, int i){
		return splitCore(str, sep, i, false);
	}

	public static String[] splitOn(String str, String ks){
		return splitOnStringInternal(str, ks, -1, false);
	}

	public static String[] splitOnPreserving(String str, String ks){
		return splitOnStringInternal(str, ks, -1, true);
	}

	private static String[] splitOnStringInternal(String str, String ks, int max, boolean keepEmpty){
		if(str == null) return null;
		int len = str.length();
		if(len == 0) return EMPTY_ARRAY;
		// A null separator falls back to splitting on whitespace.
		if(ks == null || decode("").intern().equals(ks)) return splitCore(str, null, max, keepEmpty);
		int kl = ks.length();
		List<String> toks = new ArrayList<String>();
		int it = 0;
		int start = 0;
		int count = 0;
		while(it < len){
			it = str.indexOf(ks, start);
			if(it > -1){
				// A separator right at start marks an empty token, which is added only when
				// keepEmpty is set. When the count reaches max, the rest of the string from start
				// becomes the last token.
				if(it <= start){
					if(keepEmpty){
						if((++count) == max){
							toks.add(str.substring(start));
							it = len;
						}else{
							toks.add(decode("").intern());
						}
					}
					start = (it + kl);
					continue;
				}
				if((++count) == max){
					it = len;
				}else{
					toks.add(str.substring(start, it));
					start = (it + kl);
					continue;
				}
			}
			toks.add(str.substring(start));
			it = len;
		}
		return toks.toArray(new String[toks.size()]);
	}

	/**
	 * match records that the pending token has characters. blank records that the last thing seen
	 * was a separator, so keepEmpty adds a trailing empty token. Example: "a,,b" split on ','
	 * without keepEmpty gives ["a", "b"].
	 */
	private static String[] splitOnCharInternal(String str, char c, boolean keepEmpty){
		if(str == null) return null;
		int len = str.length();
		if(len == 0) return EMPTY_ARRAY;
		List<String> toks = new ArrayList<String>();
		int it = 0;
		boolean match = false;
		boolean blank = false;
		int start = 0;
		while(it < len){
			if(str.charAt(it) == c){
				if(match || keepEmpty){
					toks.add(str.substring(start, it));
					match = false;
					blank = true;
				}
				start = (it + 1);
				it = start;
				continue;
			}
			blank = false;
			match = true;
			it++;
		}
		if(match || keepEmpty && blank){
			toks.add(str.substring(start, it));
		}
		return toks.toArray(new String[toks.size()]);
	}

	/**
	 * All three branches share the same token logic and differ only in how a separator character
	 * is recognised: whitespace, one character, or membership in sep.
	 */
	private static String[] splitCore(String str, String sep, int max, boolean keepEmpty){
		if(str == null) return null;
		int len = str.length();
		if(len == 0) return EMPTY_ARRAY;
		List<String> toks = new ArrayList<String>();
		int it = 0;
		boolean match = false;
		boolean blank = false;
		int start = 0;
		int count = 1;
		if(sep == null){
			while(it < len){
				if(Character.isWhitespace(str.charAt(it))){
					if(match || keepEmpty){
						if(count == max){
							it = len;
							blank = false;
						}else{
							blank = true;
						}
						count++;
						toks.add(str.substring(start, it));
						match = false;
					}
					start = (it + 1);
					it = start;
					continue;
				}
				match = true;
				blank = false;
				it++;
			}
		}else if(sep.length() == 1){
			char sep2 = sep.charAt(0);
			while(it < len){
				if(str.charAt(it) == sep2){
					if(match || keepEmpty){
						if(count == max){
							it = len;
							blank = false;
						}else{
							blank = true;
						}
						count++;
						toks.add(str.substring(start, it));
						match = false;
					}
					start = (it + 1);
					it = start;
					continue;
				}
				match = true;
				blank = false;
				it++;
			}
		}else{
			while(it < len){
				// A multi-character sep is treated as a set of separator characters, not as one
				// string.
				if(sep.indexOf(str.charAt(it)) >= 0){
					if(match || keepEmpty){
						if(count == max){
							it = len;
							blank = false;
						}else{
							blank = true;
						}
						count++;
						toks.add(str.substring(start, it));
						match = false;
					}
					start = (it + 1);
					it = start;
					continue;
				}
				match = true;
				blank = false;
				it++;
			}
		}
		// Adds the last token when characters remain after the final separator.
		if(match || keepEmpty && blank){
			toks.add(str.substring(start, it));
		}
		return toks.toArray(new String[toks.size()]);
	}
}
