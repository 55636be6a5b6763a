// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.framework.ihm.menu;

import android.view.Menu;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;

/**
 * A menu of a window: its options, shown in an Android menu.
 */
public abstract class WDMenu extends WDAbstractChamp
{
	private final List<WDOptionMenu> m_options = new ArrayList<>();

	public void ajouterMenu(WDOptionMenu option)
	{
		m_options.add(option);
	}

	public void remplir(Menu menu)
	{
		for (int i = 0; i < m_options.size(); i++)
		{
			menu.add(Menu.NONE, i, i, m_options.get(i).getLibelle()).setVisible(m_options.get(i).getVisible().getBoolean());
		}
	}

	public void selection(int numero)
	{
		m_options.get(numero).selectionner();
	}

	public void setStyleOptionRepos(int couleur, int couleurFond, Object police) {}
	public void setStyleOptionSurvol(int couleur, int couleurFond, Object police) {}
}
