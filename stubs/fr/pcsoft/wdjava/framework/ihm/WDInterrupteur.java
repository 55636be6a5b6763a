// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

/**
 * A switch with one option, shown as a CheckBox labelled by that option: its value is checked
 * ("1") or not ("0"); the user's change runs modification.
 */
public class WDInterrupteur extends WDAbstractChamp
{
	private WDCaseACocher m_option;

	public void ajouterOption(WDCaseACocher option)
	{
		m_option = option;
	}

	@Override
	public void setValeur(String valeur)
	{
		super.setValeur(versBooleen(valeur) ? "1" : "0");
	}

	@Override
	protected View creerVue(Context contexte)
	{
		CheckBox caseACocher = new CheckBox(contexte);
		caseACocher.setText(m_option.getLibelle());
		caseACocher.setOnCheckedChangeListener((v, coche) -> modifieParUtilisateur(coche ? "1" : "0"));
		return caseACocher;
	}

	@Override
	protected void majVue()
	{
		((CheckBox) m_vue).setChecked(getBoolean());
	}

	public void positionnerOptions() {}
	public void setNombreColonne(int nombre) {}
	public void setColonneProportionnelle(boolean proportionnelle) {}
	public void setLibelleMultiligne(boolean multiligne) {}
	public void setHauteurOptionAuto(boolean auto) {}
	public void setImageCoche(String image, int etats) {}
}
