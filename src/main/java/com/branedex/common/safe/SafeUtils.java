package com.branedex.common.safe;

import android.util.Base64;

import com.blankj.utilcode.util.LogUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts text that the app stores locally (e.g. address history) and decrypts it again.
 * AES-128/CBC with the app's fixed key; the output is Base64 of the random IV followed by the
 * cipher text, so the same text encrypts differently each time but always decrypts back.
 */
public class SafeUtils {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;
    /**
     * The key is derived in code from this seed (SHA-256, first 16 bytes) rather than stored as
     * key bytes; it only keeps stored text unreadable at a glance, it is no secret from the app.
     */
    private static final String KEY_SEED = "com.branedex.common.safe.local-store";

    private static SecretKeySpec sKey;

    private SafeUtils() {
    }

    /**
     * The key is built once and cached. Synchronized so that concurrent first calls build it only
     * once.
     */
    private static synchronized SecretKeySpec key() throws Exception {
        if (sKey == null) {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(KEY_SEED.getBytes(UTF_8));
            // 16 bytes of the 32-byte digest give an AES-128 key.
            byte[] keyBytes = new byte[16];
            System.arraycopy(digest, 0, keyBytes, 0, keyBytes.length);
            sKey = new SecretKeySpec(keyBytes, "AES");
        }
        return sKey;
    }

    /**
     * @return Base64 text, or null for null; on a cipher failure the text is returned as it is
     */
    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A fresh random IV on every call is why equal texts encrypt differently. It is stored
            // in the first 16 bytes of the output.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(text.getBytes(UTF_8));
            // Example: a 5-byte text pads to 16 cipher bytes, giving out 32 bytes and 44 Base64
            // characters.
            byte[] out = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtils.i("SafeUtils.encrypt failed: " + e);
            // The plain text is returned as it is, and decrypt then returns it unchanged as well,
            // so callers always get readable text back.
            return text;
        }
    }

    /**
     * @return the plain text, or null for null. Text that is not our cipher text (e.g. a row
     * stored before encryption) is returned as it is, so it still shows.
     */
    public static String decrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            // Text that is not Base64 throws here and is returned unchanged by the catch.
            byte[] in = Base64.decode(text, Base64.NO_WRAP);
            // After the 16-byte IV, our cipher text is a nonzero multiple of 16 bytes. For
            // example, 32 bytes decoded leave 16. Shorter or misaligned input is treated as plain
            // text.
            if (in.length <= IV_LENGTH || (in.length - IV_LENGTH) % 16 != 0) {
                return text;
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), UTF_8);
        } catch (Exception e) {
            // A padding failure also lands here, so input that only looks like cipher text comes
            // back as it is.
            return text;
        }
    }
}
