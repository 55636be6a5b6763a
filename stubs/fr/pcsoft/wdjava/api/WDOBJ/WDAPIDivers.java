// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.api.WDOBJ;

import android.app.AlertDialog;
import android.widget.Toast;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;
import fr.pcsoft.wdjava.framework.projet.WDArretTraitement;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

public class WDAPIDivers
{
	/** Shows an error dialog with the message lines. */
	public static void erreur(String message, String... lignes)
	{
		new AlertDialog.Builder(WDContexte.getActivite())
			.setMessage(String.join("\n", message, String.join("\n", lignes)).trim())
			.setPositiveButton("OK", null)
			.show();
	}

	public static void toastAffiche(String message, int duree, int cadrageHorizontal, int cadrageVertical)
	{
		// Only duration 0 is short; the alignments are ignored here, though the runtime places the
		// toast by them.
		Toast.makeText(WDContexte.getActivite(), message, duree == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
	}

	/** Gives the focus to the control and ends the running handler. */
	public static void repriseSaisie(WDObjet champ)
	{
		((WDAbstractChamp) champ).getVue().requestFocus();
		throw new WDArretTraitement();
	}
}
