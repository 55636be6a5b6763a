/*
 * Shows the stored passwords in a list filled straight from the "motdepasse" data file, with a
 * label over the list that is visible only while that file has zero records. Selecting a row opens
 * the child window mWD_FEN_EditMDP and passes it the list itself. The add button opens the same
 * window with the integer -1 instead. The options button runs predefined action 3 with
 * "FEN_Options". initialiserObjet dereferences the four control fields, so creerChamps has to have
 * filled them first; init and fWD_rafraichitListe both recompute the label's visibility from the
 * file's record count.
 */
package com.fendenex.android_motdepasse.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIListe;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.action.WDActionPredefinie;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.ihm.binding.fichier.WDListeFichierAccesDirect;

public class GWDFFEN_PassePpal extends WDFenetre
{
	// Redéclaration des champs
	public GWDLISTE_MotDePasse  mWD_LISTE_MotDePasse;
	public GWDBTN_NOUVEAU  mWD_BTN_NOUVEAU;
	public GWDBTN_OPTION  mWD_BTN_OPTION;
	/**
	 * Its visibility is not fixed at configuration: it is recomputed from the record count of
	 * "motdepasse" each time init or fWD_rafraichitListe runs.
	 */
	public GWDLIB_AucunMotDePasse  mWD_LIB_AucunMotDePasse;

	/**
	 * Redisplays the list from its file and then re-evaluates the empty label. For example, after
	 * the last record is deleted, hNbEnr returns 0, opEgal(0) is true and the label becomes
	 * visible.
	 */
	public void fWD_rafraichitListe()
	{
		// Opens the local procedure context that the finally block closes. The block runs even if
		// the list reset or the record count throws, so the begin and end calls always stay
		// paired.
		initExecProcLocale("RafraichitListe") ;
		try
		{
			/* Reset pour forcer le rafraichissement de la liste. */
			WDAPIListe.listeAffiche(mWD_LISTE_MotDePasse, new WDChaine("Reset"));
			
			/* Rendre le libellé visible si la liste est vide */
			mWD_LIB_AucunMotDePasse.setVisible(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("motdepasse")).opEgal(0));
			
		}
		finally
		{
			// Runs on both the normal and the exceptional exit of the try block.
			finExecProcLocale() ;
		}
	}
	// Classe de l'activité.
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre  getFenetre()
		{
			// Returns the window instance held by the project object rather than creating one, so
			// the activity and the rest of the project work on the same window and controls.
			return GWDPAndroid_MotDePasse.ms_Project.mWD_FEN_PassePpal;
		}
	}
	// *** Déclaration des méthodes ***
	public void init()
	{
		/* Rendre le libellé visible si la liste est vide */
		mWD_LIB_AucunMotDePasse.setVisible(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("motdepasse")).opEgal(0));
		
	}
	/**
	 * Registers nothing at window level; each control registers its own listener in its own
	 * activerEcoute.
	 */
	public void activerEcoute()
	{
	}
	/**
	 * A list whose rows are read directly from a data file and not from values added in code.
	 */
	class GWDLISTE_MotDePasse extends WDListeFichierAccesDirect
	{
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_PassePpal.this.getWDFenetreThis());
			setRectLibelle(0,0,312,21);
			setRectCompPrincipal(0,21,312,282);
			setQuid(2639392016266980122L);
			setChecksum("624523424");
			setNom("LISTE_MotDePasse");
			setType(7);
			setLibelle("Mots de passe mémorisés :");
			setMenuContextuelSysteme();
			setNote("") ;
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(4,6);
			setTailleInitiale(312,303);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setAncrage(8);
			// Binds the rows to the "motdepasse" file through its items libmotdepasse and
			// idmotdepasse, the same file whose record count drives the empty label.
			setSourceRemplissage("motdepasse", "libmotdepasse", "libmotdepasse", "idmotdepasse", true, "", false);
			setContenuInitial("");
			setTriee(false);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setNumTab(4);
			setAltitude(1);
			setTauxAncrage(1000,1000,1000,1000);
			setMultiSelection(false);
			setModeAscenseur(1,1);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(0x00ffffff,creerPolice("Droid Sans", -9, 0),3);
			setStyleElement(0x00ffffff,0x00191919,creerPolice("Droid Sans", -9, 0),40);
			setStyleSelection(0x00000000,0x0000b7fe,creerPolice("Droid Sans", -9, 0));
			// Called last, so the selection listener is attached only after every property above
			// is set.
			activerEcoute() ;
		}
		public void activerEcoute()
		{
			// Without this listener selectionLigne would not be invoked, and tapping a row would
			// not open the edit window.
			activerEcouteurSelection();
		}
		public void selectionLigne()
		{
			super.selectionLigne();
			// Runs after the base selection handling and passes the list control itself, so the
			// child window receives a reference to it rather than a number.
			WDAPIFenetre.ouvreFille(GWDPAndroid_MotDePasse.ms_Project.mWD_FEN_EditMDP, new WDObjet[]{this});
		}
	}
	class GWDBTN_NOUVEAU extends WDBouton
	{
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_PassePpal.this.getWDFenetreThis());
			setQuid(2639392016267176730L);
			setChecksum("624718664");
			setNom("BTN_NOUVEAU");
			setType(4);
			setLibelle("Ajouter un mot de passe");
			setMenuContextuelSysteme();
			setNote("") ;
			setNavigable(true);
			setEtatInitial(0);
			// Sits under the list: the list spans y 6 to 309, this button spans y 326 to 374, and
			// the options button spans y 376 to 424, inside the window's height of 430.
			setPositionInitiale(4,326);
			setTailleInitiale(312,48);
			setPlan(0);
			setAncrage(9);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setNumTab(1);
			setAltitude(2);
			setTauxAncrage(1000,1000,1000,1000);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setPresenceLibelle(true);
			setImage("D:\\WXSpooler\\Exemples\\Android MotDePasse\\ActivAndroid_Pict_Add_16_5.gif?E5", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setStyleLibelleRepos(0,creerPolice("Droid Sans", -9, 0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans", -9, 0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans", -9, 0));
			setStyleCadreRepos(2,0x00cecece,0x00191919,0,4,4);
			setStyleCadreSurvol(2,0x00e8c6b0,0x00191919,0,4,4);
			setStyleCadreEnfonce(2,0x0000b7fe,0x00191919,0,4,4);
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1},10,10,6,9);
			setImageFond("##SYSTEM##?E5_3NP", 4, 0, 1, 1);
			activerEcoute() ;
		}
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			// Unlike a row selection, which passes the list, this passes the integer -1 to the
			// same edit window as its parameter.
			super.clicSurBoutonGauche();
			// Ouverture fenêtre fille
			WDAPIFenetre.ouvreFille(GWDPAndroid_MotDePasse.ms_Project.mWD_FEN_EditMDP, new WDObjet[]{new WDEntier(-1)});
			
		}
	}
	class GWDBTN_OPTION extends WDBouton
	{
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_PassePpal.this.getWDFenetreThis());
			setQuid(2639392016267373338L);
			setChecksum("624915272");
			setNom("BTN_OPTION");
			setType(4);
			setLibelle("Options");
			setMenuContextuelSysteme();
			setNote("") ;
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(4,376);
			setTailleInitiale(312,48);
			setPlan(0);
			setAncrage(9);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setNumTab(2);
			setAltitude(3);
			setTauxAncrage(1000,1000,1000,1000);
			setLettreAppel(65535);
			setTypeBouton(0);
			// This predefined action type, 3, is the same code that clicSurBoutonGauche passes to
			// executeActionPredefinie.
			setTypeActionPredefinie(3);
			setPresenceLibelle(true);
			setImage("D:\\WXSpooler\\Exemples\\Android MotDePasse\\ActivAndroid_Pict_Repair_16_5.gif?E5", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setStyleLibelleRepos(0,creerPolice("Droid Sans", -9, 0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans", -9, 0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans", -9, 0));
			setStyleCadreRepos(2,0x00cecece,0x00191919,0,4,4);
			setStyleCadreSurvol(2,0x00e8c6b0,0x00191919,0,4,4);
			setStyleCadreEnfonce(2,0x0000b7fe,0x00191919,0,4,4);
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1},10,10,6,9);
			setImageFond("##SYSTEM##?E5_3NP", 1, 0, 1, 1);
			activerEcoute() ;
		}
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Runs predefined action 3 with the window name "FEN_Options" as its only argument,
			// instead of opening that window through ouvreFille.
			WDActionPredefinie.executeActionPredefinie(3, new WDObjet[]{new WDChaine("FEN_Options")}) ;
		}
	}
	class GWDLIB_AucunMotDePasse extends WDLibelle
	{
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_PassePpal.this.getWDFenetreThis());
			setQuid(3260301750288682151L);
			setChecksum("868842794");
			setNom("LIB_AucunMotDePasse");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaine("0")) ;
			setLibelle("Aucun mot de passe n'est encore mémorisé");
			setNote("") ;
			setEtatInitial(0);
			// Placed over the list's area: the label spans y 31 to 324 and the list spans y 6 to
			// 309. When the label is visible it covers the empty rows.
			setPositionInitiale(4,31);
			setTailleInitiale(312,293);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setAncrage(10);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setTauxAncrage(1000,1000,1000,1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0x00ffffff,0x000b0b53,creerPolice("Droid Sans", -9, 0),3);
			activerEcoute() ;
		}
		public void activerEcoute()
		{
		}
	}
	// Implémentation du template 
	protected void  creerChamps()
	{
		// Only creates the four controls; their properties are set later, in initialiserObjet.
		mWD_LISTE_MotDePasse = new GWDLISTE_MotDePasse();
		mWD_BTN_NOUVEAU = new GWDBTN_NOUVEAU();
		mWD_BTN_OPTION = new GWDBTN_OPTION();
		mWD_LIB_AucunMotDePasse = new GWDLIB_AucunMotDePasse();
	}
	public void initialiserObjet()
	{
		setQuid(2639392016266849050L);
		setChecksum("629009169");
		setNom("FEN_PassePpal");
		setType(1);
		setMenuContextuelSysteme();
		setNote("") ;
		setCouleur(0);
		setCouleurFond(0x00191919);
		setPositionInitiale(0,0);
		setTailleInitiale(320,430);
		setTitre("Android MotDePasse");
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		setVisibleInitial(true);
		setPersistant(false);
		setGFI(true);
		setImageFond("", 4, 0, 1);
		// Calls the window's own activerEcoute, which is empty, before any control is configured.
		activerEcoute() ;
		// Each control is configured before ajouter registers it, under the same name that its
		// setNom call gives it.
		mWD_LISTE_MotDePasse.initialiserObjet();
		ajouter("LISTE_MotDePasse", mWD_LISTE_MotDePasse);
		mWD_BTN_NOUVEAU.initialiserObjet();
		ajouter("BTN_NOUVEAU", mWD_BTN_NOUVEAU);
		mWD_BTN_OPTION.initialiserObjet();
		ajouter("BTN_OPTION", mWD_BTN_OPTION);
		mWD_LIB_AucunMotDePasse.initialiserObjet();
		ajouter("LIB_AucunMotDePasse", mWD_LIB_AucunMotDePasse);
	}
	/**
	 * Fixed window traits: this and the next methods make the window maximized, with a title bar
	 * and a system bar, and without automatic scrollbars.
	 */
	public boolean isMaximisee()
	{
		return true;
	}
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	public boolean isAvecBarreSysteme()
	{
		return true;
	}
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
}
