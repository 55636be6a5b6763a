/*
 * Checks the password list of FEN_PassePpal and the edit window FEN_EditMDP after a real login
 * made before each test. The tests read the list in label order through lignes and the stored
 * records in id order through enregistrements, so each change is checked both on screen and in the
 * file. They cover adding, editing, cancelling, required fields, generation under the settings,
 * the mask switch, deletion with confirmation, and copying with delayed clipboard clearing.
 */
package com.fendenex.android_motdepasse.wdgen;

import static com.fendenex.android_motdepasse.wdgen.Utilisateur.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The list of FEN_PassePpal and FEN_EditMDP after a real login. */
@RunWith(RobolectricTestRunner.class)
public class EditionTest
{
	private final GWDFFEN_PassePpal m_liste = projet().mWD_FEN_PassePpal;
	private final GWDFFEN_EditMDP m_edition = projet().mWD_FEN_EditMDP;

	/**
	 * Runs before each test, so every test starts on FEN_PassePpal with an empty password file.
	 */
	@Before
	public void connexion()
	{
		connecter("sésame");
	}

	@Test
	public void leTexteDeListeVideNeSAfficheQueSansEnregistrement()
	{
		assertEquals(List.of(), lignes());
		assertTrue(m_liste.mWD_LIB_AucunMotDePasse.getVue().isShown());
		ajouter("Banque", "moi", "1234");
		assertFalse(m_liste.mWD_LIB_AucunMotDePasse.getVue().isShown());
	}

	@Test
	public void lesMotsDePasseAjoutesSontListesParLibelle()
	{
		Activity activite = nouveau().getActivite();
		assertEquals("Création d'un mot de passe", activite.getTitle());
		assertEquals("", m_edition.mWD_SAI_Libelle.getString());
		saisir(m_edition.mWD_SAI_Libelle, "Banque");
		saisir(m_edition.mWD_SAI_Utilisateur, "moi");
		saisir(m_edition.mWD_SAI_Mot_de_passe, "1234");
		saisir(m_edition.mWD_SAI_Description, "compte\ncourant");
		toucher(m_edition.mWD_BTN_OK);
		assertEquals("Mot de passe ajouté", ShadowToast.getTextOfLatestToast());
		assertTrue(activite.isFinishing());
		ajouter("Assurance", "lui", "abcd");
		// The list sorts by label, so Assurance comes before Banque even though it was added
		// second.
		assertEquals(List.of("Assurance", "Banque"), lignes());
		// Records come back in id order. The description keeps its line break, and ajouter leaves
		// it as "".
		assertEquals(List.of("Banque|moi|1234|compte\ncourant", "Assurance|lui|abcd|"), enregistrements());
	}

	@Test
	public void uneLigneToucheeSOuvreEnEditionEtOKLaModifie()
	{
		ajouter("Banque", "moi", "1234");
		ajouter("Assurance", "lui", "abcd");
		// Row 1 in label order (Assurance, Banque) is Banque.
		Activity activite = ouvrirLigne(1);
		assertEquals("Edition d'un mot de passe", activite.getTitle());
		assertEquals("Banque", m_edition.mWD_SAI_Libelle.getString());
		assertEquals("moi", m_edition.mWD_SAI_Utilisateur.getString());
		assertEquals("1234", m_edition.mWD_SAI_Mot_de_passe.getString());
		assertEquals("1234", m_edition.mWD_SAI_Mot_de_passeVisible.getString());
		saisir(m_edition.mWD_SAI_Utilisateur, "nous");
		toucher(m_edition.mWD_BTN_OK);
		assertEquals("Mot de passe modifié", ShadowToast.getTextOfLatestToast());
		assertTrue(activite.isFinishing());
		// Editing rewrites the record in place: Banque keeps its id and stays the first record.
		assertEquals(List.of("Banque|nous|1234|", "Assurance|lui|abcd|"), enregistrements());
		ouvrirLigne(1);
		assertEquals("nous", m_edition.mWD_SAI_Utilisateur.getString());
	}

	@Test
	public void annulerNEcritRien()
	{
		ajouter("Banque", "moi", "1234");
		Activity activite = ouvrirLigne(0);
		saisir(m_edition.mWD_SAI_Libelle, "Poste");
		toucher(m_edition.mWD_BTN_Annuler);
		assertTrue(activite.isFinishing());
		assertEquals(List.of("Banque|moi|1234|"), enregistrements());
		assertEquals(List.of("Banque"), lignes());
	}

	@Test
	public void unLibelleOuUnMotDePasseVideEstRefuse()
	{
		Activity activite = nouveau().getActivite();
		saisir(m_edition.mWD_SAI_Mot_de_passe, "1234");
		// The label is checked before the password, so the first refusal is about the label, and
		// the field at fault takes the focus.
		toucher(m_edition.mWD_BTN_OK);
		assertEquals("Vous devez saisir un libellé", message());
		assertTrue(m_edition.mWD_SAI_Libelle.getVue().isFocused());

		saisir(m_edition.mWD_SAI_Libelle, "Banque");
		// With the label filled, an empty password is the next refusal, and nothing is written
		// either time.
		saisir(m_edition.mWD_SAI_Mot_de_passe, "");
		toucher(m_edition.mWD_BTN_OK);
		assertEquals("Vous devez saisir un mot de passe", message());
		assertTrue(m_edition.mWD_SAI_Mot_de_passe.getVue().isFocused());
		assertFalse(activite.isFinishing());
		assertEquals(List.of(), enregistrements());
	}

	@Test
	public void genererRemplitLesDeuxChampsSelonLesParametres()
	{
		nouveau();
		toucher(m_edition.mWD_BTN_Generer);
		String genere = m_edition.mWD_SAI_Mot_de_passe.getString();
		// By default the password has 8 characters, drawn from letters, digits and the extended
		// characters listed in the pattern.
		assertTrue(genere, genere.matches("[a-zA-Z0-9&#{(\\[\\-|_\\\\@)\\]+=}$£¤*µ%§!:/;.,?²<>]{8}"));
		assertEquals(genere, m_edition.mWD_SAI_Mot_de_passeVisible.getString());

		// The settings are changed directly in the globals, without the Options window. Twenty
		// tries at 12 characters give 240 draws, so an extended character would very likely show
		// up if the setting were ignored.
		GWDCPpGlobales.vWD_gbCaracEtendu.setValeur(false);
		GWDCPpGlobales.vWD_gnLgrGenere.setValeur(12);
		for (int i = 0; i < 20; i++)
		{
			toucher(m_edition.mWD_BTN_Generer);
			assertTrue(m_edition.mWD_SAI_Mot_de_passe.getString().matches("[a-zA-Z0-9]{12}"));
		}
	}

	@Test
	public void decocherMasquerMontreLeMotDePasseEnClair()
	{
		nouveau();
		assertEquals("Masquer pendant la saisie", ((CheckBox) m_edition.mWD_INT_Masquer.getVue()).getText().toString());
		assertTrue(m_edition.mWD_SAI_Mot_de_passe.getVue().isShown());
		assertFalse(m_edition.mWD_SAI_Mot_de_passeVisible.getVue().isShown());
		saisir(m_edition.mWD_SAI_Mot_de_passe, "abc");
		// Unchecking the switch swaps the masked field for the plain one, which takes over the
		// text already typed.
		toucher(m_edition.mWD_INT_Masquer);
		assertFalse(((CheckBox) m_edition.mWD_INT_Masquer.getVue()).isChecked());
		assertFalse(m_edition.mWD_SAI_Mot_de_passe.getVue().isShown());
		assertTrue(m_edition.mWD_SAI_Mot_de_passeVisible.getVue().isShown());
		assertEquals("abc", m_edition.mWD_SAI_Mot_de_passeVisible.getString());
		saisir(m_edition.mWD_SAI_Mot_de_passeVisible, "xyz");
		saisir(m_edition.mWD_SAI_Libelle, "Banque");
		toucher(m_edition.mWD_BTN_OK);
		// The plain field's text is what gets saved, and the user name left untouched is stored as
		// "".
		assertEquals(List.of("Banque||xyz|"), enregistrements());
	}

	@Test
	public void supprimerDemandeConfirmationAvecLeLibelle()
	{
		ajouter("Banque", "moi", "1234");
		ajouter("Assurance", "lui", "abcd");
		Activity activite = ouvrirLigne(1);
		choisir(activite, "Supprimer");
		// The question quotes the label of the record being edited.
		assertEquals("Êtes-vous sûr de vouloir supprimer le mot de passe 'Banque'\nCette action est irréversible.", message());
		// Non keeps the window open and both records.
		repondre(false);
		assertFalse(activite.isFinishing());
		assertEquals(2, enregistrements().size());

		choisir(activite, "Supprimer");
		repondre(true);
		assertTrue(activite.isFinishing());
		assertEquals(List.of("Assurance|lui|abcd|"), enregistrements());
		assertEquals(List.of("Assurance"), lignes());
		assertEquals("Le mot de passe a bien été supprimé", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void copierMetLeMotDePasseAuPressePapiersEtLEffaceUneMinutePlusTardSiDemande()
	{
		ajouter("Banque", "moi", "1234");
		Activity activite = ouvrirLigne(0);
		choisir(activite, "Copier");
		assertEquals("1234", pressePapiers());
		assertEquals("Le mot de passe est dans le presse-papiers", ShadowToast.getTextOfLatestToast());
		// With clearing off, the copy is still there 120 seconds later.
		attendre(120);
		assertEquals("1234", pressePapiers());

		GWDCPpGlobales.vWD_gbEffacePP.setValeur(true);
		choisir(activite, "Copier");
		assertEquals("Le mot de passe est dans le presse-papiers. Il sera effacé dans 1 minute.", ShadowToast.getTextOfLatestToast());
		// Closing the edit window does not cancel the clearing: at 59.9 s the copy is still there,
		// and at 60.1 s the clipboard is empty.
		toucher(m_edition.mWD_BTN_Annuler);
		attendre(59.9);
		assertEquals("1234", pressePapiers());
		attendre(0.2);
		assertEquals("", pressePapiers());
	}
}
