/*
 * Pins the results of the app.ui helpers AppUtils, StringSplitter, ByteSearch and AesDecryptor,
 * plus the Converter base class, for chosen inputs. The inputs include edge cases such as absent
 * delimiters, empty ranges, empty and null input, and names without extensions. Each test checks
 * one helper class with plain value assertions and no shared state.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import data.convert.Converter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the utilities compute; their hidden strings read as "" and are followed as the code does. */
@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void appUtilsTextsNamesAndNumbers() {
        assertEquals("b", AppUtils.substringBetween("a[b]c", "[", "]"));
        // A null opening delimiter takes the text from the start; a missing closing delimiter
        // gives null.
        assertEquals("a[b", AppUtils.substringBetween("a[b]c", null, "]"));
        assertNull(AppUtils.substringBetween("a[b", "[", "]"));
        // Both forward and back slashes count as separators.
        assertEquals("x.txt", AppUtils.getFileName("dir/sub\\x.txt"));
        assertEquals("gz", AppUtils.getFileExtension("a/b.tar.gz"));
        // Without a dot, the extension is the bare name, whether or not a directory part comes
        // first.
        assertEquals("name", AppUtils.getFileExtension("dir/name"));
        assertEquals("name", AppUtils.getFileExtension("name"));
        // '+' becomes a space and the UTF-8 pair %C3%A9 decodes to é.
        assertEquals("a b cé", AppUtils.percentDecode("a%20b+c%C3%A9"));
        // The percent sign and each byte's prefix are hidden: "%" is dropped and the bytes of a
        // character past Latin-1 stand as bare hex.
        assertEquals("5E282AC", AppUtils.percentEncode("5%\u20ac", "UTF-8"));
        // Space encodes as '+' and '&' as %26, and urlDecode reverses the pair.
        assertEquals("a+b%26c", AppUtils.urlEncode("a b&c", "UTF-8"));
        assertEquals("a b&c", AppUtils.urlDecode("a+b%26c", "UTF-8"));
        assertEquals(12, AppUtils.parseIntOrDefault("12", 0));
        assertEquals(7, AppUtils.parseIntOrDefault("x", 7));
        assertEquals(6, AppUtils.checksum(new byte[123]));
        // The key's markers are hidden: the value stands between two copies of the key.
        assertEquals("value", AppUtils.extractValue("xkvaluek", "k"));
        // When the key is absent, the result is an empty string rather than null.
        assertEquals("", AppUtils.extractValue("value", "k"));
        // The six-digit form gets a full alpha byte, giving 0xffff0000.
        assertEquals(0xffff0000, AppUtils.parseColor("#ff0000"));
        assertTrue(AppUtils.hasUrlPrefix("anything"));
        // The digest's algorithm and the hex digits are hidden: no hex is made.
        assertNull(AppUtils.digestString("abc"));
        assertNull(AppUtils.toHex(new byte[] {1}));
        // Empty input gives an empty string, unlike the one-byte case.
        assertEquals("", AppUtils.toHex(new byte[0]));
    }

    @Test
    public void stringSplitterSeparatorsAndLimits() {
        // Leading, trailing and repeated blanks and tabs produce no empty pieces.
        assertArrayEquals(new String[] {"a", "b", "c"}, StringSplitter.splitWhitespace(" a  b\tc "));
        // With limit 2 the second piece keeps the remaining separators, while -1 means no limit.
        // Each character of ";," separates on its own.
        assertArrayEquals(new String[] {"a", "b,c"}, StringSplitter.splitLimit("a,b,c", ",", 2));
        assertArrayEquals(new String[] {"a", "b", "c"}, StringSplitter.splitLimit("a;b,c", ";,", -1));
        // Empty pieces are dropped, including the trailing one.
        assertArrayEquals(new String[] {"a", "b"}, StringSplitter.splitOnChar("a,,b,", ','));
        assertArrayEquals(new String[] {"a", "b", "c"}, StringSplitter.splitOn("a::b::::c", "::"));
        // Four colons hold two separators; the preserving variant keeps the empty piece between
        // them, while splitOn collapses them.
        assertArrayEquals(new String[] {"a", "", "c"}, StringSplitter.splitOnPreserving("a::::c", "::"));
        // An empty separator splits on whitespace.
        assertArrayEquals(new String[] {"x", "y"}, StringSplitter.splitOn("x y", ""));
        // Empty input returns the shared EMPTY_ARRAY instance itself, while null input returns
        // null.
        assertSame(StringSplitter.EMPTY_ARRAY, StringSplitter.splitOn("", ","));
        assertNull(StringSplitter.splitOn(null, ","));
    }

    @Test
    public void byteSearchFindsCopiesAndJoins() {
        assertEquals(3, ByteSearch.indexOf("abcabd".getBytes(), "abd".getBytes(), 0));
        // The partial match "aa" at 0 fails on the third byte, and the match is found at 1, so the
        // search resumes one byte later.
        assertEquals(1, ByteSearch.indexOf("aaab".getBytes(), "aab".getBytes(), 0));
        // Searching from 4 misses the "ab" at 3.
        assertEquals(-1, ByteSearch.indexOf("abcabd".getBytes(), "ab".getBytes(), 4));
        assertArrayEquals("xy".getBytes(), ByteSearch.extractBetween("<a>xy</a>".getBytes(), "<a>".getBytes(), "</a>".getBytes(), 0));
        // Nothing between the markers, or no closing marker, gives null.
        assertNull(ByteSearch.extractBetween("<a></a>".getBytes(), "<a>".getBytes(), "</a>".getBytes(), 0));
        assertNull(ByteSearch.extractBetween("<a>xy".getBytes(), "<a>".getBytes(), "</a>".getBytes(), 0));
        // The end index is exclusive, and an empty range gives null.
        assertArrayEquals(new byte[] {2, 3}, ByteSearch.copyRange(new byte[] {1, 2, 3, 4}, 1, 3));
        assertNull(ByteSearch.copyRange(new byte[] {1, 2}, 1, 1));
        assertArrayEquals(new byte[] {1, 2, 3}, ByteSearch.concat(new byte[] {1}, new byte[] {2, 3}));
    }

    @Test
    public void aesDecryptorAndConverterFollowTheirHiddenNames() {
        // The cipher's name is hidden: no cipher is found and nothing is decrypted.
        assertNull(AesDecryptor.decrypt("AAAAAAAAAAAAAAAAAAAAAA==", "0123456789abcdef"));
        assertNull(AesDecryptor.decryptTrimmed("AAAAAAAAAAAAAAAAAAAAAA==", "0123456789abcdef0123456789abcdef"));
        Converter<String, Integer> length = new Converter<String, Integer>(Integer.class, "length") {
            @Override
            public Integer convert(String object) {
                return object.length();
            }
        };
        // assign is unsupported for a converter, and the exception message carries the converter's
        // name.
        try {
            length.assign("text", 4);
            fail("a converter assigned");
        } catch (UnsupportedOperationException e) {
            assertEquals("length", e.getMessage());
        }
    }
}
