/*
 * Drives the login window through Utilisateur, as a user would, and checks its results in the
 * preferences and the database. The tests cover the first start with default settings and the
 * refusal of a blank password. They cover storing the first password in a form that holds neither
 * its text nor the older crypte result, and accepting then replacing a password in that older
 * form. They also cover resetting with Oui or Non, and a password file that cannot be created.
 */
package com.fendenex.android_motdepasse.wdgen;

import static com.fendenex.android_motdepasse.wdgen.Utilisateur.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.api.WDSTD.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIPersist;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start, logging in and resetting, on the login window. */
@RunWith(RobolectricTestRunner.class)
public class ConnexionTest
{
	/**
	 * JUnit builds a new test object for each test, so this is read again from the project before
	 * every test.
	 */
	private final GWDFFEN_SaisiePwdGeneral m_fenetre = projet().mWD_FEN_SaisiePwdGeneral;

	@Test
	public void leDemarrageOuvreLaSaisieDuMotDePasseGeneral()
	{
		Activity activite = demarrer();
		assertTrue(activite instanceof GWDFFEN_SaisiePwdGeneral.WDActiviteFenetre);
		assertEquals("Saisie du mot de passe général", activite.getTitle());
		assertEquals("", m_fenetre.mWD_SAI_Mot_de_passe_general.getString());
		assertEquals("8", GWDCPpGlobales.vWD_gnLgrGenere.getString());
		assertTrue(GWDCPpGlobales.vWD_gbCaracEtendu.getBoolean());
		assertFalse(GWDCPpGlobales.vWD_gbEffacePP.getBoolean());
	}

	@Test
	public void unMotDePasseVideEstRefuse()
	{
		demarrer();
		// Two spaces count as empty, so the check trims the input before testing it.
		valider("  ");
		assertEquals("Le mot de passe général est obligatoire.", message());
		assertTrue(rienOuvert());
		// parametre gives "" for a missing key, so nothing was stored.
		assertEquals("", parametre("MDPGLOBAL"));
	}

	@Test
	public void lePremierMotDePasseEstEnregistreHachePuisControle()
	{
		connecter("sésame");
		String enregistre = parametre("MDPGLOBAL");
		assertNotEquals("", enregistre);
		assertFalse(enregistre.contains("sésame"));
		// The stored form must differ from what crypte gives with that key, so a login does not
		// store the older format.
		assertNotEquals(WDAPICrypt.crypte("sésame", "CRYPT_KEY_PLACEHOLDER", 2, false).getString(), enregistre);
		// Logging in creates the password file but adds no record to it.
		assertEquals(List.of(), enregistrements());

		demarrer();
		// "Sésame" differs from "sésame" only by case and is refused, so the comparison is
		// case-sensitive.
		valider("Sésame");
		assertEquals("Le mot de passe saisi est incorrect.", message());
		assertTrue(rienOuvert());
		valider("sésame");
		assertTrue(suivre() instanceof GWDFFEN_PassePpal.WDActiviteFenetre);
		// A correct login leaves a value that is already in the new form untouched.
		assertEquals(enregistre, parametre("MDPGLOBAL"));
	}

	@Test
	public void unMotDePasseChiffreParUneVersionPrecedenteEstControlePuisRemplace()
	{
		demarrer();
		String ancien = WDAPICrypt.crypte("sésame", "CRYPT_KEY_PLACEHOLDER", 2, false).getString();
		// Written after demarrer and before OK, so the check made at OK reads this older form from
		// the preferences.
		WDAPIPersist.sauveParametre("MDPGLOBAL", ancien);
		valider("Sésame");
		assertEquals("Le mot de passe saisi est incorrect.", message());
		assertEquals(ancien, parametre("MDPGLOBAL"));
		valider("sésame");
		assertTrue(suivre() instanceof GWDFFEN_PassePpal.WDActiviteFenetre);
		// The first correct login replaces the older form, and the following start accepts the
		// replacement.
		assertNotEquals(ancien, parametre("MDPGLOBAL"));
		demarrer();
		valider("sésame");
		assertTrue(suivre() instanceof GWDFFEN_PassePpal.WDActiviteFenetre);
	}

	@Test
	public void reinitialiserOuiVideLaBaseEtLeMotDePasse()
	{
		connecter("sésame");
		ajouter("Banque", "moi", "1234");
		demarrer();
		saisir(m_fenetre.mWD_SAI_Mot_de_passe_general, "autre");
		// The reset works from the login window without a login. The text typed in the field plays
		// no part.
		toucher(m_fenetre.mWD_BTN_Reinitialiser);
		assertEquals("Êtes-vous sûr de vouloir réinitialiser la base des mots de passe ?", message());
		repondre(true);
		assertEquals(List.of(), enregistrements());
		assertEquals("", parametre("MDPGLOBAL"));
		assertEquals("", m_fenetre.mWD_SAI_Mot_de_passe_general.getString());
		assertEquals("La base a été réinitialisée", ShadowToast.getTextOfLatestToast());
		assertTrue(m_fenetre.mWD_SAI_Mot_de_passe_general.getVue().isFocused());
	}

	@Test
	public void reinitialiserNonNeChangeRien()
	{
		connecter("sésame");
		ajouter("Banque", "moi", "1234");
		String enregistre = parametre("MDPGLOBAL");
		demarrer();
		saisir(m_fenetre.mWD_SAI_Mot_de_passe_general, "autre");
		toucher(m_fenetre.mWD_BTN_Reinitialiser);
		repondre(false);
		assertEquals(List.of("Banque|moi|1234|"), enregistrements());
		assertEquals(enregistre, parametre("MDPGLOBAL"));
		assertEquals("autre", m_fenetre.mWD_SAI_Mot_de_passe_general.getString());
	}

	@Test
	public void unFichierImpossibleACreerDemandeSiOnResteOuSiOnQuitte()
	{
		Activity activite = demarrer();
		// A view now holds the name motdepasse, so the file cannot be created under that name when
		// OK is tapped.
		try (SQLiteDatabase base = RuntimeEnvironment.getApplication().openOrCreateDatabase("AndroidMotDePasse", 0, null))
		{
			base.execSQL("CREATE VIEW motdepasse AS SELECT 1");
		}
		valider("sésame");
		assertTrue(message().startsWith("Impossible de créer le fichier des mots de passe.\n"));
		// Oui stays on the login window: nothing opens and the activity keeps running.
		repondre(true);
		assertTrue(rienOuvert());
		assertFalse(activite.isFinishing());

		toucher(m_fenetre.mWD_BTN_OK);
		// The second OK fails in the same way, and Non ends the activity.
		repondre(false);
		assertTrue(rienOuvert());
		assertTrue(activite.isFinishing());
	}
}
