/*
 * Starts the app as the launcher would and prints every control of the window that comes up, with
 * its label, value and visibility. It then draws the window's decor view into a bitmap and writes
 * it as a PNG. It asserts nothing.
 */
package com.fendenex.android_motdepasse.wdgen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;

/**
 * The start: what Android does when the user taps the app icon (Utilisateur.demarrer). It prints
 * the window that comes up and saves a screenshot in target/demarrage.png.
 * Run with: mvn -B test -Dtest=Demarrage
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Demarrage
{
	/**
	 * The qualifiers give a 320dp-wide screen, the width of the app's windows, and native graphics
	 * mode makes draw produce real pixels.
	 */
	@Test
	public void demarrer() throws Exception
	{
		Activity activite = Utilisateur.demarrer();
		for (WDFenetre fenetre : Utilisateur.projet().getFenetres())
		{
			// Several windows exist in the project, but only the one whose activity was just
			// started is printed.
			if (fenetre.getActivite() == activite)
			{
				System.out.println("Fenêtre " + fenetre.getNom() + " : " + activite.getTitle());
				for (WDAbstractChamp champ : fenetre.getChamps())
				{
					System.out.println("  " + champ.getNom() + " | libellé \"" + champ.getLibelle() + "\" | valeur \"" + champ.getString() + "\" | "
						+ (champ.getVisible().getBoolean() ? "visible" : "invisible"));
				}
			}
		}
		View ecran = activite.getWindow().getDecorView();
		Bitmap image = Bitmap.createBitmap(ecran.getWidth(), ecran.getHeight(), Bitmap.Config.ARGB_8888);
		ecran.draw(new Canvas(image));
		// The path is relative to the working directory, so the target folder must already exist
		// or the stream throws.
		try (FileOutputStream fichier = new FileOutputStream("target/demarrage.png"))
		{
			image.compress(Bitmap.CompressFormat.PNG, 100, fichier);
		}
		System.out.println("Capture : target/demarrage.png");
	}
}
