// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.framework.ihm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.ihm.menu.WDMenu;
import fr.pcsoft.wdjava.framework.ihm.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.framework.ihm.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

/**
 * A window. The project holds one instance; each opening shows it in a new activity of its nested
 * WDActiviteFenetre class, which builds its controls anew.
 */
public abstract class WDFenetre extends WDAbstractChamp
{
	private final Map<String, WDAbstractChamp> m_champs = new LinkedHashMap<>();
	private WDMenu m_menuPrincipal, m_menuContextuel;
	private WDObjet[] m_parametres;
	private Activity m_activite;
	private String m_sTitre = "";

	protected abstract void creerChamps();
	public abstract boolean isMaximisee();
	public abstract boolean isAvecBarreDeTitre();
	public abstract boolean isAvecBarreSysteme();
	public abstract boolean isAvecAscenseurAuto();

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	public void ajouter(String nom, WDAbstractChamp champ)
	{
		m_champs.put(nom, champ);
	}

	public Collection<WDAbstractChamp> getChamps()
	{
		return m_champs.values();
	}

	public void ajouterMenuPrincipal(WDMenuPrincipal menu)
	{
		m_menuPrincipal = menu;
	}

	public void ajouterMenuContextuel(WDMenuContextuel menu)
	{
		m_menuContextuel = menu;
	}

	public void setMenuContextuel(WDMenuContextuel menu) {}
	public void setGFI(boolean gfi) {}

	public WDMenu getMenuPrincipal()
	{
		return m_menuPrincipal;
	}

	public WDMenu getMenuContextuel()
	{
		return m_menuContextuel;
	}

	public void setTitre(String titre)
	{
		m_sTitre = titre;
		if (m_activite != null)
		{
			m_activite.setTitle(titre);
		}
	}

	public void declarerGlobale(WDObjet[] parametres) {}
	public void ajouterVariableGlobale(String nom, WDObjet variable) {}
	public void initExecProcLocale(String nom) {}
	public void finExecProcLocale() {}
	public void initialiserAction() {}

	public void erreurPassageParametreFenetre(int nbRecus, int nbAttendus)
	{
		throw new IllegalArgumentException("La fenêtre " + getNom() + " a reçu " + nbRecus + " paramètre(s) sur " + nbAttendus + " attendu(s) au moins.");
	}

	public Activity getActivite()
	{
		return m_activite;
	}

	public boolean estOuverte()
	{
		return m_activite != null && !m_activite.isFinishing() && !m_activite.isDestroyed();
	}

	public void verifierOuverte()
	{
		if (!estOuverte())
		{
			throw new IllegalStateException("La fenêtre " + getClass().getSimpleName() + " n'est pas ouverte.");
		}
	}

	/** Opens the window: its parameters wait here for its activity, which an explicit Intent starts. */
	public void ouvrir(WDObjet[] parametres)
	{
		m_parametres = parametres;
		Activity depuis = WDContexte.getActivite();
		for (Class<?> classe : getClass().getClasses())
		{
			if (WDActivite.class.isAssignableFrom(classe))
			{
				depuis.startActivity(new Intent(depuis, classe));
				return;
			}
		}
		throw new IllegalStateException("Pas d'activité pour " + getClass().getSimpleName());
	}

	public void fermer()
	{
		if (m_activite != null)
		{
			m_activite.finish();
		}
	}

	/** Called by the window's activity: builds the controls, runs the window's code, returns its view. */
	public View afficher(Activity activite)
	{
		m_activite = activite;
		m_champs.clear();
		WDContexte.executer(this, () ->
		{
			creerChamps();
			initialiserObjet();
			declarerGlobale(m_parametres);
			for (WDAbstractChamp champ : m_champs.values())
			{
				champ.init();
			}
			init();
		});
		FrameLayout racine = new FrameLayout(activite);
		float densite = activite.getResources().getDisplayMetrics().density;
		for (WDAbstractChamp champ : m_champs.values())
		{
			champ.afficher(racine, densite);
		}
		activite.setTitle(m_sTitre);
		ScrollView defilement = new ScrollView(activite);
		defilement.addView(racine);
		return defilement;
	}
}
