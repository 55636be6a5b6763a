// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.api.WDOBJ;

import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

public class WDAPIFenetre
{
	public static void ouvreFille(WDFenetre fenetre, WDObjet... parametres)
	{
		fenetre.ouvrir(parametres);
	}

	/** Closes the window whose code runs. */
	public static void ferme()
	{
		WDContexte.getMaFenetre().fermer();
	}

	/**
	 * Oui (1) / Non (0) question. An integer first argument is the default answer, which a dialog
	 * that can't be dismissed never needs; anything else is the first line of the message.
	 */
	public static WDObjet ouiNon(WDObjet premier, String... lignes)
	{
		String message = String.join("\n", lignes);
		if (!(premier instanceof WDEntier))
		{
			message = premier.getString() + "\n" + message;
		}
		return WDContexte.ouiNon(message);
	}
}
