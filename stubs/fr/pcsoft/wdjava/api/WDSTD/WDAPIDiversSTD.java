// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.api.WDSTD;

import android.content.ClipData;
import android.content.ClipboardManager;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

public class WDAPIDiversSTD
{
	public static void versPressePapier(WDObjet texte)
	{
		WDContexte.getContexte().getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", texte.getString()));
	}
}
