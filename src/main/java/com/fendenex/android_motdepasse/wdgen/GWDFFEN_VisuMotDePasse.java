/*
 * Shows a stored user name and password in a window that closes itself on a timer. creerChamps
 * builds the window's three controls. initialiserObjet then sets the window's own properties,
 * initialises each control and registers it under its name. Both input fields are bound to items
 * of the motdepasse file, so fichierVersEcran in init copies that file's values into them. init
 * also starts a system timer naming the FermetureAuto procedure, which fWD_fermetureAuto
 * implements by closing the window; the Fermer button can close it sooner through a predefined
 * action.
 */
package com.fendenex.android_motdepasse.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDVM.WDAPIVM;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDChampSaisieSimple;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.action.WDActionPredefinie;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;

public class GWDFFEN_VisuMotDePasse extends WDFenetre
{

/**
 * User-name input field; its activerEcoute is empty, so it registers no listeners.
 */
class GWDSAI_NomUtilisateur extends WDChampSaisieSimple
{

	@Override
	public void activerEcoute() 
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		// Links the field to the enclosing window instance, so the field must be created through
		// an instance of the outer class, as creerChamps does.
		setFenetre(GWDFFEN_VisuMotDePasse.this.getWDFenetreThis());
		setRectLibelle(0, 0, 316, 23);
		// Height 40. Added to the 23-pixel label this gives 63, inside the initial height of 65.
		setRectCompPrincipal(0, 23, 316, 40);
		setQuid(3210588710672885786L);
		setChecksum("806861078");
		setNom("SAI_NomUtilisateur");
		setType(20001);
		setLibelle("Nom d'utilisateur");
		setMenuContextuelSysteme();
		setNote("");
		setTypeSaisie(0);
		setMasqueSaisie(new WDChaine("0"));
		setTaille(50);
		setNavigable(true);
		setEtatInitial(0);
		setPositionInitiale(2, 2);
		setTailleInitiale(316, 65);
		setValeurInitiale("");
		setPlan(0);
		setCadrageHorizontal(0);
		setMotDePasse(false);
		// Binds the field to the nomutilisateur item of the motdepasse file, which is what
		// fichierVersEcran in init fills.
		setLiaisonFichier("motdepasse", "nomutilisateur");
		setAncrage(8);
		setTailleMin(0, 0);
		setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		setVisibleInitial(true);
		setNumTab(1);
		setAltitude(1);
		setTauxAncrage(1000, 1000, 1000, 1000);
		setEllipse(0);
		setIndication("");
		setModeAscenseur(2, 2);
		setEffacementAutomatique(true);
		setFinSaisieAutomatique(false);
		setSelectionEnAffichage(true);
		setPersistant(false);
		setPresenceLibelle(true);
		setStyleLibelle(0x00ffffff, creerPolice("Droid Sans", -9D, 0), 3);
		setStyleSaisie(0, 0x00f6f6f6, creerPolice("Trebuchet MS", -11D, 0));
		activerEcoute();
		
	}

}
class GWDSAI_MotDePasse extends WDChampSaisieSimple
{

	@Override
	public void activerEcoute() 
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		setFenetre(GWDFFEN_VisuMotDePasse.this.getWDFenetreThis());
		setRectLibelle(0, 0, 316, 23);
		// Height 48. Added to the 23-pixel label this gives 71, inside the initial height of 73.
		setRectCompPrincipal(0, 23, 316, 48);
		setQuid(3210588710672951322L);
		setChecksum("806926614");
		setNom("SAI_MotDePasse");
		setType(20001);
		setLibelle("Mot De Passe");
		setMenuContextuelSysteme();
		setNote("");
		setTypeSaisie(0);
		setMasqueSaisie(new WDChaine("0"));
		setTaille(50);
		setNavigable(true);
		setEtatInitial(0);
		// Starts two pixels below the user-name field: that field begins at y 2 and is 65 high, so
		// it ends at 67.
		setPositionInitiale(2, 69);
		setTailleInitiale(316, 73);
		setValeurInitiale("");
		setPlan(0);
		setCadrageHorizontal(0);
		setMotDePasse(false);
		// Bound to the motdepasse item of the same file as the user-name field.
		setLiaisonFichier("motdepasse", "motdepasse");
		setAncrage(8);
		setTailleMin(0, 0);
		setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		setVisibleInitial(true);
		// Tab order runs user name 1, password 2, button 3.
		setNumTab(2);
		setAltitude(2);
		setTauxAncrage(1000, 1000, 1000, 1000);
		setEllipse(0);
		setIndication("");
		setModeAscenseur(2, 2);
		setEffacementAutomatique(true);
		setFinSaisieAutomatique(false);
		setSelectionEnAffichage(true);
		setPersistant(false);
		setPresenceLibelle(true);
		setStyleLibelle(0x00ffffff, creerPolice("Droid Sans", -9D, 0), 3);
		setStyleSaisie(0, 0x00f6f6f6, creerPolice("Trebuchet MS", -11D, 0));
		activerEcoute();
		
	}

}
class GWDBTN_Fermer extends WDBouton
{


	@Override
	public void clicSurBoutonGauche()
	{
		super.clicSurBoutonGauche();
		// The base handler runs first, then predefined action 1, the same action number set by
		// setTypeActionPredefinie below.
		WDActionPredefinie.executeActionPredefinie(1, null); 

	}

	@Override
	public void activerEcoute() 
	{
		// The button is the only control here whose activerEcoute registers a listener: the click
		// listener for clicSurBoutonGauche.
		activerEcouteurClic();
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		setFenetre(GWDFFEN_VisuMotDePasse.this.getWDFenetreThis());
		setQuid(3210589466597987859L);
		setChecksum("817720143");
		setNom("BTN_Fermer");
		setType(4);
		setLibelle("Fermer");
		setMenuContextuelSysteme();
		setNote("");
		setNavigable(true);
		setEtatInitial(0);
		// Centred across the window: x 80 plus width 160 ends at 240, leaving 80 pixels on each
		// side of the 320-wide window.
		setPositionInitiale(80, 299);
		setTailleInitiale(160, 48);
		setPlan(0);
		setAncrage(0);
		setImageEtat(5);
		setImageFondEtat(5);
		setTailleMin(0, 0);
		setTailleMax(134217727, 134217727);
		setVisibleInitial(true);
		setNumTab(3);
		setAltitude(3);
		setTauxAncrage(1000, 1000, 1000, 1000);
		setTypeBouton(3);
		setTypeActionPredefinie(1);
		setPresenceLibelle(true);
		setImage("D:\\source.applicatif\\Tortoise\\Corrigés\\16.0\\Android MotDePasse\\ActivAndroid_Pict_Close_16_5.gif?E5", 0, 1);
		setLibelleVAlign(1);
		setLibelleHAlign(5);
		setStyleLibelleRepos(0, creerPolice("Droid Sans", -9D, 0));
		setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9D, 0));
		setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9D, 0));
		setImageFondTroisImage(false);
		setImageFond9Images(true);
		setImageFond("D:\\source.applicatif\\Tortoise\\Corrigés\\16.0\\Android MotDePasse\\ActivAndroid_Btn_Std.gif?E5_A6_2NP", 4, 0, 1, 6);
		activerEcoute();
		
	}

}



	public void fWD_fermetureAuto()
	{
		// Opens the framework's local-procedure context under the same name the timer uses; the
		// finally block ends that context even if the close throws.
		initExecProcLocale("FermetureAuto");
		try
		{
			WDAPIFenetre.ferme();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public void init()
	{
		initialiserAction();
		// Fills the two bound input fields from the file's item values, so the window opens
		// showing the stored name and password.
		WDAPIHF.fichierVersEcran();

		// Starts a system timer that calls the FermetureAuto local procedure, fWD_fermetureAuto,
		// with interval value 1000, so the window closes without user action.
		WDAPIVM.timerSys(new WDChaine("FermetureAuto"), 1000);


	}

	@Override
	public void activerEcoute() 
	{
	}

	/**
	 * Only constructs the controls; the three fields stay null until this runs, and their
	 * properties are set later in initialiserObjet.
	 */
	@Override
	protected void creerChamps()
	{
		// Création des objets composants
			mWD_SAI_NomUtilisateur = new GWDSAI_NomUtilisateur();
			mWD_SAI_MotDePasse = new GWDSAI_MotDePasse();
			mWD_BTN_Fermer = new GWDBTN_Fermer();
	}

	@Override
	public void initialiserObjet()
	{
		setQuid(3210588710672820250L);
		setChecksum("810884639");
		setNom("FEN_VisuMotDePasse");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0x00000000);
		setCouleurFond(0x00191919);
		setPositionInitiale(0, 0);
		setTailleInitiale(320, 377);
		setTitre("");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setPersistant(true);
		setGFI(true);
		setImageFond("", 4, 0, 1);
		
		activerEcoute();
		// Each control is initialised before it is added, under the same name it gives itself with
		// setNom.
		mWD_SAI_NomUtilisateur.initialiserObjet();
		ajouter("SAI_NomUtilisateur", mWD_SAI_NomUtilisateur);
		mWD_SAI_MotDePasse.initialiserObjet();
		ajouter("SAI_MotDePasse", mWD_SAI_MotDePasse);
		mWD_BTN_Fermer.initialiserObjet();
		ajouter("BTN_Fermer", mWD_BTN_Fermer);
	}

	/**
	 * Fixed answers the framework reads for display: maximised, with title bar and system bar, and
	 * without automatic scroll bars.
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
		return false;
	}


	/**
	 * Public handles to the three controls, assigned in creerChamps.
	 */
	public GWDSAI_NomUtilisateur mWD_SAI_NomUtilisateur;
	public GWDSAI_MotDePasse mWD_SAI_MotDePasse;
	public GWDBTN_Fermer mWD_BTN_Fermer;

		/**
		 * Android activity for this window; it returns the window instance held by the project
		 * object instead of creating its own.
		 */
		public static class WDActiviteFenetre extends WDActivite
		{
			@Override
			protected WDFenetre getFenetre() {
				return GWDPAndroid_MotDePasse.ms_Project.mWD_FEN_VisuMotDePasse;
			}
		}


		

}
