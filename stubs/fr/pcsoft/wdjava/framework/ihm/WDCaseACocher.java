// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.framework.ihm;

/**
 * An option of a switch: its label.
 */
public class WDCaseACocher extends WDAbstractChamp
{
	public void setHauteurOption(int hauteur) {}
	public void setStyleLibelleOption(int couleur, Object police) {}
}
