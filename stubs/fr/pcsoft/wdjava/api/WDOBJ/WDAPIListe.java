// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.api.WDOBJ;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.binding.fichier.WDListeFichierAccesDirect;

/**
 * listeAffiche ignores its option here and always rereads the file.
 */
public class WDAPIListe
{
	/** "Reset": the list reads its file again. */
	public static void listeAffiche(WDObjet liste, WDObjet option)
	{
		((WDListeFichierAccesDirect) liste).rafraichir();
	}
}
