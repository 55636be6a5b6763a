// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.framework.projet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;

/**
 * What runs now: the window whose code runs and its handler, and the activity on screen.
 */
public class WDContexte
{
	private static WDFenetre ms_fenetre;
	private static Runnable ms_traitement;
	private static Integer ms_reponse;
	private static Activity ms_activite;

	public static WDFenetre getMaFenetre()
	{
		return ms_fenetre;
	}

	public static void setActivite(Activity activite)
	{
		ms_activite = activite;
	}

	/** The activity of the window whose code runs, else the last one shown. */
	public static Activity getActivite()
	{
		return ms_fenetre != null && ms_fenetre.getActivite() != null ? ms_fenetre.getActivite() : ms_activite;
	}

	public static Context getContexte()
	{
		return ms_activite.getApplicationContext();
	}

	/** Runs a handler of the window (null for the project's code) until it ends or is stopped. */
	public static void executer(WDFenetre fenetre, Runnable traitement)
	{
		WDFenetre fenetrePrecedente = ms_fenetre;
		Runnable traitementPrecedent = ms_traitement;
		ms_fenetre = fenetre;
		ms_traitement = traitement;
		try
		{
			traitement.run();
		}
		catch (WDArretTraitement e)
		{
			// The handler ends here.
		}
		finally
		{
			ms_fenetre = fenetrePrecedente;
			ms_traitement = traitementPrecedent;
			ms_reponse = null;
		}
	}

	/**
	 * Asks a Oui (1) / Non (0) question. The UI thread can't wait, so the handler stops here and
	 * runs again from its start once the user answers; this call then returns that answer.
	 */
	public static WDObjet ouiNon(String message)
	{
		if (ms_reponse != null)
		{
			WDObjet reponse = new WDEntier(ms_reponse);
			ms_reponse = null;
			return reponse;
		}
		final WDFenetre fenetre = ms_fenetre;
		final Runnable traitement = ms_traitement;
		new AlertDialog.Builder(getActivite())
			.setMessage(message)
			.setCancelable(false)
			.setPositiveButton("Oui", (d, w) -> repondre(fenetre, traitement, 1))
			.setNegativeButton("Non", (d, w) -> repondre(fenetre, traitement, 0))
			.show();
		throw new WDArretTraitement();
	}

	private static void repondre(WDFenetre fenetre, Runnable traitement, int reponse)
	{
		ms_reponse = reponse;
		executer(fenetre, traitement);
	}
}
