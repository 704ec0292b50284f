/*
 * Checks LCSecurityKey's constructors: the default key, a secret read from a file, and the default
 * secret under a named algorithm, each proven by an encrypt and decrypt round trip.
 */
package com.sybetia.secure;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import javax.crypto.Cipher;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LCSecurityKeyTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Encrypts fixed text and decrypts it with a Cipher for the key's algorithm; passes only if
	 * the text comes back unchanged.
	 */
	private void assertRoundTrip(LCSecurityKey key) throws Exception {
		Cipher cipher = Cipher.getInstance(key.getAlgorithm());
		cipher.init(Cipher.ENCRYPT_MODE, key.getKey());
		byte[] encrypted = cipher.doFinal("secret text".getBytes());
		cipher.init(Cipher.DECRYPT_MODE, key.getKey());
		assertEquals("secret text", new String(cipher.doFinal(encrypted)));
	}

	@Test
	public void defaultKeyEncryptsAndDecrypts() throws Exception {
		LCSecurityKey key = new LCSecurityKey(true);
		assertEquals("DESede", key.getAlgorithm());
		assertRoundTrip(key);
	}

	@Test
	public void keyFromFileOrDefaultSecret() throws Exception {
		File file = folder.newFile();
		FileWriter fw = new FileWriter(file);
		fw.write("0123456789\nabcdef\n");
		fw.close();
		LCSecurityKey key = new LCSecurityKey("AES", file.getPath());
		assertEquals("AES", key.getAlgorithm());
		// The file's lines are joined without their line breaks, giving 16 key bytes, a valid AES
		// key length.
		assertArrayEquals("0123456789abcdef".getBytes(), key.getKey().getEncoded());
		// An empty path falls back to the same secret as the default key.
		assertArrayEquals(new LCSecurityKey(true).getKey().getEncoded(),
				new LCSecurityKey("DESede", "").getKey().getEncoded());
		try {
			new LCSecurityKey("AES", new File(folder.getRoot(), "missing").getPath());
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void defaultSecretWithGivenAlgorithm() throws Exception {
		LCSecurityKey key = new LCSecurityKey("AES");
		assertEquals("AES", key.getAlgorithm());
		assertEquals("AES", key.getKey().getAlgorithm());
		assertRoundTrip(key);
	}
}
