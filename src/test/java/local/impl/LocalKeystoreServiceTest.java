/*
 * Checks that getKey returns the RSA key under alias key, and throws KeystoreException for an
 * unknown alias and for a certificate-only one.
 */
package local.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sap.it.api.keystore.exception.KeystoreException;

import org.junit.Test;

/**
 * Reads src/test/resources/test.jks, which the build names in the environment.
 */
public class LocalKeystoreServiceTest {

	@Test
	public void getKeyReturnsThePrivateKeyOfItsAlias() throws Exception {
		assertEquals("RSA", new LocalKeystoreService().getKey("key").getAlgorithm());
	}

	@Test
	public void getKeyRefusesUnknownAndCertificateOnlyAliases() {
		LocalKeystoreService service = new LocalKeystoreService();
		// Compares the full message, so rewording the service's not-found text fails this test;
		// the cert case checks only the exception type.
		assertEquals("Failed to load key: Key alias 'missing' not found in local keystore!",
				assertThrows(KeystoreException.class, () -> service.getKey("missing")).getMessage());
		assertThrows(KeystoreException.class, () -> service.getKey("cert"));
	}

}
