/*
 * Opens the Options window from the list after a login, checks the default values it shows, flips
 * both switches and types 12. The first test confirms with OK and checks that the values survive a
 * restart and shape generation. The second cancels and checks that nothing changed or was saved.
 */
package com.fendenex.android_motdepasse.wdgen;

import static com.fendenex.android_motdepasse.wdgen.Utilisateur.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** FEN_Options, opened from FEN_PassePpal. */
@RunWith(RobolectricTestRunner.class)
public class OptionsTest
{
	private final GWDFFEN_Options m_options = projet().mWD_FEN_Options;

	/**
	 * Leaves the edits unconfirmed, so each test decides between OK and Annuler.
	 */
	private Activity ouvrirOptions()
	{
		connecter("sésame");
		toucher(projet().mWD_FEN_PassePpal.mWD_BTN_OPTION);
		Activity activite = suivre();
		assertEquals("Options", activite.getTitle());
		assertFalse(m_options.mWD_INT_EffacePP.getBoolean());
		assertTrue(m_options.mWD_INT_CaracEtendu.getBoolean());
		assertEquals("8", m_options.mWD_SAI_LgrGenere.getString());
		toucher(m_options.mWD_INT_EffacePP);
		toucher(m_options.mWD_INT_CaracEtendu);
		saisir(m_options.mWD_SAI_LgrGenere, "12");
		return activite;
	}

	@Test
	public void lesOptionsValideesSontGardeesApresUnRedemarrage()
	{
		Activity activite = ouvrirOptions();
		toucher(m_options.mWD_BTN_OK);
		assertTrue(activite.isFinishing());

		// Logging in again runs the launcher again, so the globals are read back from what OK
		// saved.
		connecter("sésame");
		assertTrue(GWDCPpGlobales.vWD_gbEffacePP.getBoolean());
		assertFalse(GWDCPpGlobales.vWD_gbCaracEtendu.getBoolean());
		assertEquals(12, GWDCPpGlobales.vWD_gnLgrGenere.getInt());
		GWDFFEN_EditMDP edition = nouveau();
		toucher(edition.mWD_BTN_Generer);
		assertTrue(edition.mWD_SAI_Mot_de_passe.getString().matches("[a-zA-Z0-9]{12}"));
	}

	@Test
	public void annulerLaisseLesOptions()
	{
		Activity activite = ouvrirOptions();
		toucher(m_options.mWD_BTN_Annuler);
		assertTrue(activite.isFinishing());
		assertFalse(GWDCPpGlobales.vWD_gbEffacePP.getBoolean());
		assertTrue(GWDCPpGlobales.vWD_gbCaracEtendu.getBoolean());
		assertEquals(8, GWDCPpGlobales.vWD_gnLgrGenere.getInt());
		// With Annuler no length was ever saved, so parametre falls back to "".
		assertEquals("", parametre("LONGEUR_GENEREE"));
	}
}
