/*
 * Serves keys, through the KeystoreService interface, from a JKS file on local disk whose path and
 * password come from environment variables read once at construction. For each getKey call the
 * whole keystore is reopened and reloaded from that path. The alias is then checked as a key
 * entry, and the key is recovered with the store password.
 */
package local.impl;

import com.sap.it.api.keystore.KeystoreService;
import com.sap.it.api.keystore.exception.KeystoreException;

import java.io.FileInputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.cert.Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.TrustManager;

public class LocalKeystoreService implements KeystoreService {

	/**
	 * Filesystem path of the JKS file, taken from the keystorePath environment variable; getKey
	 * opens it anew on every call.
	 */
	private final String keystorePath;
	private final char[] keystorePassword;
	/**
	 * Refers to the very same array as keystorePassword, so the store and its key entries must
	 * share one password.
	 */
	private final char[] keyPassword;

	public LocalKeystoreService() {
		this.keystorePath = System.getenv("keystorePath");
		// Converted to char[] because KeyStore.load and KeyStore.getKey take passwords as char
		// arrays.
		this.keystorePassword = System.getenv("keystorePassword").toCharArray();
		this.keyPassword = this.keystorePassword;
	}

	@Override
	public Key getKey(String alias) throws KeystoreException {
		// try-with-resources closes the stream on every exit path, including the alias-not-found
		// throw below.
		try (FileInputStream keystoreStream = new FileInputStream(this.keystorePath)) {
			KeyStore keyStore = KeyStore.getInstance("JKS");
			keyStore.load(keystoreStream, this.keystorePassword);
			// isKeyEntry is false both for a missing alias and for a certificate-only entry, so
			// both reach the not-found exception.
			if (keyStore.isKeyEntry(alias))
				return keyStore.getKey(alias, this.keyPassword);
			else
				throw new KeystoreException("Key alias '" + alias + "' not found in local keystore!");
		} catch (Exception e) {
			// Also catches the not-found exception thrown above, so callers see it prefixed, e.g.
			// "Failed to load key: Key alias 'x' not found in local keystore!".
			throw new KeystoreException("Failed to load key: " + e.getMessage(), e);
		}
	}

	@Override
	public KeyManager getKeyManager() {
		throw new UnsupportedOperationException("Method not implemented");
	}

	@Override
	public KeyManager getKeyManager(String alias) {
		throw new UnsupportedOperationException("Method not implemented");
	}

	@Override
	public KeyManager[] getKeyManagers() {
		throw new UnsupportedOperationException("Method not implemented");
	}

	@Override
	public KeyManager[] getKeyManagers(String alias) {
		throw new UnsupportedOperationException("Method not implemented");
	}

	@Override
	public TrustManager getTrustManager() {
		throw new UnsupportedOperationException("Method not implemented");
	}

	@Override
	public TrustManager[] getTrustManagers() {
		throw new UnsupportedOperationException("Method not implemented");
	}

	@Override
	public KeyPair getKeyPair(String alias) {
		throw new UnsupportedOperationException("Method not implemented");
	}

	@Override
	public Certificate getCertificate(String alias) {
		throw new UnsupportedOperationException("Method not implemented");
	}

	@Override
	public Certificate[] getCertificateChain(String alias) {
		throw new UnsupportedOperationException("Method not implemented");
	}

}
