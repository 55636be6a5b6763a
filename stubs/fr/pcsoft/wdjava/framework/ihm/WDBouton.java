// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.framework.projet.WDProjet;

/**
 * A button: its label and its image (a project file), a tap runs clicSurBoutonGauche.
 */
public class WDBouton extends WDAbstractChamp
{
	private String m_sImage = "";

	public void setImage(String image, int mode, int etats)
	{
		m_sImage = image;
	}

	@Override
	protected View creerVue(Context contexte)
	{
		Button bouton = new Button(contexte);
		bouton.setText(m_sLibelle);
		bouton.setCompoundDrawablesWithIntrinsicBounds(WDProjet.getInstance().getIdImage(m_sImage), 0, 0, 0);
		bouton.setOnClickListener(v ->
		{
			if (m_bEcouteClic)
			{
				declencher(() -> clicSurBoutonGauche());
			}
		});
		return bouton;
	}

	public void setImageEtat(int etats) {}
	public void setImageFondEtat(int etats) {}
	public void setTypeBouton(int type) {}
	public void setTypeActionPredefinie(int action) {}
	public void setLibelleVAlign(int cadrage) {}
	public void setLibelleHAlign(int cadrage) {}
	public void setStyleLibelleRepos(int couleur, Object police) {}
	public void setStyleLibelleSurvol(int couleur, Object police) {}
	public void setStyleLibelleEnfonce(int couleur, Object police) {}
	public void setStyleCadreRepos(int type, int couleur, int couleurFond, int epaisseur, int rayonX, int rayonY) {}
	public void setStyleCadreSurvol(int type, int couleur, int couleurFond, int epaisseur, int rayonX, int rayonY) {}
	public void setStyleCadreEnfonce(int type, int couleur, int couleurFond, int epaisseur, int rayonX, int rayonY) {}
	public void setImageFond9Images(int[] modes, int gauche, int droite, int haut, int bas) {}
	public void setImageFond9Images(boolean neufImages) {}
	public void setImageFondTroisImage(boolean troisImages) {}
}
