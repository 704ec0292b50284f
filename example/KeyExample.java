import java.util.Base64;
import javax.crypto.Cipher;
import com.sybetia.secure.LCSecurityKey;

/**
 * Encrypts a text with a key read from a key file and decrypts it back.
 * Arguments: algorithm, key file, text
 */
public class KeyExample {
	public static void main(String[] args) throws Exception {
		LCSecurityKey key = new LCSecurityKey(args[0], args[1]);
		Cipher cipher = Cipher.getInstance(key.getAlgorithm());
		cipher.init(Cipher.ENCRYPT_MODE, key.getKey());
		byte[] encrypted = cipher.doFinal(args[2].getBytes("UTF-8"));
		// Ciphertext is raw bytes, so it is printed as Base64.
		System.out.println(Base64.getEncoder().encodeToString(encrypted));
		// No IV is passed back, so this works only for modes without one.
		cipher.init(Cipher.DECRYPT_MODE, key.getKey());
		System.out.println(new String(cipher.doFinal(encrypted), "UTF-8"));
	}
}
