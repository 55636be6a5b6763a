package com.fendenex.android_motdepasse.wdgen;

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
			vMDPGlobal.setValeur(WDAPIPersist.chargeParametre("MDPGLOBAL"));
			if(vMDPGlobal.opEgalSouple(""))
			{
				// Premier lancement
				// On enregistre le mot de passe saisi
				WDAPIPersist.sauveParametre("MDPGLOBAL", (WDAPICrypt.crypte(pMotDePasseSaisi.getString(), "CRYPT_KEY_PLACEHOLDER", 2, false)).getString());
				return new WDBooleen(true);
			} // Si "Enregistre le mot de passe saisi"
			return new WDBooleen(vMDPGlobal.opEgal(WDAPICrypt.crypte(pMotDePasseSaisi.getString(), "CRYPT_KEY_PLACEHOLDER", 2, false)));
		}
		finally
		{
			finExecProcGlobale() ;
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
