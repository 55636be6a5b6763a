// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.api.WDSTD;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;

public class WDAPICrypt
{
	/**
	 * Encrypts with AES under a key derived (SHA-256) from the password, as Base64 text. The same
	 * input gives the same output, so a saved value can be compared.
	 */
	public static WDObjet crypte(String texte, String motDePasse, int mode, boolean option)
	{
		// Mode and option are ignored here, so output is always AES as Base64, whereas the
		// runtime's mode picks the algorithm.
		try
		{
			byte[] cle = MessageDigest.getInstance("SHA-256").digest(motDePasse.getBytes(StandardCharsets.UTF_8));
			Cipher chiffre = Cipher.getInstance("AES/CBC/PKCS5Padding");
			chiffre.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(cle, "AES"), new IvParameterSpec(new byte[16]));
			return new WDChaine(Base64.getEncoder().encodeToString(chiffre.doFinal(texte.getBytes(StandardCharsets.UTF_8))));
		}
		catch (GeneralSecurityException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
