// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.framework.ihm.activite;

import android.app.Activity;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

/**
 * The activity that shows a window, with its main menu as the options menu and its context menu.
 */
public abstract class WDActivite extends Activity
{
	private WDFenetre m_fenetre;

	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDContexte.setActivite(this);
		m_fenetre = getFenetre();
		View vue = m_fenetre.afficher(this);
		setContentView(vue);
		if (m_fenetre.getMenuContextuel() != null)
		{
			registerForContextMenu(vue);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);
		if (m_fenetre.getMenuPrincipal() == null)
		{
			return false;
		}
		m_fenetre.getMenuPrincipal().remplir(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem option)
	{
		m_fenetre.getMenuPrincipal().selection(option.getItemId());
		return true;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View vue, ContextMenu.ContextMenuInfo info)
	{
		m_fenetre.getMenuContextuel().remplir(menu);
	}

	@Override
	public boolean onContextItemSelected(MenuItem option)
	{
		m_fenetre.getMenuContextuel().selection(option.getItemId());
		return true;
	}
}
