// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.api.WDHF;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

/**
 * Data files on SQLite: a connection described by hDecritConnexion is an SQLite database of the
 * app, named by its source, holding one table per file. The analysis (res/raw, named by the
 * project) gives the SQL that creates each file. A failure returns false and hErreurInfo gives
 * its message.
 */
public class WDAPIHF
{
	private static final Map<String, String> ms_connexions = new HashMap<>();
	private static final Map<String, WDFichierHF> ms_fichiers = new HashMap<>();
	private static SQLiteDatabase ms_base;
	private static String ms_sErreur = "";

	/**
	 * This stub keeps only the name and source and always returns true. The real hDecritConnexion
	 * also uses the user, password, database, provider and access mode given to it.
	 */
	public static WDObjet hDecritConnexion(String nom, String utilisateur, String motDePasse, String source, String base, String fournisseur, int acces)
	{
		ms_connexions.put(nom, source);
		return new WDBooleen(true);
	}

	/** Opens the described connection for all files ("*"). */
	public static WDObjet hChangeConnexion(WDObjet fichiers, WDObjet connexion)
	{
		String source = ms_connexions.get(connexion.getString());
		if (source == null)
		{
			return echec("Connexion inconnue : " + connexion.getString());
		}
		return executer(() ->
		{
			if (ms_base != null)
			{
				ms_base.close();
			}
			ms_base = WDContexte.getContexte().openOrCreateDatabase(source, Context.MODE_PRIVATE, null);
			ms_fichiers.clear();
		});
	}

	public static WDFichierHF getFichierSansCasseNiAccent(String nom)
	{
		return ms_fichiers.computeIfAbsent(nom.toLowerCase(Locale.ROOT), WDFichierHF::new);
	}

	public static String getRubriqueSansCasseNiAccent(String nom)
	{
		return nom.toLowerCase(Locale.ROOT);
	}

	/**
	 * The type is ignored here: every call returns the last failure message. The real hErreurInfo
	 * returns the information that the type selects.
	 */
	public static WDObjet hErreurInfo(int type)
	{
		return new WDChaine(ms_sErreur);
	}

	/** Creates the file empty, dropping it first if it exists. */
	public static WDObjet hCreation(WDFichierHF fichier)
	{
		return executer(() ->
		{
			String description = description(fichier);
			ms_base.execSQL("DROP TABLE IF EXISTS " + fichier.m_sNom);
			ms_base.execSQL(description);
		});
	}

	public static WDObjet hCreationSiInexistant(WDFichierHF fichier)
	{
		return executer(() ->
		{
			if (DatabaseUtils.queryNumEntries(ms_base, "sqlite_master", "type = 'table' AND name = ?", new String[]{fichier.m_sNom}) == 0)
			{
				ms_base.execSQL(description(fichier));
			}
		});
	}

	public static WDObjet hNbEnr(WDFichierHF fichier)
	{
		try
		{
			return new WDEntier((int) DatabaseUtils.queryNumEntries(ms_base, fichier.m_sNom));
		}
		catch (SQLException e)
		{
			ms_sErreur = e.getMessage();
			return new WDEntier(-1);
		}
	}

	/** Reads into the buffer the first record whose item equals the value; hTrouve tells if one was. */
	public static WDObjet hLitRecherchePremier(WDFichierHF fichier, String rubrique, WDObjet valeur)
	{
		return executer(() ->
		{
			try (Cursor curseur = ms_base.rawQuery("SELECT * FROM " + fichier.m_sNom + " WHERE " + rubrique + " = ? ORDER BY " + rubrique + " LIMIT 1",
					new String[]{valeur.getString()}))
			{
				fichier.m_bTrouve = curseur.moveToFirst();
				if (fichier.m_bTrouve)
				{
					fichier.lire(curseur);
				}
			}
		});
	}

	public static WDObjet hTrouve(WDFichierHF fichier)
	{
		return new WDBooleen(fichier.m_bTrouve);
	}

	/** Blanks the buffers of all files. */
	public static void hRaz()
	{
		for (WDFichierHF fichier : ms_fichiers.values())
		{
			fichier.m_enregistrement.replaceAll((rubrique, valeur) -> "");
		}
	}

	/** Adds the buffer as a new record; its new id lands in the buffer. */
	public static WDObjet hAjoute(WDFichierHF fichier)
	{
		return executer(() ->
		{
			String cle = cle(fichier);
			long id = ms_base.insertOrThrow(fichier.m_sNom, null, valeurs(fichier, cle));
			fichier.m_enregistrement.put(cle, Long.toString(id));
		});
	}

	/** Writes the buffer over the current record. */
	public static WDObjet hModifie(WDFichierHF fichier)
	{
		return executer(() ->
		{
			String cle = cle(fichier);
			verifierCourant(ms_base.update(fichier.m_sNom, valeurs(fichier, cle), cle + " = ?", new String[]{fichier.getValeur(cle)}));
		});
	}

	/** Deletes the current record. */
	public static WDObjet hSupprime(WDFichierHF fichier)
	{
		return executer(() ->
		{
			String cle = cle(fichier);
			verifierCourant(ms_base.delete(fichier.m_sNom, cle + " = ?", new String[]{fichier.getValeur(cle)}));
		});
	}

	/** Copies the current record into the controls of the window that are bound to the file. */
	public static void fichierVersEcran(WDFenetre fenetre, WDFichierHF fichier)
	{
		for (WDAbstractChamp champ : champsLies(fenetre, fichier))
		{
			champ.setValeur(getFichierSansCasseNiAccent(champ.getFichierLie()).getValeur(champ.getRubriqueLiee()));
		}
	}

	/** Fills the current window from every file its controls are bound to. */
	public static void fichierVersEcran()
	{
		fichierVersEcran(WDContexte.getMaFenetre(), null);
	}

	/** Copies the bound controls of the window into the file's buffer. */
	public static void ecranVersFichier(WDFenetre fenetre, WDFichierHF fichier)
	{
		for (WDAbstractChamp champ : champsLies(fenetre, fichier))
		{
			fichier.m_enregistrement.put(getRubriqueSansCasseNiAccent(champ.getRubriqueLiee()), champ.getString());
		}
	}

	/** The rows of a file in browse-item order: {shown item, memorized item}. */
	public static List<String[]> lireLignes(String fichier, String rubriqueAffichee, String rubriqueMemorisee, String rubriqueParcours)
	{
		List<String[]> lignes = new ArrayList<>();
		try (Cursor curseur = ms_base.rawQuery("SELECT " + rubriqueAffichee + ", " + rubriqueMemorisee + " FROM " + fichier + " ORDER BY " + rubriqueParcours, null))
		{
			while (curseur.moveToNext())
			{
				lignes.add(new String[]{curseur.getString(0), curseur.getString(1)});
			}
		}
		return lignes;
	}

	private static List<WDAbstractChamp> champsLies(WDFenetre fenetre, WDFichierHF fichier)
	{
		List<WDAbstractChamp> champs = new ArrayList<>();
		for (WDAbstractChamp champ : fenetre.getChamps())
		{
			if (champ.getFichierLie() != null && (fichier == null || fichier.m_sNom.equalsIgnoreCase(champ.getFichierLie())))
			{
				champs.add(champ);
			}
		}
		return champs;
	}

	/** The automatic id of the file: its primary key. */
	private static String cle(WDFichierHF fichier)
	{
		try (Cursor curseur = ms_base.rawQuery("PRAGMA table_info(" + fichier.m_sNom + ")", null))
		{
			while (curseur.moveToNext())
			{
				if (curseur.getInt(curseur.getColumnIndexOrThrow("pk")) > 0)
				{
					return curseur.getString(curseur.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT);
				}
			}
		}
		throw new SQLException("Le fichier " + fichier.m_sNom + " n'a pas d'identifiant automatique.");
	}

	private static ContentValues valeurs(WDFichierHF fichier, String cle)
	{
		ContentValues valeurs = new ContentValues();
		fichier.m_enregistrement.forEach((rubrique, valeur) ->
		{
			if (!rubrique.equals(cle))
			{
				valeurs.put(rubrique, valeur);
			}
		});
		return valeurs;
	}

	private static void verifierCourant(int nbEnregistrements)
	{
		if (nbEnregistrements == 0)
		{
			throw new SQLException("Aucun enregistrement en cours.");
		}
	}

	/** The SQL of the analysis that creates the file. */
	private static String description(WDFichierHF fichier)
	{
		Context contexte = WDContexte.getContexte();
		int id = contexte.getResources().getIdentifier(WDProjet.getInstance().getNomAnalyse(), "raw", contexte.getPackageName());
		try (InputStream flux = contexte.getResources().openRawResource(id); Scanner lecteur = new Scanner(flux, "UTF-8"))
		{
			Pattern creation = Pattern.compile("(?is)\\s*CREATE\\s+TABLE\\s+" + Pattern.quote(fichier.m_sNom) + "\\s*\\(.*");
			for (String instruction : lecteur.useDelimiter("\\A").next().split(";"))
			{
				if (creation.matcher(instruction).matches())
				{
					return instruction;
				}
			}
		}
		catch (java.io.IOException e)
		{
			throw new SQLException(e.getMessage());
		}
		throw new SQLException("Le fichier " + fichier.m_sNom + " n'est pas décrit dans l'analyse.");
	}

	private static WDObjet executer(Runnable operation)
	{
		try
		{
			operation.run();
			return new WDBooleen(true);
		}
		catch (SQLException e)
		{
			return echec(e.getMessage());
		}
	}

	private static WDObjet echec(String message)
	{
		ms_sErreur = message;
		return new WDBooleen(false);
	}
}
