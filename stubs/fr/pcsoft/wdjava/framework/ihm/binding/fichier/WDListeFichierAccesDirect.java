// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.framework.ihm.binding.fichier;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;

/**
 * A list filled from a data file in direct access: one row per record, in browse-item order,
 * showing the shown item. Its value is the memorized item of the selected row; a tap on a row
 * runs selectionLigne.
 */
public class WDListeFichierAccesDirect extends WDAbstractChamp
{
	private String m_sFichier, m_sRubriqueAffichee, m_sRubriqueParcours, m_sRubriqueMemorisee;
	/** The rows read from the file: {shown item, memorized item}. */
	private List<String[]> m_lignes;
	private int m_nSelection = -1;

	public void setSourceRemplissage(String fichier, String rubriqueAffichee, String rubriqueParcours, String rubriqueMemorisee,
			boolean accesDirect, String filtre, boolean autre)
	{
		m_sFichier = fichier;
		m_sRubriqueAffichee = rubriqueAffichee;
		m_sRubriqueParcours = rubriqueParcours;
		m_sRubriqueMemorisee = rubriqueMemorisee;
	}

	/** Reads the file again; the selection is lost. */
	public void rafraichir()
	{
		m_lignes = WDAPIHF.lireLignes(m_sFichier, m_sRubriqueAffichee, m_sRubriqueMemorisee, m_sRubriqueParcours);
		m_nSelection = -1;
		rafraichirVue();
	}

	@Override
	public String getString()
	{
		return m_nSelection >= 0 ? m_lignes.get(m_nSelection)[1] : "";
	}

	@Override
	protected View creerVue(Context contexte)
	{
		ListView liste = new ListView(contexte);
		liste.setOnItemClickListener((parent, vue, position, id) ->
		{
			m_nSelection = position;
			if (m_bEcouteSelection)
			{
				declencher(() -> selectionLigne());
			}
		});
		rafraichir();
		return liste;
	}

	@Override
	protected void majVue()
	{
		if (m_lignes == null)
		{
			return;
		}
		List<String> affichees = new ArrayList<>();
		for (String[] ligne : m_lignes)
		{
			affichees.add(ligne[0]);
		}
		((ListView) m_vue).setAdapter(new ArrayAdapter<>(m_vue.getContext(), android.R.layout.simple_list_item_1, affichees));
	}

	public void setContenuInitial(String contenu) {}
	public void setTriee(boolean triee) {}
	public void setMultiSelection(boolean multiSelection) {}
	public void setRetourneValeurProgrammation(boolean retourne) {}
	public void setStyleElement(int couleur, int couleurFond, Object police, int hauteur) {}
	public void setStyleSelection(int couleur, int couleurFond, Object police) {}
}
