// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * An edit field: its value is its text; the user's typing runs modification.
 */
public class WDChampSaisieSimple extends WDAbstractChamp
{
	protected boolean isMultiLigne()
	{
		return false;
	}

	@Override
	protected View creerVue(Context contexte)
	{
		EditText saisie = new EditText(contexte);
		int type = InputType.TYPE_CLASS_TEXT;
		if (m_bMotDePasse)
		{
			type |= InputType.TYPE_TEXT_VARIATION_PASSWORD;
		}
		if (isMultiLigne())
		{
			type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
		}
		saisie.setInputType(type);
		saisie.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int debut, int nb, int apres) {}

			@Override
			public void onTextChanged(CharSequence s, int debut, int avant, int nb) {}

			@Override
			public void afterTextChanged(Editable texte)
			{
				modifieParUtilisateur(texte.toString());
			}
		});
		return saisie;
	}

	@Override
	protected void majVue()
	{
		((EditText) m_vue).setText(m_sValeur);
	}
}
