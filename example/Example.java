import java.security.Key;

import local.impl.LocalKeystoreService;

/**
 * Prints the algorithm and format of the key under each alias given.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		LocalKeystoreService service = new LocalKeystoreService();
		for (String alias : args) {
			Key key = service.getKey(alias);
			System.out.println(alias + " " + key.getAlgorithm() + " " + key.getFormat());
		}
	}

}
