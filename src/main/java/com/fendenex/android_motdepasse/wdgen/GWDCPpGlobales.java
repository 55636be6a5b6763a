/*
 * Holds the app's global settings and global procedures: three shared setting objects, their
 * loading and saving as persisted parameters, opening the SQLite connection on Android, checking
 * the master password, and a timer callback that empties the clipboard. The setting fields stay
 * null until init runs, so init must come before the load or save procedures. Each procedure opens
 * with initExecProcGlobale and calls finExecProcGlobale in a finally block, so the closing call
 * runs even after an early return or an exception.
 */
package com.fendenex.android_motdepasse.wdgen;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDSTD.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDVM.WDAPIVM;
import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.projet.WDCollProcAndroid;

class GWDCPpGlobales extends WDCollProcAndroid
{
	/**
	 * Shared by every procedure here: whether to clear the clipboard, whether extended characters
	 * are used, and the generated length.
	 */
	public static WDObjet vWD_gbEffacePP = null ;
	public static WDObjet vWD_gbCaracEtendu = null ;
	public static WDObjet vWD_gnLgrGenere = null ;

	public static void init()
	{
		vWD_gbEffacePP = new WDBooleen() ;
		vWD_gbEffacePP.setValeur(false) ;
		vWD_gbCaracEtendu = new WDBooleen() ;
		vWD_gbCaracEtendu.setValeur(true) ;
		vWD_gnLgrGenere = new WDEntier() ;
		vWD_gnLgrGenere.setValeur(8) ;
	}
	public static void fWD_chargeParametres()
	{
		initExecProcGlobale("ChargeParamètres");
		try
		{
			// The second argument is passed as the default. It is the string form of the same
			// value init sets (false, true, 8), so a setting that was never saved loads as its
			// init value.
			vWD_gbEffacePP.setValeur(WDAPIPersist.chargeParametre("EFFACE_PRESSEPAPIER", new WDBooleen(false).getString()));
			vWD_gbCaracEtendu.setValeur(WDAPIPersist.chargeParametre("CARACTERE_ETENDU", new WDBooleen(true).getString()));
			vWD_gnLgrGenere.setValeur(WDAPIPersist.chargeParametre("LONGEUR_GENEREE", new WDEntier(8).getString()));
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}
	public static void fWD_sauveParametres()
	{
		initExecProcGlobale("SauveParamètres");
		try
		{
			WDAPIPersist.sauveParametre("EFFACE_PRESSEPAPIER", vWD_gbEffacePP.getString());
			WDAPIPersist.sauveParametre("CARACTERE_ETENDU", vWD_gbCaracEtendu.getString());
			WDAPIPersist.sauveParametre("LONGEUR_GENEREE", vWD_gnLgrGenere.getString());
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}
	public static void fWD_connexionFichier()
	{
		initExecProcGlobale("ConnexionFichier");
		try
		{
			if((WDAPIVM.enModeAndroid()).getBoolean())
			{
				// When either step fails, an error is shown with the detail from hErreurInfo and
				// the program ends. Later steps therefore run only after the connection is
				// described and assigned to "*".
				if((WDAPIHF.hDecritConnexion("MaConnexionAndroid", "", "", "AndroidMotDePasse", "", "WinDevSQLite", 3)).opEgal(false))
				{
					WDAPIDivers.erreur("Impossible de décrire la connexion", new String[]{WDAPIHF.hErreurInfo(1070).getString()});
					WDAPIVM.finProgramme(new WDObjet[]{new WDBooleen(true)});
				}
				if((WDAPIHF.hChangeConnexion(new WDChaine("*"), new WDChaine("MaConnexionAndroid"))).opEgal(false))
				{
					WDAPIDivers.erreur("Impossible de changer la connexion", new String[]{WDAPIHF.hErreurInfo(1070).getString()});
					WDAPIVM.finProgramme(new WDObjet[]{new WDBooleen(true)});
				}
			} // Sur Android 
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}
	public static WDObjet fWD_controleMotDePasseGlobal(WDObjet pMotDePasseSaisi)
	{
		initExecProcGlobale("ControleMotDePasseGlobal");
		WDObjet vMDPGlobal=new WDChaine();
		try
		{
			// The stored value picks one of three cases: empty means it is saved and accepted; a
			// value with ":" is a salt and hash pair; anything else goes to the crypte comparison
			// below.
			vMDPGlobal.setValeur(WDAPIPersist.chargeParametre("MDPGLOBAL"));
			if(vMDPGlobal.opEgalSouple(""))
			{
				// Premier lancement
				// On enregistre une empreinte salée du mot de passe saisi
				WDAPIPersist.sauveParametre("MDPGLOBAL", empreinteMotDePasse(pMotDePasseSaisi.getString(), null));
				return new WDBooleen(true);
			} // Si "Enregistre le mot de passe saisi"
			if(vMDPGlobal.getString().contains(":"))
			{
				// Base64 never contains ":", so split(":")[0] is exactly the stored salt. The hash
				// is recomputed with that salt, and the whole "salt:hash" string must match.
				return new WDBooleen(vMDPGlobal.opEgal(empreinteMotDePasse(pMotDePasseSaisi.getString(), vMDPGlobal.getString().split(":")[0])));
			}
			// A value saved encrypted by an earlier version is checked as it was saved, then
			// replaced by a salted hash
			if(vMDPGlobal.opEgal(WDAPICrypt.crypte(pMotDePasseSaisi.getString(), "CRYPT_KEY_PLACEHOLDER", 2, false)))
			{
				WDAPIPersist.sauveParametre("MDPGLOBAL", empreinteMotDePasse(pMotDePasseSaisi.getString(), null));
				return new WDBooleen(true);
			}
			// A wrong password leaves the stored value unchanged.
			return new WDBooleen(false);
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}
	// Salted PBKDF2 hash of the password, as "salt:hash" in Base64; a new random salt when sSel is
	// null. HmacSHA1 is the PBKDF2 that Android has from the app's minSdkVersion 21.
	private static String empreinteMotDePasse(String sMotDePasse, String sSel)
	{
		try
		{
			// This 16-byte array is used only for a new salt. A decoded salt replaces it and keeps
			// its own length.
			byte[] tabSel = new byte[16];
			if(sSel == null)
			{
				new SecureRandom().nextBytes(tabSel);
			}
			else
			{
				tabSel = Base64.decode(sSel, Base64.NO_WRAP);
			}
			// 100000 iterations and a 256-bit key give 32 bytes, or 44 Base64 characters. A
			// 16-byte salt gives 24 characters, so a new result is 24 + 1 + 44 = 69 characters.
			byte[] tabEmpreinte = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(sMotDePasse.toCharArray(), tabSel, 100000, 256)).getEncoded();
			return Base64.encodeToString(tabSel, Base64.NO_WRAP) + ":" + Base64.encodeToString(tabEmpreinte, Base64.NO_WRAP);
		}
		catch(GeneralSecurityException e)
		{
			// The checked exception is wrapped so that callers declare nothing. A missing
			// algorithm then surfaces as an unchecked failure.
			throw new IllegalStateException(e);
		}
	}
	public static void fWD_cbTimer()
	{
		initExecProcGlobale("cbTimer");
		try
		{
			WDAPIVM.finTimerSys(0);
			// On vide le presse-papier
			WDAPIDiversSTD.versPressePapier(new WDChaine(""));
			// FinTimerSys annule le timer système
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}
}
