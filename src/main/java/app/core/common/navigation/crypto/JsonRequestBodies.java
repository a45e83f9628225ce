package app.core.common.navigation.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Turns a request's JSON text into the encrypted text the API gateway takes as a "text/plain" body.
 *
 * Protocol: AES/CBC/PKCS5Padding. The key is the UTF-8 bytes of the system property
 * {@value #KEY_PROPERTY} (16, 24 or 32 bytes: AES-128/192/256), default {@value #DEFAULT_KEY}.
 * A fresh random 16-byte IV is drawn for each body. The body is Base64 (standard alphabet, padded,
 * no line breaks) of IV followed by the ciphertext of the UTF-8 JSON. The server decrypts with the
 * same key setting: Base64-decode, take the first 16 bytes as IV, decrypt the rest.
 */
public final class JsonRequestBodies {
    public static final String KEY_PROPERTY = "axisgrosir.aes.key";
    public static final String DEFAULT_KEY = "AxisGrosirDevKey";
    public static final Companion Companion = new Companion();

    private static final SecureRandom RANDOM = new SecureRandom();

    private JsonRequestBodies() {
    }

    public static String encrypt(String json) {
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            byte[] key = System.getProperty(KEY_PROPERTY, DEFAULT_KEY).getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
            byte[] body = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, body, 0, iv.length);
            System.arraycopy(encrypted, 0, body, iv.length, encrypted.length);
            return Base64.encodeToString(body, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("cannot encrypt request body", e);
        }
    }

    public static String encode(String json) {
        return encrypt(json);
    }

    public static String wrap(String json) {
        return encrypt(json);
    }

    public static String createJsonBody(String json) {
        return encrypt(json);
    }

    public static String toRequestBody(String json) {
        return encrypt(json);
    }

    public static final class Companion {
        private Companion() {
        }

        public String toBody(String json) {
            return encrypt(json);
        }
    }
}
