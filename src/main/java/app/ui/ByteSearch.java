package app.ui;

/**
 * Byte array utility: KMP pattern matching, range copy, and concatenation.
 */
public class ByteSearch {

    /** Copy bytes from [fromInclusive, toExclusive). */
    public static byte[] copyRange(byte[] src, int fromInclusive, int toExclusive) {
        int len = toExclusive - fromInclusive;
        if (len < 1) return null;
        byte[] dst = new byte[len];
        for (int i = 0, j = fromInclusive; j < toExclusive; i++, j++) {
            dst[i] = src[j];
        }
        return dst;
    }

    /** Find bytes between startMarker and endMarker in data starting at offset. */
    public static byte[] extractBetween(byte[] data, byte[] startMarker, byte[] endMarker, int offset) {
        int startIdx = indexOf(data, startMarker, offset);
        if (startIdx == -1) return null;
        startIdx += startMarker.length;
        int endIdx = indexOf(data, endMarker, startIdx);
        if (endIdx == -1) return null;
        int len = endIdx - startIdx;
        if (len < 1) return null;
        byte[] result = new byte[len];
        for (int i = 0, j = startIdx; j < endIdx; i++, j++) {
            result[i] = data[j];
        }
        return result;
    }

    /** Concatenate two byte arrays. */
    public static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /** KMP search: find pattern in text starting at offset. */
    public static int indexOf(byte[] text, byte[] pattern, int offset) {
        PatternMatcher pm = new PatternMatcher();
        pm.buildTable(pattern);
        return pm.search(text, offset);
    }

    // --- KMP internals ---

    static class PatternMatcher {
        private byte[] pattern;
        private int[] failureTable;
        private int matchEnd;

        /** Build failure function table. */
        public void buildTable(byte[] pat) {
            pattern = pat;
            int m = pat.length;
            failureTable = new int[m];
            int k = 0;
            for (int q = 1; q < m; q++) {
                while (k > 0 && pattern[k] != pattern[q]) {
                    k = failureTable[k - 1];
                }
                if (pattern[k] == pattern[q]) {
                    k++;
                }
                failureTable[q] = k;
            }
        }

        /**
         * @param text       haystack
         * @param startIndex start offset in text
         * @return index of match start, or -1
         */
        public int search(byte[] text, int startIndex) {
            if (text.length == 0 || startIndex > text.length) return -1;
            int n = text.length;
            int k = 0; // pattern pointer
            for (int q = startIndex; q < n; q++) {
                while (k > 0 && pattern[k] != text[q]) {
                    k = failureTable[k - 1];
                }
                if (pattern[k] == text[q]) {
                    k++;
                }
                if (k == pattern.length) {
                    matchEnd = q - pattern.length + 1;
                    return matchEnd;
                }
            }
            return -1;
        }
    }
}
