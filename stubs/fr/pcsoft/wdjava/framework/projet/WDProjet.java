// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.framework.projet;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import fr.pcsoft.wdjava.framework.ihm.WDFenetre;

/**
 * The project: its windows by name, its image files and its options.
 */
public abstract class WDProjet
{
	private static WDProjet ms_instance;

	private final Map<String, WDFenetre> m_fenetres = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final Map<String, Integer> m_fichiersAssocies = new HashMap<>();
	private String m_sNomAnalyse;
	private String[] m_tabCollections = {};

	public WDProjet()
	{
		ms_instance = this;
	}

	public static WDProjet getInstance()
	{
		return ms_instance;
	}

	public void setLangueProjet(int[] langues, int langueDefaut) {}
	public void setModeGestionFichier(boolean mode) {}
	public void setCreationAutomatiqueFichierDonnees(boolean creation) {}

	public void setNomAnalyseProjet(String nom)
	{
		m_sNomAnalyse = nom;
	}

	public String getNomAnalyse()
	{
		return m_sNomAnalyse;
	}

	public void setNomCollectionProcedure(String[] collections)
	{
		m_tabCollections = collections;
	}

	/** The class of a procedure collection, in the project's package. */
	public Class<?> getCollectionProcedure(String nom) throws ClassNotFoundException
	{
		if (!Arrays.asList(m_tabCollections).contains(nom))
		{
			throw new ClassNotFoundException("Collection de procédures inconnue : " + nom);
		}
		return Class.forName(getClass().getPackage().getName() + "." + nom);
	}

	public void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		m_fenetres.put(nom, fenetre);
	}

	public WDFenetre getFenetre(String nom)
	{
		return m_fenetres.get(nom);
	}

	public Collection<WDFenetre> getFenetres()
	{
		return m_fenetres.values();
	}

	public void ajouterFichierAssocie(String chemin, int idRessource)
	{
		m_fichiersAssocies.put(chemin.toUpperCase(Locale.ROOT), idRessource);
	}

	/** The drawable of an image path, ignoring case; 0 when the path is not a project file. */
	public int getIdImage(String chemin)
	{
		Integer id = m_fichiersAssocies.get(chemin.toUpperCase(Locale.ROOT));
		return id != null ? id : 0;
	}

	public void initProjet()
	{
	}

	public void initialiserProjet(String nom, String titre, String[] args)
	{
	}

	/** Runs the project's init, then opens its first window. */
	public void lancerProjet(String nomPremiereFenetre)
	{
		initProjet();
		getFenetre(nomPremiereFenetre).ouvrir(null);
	}
}
