// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.api.WDVM;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.projet.WDArretTraitement;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

public class WDAPIVM
{
	/** The running timers by number. */
	private static final Map<Integer, Runnable> ms_timers = new HashMap<>();
	private static int ms_nProchainNumero = 1000;

	public static WDObjet enModeAndroid()
	{
		return new WDBooleen(true);
	}

	/** Closes every open window and ends the running handler. */
	public static void finProgramme(WDObjet[] parametres)
	{
		for (WDFenetre fenetre : WDProjet.getInstance().getFenetres())
		{
			fenetre.fermer();
		}
		throw new WDArretTraitement();
	}

	public static WDObjet timerSys(WDObjet procedure, int delai)
	{
		return timerSys(procedure, delai, ms_nProchainNumero++);
	}

	/**
	 * Calls the procedure every delay (in hundredths of a second) on the main looper until
	 * finTimerSys. "Collection.procedure" is a static procedure of a collection and outlives the
	 * window; a bare name is a local procedure of the current window, ending when it closes.
	 */
	public static WDObjet timerSys(WDObjet procedure, int delai, int numero)
	{
		finTimerSys(numero);
		String nom = procedure.getString();
		int point = nom.indexOf('.');
		final WDFenetre fenetre = point < 0 ? WDContexte.getMaFenetre() : null;
		final Activity activite = fenetre != null ? fenetre.getActivite() : null;
		final Method methode;
		try
		{
			methode = point < 0
				? fenetre.getClass().getMethod("fWD_" + Character.toLowerCase(nom.charAt(0)) + nom.substring(1))
				: WDProjet.getInstance().getCollectionProcedure(nom.substring(0, point)).getDeclaredMethod(nom.substring(point + 1));
			methode.setAccessible(true);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalArgumentException("Procédure inconnue : " + nom, e);
		}
		final Handler boucle = new Handler(Looper.getMainLooper());
		Runnable timer = new Runnable()
		{
			@Override
			public void run()
			{
				if (ms_timers.get(numero) != this)
				{
					return;
				}
				if (fenetre != null && (fenetre.getActivite() != activite || !fenetre.estOuverte()))
				{
					ms_timers.remove(numero);
					return;
				}
				WDContexte.executer(fenetre, () -> appeler(methode, fenetre));
				if (ms_timers.get(numero) == this)
				{
					boucle.postDelayed(this, delai * 10L);
				}
			}
		};
		ms_timers.put(numero, timer);
		boucle.postDelayed(timer, delai * 10L);
		return new WDEntier(numero);
	}

	public static void finTimerSys(int numero)
	{
		ms_timers.remove(numero);
	}

	private static void appeler(Method methode, Object cible)
	{
		try
		{
			methode.invoke(cible);
		}
		catch (InvocationTargetException e)
		{
			if (e.getCause() instanceof RuntimeException)
			{
				throw (RuntimeException) e.getCause();
			}
			throw new IllegalStateException(e.getCause());
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
