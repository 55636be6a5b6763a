/*
 * Shows an Android screen that creates or edits one record of the "motdepasse" data file. The
 * caller passes a record identifier: declarerGlobale loads that record into the input fields when
 * it is positive, or clears the record buffer for a new entry otherwise. The user can type a
 * password or have fWD_genere build one from a SecureRandom, with length and character set read
 * from GWDCPpGlobales. Two overlapping password fields, one masked and one plain, are kept equal
 * by their modification handlers, and the INT_Masquer switch shows one or the other. BTN_OK copies
 * the screen into the record buffer, adds or modifies the record, and refreshes the list on the
 * main window. The main menu can delete the current record or copy its password to the clipboard,
 * with an optional timed clear.
 */
package com.fendenex.android_motdepasse.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDVM.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDVM.WDAPIVM;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;
import fr.pcsoft.wdjava.framework.ihm.action.WDActionPredefinie;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

import java.security.SecureRandom;

public class GWDFFEN_EditMDP extends fr.pcsoft.wdjava.framework.ihm.WDFenetre
{
	@Override
	protected void creerChamps()
	{
		// Every control and menu is built here before initialiserObjet runs, because
		// initialiserObjet calls methods on these fields and hands mWD_MenuContextuel1 to
		// setMenuContextuel before that menu has been initialised itself.
		mWD_SAI_Libelle	= new GWDSAI_Libelle();
		mWD_SAI_Description	= new GWDSAI_Description();
		mWD_BTN_Annuler	= new GWDBTN_Annuler();
		mWD_BTN_OK	= new GWDBTN_OK();
		mWD_BTN_Generer	= new GWDBTN_Generer();
		mWD_INT_Masquer	= new GWDINT_Masquer();
		mWD_SAI_Mot_de_passeVisible	= new GWDSAI_Mot_de_passeVisible();
		mWD_SAI_Utilisateur	= new GWDSAI_Utilisateur();
		mWD_SAI_Mot_de_passe	= new GWDSAI_Mot_de_passe();
		mWD__Menu	= new GWDM_Menu();
		mWD_MenuContextuel1	= new GWDMMenuContextuel1();
	}
	

	@Override
	public void initialiserObjet()
	{
		// Window-level settings come first; the window's own activerEcoute call at the end of this
		// block does nothing, because the override below is empty.
		setQuid(2639392462950105059L);
		setChecksum("635666498");
		setNom("FEN_EditMDP");
		setType(1);
		// Only the reference is stored here; the context menu's own initialiserObjet runs later,
		// near the end of this method.
		setMenuContextuel(mWD_MenuContextuel1);
		setNote("");
		setCouleur(0);
		setCouleurFond(1644825);
		setPositionInitiale(0, 0);
		setTailleInitiale(320, 430);
		setTitre("Edition d'un mot de passe");
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		setVisibleInitial(true);
		setPersistant(false);
		setGFI(true);
		setImageFond("", 4, 0, 1);
		activerEcoute();
		
		// Each control is initialised and then registered under a name. That name is the one the
		// framework uses, so it keeps the accent in "BTN_Générer" even though the Java field drops
		// it.
		mWD_SAI_Libelle.initialiserObjet();
		ajouter("SAI_Libelle",mWD_SAI_Libelle);
		
		mWD_SAI_Description.initialiserObjet();
		ajouter("SAI_Description",mWD_SAI_Description);
		
		mWD_BTN_Annuler.initialiserObjet();
		ajouter("BTN_Annuler",mWD_BTN_Annuler);
		
		mWD_BTN_OK.initialiserObjet();
		ajouter("BTN_OK",mWD_BTN_OK);
		
		mWD_BTN_Generer.initialiserObjet();
		ajouter("BTN_Générer",mWD_BTN_Generer);
		
		mWD_INT_Masquer.initialiserObjet();
		ajouter("INT_Masquer",mWD_INT_Masquer);
		
		mWD_SAI_Mot_de_passeVisible.initialiserObjet();
		ajouter("SAI_Mot_de_passeVisible",mWD_SAI_Mot_de_passeVisible);
		
		mWD_SAI_Utilisateur.initialiserObjet();
		ajouter("SAI_Utilisateur",mWD_SAI_Utilisateur);
		
		mWD_SAI_Mot_de_passe.initialiserObjet();
		ajouter("SAI_Mot_de_passe",mWD_SAI_Mot_de_passe);
		
		// Menu Principal MenuPrincipal
		mWD__Menu.initialiserObjet();
		// Both menus are attached after all controls, so their options can refer to fields that
		// are already registered.
		ajouterMenuPrincipal(mWD__Menu);
		mWD_MenuContextuel1.initialiserObjet();
		ajouterMenuContextuel(mWD_MenuContextuel1);

	}

	/**
	 * The window itself listens to no events; each control registers its own listener in its own
	 * activerEcoute.
	 */
	@Override
	public void activerEcoute()  {
	}

	/**
	 * These four flags are fixed answers the framework reads when it lays out the window:
	 * maximised, with a title bar, with a system bar and with automatic scroll bars.
	 */
	@Override
	public boolean isMaximisee()  	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()  	{
		return true;
	}

	@Override
	public boolean isAvecBarreSysteme()  	{
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto()  	{
		return true;
	}

	/**
	 * Classe support pour la création d'activité de la fenêtre "FEN_EditMDP"
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.framework.ihm.activite.WDActivite {
		@Override
		protected fr.pcsoft.wdjava.framework.ihm.WDFenetre getFenetre() {
			// The activity always returns the single window instance held by the project object,
			// so every activity start shows the same window and the same field state.
			return GWDPAndroid_MotDePasse.ms_Project.mWD_FEN_EditMDP;
		}
	}

	/**
	 * Déclaration des variables globales de la fenêtre.
	 * Charge le mot de passe à éditer si un identifiant positif est passé, sinon prépare une création.
	 */
	@Override
	public void declarerGlobale(WDObjet[] param) {
		// The superclass call comes first. The fields it sets up must exist before the identifier
		// is copied and registered below.
		super.declarerGlobale(param);
		
		// Only index 0 is read. Any extra parameters are walked over and ignored, and an empty or
		// null array skips the loop.
		for(int i=0,nCount = param!=null ? param.length : 0;i<nCount;i++)
		{
			switch(i)
			{
				case 0:
					vWD_gnIDMDP = param[0];
					break;
			}
		}
		
		// With no parameter the identifier is set to null, and erreurPassageParametreFenetre
		// receives the count that was actually passed (0 when the array is null).
		if(param==null||(param.length<1))
		{
			vWD_gnIDMDP = null;
			erreurPassageParametreFenetre(param!=null ? param.length : 0,0);
		}
		
		// The identifier is registered as a window global named "gnIDMDP". BTN_OK reads the same
		// field later to choose between adding and modifying.
		ajouterVariableGlobale("gnIDMDP",vWD_gnIDMDP);
		
		// Edition d'un mot de passe existant
		if (vWD_gnIDMDP.opSup(0)) {
			// Looks up the first record whose idmotdepasse equals the identifier, making it the
			// current record of the file buffer that later save, delete and copy calls act on.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("motdepasse"),WDAPIHF.getRubriqueSansCasseNiAccent("idmotdepasse"),vWD_gnIDMDP);
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("motdepasse")).getBoolean()) {
				// Fills every control bound with setLiaisonFichier to this file (label, user,
				// description and the plain password copy) from the found record.
				WDAPIHF.fichierVersEcran(GWDPAndroid_MotDePasse.ms_Project.mWD_FEN_EditMDP,WDAPIHF.getFichierSansCasseNiAccent("motdepasse"));
				// SAI_Mot_de_passe has no file binding in its initialiserObjet, so the stored
				// password has to be copied into it by hand; otherwise the masked field would stay
				// empty while editing.
				mWD_SAI_Mot_de_passe.setValeur(WDAPIHF.getFichierSansCasseNiAccent("motdepasse").getRubriqueSansCasseNiAccent("motdepasse"));
			}
			// The edit title is set even when the lookup finds nothing, in which case the fields
			// keep whatever values they already held.
			WDContexte.getMaFenetre().setTitre("Edition d'un mot de passe");
		} else {
			// Création d'un nouveau mot de passe
			WDAPIHF.hRaz();
			WDContexte.getMaFenetre().setTitre("Création d'un mot de passe");
		}
	}

	//Propriété gnIDMDP
	public WDObjet vWD_gnIDMDP = null;

	// Générateur aléatoire utilisé pour le choix des caractères du mot de passe
	private static final SecureRandom ms_generateurAleatoire = new SecureRandom();

	// Renvoie une position comprise entre 1 et nTaille
	private static int positionAleatoire(int nTaille)
	{
		// nextInt(nTaille) gives 0 to nTaille-1, and the +1 moves this into the 1-based positions
		// passed to extraireChaine. For the 62-character alphabet that is 1 to 62. nTaille must be
		// above 0 or nextInt throws; both callers pass the size of a fixed, non-empty string.
		return ms_generateurAleatoire.nextInt(nTaille) + 1;
	}

	/**
	 * Procédure de génération d'un mot de passe
	 *
	 * Déclaration de la méthode appelée "Genere".
	 * @return Une chaîne
	 */
	public WDObjet fWD_genere()
	{
		// Must be paired with finExecProcLocale; the finally block below makes that pairing hold
		// even when the body returns early or throws.
		initExecProcLocale("Genere");
		
		WDObjet vWD_cCaracteresSpeciaux = new WDChaine();
		WDObjet vWD_cPasse = new WDChaine();
		WDObjet vWD_lCpt = new WDEntier();
		WDObjet vWD_cAlphabet = new WDChaine();
		
		try {
			// Caractères normaux, puis caractères spéciaux suivis des caractères normaux
			vWD_cAlphabet.setValeur("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789");
			// The extended set puts 32 symbols in front of the normal alphabet, giving 94
			// positions. A draw from it lands on a letter or digit 62 times in 94, about two in
			// three.
			vWD_cCaracteresSpeciaux.setValeur(new WDChaine("&#{([-|_\\@)]+=}$£¤*µ%§!:/;.,?²<>").opPlus(vWD_cAlphabet));
			vWD_cPasse.setValeur("");
			// A length of 0 or less makes the loop body never run, and an empty string is
			// returned.
			// Boucle pour chacun des caractères du mot de passe
			for(vWD_lCpt.setValeur(1);vWD_lCpt.opInfEgal(GWDCPpGlobales.vWD_gnLgrGenere);vWD_lCpt.opInc()) {
				// Si le caractère peut être quelconque
				if (GWDCPpGlobales.vWD_gbCaracEtendu.getBoolean())
				{
					// gbCaracEtendu is read again on every pass, so each character independently
					// draws one uniform position out of the extended set. With a length of 12, the
					// loop runs with lCpt = 1 to 12 and appends 12 single characters.
					vWD_cPasse.setValeur(vWD_cPasse.opPlus(vWD_cCaracteresSpeciaux.extraireChaine(positionAleatoire(WDAPIChaine.taille(vWD_cCaracteresSpeciaux).getInt()))));
				}
				// Sinon
				else
				{
					// In normal mode each character is drawn uniformly from the 62 letters and
					// digits alone, so no symbol can appear.
					vWD_cPasse.setValeur(vWD_cPasse.opPlus(vWD_cAlphabet.extraireChaine(positionAleatoire(WDAPIChaine.taille(vWD_cAlphabet).getInt()))));
				}
			}
			// On retourne le mot de passe généré
			return vWD_cPasse;
		}
		finally {
			// Runs after the return value is already computed, so the generated string reaches the
			// caller unchanged.
			finExecProcLocale();
		}
	}





	// Liste des champs de la fenêtre FEN_EditMDP

	public GWDSAI_Libelle	mWD_SAI_Libelle;
	/**
	 * Each field holds the single instance made in creerChamps. The inner classes reach each other
	 * through these fields, for example to keep the two password fields in step.
	 */
	public GWDSAI_Description	mWD_SAI_Description;
	public GWDBTN_Annuler	mWD_BTN_Annuler;
	public GWDBTN_OK	mWD_BTN_OK;
	public GWDBTN_Generer	mWD_BTN_Generer;
	public GWDINT_Masquer	mWD_INT_Masquer;
	public GWDSAI_Mot_de_passeVisible	mWD_SAI_Mot_de_passeVisible;
	public GWDSAI_Utilisateur	mWD_SAI_Utilisateur;
	public GWDSAI_Mot_de_passe	mWD_SAI_Mot_de_passe;
	public GWDM_Menu	mWD__Menu;
	public GWDMMenuContextuel1	mWD_MenuContextuel1;



	
	//	Champ SAI_Libelle de la fenêtre
	class GWDSAI_Libelle extends fr.pcsoft.wdjava.framework.ihm.WDChampSaisieSimple {
	
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			
			// Pas de sous objet à initialiser
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			// Ties the control to the enclosing window instance; every inner control and menu
			// option does the same in its initialiserObjet.
			setFenetre(GWDFFEN_EditMDP.this.getWDFenetreThis());
			setRectLibelle(0,0,316,23);
			setRectCompPrincipal(0,23,316,44);
			setQuid(2639392462950367203L);
			setChecksum("631309545");
			setNom("SAI_Libelle");
			setType(20001);
			setLibelle("Libellé");
			setMenuContextuelSysteme();
			setNote("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaine("0"));
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2,6);
			setTailleInitiale(316,69);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			// The file binding to column libmotdepasse is what lets fichierVersEcran fill this
			// field and ecranVersFichier write it back.
			setLiaisonFichier("motdepasse","libmotdepasse");
			setAncrage(8);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			// The tab numbers run from the label (1) through user (2), masked password (3), plain
			// password (4), generate (5), switch (6) and description (7) to OK (8) and Cancel (9).
			setNumTab(1);
			setAltitude(1);
			setTauxAncrage(1000,1000,1000,1000);
			setEllipse(0);
			setIndication("");
			setModeAscenseur(2,2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(16777215,creerPolice("Droid Sans",-9,0),0);
			setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android MotDePasse\\ActivAndroid_Edt.png",new int[] {1,4,1,4,2,4,1,4,1},new int[] {6,6,8,12},5,5);
			setStyleSaisie(0,-1,creerPolice("Trebuchet MS",-11,0));
			activerEcoute();
		}
		
		@Override
		public void activerEcoute()  {
			// Aucun événement écouté
		}
	
	}
	
	
	//	Champ SAI_Description de la fenêtre
	class GWDSAI_Description extends fr.pcsoft.wdjava.framework.ihm.WDChampSaisieMultiLigne {
	
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			
			// Pas de sous objet à initialiser
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			setFenetre(GWDFFEN_EditMDP.this.getWDFenetreThis());
			setRectLibelle(0,0,316,23);
			setRectCompPrincipal(0,23,316,91);
			setQuid(2639392462950498275L);
			setChecksum("631448475");
			setNom("SAI_Description");
			setType(20001);
			setLibelle("Description");
			setMenuContextuelSysteme();
			setNote("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaine("0"));
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2,254);
			setTailleInitiale(316,116);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			// Bound to the description column, so it is loaded and saved with the record like the
			// label field.
			setLiaisonFichier("motdepasse","description");
			setAncrage(10);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setNumTab(7);
			setAltitude(2);
			setTauxAncrage(1000,1000,1000,1000);
			setEllipse(0);
			setIndication("");
			setModeAscenseur(2,0);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(16777215,creerPolice("Droid Sans",-9,0),0);
			setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android MotDePasse\\ActivAndroid_Edt.png",new int[] {1,4,1,4,2,4,1,4,1},new int[] {6,6,8,12},5,5);
			setStyleSaisie(0,-1,creerPolice("Trebuchet MS",-11,0));
			activerEcoute();
		}
		
		@Override
		public void activerEcoute()  {
			// Aucun événement écouté
		}
	
	}
	
	
	//	Champ BTN_Annuler de la fenêtre
	class GWDBTN_Annuler extends fr.pcsoft.wdjava.framework.ihm.WDBouton {
	
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			
			// Pas de sous objet à initialiser
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			setFenetre(GWDFFEN_EditMDP.this.getWDFenetreThis());
			setQuid(2639392462950563811L);
			setChecksum("631507065");
			setNom("BTN_Annuler");
			setType(4);
			setLibelle("Annuler");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(161,376);
			setTailleInitiale(156,48);
			setPlan(0);
			setAncrage(5);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setNumTab(9);
			setAltitude(3);
			setTauxAncrage(1000,1000,1000,1000);
			setLettreAppel(65535);
			setTypeBouton(3);
			// Cancel and OK share the predefined action type 1, and both click handlers end by
			// running that same action.
			setTypeActionPredefinie(1);
			setPresenceLibelle(true);
			setImage("D:\\WXSpooler\\Exemples\\Android MotDePasse\\ActivAndroid_Pict_Cancel_16_5.gif?E5",0,1);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setStyleLibelleRepos(0,creerPolice("Droid Sans",-9,0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9,0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9,0));
			setStyleCadreRepos(2,13553358,1644825,0,4,4);
			setStyleCadreSurvol(2,15255216,1644825,0,4,4);
			setStyleCadreEnfonce(2,47102,1644825,0,4,4);
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,6,9);
			setImageFond("##SYSTEM##?E5_3NP",4,0,1,1);
			activerEcoute();
		}
		
		@Override
		public void clicSurBoutonGauche()  {
			super.clicSurBoutonGauche();
			// The predefined action runs after the superclass click handling, with no save, so any
			// edits stay only in the screen fields.
			WDActionPredefinie.executeActionPredefinie(1, null);
		}
		
		@Override
		public void activerEcoute()  {
			activerEcouteurClic();
		}
	}
	
	
	//	Champ BTN_OK de la fenêtre
	class GWDBTN_OK extends fr.pcsoft.wdjava.framework.ihm.WDBouton {
	
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			
			// Pas de sous objet à initialiser
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			setFenetre(GWDFFEN_EditMDP.this.getWDFenetreThis());
			setQuid(2639392462950629347L);
			setChecksum("631572601");
			setNom("BTN_OK");
			setType(4);
			setLibelle("OK");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(3,376);
			setTailleInitiale(156,48);
			setPlan(0);
			setAncrage(5);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setNumTab(8);
			setAltitude(4);
			setTauxAncrage(1000,1000,1000,1000);
			setLettreAppel(65535);
			setTypeBouton(1);
			setTypeActionPredefinie(1);
			setPresenceLibelle(true);
			setImage("D:\\WXSpooler\\Exemples\\Android MotDePasse\\ActivAndroid_Pict_ok_16_5.gif?E5",0,1);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setStyleLibelleRepos(0,creerPolice("Droid Sans",-9,0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9,0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9,0));
			setStyleCadreRepos(2,13553358,1644825,0,4,4);
			setStyleCadreSurvol(2,15255216,1644825,0,4,4);
			setStyleCadreEnfonce(2,47102,1644825,0,4,4);
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,6,9);
			setImageFond("##SYSTEM##?E5_3NP",4,0,1,1);
			activerEcoute();
		}
		
		@Override
		public void clicSurBoutonGauche()  {
			super.clicSurBoutonGauche();
			// An empty label shows an error and sets input focus back on the field; nothing in
			// this block stops the steps that follow.
			if (mWD_SAI_Libelle.opEgalSouple("")) {
				WDAPIDivers.erreur("Vous devez saisir un libellé");
				WDAPIDivers.repriseSaisie(mWD_SAI_Libelle);
			}
			// The check reads the masked field, which the modification handlers and BTN_Générer
			// keep equal to the plain copy.
			if (mWD_SAI_Mot_de_passe.opEgalSouple("")) {
				WDAPIDivers.erreur("Vous devez saisir un mot de passe");
				WDAPIDivers.repriseSaisie(mWD_SAI_Mot_de_passe);
			}
			// Copies every bound control into the record buffer before writing. The password
			// column is bound to SAI_Mot_de_passeVisible, so its value comes from the plain copy.
			WDAPIHF.ecranVersFichier(GWDPAndroid_MotDePasse.ms_Project.mWD_FEN_EditMDP,WDAPIHF.getFichierSansCasseNiAccent("motdepasse"));
			// Only -1 adds a new record. Any other identifier modifies the record currently in the
			// buffer, which declarerGlobale loaded for a positive identifier.
			if (vWD_gnIDMDP.opEgal(-1)) {
				// On failure the error shows the engine's error detail, and the return leaves the
				// window open so the input is not lost.
				if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("motdepasse")).opEgal(false)) {
					WDAPIDivers.erreur("Impossible d'ajouter le mot de passe",new String[] {WDAPIHF.hErreurInfo(1070).getString()});
					return;
				}
				WDAPIDivers.toastAffiche("Mot de passe ajouté",0,1,1);
			} else {
				if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("motdepasse")).opEgal(false)) {
					WDAPIDivers.erreur("Impossible de modifier le mot de passe",new String[] {WDAPIHF.hErreurInfo(1070).getString()});
					return;
				}
				WDAPIDivers.toastAffiche("Mot de passe modifié",0,1,1);
			}
			// The main window's list is rebuilt only after a successful add or modify, so it shows
			// the new values before this window's action runs.
			GWDPAndroid_MotDePasse.ms_Project.getFEN_PassePpal().fWD_rafraichitListe();
			WDActionPredefinie.executeActionPredefinie(1, null);
		}
		
		@Override
		public void activerEcoute()  {
			activerEcouteurClic();
		}
	}
	
	
	//	Champ BTN_Générer de la fenêtre
	class GWDBTN_Generer extends fr.pcsoft.wdjava.framework.ihm.WDBouton {
	
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			
			// Pas de sous objet à initialiser
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			setFenetre(GWDFFEN_EditMDP.this.getWDFenetreThis());
			setQuid(2639392462950694883L);
			setChecksum("631638137");
			setNom("BTN_Générer");
			setType(4);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(266,160);
			setTailleInitiale(48,48);
			setPlan(0);
			setAncrage(4);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setNumTab(5);
			setAltitude(5);
			setTauxAncrage(1000,1000,1000,1000);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setPresenceLibelle(true);
			setImage("D:\\WXSpooler\\Exemples\\Android MotDePasse\\ActivAndroid_Pict_Refresh_16_5.gif?E5",0,2);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setStyleLibelleRepos(0,creerPolice("Droid Sans",-9,0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9,0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9,0));
			setStyleCadreRepos(2,13553358,1644825,0,4,4);
			setStyleCadreSurvol(2,15255216,1644825,0,4,4);
			setStyleCadreEnfonce(2,47102,1644825,0,4,4);
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,6,9);
			setImageFond("##SYSTEM##?E5_3NP",4,0,1,1);
			activerEcoute();
		}
		
		@Override
		public void clicSurBoutonGauche()  {
			super.clicSurBoutonGauche();
			// fWD_genere reads its length and character mode from GWDCPpGlobales at each click.
			// The result only fills the field and is not saved until BTN_OK is pressed.
			mWD_SAI_Mot_de_passe.setValeur(fWD_genere());
			// Both password fields are set so they agree whichever one the switch currently shows.
			mWD_SAI_Mot_de_passeVisible.setValeur(mWD_SAI_Mot_de_passe);
		}
		
		@Override
		public void activerEcoute()  {
			activerEcouteurClic();
		}
	}
	
	
	//	Champ INT_Masquer de la fenêtre
	class GWDINT_Masquer extends fr.pcsoft.wdjava.framework.ihm.WDInterrupteur {
	
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		
			// The single checkbox option is initialised and added before positionnerOptions lays
			// the options out.
			mWD_INT_Masquer_Option_0.initialiserObjet();
			ajouterOption(mWD_INT_Masquer_Option_0);
		
			positionnerOptions();
		}
	
		// Option 0 de l'interrupteur
		public GWDINT_Masquer_Option_0	mWD_INT_Masquer_Option_0	= new GWDINT_Masquer_Option_0();
		// Classe support pour l'option 0 de l'interrupteur
		class GWDINT_Masquer_Option_0 extends fr.pcsoft.wdjava.framework.ihm.WDCaseACocher {
			
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				
				// Pas de sous objet à initialiser
			}
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				
				// This option's check state is the switch's value: true means the password is
				// masked.
				setLibelle("Masquer pendant la saisie");
				setHauteurOption(0);
				setStyleLibelleOption(16777215,WDAbstractChamp.creerPolice("Droid Sans",-9,0));
			}
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			setFenetre(GWDFFEN_EditMDP.this.getWDFenetreThis());
			setRectCompPrincipal(0,0,316,42);
			setQuid(2639392462950760419L);
			setChecksum("631704129");
			setNom("INT_Masquer");
			setType(5);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2,210);
			setTailleInitiale(316,42);
			// The stored initial value is "0", but init below sets the switch to true, so the
			// window always opens in masked mode.
			setValeurInitiale("0");
			setPlan(0);
			setAncrage(0);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setNumTab(6);
			setAltitude(6);
			setTauxAncrage(1000,1000,1000,1000);
			setNombreColonne(1);
			setLettreAppel(65535);
			setColonneProportionnelle(false);
			setPersistant(false);
			setLibelleMultiligne(false);
			setHauteurOptionAuto(true);
			setPresenceLibelle(false);
			setStyleLibelle(16777215,creerPolice("Droid Sans",-9,0),2);
			setImageCoche("D:\\WXSpooler\\Exemples\\Android MotDePasse\\ActivAndroid_CBox.png",6);
			activerEcoute();
		
			// Sub-objects are built only after the switch's own settings, so the option is added
			// to a control that is fully set up.
			initialiserSousObjets();
		}
		
		@Override
		public void init()
		{
			super.init();
			// Runs after the superclass init. Without it the switch would open unchecked while the
			// masked field is the one shown.
			setValeur(true);
		}
		
		@Override
		public void modification()  {
			super.modification();
			// Checked shows the masked field and hides the plain one; unchecked does the opposite.
			// Both sit at the same position and size, so only one is visible at a time.
			mWD_SAI_Mot_de_passe.setVisible(getBoolean());
			mWD_SAI_Mot_de_passeVisible.setVisible( !getBoolean());
		}
		
		@Override
		public void activerEcoute()  {
			activerEcouteurModification();
		}
	
	}
	
	
	//	Champ SAI_Mot_de_passeVisible de la fenêtre
	class GWDSAI_Mot_de_passeVisible extends fr.pcsoft.wdjava.framework.ihm.WDChampSaisieSimple {
	
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			
			// Pas de sous objet à initialiser
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			setFenetre(GWDFFEN_EditMDP.this.getWDFenetreThis());
			setRectLibelle(0,0,262,23);
			setRectCompPrincipal(0,23,262,44);
			setQuid(2639392462950825955L);
			setChecksum("631768297");
			setNom("SAI_Mot_de_passeVisible");
			setType(20001);
			setLibelle("Mot de passe");
			setMenuContextuelSysteme();
			setNote("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaine("0"));
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			// Same position and size as SAI_Mot_de_passe; the two overlap and INT_Masquer picks
			// which one is shown.
			setPositionInitiale(2,143);
			setTailleInitiale(262,69);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			// This plain copy, not the masked field, carries the binding to the password column,
			// so loading and saving go through it.
			setLiaisonFichier("motdepasse","motdepasse");
			setAncrage(8);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			// Starts hidden, which matches the masked state that INT_Masquer.init sets.
			setVisibleInitial(false);
			setNumTab(4);
			setAltitude(7);
			setTauxAncrage(1000,1000,1000,1000);
			setEllipse(0);
			setIndication("");
			setModeAscenseur(2,2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(16777215,creerPolice("Droid Sans",-9,0),0);
			setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android MotDePasse\\ActivAndroid_Edt.png",new int[] {1,4,1,4,2,4,1,4,1},new int[] {6,6,8,12},5,5);
			setStyleSaisie(0,-1,creerPolice("Trebuchet MS",-11,0));
			activerEcoute();
		}
		
		@Override
		public void modification()  {
			super.modification();
			// Only the visible field pushes its value across, so the copy flows from the field the
			// user is typing in to the hidden one, never back.
			if( getVisible().getBoolean()  ) {
				mWD_SAI_Mot_de_passe.setValeur(this);
			}
		}
		
		@Override
		public void activerEcoute()  {
			activerEcouteurModification();
		}
	}
	
	
	//	Champ SAI_Utilisateur de la fenêtre
	class GWDSAI_Utilisateur extends fr.pcsoft.wdjava.framework.ihm.WDChampSaisieSimple {
	
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			
			// Pas de sous objet à initialiser
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			setFenetre(GWDFFEN_EditMDP.this.getWDFenetreThis());
			setRectLibelle(0,0,316,23);
			setRectCompPrincipal(0,23,316,44);
			setQuid(2639392462950891491L);
			setChecksum("631833833");
			setNom("SAI_Utilisateur");
			setType(20001);
			setLibelle("Utilisateur");
			setMenuContextuelSysteme();
			setNote("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaine("0"));
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2,73);
			setTailleInitiale(316,69);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			// Bound to the nomutilisateur column, so it is loaded and saved with the record.
			setLiaisonFichier("motdepasse","nomutilisateur");
			setAncrage(8);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setNumTab(2);
			setAltitude(8);
			setTauxAncrage(1000,1000,1000,1000);
			setEllipse(0);
			setIndication("");
			setModeAscenseur(2,2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(16777215,creerPolice("Droid Sans",-9,0),0);
			setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android MotDePasse\\ActivAndroid_Edt.png",new int[] {1,4,1,4,2,4,1,4,1},new int[] {6,6,8,12},5,5);
			setStyleSaisie(0,-1,creerPolice("Trebuchet MS",-11,0));
			activerEcoute();
		}
		
		@Override
		public void activerEcoute()  {
			// Aucun événement écouté
		}
	
	}
	
	
	//	Champ SAI_Mot_de_passe de la fenêtre
	class GWDSAI_Mot_de_passe extends fr.pcsoft.wdjava.framework.ihm.WDChampSaisieSimple {
	
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			
			// Pas de sous objet à initialiser
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			setFenetre(GWDFFEN_EditMDP.this.getWDFenetreThis());
			setRectLibelle(0,0,262,23);
			setRectCompPrincipal(0,23,262,44);
			setQuid(2639392462950432739L);
			setChecksum("631375168");
			setNom("SAI_Mot_de_passe");
			setType(20001);
			setLibelle("Mot de passe");
			setMenuContextuelSysteme();
			setNote("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaine("0"));
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			// Placed over SAI_Mot_de_passeVisible, 54 pixels narrower than the full-width fields,
			// which leaves room for the 48-pixel generate button at x 266 beside it.
			setPositionInitiale(2,143);
			setTailleInitiale(262,69);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			// Password mode masks the typed characters; the plain copy has it off.
			setMotDePasse(true);
			setAncrage(8);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setNumTab(3);
			setAltitude(9);
			setTauxAncrage(1000,1000,1000,1000);
			setEllipse(0);
			setIndication("");
			setModeAscenseur(2,2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(16777215,creerPolice("Droid Sans",-9,0),0);
			setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android MotDePasse\\ActivAndroid_Edt.png",new int[] {1,4,1,4,2,4,1,4,1},new int[] {6,6,8,12},5,5);
			setStyleSaisie(0,-1,creerPolice("Trebuchet MS",-11,0));
			activerEcoute();
		}
		
		@Override
		public void modification()  {
			super.modification();
			// Mirror of the plain field's handler: while masked and visible, each edit is copied
			// into the bound plain field so ecranVersFichier saves it.
			if( getVisible().getBoolean()  ) {
				mWD_SAI_Mot_de_passeVisible.setValeur(this);
			}
		}
		
		@Override
		public void activerEcoute()  {
			activerEcouteurModification();
		}
	
	}
	
	// Menu principal de la fenêtre
	class GWDM_Menu extends fr.pcsoft.wdjava.framework.ihm.menu.WDMenuPrincipal {
	
		@Override
		public void initialiserSousObjets()
		{
			// Delete is added before copy. Both option instances already exist, because they are
			// created in the field initialisers of this class.
			mWD_OPT_Supprimer.initialiserObjet();
			ajouterMenu(mWD_OPT_Supprimer);
			mWD_OPT_Copier.initialiserObjet();
			ajouterMenu(mWD_OPT_Copier);
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			setFenetre(GWDFFEN_EditMDP.this.getWDFenetreThis());
			setNom("_Menu");
			setType(40001);
			setStyleOptionRepos(12937777,14737632,WDAbstractChamp.creerPolice("Tahoma",-11,0));
			setStyleOptionSurvol(16777215,12937777,WDAbstractChamp.creerPolice("Tahoma",-11,0));
			// Sub-objects are set up at the end, after the menu's own name, type and styles.
			initialiserSousObjets();
		}
		
		class GWDMOPT_Supprimer extends fr.pcsoft.wdjava.framework.ihm.menu.WDOptionMenu {
		
			public GWDMOPT_Supprimer(boolean pInitialiser) {
				super(pInitialiser, true);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				setFenetre(GWDFFEN_EditMDP.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setQuid(3260300096665137182L);
				setNom("OPT_Supprimer");
				setType(40001);
				setLibelle("Supprimer");
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				setNumero(3);
				activerEcoute();
			}
			
			@Override
			public void selectionOptionMenu()  {
				super.selectionOptionMenu();
				// ouiNon shows the record's label from the file buffer. A result other than 0 is
				// the confirming answer and leads to the delete; 0 does nothing.
				if( !WDAPIFenetre.ouiNon(new WDChaine("Êtes-vous sûr de vouloir supprimer le mot de passe '").opPlus(WDAPIHF.getFichierSansCasseNiAccent("motdepasse").getRubriqueSansCasseNiAccent("libmotdepasse")).opPlus("'"), new String[] {"Cette action est irréversible."}).opEgal(0)  ) {
					// Deletes the file's current record, the one declarerGlobale found. On failure
					// the error shows the engine detail and the window stays open.
					if (WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("motdepasse")).opEgal(false)) {
						WDAPIDivers.erreur("Impossible de supprimer le mot de passe",new String[] {WDAPIHF.hErreurInfo(1070).getString()});
						return;
					}
					// Refreshes the main list before the toast and closing this window, so the
					// deleted entry is gone when the main window shows again.
					GWDPAndroid_MotDePasse.ms_Project.getFEN_PassePpal().fWD_rafraichitListe();
					WDAPIDivers.toastAffiche("Le mot de passe a bien été supprimé",0,1,1);
					WDAPIFenetre.ferme();
				}
			}
			
			public void activerEcoute()  {
				activerEcouteurSelectionMenu();
			}
		
		}
		
		/**
		 * Created with pInitialiser true while GWDM_Menu is being built, so initialiserSousObjets
		 * can use it right away.
		 */
		public GWDMOPT_Supprimer	mWD_OPT_Supprimer	= new GWDMOPT_Supprimer(true);
		class GWDMOPT_Copier extends fr.pcsoft.wdjava.framework.ihm.menu.WDOptionMenu {
		
			public GWDMOPT_Copier(boolean pInitialiser) {
				super(pInitialiser, true);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				setFenetre(GWDFFEN_EditMDP.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setQuid(3260300195450128116L);
				setNom("OPT_Copier");
				setType(40001);
				setLibelle("Copier");
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				setNumero(4);
				activerEcoute();
			}
			
			@Override
			public void selectionOptionMenu()  {
				super.selectionOptionMenu();
				// Copies the password column of the file's record buffer, not the text of either
				// screen field; edits not yet saved with BTN_OK are not what gets copied.
				WDAPIDiversSTD.versPressePapier(WDAPIHF.getFichierSansCasseNiAccent("motdepasse").getRubriqueSansCasseNiAccent("motdepasse"));
				// The timed clear is armed only when the global setting gbEffacePP is true;
				// otherwise the clipboard keeps the password and only the plain toast is shown.
				if( GWDCPpGlobales.vWD_gbEffacePP.getBoolean()  ) {
					// The callback is named by string, so renaming GWDCPpGlobales.fWD_cbTimer
					// breaks it without a compile error. 6000 hundredths of a second is the one
					// minute that the toast below promises, so keep the two in step.
					WDAPIVM.timerSys(new WDChaine("GWDCPpGlobales.fWD_cbTimer"), 6000, 0);
					WDAPIDivers.toastAffiche("Le mot de passe est dans le presse-papiers. Il sera effacé dans 1 minute.",0,1,1);
				} else {
					WDAPIDivers.toastAffiche("Le mot de passe est dans le presse-papiers",0,1,1);
				}
			}
			
			public void activerEcoute()  {
				activerEcouteurSelectionMenu();
			}
		
		}
		
		/**
		 * Created the same way as the delete option, before the menu's initialiserSousObjets adds
		 * it.
		 */
		public GWDMOPT_Copier	mWD_OPT_Copier	= new GWDMOPT_Copier(true);
	
	}
	
	// Menu contextuel de la fenêtre
	class GWDMMenuContextuel1 extends fr.pcsoft.wdjava.framework.ihm.menu.WDMenuContextuel {
	
		@Override
		public void initialiserSousObjets()
		{
			// The context menu has a single option, initialised and added here.
			mWD_Option1.initialiserObjet();
			ajouterMenu(mWD_Option1);
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			setFenetre(GWDFFEN_EditMDP.this.getWDFenetreThis());
			setNom("MenuContextuel1");
			setType(40001);
			setStyleOptionRepos(-150994944,-234881024,WDAbstractChamp.creerPolice("Tahoma",-11,0));
			setStyleOptionSurvol(-176160768,-184549376,WDAbstractChamp.creerPolice("Tahoma",-11,0));
			initialiserSousObjets();
		}
		
		class GWDMOption1 extends fr.pcsoft.wdjava.framework.ihm.menu.WDOptionMenu {
		
			public GWDMOption1(boolean pInitialiser) {
				super(pInitialiser);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				setFenetre(GWDFFEN_EditMDP.this.getWDFenetreThis());
				setConteneurMenu(GWDMMenuContextuel1.this);
				setQuid(2639392462951088099L);
				setNom("Option1");
				setType(40001);
				setLibelle("Option1");
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				setNumero(2);
				// Calls the window's activerEcoute, which is empty, so this option registers no
				// selection listener of its own.
				GWDFFEN_EditMDP.this.activerEcoute();
			}
		
		}
		
		/**
		 * Created when the context menu object is built, which happens in creerChamps, before
		 * initialiserSousObjets adds it.
		 */
		public GWDMOption1	mWD_Option1	= new GWDMOption1(true);
	
	}
	
}
