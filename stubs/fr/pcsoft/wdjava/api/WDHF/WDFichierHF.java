// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.api.WDHF;

import android.database.Cursor;

import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * A data file (an SQLite table) and its record buffer: the items of the current record.
 */
public class WDFichierHF
{
	final String m_sNom;
	final Map<String, String> m_enregistrement = new LinkedHashMap<>();
	boolean m_bTrouve;

	WDFichierHF(String nom)
	{
		m_sNom = nom;
	}

	public WDObjet getRubriqueSansCasseNiAccent(String rubrique)
	{
		return new WDChaine(getValeur(rubrique));
	}

	String getValeur(String rubrique)
	{
		String valeur = m_enregistrement.get(WDAPIHF.getRubriqueSansCasseNiAccent(rubrique));
		return valeur != null ? valeur : "";
	}

	void lire(Cursor curseur)
	{
		for (int i = 0; i < curseur.getColumnCount(); i++)
		{
			String valeur = curseur.getString(i);
			m_enregistrement.put(WDAPIHF.getRubriqueSansCasseNiAccent(curseur.getColumnName(i)), valeur != null ? valeur : "");
		}
	}
}
