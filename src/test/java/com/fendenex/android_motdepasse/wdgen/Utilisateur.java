/*
 * Static helpers that act as the user, each followed by a run of the main looper so that posted
 * work, dialogs, toasts and started activities happen before a test asserts. Robolectric only
 * records the activities that the app starts, so a window the app opens comes up only when suivre
 * builds it from the next recorded intent. The read helpers look at what the user sees (dialogs,
 * list rows, clipboard) and at what the app stored, through its database and preferences opened
 * directly.
 */
package com.fendenex.android_motdepasse.wdgen;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.content.ClipboardManager;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ListView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;

/**
 * Does what the user does (taps the app icon, types, taps, answers) and reads what the user and
 * the database see.
 */
class Utilisateur
{
	/**
	 * Every window is a field of this one project object, so tests reach controls through it.
	 */
	static GWDPAndroid_MotDePasse projet()
	{
		return GWDPAndroid_MotDePasse.ms_Project;
	}

	/** Taps the app icon: the launcher runs, then the window that it opens comes up. */
	static Activity demarrer()
	{
		// setup creates and resumes the launcher, which runs main and records the intent of the
		// first window.
		Robolectric.buildActivity(GWDPAndroid_MotDePasse.WDLanceur.class).setup();
		return suivre();
	}

	/** Brings up the activity that the last action started. */
	static Activity suivre()
	{
		// getNextStartedActivity removes the intent it returns, so each started window can be
		// brought up only once. rienOuvert uses peek to check without removing it.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull("aucune fenêtre ouverte", intent);
		try
		{
			// The activity class is looked up by the name in the intent, then created and resumed
			// with that intent.
			return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		}
		catch (ClassNotFoundException e)
		{
			throw new AssertionError(e);
		}
	}

	static boolean rienOuvert()
	{
		return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null;
	}

	static void attendre()
	{
		// Runs every task already due on the main looper without moving the clock.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the given time pass on the main looper. */
	static void attendre(double secondes)
	{
		// Moves the clock forward and runs what falls due. Rounding guards against floating error:
		// 9.9 × 1000 may not be exactly 9900, and Math.round gives 9900 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(secondes * 1000)));
	}

	/** Chooses an option of the activity's menu by its label. */
	static void choisir(Activity activite, String option)
	{
		// The options menu must already have been created by the resumed activity, or menu is
		// null.
		Menu menu = shadowOf(activite).getOptionsMenu();
		for (int i = 0; i < menu.size(); i++)
		{
			if (menu.getItem(i).getTitle().toString().equals(option))
			{
				menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
				attendre();
				return;
			}
		}
		throw new AssertionError("pas d'option " + option);
	}

	static String pressePapiers()
	{
		// Throws if there is no primary clip, so it must be called only after something has been
		// copied.
		return RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
	}

	/**
	 * Sets the text directly on the view and runs no looper, since the app reads the view when a
	 * button is tapped.
	 */
	static void saisir(WDAbstractChamp champ, String texte)
	{
		((EditText) champ.getVue()).setText(texte);
	}

	static void toucher(WDAbstractChamp champ)
	{
		champ.getVue().performClick();
		attendre();
	}

	static String message()
	{
		// Reads the latest dialog even if it has been dismissed, so a test must first trigger the
		// dialog it expects.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/** Answers the question on screen: Oui or Non. */
	static void repondre(boolean oui)
	{
		AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
		// Positive is Oui and negative is Non.
		question.getButton(oui ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
		attendre();
	}

	/** Types the general password in the login window and taps OK. */
	static void valider(String motDePasse)
	{
		saisir(projet().mWD_FEN_SaisiePwdGeneral.mWD_SAI_Mot_de_passe_general, motDePasse);
		toucher(projet().mWD_FEN_SaisiePwdGeneral.mWD_BTN_OK);
	}

	/** Logs in with the general password: FEN_PassePpal comes up. */
	static Activity connecter(String motDePasse)
	{
		demarrer();
		valider(motDePasse);
		return suivre();
	}

	/** From FEN_PassePpal, opens FEN_EditMDP with "Ajouter un mot de passe". */
	static GWDFFEN_EditMDP nouveau()
	{
		toucher(projet().mWD_FEN_PassePpal.mWD_BTN_NOUVEAU);
		suivre();
		return projet().mWD_FEN_EditMDP;
	}

	/** Adds a password through FEN_EditMDP. */
	static void ajouter(String libelle, String utilisateur, String motDePasse)
	{
		GWDFFEN_EditMDP edition = nouveau();
		saisir(edition.mWD_SAI_Libelle, libelle);
		saisir(edition.mWD_SAI_Utilisateur, utilisateur);
		saisir(edition.mWD_SAI_Mot_de_passe, motDePasse);
		toucher(edition.mWD_BTN_OK);
	}

	/** Taps a row of the list: FEN_EditMDP comes up. */
	static Activity ouvrirLigne(int ligne)
	{
		ListView liste = (ListView) projet().mWD_FEN_PassePpal.mWD_LISTE_MotDePasse.getVue();
		// The same number is passed as position and as row id, and no view is given.
		liste.performItemClick(null, ligne, ligne);
		attendre();
		return suivre();
	}

	/** The rows that the list shows. */
	static List<String> lignes()
	{
		ListView liste = (ListView) projet().mWD_FEN_PassePpal.mWD_LISTE_MotDePasse.getVue();
		List<String> lignes = new ArrayList<>();
		for (int i = 0; i < liste.getAdapter().getCount(); i++)
		{
			lignes.add(liste.getAdapter().getItem(i).toString());
		}
		return lignes;
	}

	/** The records of file motdepasse, read apart from the app: "label|user|password|description". */
	static List<String> enregistrements()
	{
		List<String> enregistrements = new ArrayList<>();
		// Opens by name the same database file that the app uses, so the rows read here are what
		// the app wrote.
		try (SQLiteDatabase base = RuntimeEnvironment.getApplication().openOrCreateDatabase("AndroidMotDePasse", 0, null);
			Cursor curseur = base.rawQuery("SELECT libmotdepasse, nomutilisateur, motdepasse, description FROM motdepasse ORDER BY idmotdepasse", null))
		{
			while (curseur.moveToNext())
			{
				enregistrements.add(curseur.getString(0) + "|" + curseur.getString(1) + "|" + curseur.getString(2) + "|" + curseur.getString(3));
			}
		}
		return enregistrements;
	}

	static String parametre(String nom)
	{
		// Reads the private preferences file "parametres", and a missing key gives "".
		return RuntimeEnvironment.getApplication().getSharedPreferences("parametres", 0).getString(nom, "");
	}
}
