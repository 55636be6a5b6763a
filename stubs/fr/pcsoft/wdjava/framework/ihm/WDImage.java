// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.framework.projet.WDProjet;

/**
 * An image: its value is the path of a project file, shown from its drawable.
 */
public class WDImage extends WDAbstractChamp
{
	@Override
	protected View creerVue(Context contexte)
	{
		return new ImageView(contexte);
	}

	@Override
	protected void majVue()
	{
		((ImageView) m_vue).setImageResource(WDProjet.getInstance().getIdImage(m_sValeur));
	}

	public void setTransparence(int transparence) {}
	public void setPositionImage(int position) {}
	public void setZoneClicage(boolean zone) {}
	public void setSymetrie(int symetrie) {}
}
