/*
 * Builds and runs the first window of the password manager, where the user types the general
 * password before reaching the main window. creerChamps creates the six controls. initialiserObjet
 * then sets the window properties, initialises each control and registers it by name, so
 * creerChamps must run first or these fields are still null. Only the two buttons listen for
 * clicks. OK checks the typed value with GWDCPpGlobales, makes sure the password data file exists
 * and opens the main window. Reinitialiser recreates that file and clears the stored MDPGLOBAL
 * parameter. The window instance itself is held by the project singleton, and the nested activity
 * class returns that instance.
 */
package com.fendenex.android_motdepasse.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDVM.WDAPIVM;
import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDChampSaisieSimple;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDImage;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;

public class GWDFFEN_SaisiePwdGeneral extends WDFenetre
{
	/**
	 * Activity for this window. It creates no window of its own and instead returns the one held
	 * by the project singleton, so the activity and GWDPAndroid_MotDePasse share a single
	 * instance.
	 */
	static public class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAndroid_MotDePasse.ms_Project.mWD_FEN_SaisiePwdGeneral;
		}
	}
	
	/**
	 * The controls of the window. They stay null until creerChamps runs, and the button click
	 * handlers read and reset the password field through these references.
	 */
	public GWDSAI_Mot_de_passe_general	mWD_SAI_Mot_de_passe_general;
	public GWDLIB_ATTENTION	mWD_LIB_ATTENTION;
	public GWDIMG_CLE	mWD_IMG_CLE;
	public GWDLIB_Saisissez	mWD_LIB_Saisissez;
	public GWDBTN_OK	mWD_BTN_OK;
	public GWDBTN_Reinitialiser	mWD_BTN_Reinitialiser;

	/**
	 * The window is maximised and has a title bar, a system bar and automatic scrolling.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	@Override
	public boolean isAvecBarreSysteme()
	{
		return true;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	
	/**
	 * Left empty: the window registers no listeners itself, and only the two buttons register
	 * click listeners.
	 */
	@Override
	public void activerEcoute()
	{
	}
	
	/**
	 * Only creates the control objects. Their properties are set later in initialiserObjet, which
	 * dereferences these fields.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_SAI_Mot_de_passe_general	= new GWDSAI_Mot_de_passe_general();
		mWD_LIB_ATTENTION	= new GWDLIB_ATTENTION();
		mWD_IMG_CLE	= new GWDIMG_CLE();
		mWD_LIB_Saisissez	= new GWDLIB_Saisissez();
		mWD_BTN_OK	= new GWDBTN_OK();
		mWD_BTN_Reinitialiser	= new GWDBTN_Reinitialiser();
	}

	@Override
	public void initialiserObjet()
	{
		setQuid(2639391947545258443l);
		setChecksum("626895282");
		setNom("FEN_SaisiePwdGeneral");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(1644825);
		setPositionInitiale(0, 0);
		// Design size is 320 wide by 430 high, and the control positions below are given in this
		// frame.
		setTailleInitiale(320, 430);
		setTitre("Saisie du mot de passe général");
		setTailleMin(-1, -1);
		setTailleMax(20000,20000);
		setVisibleInitial(true);
		setPersistant(false);
		setGFI(true);
		setImageFond("", 4, 0, 1);

		activerEcoute();

		// Each control is initialised before ajouter registers it. The names passed to ajouter are
		// the same strings each control gives to setNom, including the accented name of the
		// password field.
		mWD_SAI_Mot_de_passe_general.initialiserObjet();
		ajouter("SAI_Mot_de_passe_général", mWD_SAI_Mot_de_passe_general);
		mWD_LIB_ATTENTION.initialiserObjet();
		ajouter("LIB_ATTENTION", mWD_LIB_ATTENTION);
		mWD_IMG_CLE.initialiserObjet();
		ajouter("IMG_CLE", mWD_IMG_CLE);
		mWD_LIB_Saisissez.initialiserObjet();
		ajouter("LIB_Saisissez", mWD_LIB_Saisissez);
		mWD_BTN_OK.initialiserObjet();
		ajouter("BTN_OK", mWD_BTN_OK);
		mWD_BTN_Reinitialiser.initialiserObjet();
		ajouter("BTN_Reinitialiser", mWD_BTN_Reinitialiser);
	}

	/**
	 * Single-line entry for the general password. setMotDePasse(true) masks the characters as they
	 * are typed. OK tests its value, and Reinitialiser empties it.
	 */
	class GWDSAI_Mot_de_passe_general extends WDChampSaisieSimple
	{
		
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_SaisiePwdGeneral.this.getWDFenetreThis());
			// The caption rectangle starts at the top, and the input rectangle starts 23 pixels
			// lower, just under the caption's 23-pixel height.
			setRectLibelle(0, 0, 308, 23);
			setRectCompPrincipal(0, 23, 308, 46);
			setQuid(2639391947545389531l);
			setChecksum("622407360");
			setNom("SAI_Mot_de_passe_général");
			setType(20001);
			setLibelle("Mot de passe général :");
			setMenuContextuelSysteme();
			setNote("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaine("0"));
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(6, 143);
			setTailleInitiale(308, 71);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(true);
			setAncrage(8);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			// Tab order runs from this field (1) to OK (2), then to Reinitialiser (3).
			setNumTab(1);
			setAltitude(1);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setEllipse(0);
			setIndication("");
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android MotDePasse\\ActivAndroid_Edt.png", new int[]{1,4,1,4,2,4,1,4,1}, new int[]{6,6,8,12}, 5, 5 );
			setStyleSaisie(0, -1, creerPolice("Trebuchet MS", -11.0, 0));

			activerEcoute();
		}

		public void activerEcoute()
		{
		}
		
	}

	/**
	 * Static warning that the data files cannot be recovered without the general password.
	 * activerEcoute adds no listener, so the label has no behaviour.
	 */
	class GWDLIB_ATTENTION extends WDLibelle
	{
		
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_SaisiePwdGeneral.this.getWDFenetreThis());
			setQuid(2639391947545520603l);
			setChecksum("622538801");
			setNom("LIB_ATTENTION");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaine("0"));
			setLibelle("ATTENTION : Si vous perdez le mot de passe général, il sera absolument impossible de récupérer le contenu des fichiers de données. \r\nChoisissez-le avec prudence.");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(6, 318);
			setTailleInitiale(311, 106);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setAncrage(9);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(2);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);

			activerEcoute();
		}

		public void activerEcoute()
		{
		}
		
	}

	/**
	 * Decorative image in the top-left corner, 80 by 80 at position (6, 6). No listener is
	 * attached.
	 */
	class GWDIMG_CLE extends WDImage
	{
		
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_SaisiePwdGeneral.this.getWDFenetreThis());
			setQuid(2639391947545586139l);
			setChecksum("622606617");
			setNom("IMG_CLE");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setCouleurFond(-1);
			setEtatInitial(0);
			setPositionInitiale(6, 6);
			setTailleInitiale(80, 80);
			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android MotDePasse\\cadenas.gif");
			setPlan(0);
			setAncrage(0);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(3);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setTransparence(2);
			setPositionImage(1);
			setZoneClicage(true);
			setSymetrie(0);
			setPresenceLibelle(false);
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);

			activerEcoute();
		}

		public void activerEcoute()
		{
		}
		
	}

	/**
	 * Instruction label placed just right of the image: x 88 = image x 6 + image width 80 + 2.
	 */
	class GWDLIB_Saisissez extends WDLibelle
	{
		
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_SaisiePwdGeneral.this.getWDFenetreThis());
			setQuid(2639391947545651675l);
			setChecksum("622669873");
			setNom("LIB_Saisissez");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaine("0"));
			setLibelle("Saisissez le mot de passe général. Ce mot de passe protège tous les mots de passe contenus dans l'application.");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(88, 6);
			setTailleInitiale(226, 106);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setAncrage(8);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(4);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);

			activerEcoute();
		}

		public void activerEcoute()
		{
		}
		
	}

	/**
	 * OK button. It validates the entry and, when every check passes, opens the main window.
	 */
	class GWDBTN_OK extends WDBouton
	{
		
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_SaisiePwdGeneral.this.getWDFenetreThis());
			setQuid(2639391947545455067l);
			setChecksum("622473721");
			setNom("BTN_OK");
			setType(4);
			setLibelle("OK");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(164, 209);
			setTailleInitiale(150, 48);
			setPlan(0);
			setAncrage(12);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setNumTab(2);
			setAltitude(5);
			setTauxAncrage(500, 1000, 500, 1000);
			setLettreAppel(65535);
			setTypeBouton(1);
			setTypeActionPredefinie(0);
			setPresenceLibelle(true);
			setImage("D:\\WXSpooler\\Exemples\\Android MotDePasse\\ActivAndroid_Pict_ok_16_5.gif?E5", 0, 1);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 6, 9);
			setImageFond("##SYSTEM##?E5_3NP", 4, 0, 1, 1);

			activerEcoute();
		}

		public void activerEcoute()
		{
			// Registers the click listener, which routes left clicks to clicSurBoutonGauche below.
			activerEcouteurClic();
		}
		
		/**
		 * Runs three checks in order, and a failure at any of them leaves the handler without
		 * opening anything: the entry must not be empty, the global password must be correct, and
		 * the password data file must exist or be creatable. The main window opens only after all
		 * three pass.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// An entry that compares loosely equal to the empty string shows the
			// mandatory-password error, and nothing else runs.
			if(mWD_SAI_Mot_de_passe_general.opEgalSouple(""))
			{
				WDAPIDivers.erreur("Le mot de passe général est obligatoire.");
			}
			else
			{
				// si le mot de passe général est ok
				if(GWDCPpGlobales.fWD_controleMotDePasseGlobal(mWD_SAI_Mot_de_passe_general).opEgal(false))
				{
					// fWD_controleMotDePasseGlobal receives the field object rather than its text.
					// A false result keeps the user on this window.
					WDAPIDivers.erreur("Le mot de passe saisi est incorrect.");
				}
				else
				{
					// s'il existe déjà un fichier motdepasse retourner direct dans mdp principal
					if(WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("motdepasse")).opEgal(false))
					{
						// Reached when hCreationSiInexistant returned false. The yes/no dialog
						// shows the detail from hErreurInfo(1070). An answer of 1 returns so the
						// user can type another password, and any other answer ends the program.
						if(WDAPIFenetre.ouiNon(new WDEntier(1),
								new String[]{"Impossible de créer le fichier des mots de passe.",
										WDAPIHF.hErreurInfo(1070).getString(),
										"Souhaitez-vous saisir un autre mot de passe général."}).opEgal(1))
						{
							return;
						}
						else
						{
							WDAPIVM.finProgramme(new WDObjet[]{new WDBooleen(true)});
						}
					}
					// Reached when the file already existed or was just created. Opens the main
					// window instance held by the project singleton.
					WDAPIFenetre.ouvreFille(GWDPAndroid_MotDePasse.ms_Project.mWD_FEN_PassePpal);
				}
			}			
		}
		
	}

	/**
	 * Reset button. After the user confirms, it recreates the password data file, clears the saved
	 * MDPGLOBAL parameter and empties the entry field.
	 */
	class GWDBTN_Reinitialiser extends WDBouton
	{
		
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_SaisiePwdGeneral.this.getWDFenetreThis());
			setQuid(3131559336963201366l);
			setChecksum("1010133270");
			setNom("BTN_Reinitialiser");
			setType(4);
			setLibelle("Réinitialiser");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(6, 209);
			setTailleInitiale(156, 48);
			setPlan(0);
			setAncrage(8);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(3);
			setAltitude(6);
			setTauxAncrage(500, 1000, 1000, 1000);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setPresenceLibelle(true);
			setImage("D:\\WXSpooler\\Exemples\\Android MotDePasse\\ActivAndroid_Pict_Refresh_16_5.gif?E5", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 6, 9);
			setImageFond("##SYSTEM##?E5_3NP", 4, 0, 1, 1);

			activerEcoute();
		}

		public void activerEcoute()
		{
			// Same click registration as OK. Without it, clicSurBoutonGauche would not be called
			// for this button.
			activerEcouteurClic();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// effacement des mots de passe
			if(WDAPIFenetre.ouiNon(new WDEntier(0),new String[]{"Êtes-vous sûr de vouloir réinitialiser la base des mots de passe ?"}).opEgal(1))
			{
				// Runs only when the confirmation dialog returns 1. If hCreation returns false,
				// the error shows the hErreurInfo(1070) detail and the saved parameter is not
				// touched.
				if(WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("motdepasse")).opEgal(false))
				{
					WDAPIDivers.erreur("Impossible de réinitialiser la base des mots de passe", new String[]{WDAPIHF.hErreurInfo(1070).getString()});
				}
				else
				{
					// MDPGLOBAL is cleared only after hCreation succeeded, so a failed reset
					// leaves the parameter unchanged. The field is then emptied, a toast confirms,
					// and repriseSaisie puts the focus back on the field for a new entry.
					WDAPIPersist.sauveParametre("MDPGLOBAL","");
					mWD_SAI_Mot_de_passe_general.setValeur("");
					WDAPIDivers.toastAffiche("La base a été réinitialisée", 0, 1, 1);
					WDAPIDivers.repriseSaisie(mWD_SAI_Mot_de_passe_general);
				}
			}
		}
	}
}
