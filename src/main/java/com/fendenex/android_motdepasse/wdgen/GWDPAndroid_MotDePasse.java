/*
 * Defines the application project as a singleton holding one instance of each of its five windows.
 * Creating ms_Project runs the constructor, which registers every window by name and maps
 * design-time image paths to Android drawable resources. The static block then sets the language,
 * the analysis name and the data file options. main, also reached through WDLanceur, initialises
 * the project and GWDCPpGlobales and then launches FEN_SaisiePwdGeneral, so the password entry
 * window is shown first.
 */
package com.fendenex.android_motdepasse.wdgen;

import com.fendenex.android_motdepasse.R;

import fr.pcsoft.wdandroid.WDAbstractLanceur;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

public class GWDPAndroid_MotDePasse extends WDProjet
{

	/**
	 * Created during class initialisation, before the static block below runs, so that block
	 * configures an already constructed project. Window activities reach their windows through
	 * this field.
	 */
	public static GWDPAndroid_MotDePasse	ms_Project	= new GWDPAndroid_MotDePasse();

	// Attributs associés aux fenêtres du projet.
	public GWDFFEN_EditMDP mWD_FEN_EditMDP = new GWDFFEN_EditMDP();
	public GWDFFEN_PassePpal mWD_FEN_PassePpal = new GWDFFEN_PassePpal();
	public GWDFFEN_Options mWD_FEN_Options = new GWDFFEN_Options();
	public GWDFFEN_SaisiePwdGeneral mWD_FEN_SaisiePwdGeneral = new GWDFFEN_SaisiePwdGeneral();
	public GWDFFEN_VisuMotDePasse mWD_FEN_VisuMotDePasse = new GWDFFEN_VisuMotDePasse();

	static
	{
		ms_Project.setLangueProjet(new int[]{0x01}, 1);
		ms_Project.setNomAnalyseProjet("android_motdepasse");
		ms_Project.setModeGestionFichier( true );
		ms_Project.setCreationAutomatiqueFichierDonnees( false );
		ms_Project.setNomCollectionProcedure(new String[]{
			"GWDCPpGlobales"});
	}

	/**
	 * Each getter calls verifierOuverte on its window first, then returns the single instance
	 * created with the project.
	 */
	public GWDFFEN_EditMDP getFEN_EditMDP()
	{
		mWD_FEN_EditMDP.verifierOuverte();
		return mWD_FEN_EditMDP;
	}
	
	public GWDFFEN_PassePpal getFEN_PassePpal()
	{
		mWD_FEN_PassePpal.verifierOuverte();
		return mWD_FEN_PassePpal;
	}
	
	public GWDFFEN_Options getFEN_Options()
	{
		mWD_FEN_Options.verifierOuverte();
		return mWD_FEN_Options;
	}
	
	public GWDFFEN_SaisiePwdGeneral getFEN_SaisiePwdGeneral()
	{
		mWD_FEN_SaisiePwdGeneral.verifierOuverte();
		return mWD_FEN_SaisiePwdGeneral;
	}
	
	public GWDFFEN_VisuMotDePasse getFEN_VisuMotDePasse()
	{
		mWD_FEN_VisuMotDePasse.verifierOuverte();
		return mWD_FEN_VisuMotDePasse;
	}

	/**
	 * Field initialisers have already created the window objects when this body runs, so
	 * ajouterFenetre registers existing instances. The name FEN_SaisiePwdGeneral is the one main
	 * passes to lancerProjet.
	 */
	public GWDPAndroid_MotDePasse()
	{
		super();
		ajouterFenetre("FEN_EditMDP", mWD_FEN_EditMDP);
		ajouterFenetre("FEN_PassePpal", mWD_FEN_PassePpal);
		ajouterFenetre("FEN_Options", mWD_FEN_Options);
		ajouterFenetre("FEN_SaisiePwdGeneral", mWD_FEN_SaisiePwdGeneral);
		ajouterFenetre("FEN_VisuMotDePasse", mWD_FEN_VisuMotDePasse);
		

		// Chemins des fichiers associes au projet.
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID MOTDEPASSE\\CADENAS.GIF",  R.drawable.cadenas_11);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID MOTDEPASSE\\ACTIVANDROID_PICT_REPAIR_16_5.GIF?E5",  R.drawable.activandroid_pict_repair_16_5_10_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID MOTDEPASSE\\ACTIVANDROID_PICT_ADD_16_5.GIF?E5",  R.drawable.activandroid_pict_add_16_5_9_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID MOTDEPASSE\\ACTIVANDROID_SELECT.GIF",  R.drawable.activandroid_select_8);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID MOTDEPASSE\\ACTIVANDROID_PICT_REFRESH_16_5.GIF?E5",  R.drawable.activandroid_pict_refresh_16_5_7_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID MOTDEPASSE\\ACTIVANDROID_PICT_OK_16_5.GIF?E5",  R.drawable.activandroid_pict_ok_16_5_6_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID MOTDEPASSE\\ACTIVANDROID_PICT_CANCEL_16_5.GIF?E5",  R.drawable.activandroid_pict_cancel_16_5_5_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID MOTDEPASSE\\ACTIVANDROID_EDT.PNG",  R.drawable.activandroid_edt_4);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID MOTDEPASSE\\ACTIVANDROID_CBOX.PNG",  R.drawable.activandroid_cbox_3);
	}

	/**
	 * The data file connection is opened before the preferences are loaded.
	 */
	public void initProjet()
	{
		// Connexion au fichier du programme
		GWDCPpGlobales.fWD_connexionFichier();
		
		// Chargement des pref
		GWDCPpGlobales.fWD_chargeParametres();
	}

	public String getVersionApplication()
	{
		return "";
	}

	public String getNomApplication()
	{
		return "Android MotDePasse";
	}

	public String getPackageRacine()
	{
		return "com.fendenex.android_motdepasse";
	}

	public int getIdIconeApplication()
	{
		return R.drawable.i_c_o_n_e________1;
	}

	public String getFormatMasqueDate()
	{
		return "JJ/MM/AAAA";
	}

	public String getJourSemaine()
	{
		return "Lundi;Mardi;Mercredi;Jeudi;Vendredi;Samedi;Dimanche";
	}

	public String getMoisAnnee()
	{
		return "Janvier;Février;Mars;Avril;Mai;Juin;Juillet;Août;Septembre;Octobre;Novembre;Décembre";
	}

	/**
	 * initialiserProjet runs before GWDCPpGlobales.init, and main calls this method before
	 * lancerProjet.
	 */
	protected static void GWDPAndroid_MotDePasse_InitProjet(String[] _args)
	{
		ms_Project.initialiserProjet("Android MotDePasse", "Android MotDePasse", _args);
		GWDCPpGlobales.init();
	}

	protected static void GWDPAndroid_MotDePasse_TermineProjet()
	{
		// Drops the singleton reference, so any code that reads ms_Project afterwards gets null.
		ms_Project = null;
	}

	public static class WDLanceur extends WDAbstractLanceur
	{
		/**
		 * Launcher entry point. It calls main with an empty argument array.
		 */
		public void main()
		{
			GWDPAndroid_MotDePasse.main(new String[0]);
		}
	}

	public static void main(String[] _args)
	{
		GWDPAndroid_MotDePasse_InitProjet(_args);
		ms_Project.lancerProjet("FEN_SaisiePwdGeneral");
	}

}
