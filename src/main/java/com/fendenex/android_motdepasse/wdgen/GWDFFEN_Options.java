/*
 * Lets the user change three settings kept in GWDCPpGlobales: clearing the clipboard after a copy,
 * extended characters in generated passwords, and their length. creerChamps builds the five
 * controls, initialiserObjet lays out the window and then each control, and init copies the
 * current globals into the controls. A tap on OK copies the controls back into the globals, saves
 * them through fWD_sauveParametres and ends the window. Annuler ends it without touching the
 * globals. The window object is the single one held by the project, so every opening reuses the
 * same controls.
 */
package com.fendenex.android_motdepasse.wdgen;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDCaseACocher;
import fr.pcsoft.wdjava.framework.ihm.WDChampSaisieSimple;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDInterrupteur;
import fr.pcsoft.wdjava.framework.ihm.action.WDActionPredefinie;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;

/**
 * Options window: clearing the clipboard after a copy, extended characters and length of the
 * generated passwords. OK keeps and saves them; Annuler leaves them.
 */
public class GWDFFEN_Options extends WDFenetre
{
	// Redéclaration des champs
	public GWDINT_EffacePP  mWD_INT_EffacePP;
	/**
	 * These fields stay null until creerChamps assigns them, and initialiserObjet, init and the OK
	 * handler all dereference them.
	 */
	public GWDINT_CaracEtendu  mWD_INT_CaracEtendu;
	public GWDSAI_LgrGenere  mWD_SAI_LgrGenere;
	public GWDBTN_OK  mWD_BTN_OK;
	public GWDBTN_Annuler  mWD_BTN_Annuler;

	// Classe de l'activité.
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * Every activity of this class returns the same project-wide instance, so control values
		 * set in one opening are still there in the next. OptionsTest reads the controls through
		 * that same instance.
		 */
		protected WDFenetre  getFenetre()
		{
			return GWDPAndroid_MotDePasse.ms_Project.mWD_FEN_Options;
		}
	}
	// *** Déclaration des méthodes ***
	public void init()
	{
		// Les paramètres en cours dans les champs
		mWD_INT_EffacePP.setValeur(GWDCPpGlobales.vWD_gbEffacePP);
		// init overwrites the initial values given in initialiserObjet with the saved settings.
		// The switches start as "0" and the input as "", yet OptionsTest finds INT_CaracEtendu
		// checked and "8" in SAI_LgrGenere when the window opens.
		mWD_INT_CaracEtendu.setValeur(GWDCPpGlobales.vWD_gbCaracEtendu);
		mWD_SAI_LgrGenere.setValeur(GWDCPpGlobales.vWD_gnLgrGenere);
	}
	/**
	 * Empty: the window registers no listener of its own, and only the two buttons call
	 * activerEcouteurClic.
	 */
	public void activerEcoute()
	{
	}
	/**
	 * A switch holding a single checkbox option. The OK handler reads the whole switch as the
	 * setting's value, and that value follows the option's checked state.
	 */
	class GWDINT_EffacePP extends WDInterrupteur
	{
		/**
		 * Created together with the switch, but set up only in initialiserSousObjets.
		 */
		public GWDINT_EffacePP_Option_0  mWD_INT_EffacePP_Option_0 = new GWDINT_EffacePP_Option_0();
		class GWDINT_EffacePP_Option_0 extends WDCaseACocher
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle("Effacer le presse-papiers 1 minute après une copie");
				setHauteurOption(0);
				setStyleLibelleOption(0x00ffffff,WDAbstractChamp.creerPolice("Droid Sans", -9, 0));
			}
		}
		/**
		 * Sets the option up first, so it is added with its label and style, and lays the options
		 * out only once all of them are in.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_INT_EffacePP_Option_0.initialiserObjet();
			ajouterOption(mWD_INT_EffacePP_Option_0);
			positionnerOptions();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Options.this.getWDFenetreThis());
			// The main part covers the whole 316×42 control, because setPresenceLibelle(false)
			// leaves no label strip and the switch's own label is empty. The visible text is the
			// option's label.
			setRectCompPrincipal(0,0,316,42);
			setNom("INT_EffacePP");
			setType(5);
			setLibelle("");
			setNavigable(true);
			// The switches sit at y 6 and y 50, each 42 high, so they end at 48 and 92. The length
			// input follows at 96.
			setPositionInitiale(2,6);
			setTailleInitiale(316,42);
			// Replaced by init with the saved setting whenever the window opens.
			setValeurInitiale("0");
			setVisibleInitial(true);
			setNumTab(1);
			setAltitude(1);
			setNombreColonne(1);
			setPresenceLibelle(false);
			setImageCoche("D:\\WXSpooler\\Exemples\\Android MotDePasse\\ActivAndroid_CBox.png",6);
			activerEcoute() ;
			// Called last, so the option is added only after the switch has its window, size and
			// style.
			initialiserSousObjets();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Built like INT_EffacePP, one step lower in position, tab order and altitude.
	 */
	class GWDINT_CaracEtendu extends WDInterrupteur
	{
		public GWDINT_CaracEtendu_Option_0  mWD_INT_CaracEtendu_Option_0 = new GWDINT_CaracEtendu_Option_0();
		class GWDINT_CaracEtendu_Option_0 extends WDCaseACocher
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle("Caractères étendus dans les mots de passe générés");
				setHauteurOption(0);
				setStyleLibelleOption(0x00ffffff,WDAbstractChamp.creerPolice("Droid Sans", -9, 0));
			}
		}
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_INT_CaracEtendu_Option_0.initialiserObjet();
			ajouterOption(mWD_INT_CaracEtendu_Option_0);
			positionnerOptions();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Options.this.getWDFenetreThis());
			setRectCompPrincipal(0,0,316,42);
			setNom("INT_CaracEtendu");
			setType(5);
			setLibelle("");
			setNavigable(true);
			setPositionInitiale(2,50);
			setTailleInitiale(316,42);
			setValeurInitiale("0");
			setVisibleInitial(true);
			setNumTab(2);
			setAltitude(2);
			setNombreColonne(1);
			setPresenceLibelle(false);
			setImageCoche("D:\\WXSpooler\\Exemples\\Android MotDePasse\\ActivAndroid_CBox.png",6);
			activerEcoute() ;
			initialiserSousObjets();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * A one-line input for the length of generated passwords. OK stores its value in
	 * vWD_gnLgrGenere, and generation then uses it: OptionsTest types 12 and gets 12-character
	 * passwords.
	 */
	class GWDSAI_LgrGenere extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Options.this.getWDFenetreThis());
			// A label strip 23 high on top and the input 44 high under it, 67 in all, within the
			// 69 of setTailleInitiale.
			setRectLibelle(0,0,316,23);
			setRectCompPrincipal(0,23,316,44);
			setNom("SAI_LgrGenere");
			setType(20001);
			setLibelle("Longueur des mots de passe générés");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaine("0"));
			setNavigable(true);
			setPositionInitiale(2,96);
			setTailleInitiale(316,69);
			// Empty here. init fills it with the saved length, which shows as "8" on a first
			// start.
			setValeurInitiale("");
			setMotDePasse(false);
			setVisibleInitial(true);
			setNumTab(3);
			setAltitude(3);
			setPresenceLibelle(true);
			setStyleLibelle(0x00ffffff,creerPolice("Droid Sans", -9, 0),0);
			setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android MotDePasse\\ActivAndroid_Edt.png",new int[] {1,4,1,4,2,4,1,4,1},new int[] {6,6,8,12},5,5);
			setStyleSaisie(0,-1,creerPolice("Trebuchet MS", -11, 0));
			activerEcoute() ;
		}
		public void activerEcoute()
		{
		}
	}
	class GWDBTN_OK extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Options.this.getWDFenetreThis());
			setNom("BTN_OK");
			setType(4);
			setLibelle("OK");
			setNavigable(true);
			// OK spans x 3 to 159 and Annuler x 161 to 317, side by side in the 320-wide window.
			// At y 376 and 48 high, both end at 424, inside the window height of 430.
			setPositionInitiale(3,376);
			setTailleInitiale(156,48);
			setVisibleInitial(true);
			setNumTab(4);
			setAltitude(4);
			setTypeBouton(1);
			setTypeActionPredefinie(1);
			setPresenceLibelle(true);
			setImage("D:\\WXSpooler\\Exemples\\Android MotDePasse\\ActivAndroid_Pict_ok_16_5.gif?E5", 0, 1);
			activerEcoute() ;
		}
		public void activerEcoute()
		{
			// Enables click handling, so a tap reaches clicSurBoutonGauche.
			activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			// The base handling runs before the settings are copied out of the controls.
			super.clicSurBoutonGauche();
			// Les champs dans les paramètres, sauvés pour les prochains lancements
			GWDCPpGlobales.vWD_gbEffacePP.setValeur(mWD_INT_EffacePP);
			GWDCPpGlobales.vWD_gbCaracEtendu.setValeur(mWD_INT_CaracEtendu);
			GWDCPpGlobales.vWD_gnLgrGenere.setValeur(mWD_SAI_LgrGenere);
			// Saved before the window ends, so the new values survive a restart: OptionsTest logs
			// in again and finds both switches flipped and a length of 12.
			GWDCPpGlobales.fWD_sauveParametres();
			// Ends the window: after OK the activity is finishing.
			WDActionPredefinie.executeActionPredefinie(1, null) ;
		}
	}
	class GWDBTN_Annuler extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Options.this.getWDFenetreThis());
			setNom("BTN_Annuler");
			setType(4);
			setLibelle("Annuler");
			setNavigable(true);
			setPositionInitiale(161,376);
			setTailleInitiale(156,48);
			setVisibleInitial(true);
			setNumTab(5);
			setAltitude(5);
			setTypeBouton(3);
			setTypeActionPredefinie(1);
			setPresenceLibelle(true);
			setImage("D:\\WXSpooler\\Exemples\\Android MotDePasse\\ActivAndroid_Pict_Cancel_16_5.gif?E5", 0, 1);
			activerEcoute() ;
		}
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Only ends the window. The globals keep their values even though the controls still
			// show the edits, and the next init puts the saved values back into them.
			WDActionPredefinie.executeActionPredefinie(1, null) ;
		}
	}
	// Implémentation du template 
	protected void  creerChamps()
	{
		// Only creates the objects. initialiserObjet dereferences every field, so it must run
		// after this method.
		mWD_INT_EffacePP = new GWDINT_EffacePP();
		mWD_INT_CaracEtendu = new GWDINT_CaracEtendu();
		mWD_SAI_LgrGenere = new GWDSAI_LgrGenere();
		mWD_BTN_OK = new GWDBTN_OK();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
	}
	public void initialiserObjet()
	{
		setNom("FEN_Options");
		setType(1);
		setCouleurFond(0x00191919);
		setPositionInitiale(0,0);
		setTailleInitiale(320,430);
		setTitre("Options");
		setVisibleInitial(true);
		activerEcoute() ;
		// Each control is set up before it is added, in tab order, under the same name that it
		// gives itself through setNom.
		mWD_INT_EffacePP.initialiserObjet();
		ajouter("INT_EffacePP", mWD_INT_EffacePP);
		mWD_INT_CaracEtendu.initialiserObjet();
		ajouter("INT_CaracEtendu", mWD_INT_CaracEtendu);
		mWD_SAI_LgrGenere.initialiserObjet();
		ajouter("SAI_LgrGenere", mWD_SAI_LgrGenere);
		mWD_BTN_OK.initialiserObjet();
		ajouter("BTN_OK", mWD_BTN_OK);
		mWD_BTN_Annuler.initialiserObjet();
		ajouter("BTN_Annuler", mWD_BTN_Annuler);
	}
	/**
	 * These four methods return fixed answers: the window is maximised, has a title bar and a
	 * system bar, and has no automatic scroll bar.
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
