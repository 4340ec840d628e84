/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex characters; the string is
 * encoded with the platform default charset first.
 */
package api_common.helper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5Generator {
    public static String getMD5Hash(final String sPassword) {
        try {
            final MessageDigest hMD5Digest = MessageDigest.getInstance("MD5");
            hMD5Digest.update(sPassword.getBytes());
            final byte[] arrMD5Hash = hMD5Digest.digest();
            final StringBuffer sbMD5Hash = new StringBuffer();
            for (final byte cData : arrMD5Hash) {
                // Masking with 0xFF turns negative bytes positive, and a single digit such as "f"
                // gets a leading '0', so each byte adds exactly two characters.
                String sTmp = Integer.toHexString(0xFF & cData);
                if (sTmp.length() < 2) {
                    sbMD5Hash.append('0');
                }
                sbMD5Hash.append(sTmp);
            }
            return sbMD5Hash.toString();
        } catch (NoSuchAlgorithmException exc) {
            throw new RuntimeException(exc);
        }
    }
}
