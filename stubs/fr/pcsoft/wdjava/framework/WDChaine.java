// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.framework;

public class WDChaine extends WDObjet
{
	private String m_sValeur;

	public WDChaine()
	{
		this("");
	}

	public WDChaine(String valeur)
	{
		m_sValeur = valeur;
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
	}
}
