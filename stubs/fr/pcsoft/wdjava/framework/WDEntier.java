// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.framework;

public class WDEntier extends WDObjet
{
	private int m_nValeur;

	public WDEntier()
	{
	}

	public WDEntier(int valeur)
	{
		m_nValeur = valeur;
	}

	@Override
	public String getString()
	{
		return Integer.toString(m_nValeur);
	}

	@Override
	public int getInt()
	{
		return m_nValeur;
	}

	@Override
	public void setValeur(String valeur)
	{
		m_nValeur = new WDChaine(valeur).getInt();
	}

	@Override
	public void setValeur(int valeur)
	{
		m_nValeur = valeur;
	}
}
