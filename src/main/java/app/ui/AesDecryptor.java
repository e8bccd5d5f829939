/*
 * Turns a Base64 string into plaintext bytes with a javax.crypto Cipher whose secret key and IV
 * are both built from one caller-supplied string. decrypt does the whole job and returns null for
 * each caught failure, and decryptTrimmed first drops a 16-character prefix. The transformation
 * and charset names come from decode.
 */
package app.ui;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts Base64 data with a cipher whose key and IV are both taken from the given key string.
 */
public class AesDecryptor {
    /**
     * Decrypts data array.
     * @return decrypted bytes, or null on failure
     */
    public static byte[] decrypt(String encryptedBase64, String ivAndKey) {
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(decode("").intern());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }

        // getInstance failures above are only logged, so a missing cipher reaches this check as
        // null.
        if (cipher == null) return null;

        try {
            // The key uses the charset named by decode, while the IV below uses the platform
            // default, so key and IV are the same bytes only when both encodings agree on this
            // string.
            SecretKeySpec keySpec = new SecretKeySpec(ivAndKey.getBytes(decode("").intern()), decode("").intern());
            IvParameterSpec ivSpec = new IvParameterSpec(ivAndKey.getBytes());
            // If the cipher rejects the IV length, init throws InvalidAlgorithmParameterException,
            // which is caught below and turns into null.
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

            byte[] raw = Base64.decode(encryptedBase64, Base64.CRLF);
            return cipher.doFinal(raw);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Decrypts using ivAndKey minus first 16 characters as the key.
     */
    public static byte[] decryptTrimmed(String encryptedBase64, String ivAndKey) {
        // Strings shorter than 16 characters make substring throw StringIndexOutOfBoundsException;
        // a 32-character input leaves its last 16 as both key and IV.
        return decrypt(encryptedBase64, ivAndKey.substring(16));
    }
    /**
     * Maps each character by index mod 4: XOR with k1, k2 or k3, or bitwise complement for every
     * fourth, cut back to 16 bits.
     */
    private static String decode(String d){
        int k1 = 0x1354081b;
        int k2 = 0xead2aabb;
        int k3 = 0x48609dcc;
        StringBuilder sb = new StringBuilder();
        char[] c = d.toCharArray();
        for(int i=0;i<c.length;i++){
            switch(i%4){
                case 0: sb.append((char)(c[i]^k1)); break;
                case 1: sb.append((char)(c[i]^k2)); break;
                case 2: sb.append((char)(c[i]^k3)); break;
                default: sb.append((char)(~c[i])); break;
            }
        }
        return sb.toString();
    }
}
