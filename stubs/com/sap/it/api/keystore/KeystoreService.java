// Stand-in for the runtime's keystore API, which no package registry serves.
package com.sap.it.api.keystore;

import com.sap.it.api.keystore.exception.KeystoreException;

import java.security.Key;
import java.security.KeyPair;
import java.security.cert.Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.TrustManager;

/**
 * Serves keys, certificates and key and trust managers by alias.
 */
public interface KeystoreService {

	Key getKey(String alias) throws KeystoreException;

	KeyManager getKeyManager();

	KeyManager getKeyManager(String alias);

	KeyManager[] getKeyManagers();

	KeyManager[] getKeyManagers(String alias);

	TrustManager getTrustManager();

	TrustManager[] getTrustManagers();

	KeyPair getKeyPair(String alias);

	Certificate getCertificate(String alias);

	Certificate[] getCertificateChain(String alias);

}
