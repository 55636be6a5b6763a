// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

/**
 * A control: a value with a name, a label, a place in its window and, while its window is shown,
 * an Android view. Setters that change no job's result (fonts, colours, frames, anchors, tab
 * order...) are left empty: styles are not rendered.
 */
public abstract class WDAbstractChamp extends WDObjet
{
	protected WDFenetre m_fenetre;
	private String m_sNom = "";
	protected String m_sLibelle = "";
	protected String m_sValeur = "";
	protected boolean m_bVisible = true;
	protected boolean m_bMotDePasse;
	private boolean m_bLibelleSepare;
	private int m_nX, m_nY, m_nLargeur, m_nHauteur;
	private String m_sFichierLie, m_sRubriqueLiee;
	protected boolean m_bEcouteClic, m_bEcouteModification, m_bEcouteSelection, m_bEcouteMenu;
	/** The main Android view of the control, and the one placed in the window (with its label). */
	protected View m_vue, m_cadre;
	/** True while code, not the user, changes the view. */
	private boolean m_bMajEnCours;

	public static Typeface creerPolice(String nom, double taille, int style)
	{
		return Typeface.create(nom, style);
	}

	public void setFenetre(WDFenetre fenetre)
	{
		m_fenetre = fenetre;
	}

	public void setNom(String nom)
	{
		m_sNom = nom;
	}

	public String getNom()
	{
		return m_sNom;
	}

	public void setLibelle(String libelle)
	{
		m_sLibelle = libelle;
	}

	public String getLibelle()
	{
		return m_sLibelle;
	}

	public void setPositionInitiale(int x, int y)
	{
		m_nX = x;
		m_nY = y;
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		m_nLargeur = largeur;
		m_nHauteur = hauteur;
	}

	/** Only controls with a label of their own (fields, lists) have a label rectangle. */
	public void setRectLibelle(int x, int y, int largeur, int hauteur)
	{
		m_bLibelleSepare = true;
	}

	public void setMotDePasse(boolean motDePasse)
	{
		m_bMotDePasse = motDePasse;
	}

	public void setLiaisonFichier(String fichier, String rubrique)
	{
		m_sFichierLie = fichier;
		m_sRubriqueLiee = rubrique;
	}

	public String getFichierLie()
	{
		return m_sFichierLie;
	}

	public String getRubriqueLiee()
	{
		return m_sRubriqueLiee;
	}

	@Override
	public String getString()
	{
		return m_sValeur;
	}

	@Override
	public void setValeur(String valeur)
	{
		m_sValeur = valeur;
		rafraichirVue();
	}

	protected void rafraichirVue()
	{
		if (m_vue != null)
		{
			m_bMajEnCours = true;
			majVue();
			m_bMajEnCours = false;
		}
	}

	/** The user changed the view: its value is taken, and modification runs if it is listened to. */
	protected void modifieParUtilisateur(String valeur)
	{
		if (!m_bMajEnCours)
		{
			m_sValeur = valeur;
			if (m_bEcouteModification)
			{
				declencher(() -> modification());
			}
		}
	}

	public void setValeurInitiale(String valeur)
	{
		setValeur(valeur);
	}

	public void setVisibleInitial(boolean visible)
	{
		m_bVisible = visible;
	}

	public void setVisible(boolean visible)
	{
		m_bVisible = visible;
		if (m_cadre != null)
		{
			m_cadre.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	public WDObjet getVisible()
	{
		return new WDBooleen(m_bVisible);
	}

	public View getVue()
	{
		return m_vue;
	}

	public void activerEcouteurClic()
	{
		m_bEcouteClic = true;
	}

	public void activerEcouteurModification()
	{
		m_bEcouteModification = true;
	}

	public void activerEcouteurSelection()
	{
		m_bEcouteSelection = true;
	}

	public void activerEcouteurSelectionMenu()
	{
		m_bEcouteMenu = true;
	}

	/** Runs one of the control's handlers in its window. */
	protected void declencher(Runnable traitement)
	{
		WDContexte.executer(m_fenetre, traitement);
	}

	public void activerEcoute() {}
	public void initialiserObjet() {}
	public void initialiserSousObjets() {}
	public void init() {}
	public void clicSurBoutonGauche() {}
	public void modification() {}
	public void selectionLigne() {}
	public void selectionOptionMenu() {}

	/** The main Android view of the control; null for a control that shows nothing. */
	protected View creerVue(Context contexte)
	{
		return null;
	}

	/** Shows the value in the view. */
	protected void majVue() {}

	/** Builds the control's views and places them in the window, at its position and size. */
	void afficher(FrameLayout racine, float densite)
	{
		Context contexte = racine.getContext();
		m_vue = creerVue(contexte);
		if (m_vue == null)
		{
			return;
		}
		m_cadre = m_vue;
		if (m_bLibelleSepare && !m_sLibelle.isEmpty())
		{
			LinearLayout cadre = new LinearLayout(contexte);
			cadre.setOrientation(LinearLayout.VERTICAL);
			TextView libelle = new TextView(contexte);
			libelle.setText(m_sLibelle);
			cadre.addView(libelle);
			cadre.addView(m_vue, new LinearLayout.LayoutParams(-1, 0, 1));
			m_cadre = cadre;
		}
		rafraichirVue();
		setVisible(m_bVisible);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(Math.round(m_nLargeur * densite), Math.round(m_nHauteur * densite));
		lp.leftMargin = Math.round(m_nX * densite);
		lp.topMargin = Math.round(m_nY * densite);
		racine.addView(m_cadre, lp);
	}

	public void setQuid(long quid) {}
	public void setChecksum(String checksum) {}
	public void setType(int type) {}
	public void setNote(String note) {}
	public void setMenuContextuelSysteme() {}
	public void setCouleur(int couleur) {}
	public void setCouleurFond(int couleur) {}
	public void setTailleMin(int largeur, int hauteur) {}
	public void setTailleMax(int largeur, int hauteur) {}
	public void setPersistant(boolean persistant) {}
	public void setImageFond(String image, int mode, int x, int y) {}
	public void setImageFond(String image, int mode, int x, int y, int etats) {}
	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur) {}
	public void setTypeSaisie(int type) {}
	public void setMasqueSaisie(WDObjet masque) {}
	public void setTaille(int taille) {}
	public void setNavigable(boolean navigable) {}
	public void setEtatInitial(int etat) {}
	public void setPlan(int plan) {}
	public void setCadrageHorizontal(int cadrage) {}
	public void setCadrageVertical(int cadrage) {}
	public void setAncrage(int ancrage) {}
	public void setNumTab(int numero) {}
	public void setAltitude(int altitude) {}
	public void setTauxAncrage(int gauche, int haut, int largeur, int hauteur) {}
	public void setEllipse(int ellipse) {}
	public void setIndication(String indication) {}
	public void setModeAscenseur(int horizontal, int vertical) {}
	public void setEffacementAutomatique(boolean effacement) {}
	public void setFinSaisieAutomatique(boolean fin) {}
	public void setLettreAppel(int lettre) {}
	public void setSelectionEnAffichage(boolean selection) {}
	public void setPresenceLibelle(boolean presence) {}
	public void setStyleLibelle(int couleur, Object police, int cadrage) {}
	public void setStyleLibelle(int couleur, int couleurFond, Object police, int cadrage) {}
	public void setCadreInterne9Images(String image, int[] modes, int[] marges, int x, int y) {}
	public void setStyleSaisie(int couleur, int couleurFond, Object police) {}
}
