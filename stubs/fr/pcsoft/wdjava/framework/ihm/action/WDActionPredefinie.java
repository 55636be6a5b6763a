// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.framework.ihm.action;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

/**
 * The predefined actions of buttons: 1 closes the current window, 3 opens the window named by
 * the first parameter.
 */
public class WDActionPredefinie
{
	public static void executeActionPredefinie(int action, WDObjet[] parametres)
	{
		switch (action)
		{
			case 1:
				WDContexte.getMaFenetre().fermer();
				break;
			case 3:
				WDProjet.getInstance().getFenetre(parametres[0].getString()).ouvrir(null);
				break;
			default:
				throw new UnsupportedOperationException("Action prédéfinie " + action);
		}
	}
}
