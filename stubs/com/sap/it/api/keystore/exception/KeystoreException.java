// Stand-in for the runtime's keystore API, which no package registry serves.
package com.sap.it.api.keystore.exception;

/**
 * Thrown when a keystore lookup fails.
 */
public class KeystoreException extends Exception {

	public KeystoreException(String message) {
		super(message);
	}

	public KeystoreException(String message, Throwable cause) {
		super(message, cause);
	}

}
