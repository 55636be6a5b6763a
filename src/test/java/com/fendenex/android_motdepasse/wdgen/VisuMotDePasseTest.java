/*
 * Opens FEN_VisuMotDePasse directly, after a login and the addition of one record, and checks that
 * it shows that record and closes by itself 10 seconds after opening. It also checks that Fermer
 * stops that timer, so a window opened next is not closed early.
 */
package com.fendenex.android_motdepasse.wdgen;

import static com.fendenex.android_motdepasse.wdgen.Utilisateur.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** FEN_VisuMotDePasse, opened by starting its activity. */
@RunWith(RobolectricTestRunner.class)
public class VisuMotDePasseTest
{
	private final GWDFFEN_VisuMotDePasse m_visu = projet().mWD_FEN_VisuMotDePasse;

	/**
	 * Runs before each test, leaving one record for the window to show.
	 */
	@Before
	public void enregistrementCourant()
	{
		connecter("sésame");
		ajouter("Banque", "moi", "1234");
	}

	/**
	 * Built directly rather than through suivre, because nothing in these tests starts this
	 * window.
	 */
	private Activity ouvrir()
	{
		return Robolectric.buildActivity(GWDFFEN_VisuMotDePasse.WDActiviteFenetre.class).setup().get();
	}

	@Test
	public void afficheLEnregistrementEtSeFermeSeuleApres10Secondes()
	{
		Activity activite = ouvrir();
		assertEquals("moi", m_visu.mWD_SAI_NomUtilisateur.getString());
		assertEquals("1234", m_visu.mWD_SAI_MotDePasse.getString());
		// At 9.9 s the window is still open, and at 10.1 s it is closing.
		attendre(9.9);
		assertFalse(activite.isFinishing());
		attendre(0.2);
		assertTrue(activite.isFinishing());
	}

	@Test
	public void fermerLaFermeEtArreteSonTimer()
	{
		Activity premiere = ouvrir();
		attendre(5);
		// Closed at 5 s. Had its timer kept running, it would fire 5 s after the second window
		// opens. The second window staying open at 9.9 s shows the timer was stopped.
		toucher(m_visu.mWD_BTN_Fermer);
		assertTrue(premiere.isFinishing());
		Activity seconde = ouvrir();
		attendre(9.9);
		assertFalse(seconde.isFinishing());
		attendre(0.2);
		assertTrue(seconde.isFinishing());
	}
}
