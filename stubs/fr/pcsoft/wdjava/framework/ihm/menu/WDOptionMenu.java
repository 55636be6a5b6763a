// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.framework.ihm.menu;

import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;

/**
 * An option of a menu: choosing it runs selectionOptionMenu. Its menu initialises it.
 */
public class WDOptionMenu extends WDAbstractChamp
{
	public WDOptionMenu(boolean initialiser)
	{
	}

	public WDOptionMenu(boolean initialiser, boolean avecCode)
	{
	}

	void selectionner()
	{
		if (m_bEcouteMenu)
		{
			declencher(() -> selectionOptionMenu());
		}
	}

	public void setConteneurMenu(WDMenu menu) {}
	public void setEtat(int etat) {}
	public void setImage(String image) {}
	public void setCochee(boolean cochee) {}
	public void setNumero(int numero) {}
}
