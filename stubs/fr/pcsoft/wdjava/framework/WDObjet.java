// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.framework;

/**
 * A value: every value and every control reads as text and converts from it.
 */
public abstract class WDObjet
{
	public abstract String getString();

	public abstract void setValeur(String valeur);

	public void setValeur(int valeur)
	{
		setValeur(Integer.toString(valeur));
	}

	public void setValeur(boolean valeur)
	{
		setValeur(valeur ? "1" : "0");
	}

	public void setValeur(WDObjet valeur)
	{
		setValeur(valeur.getString());
	}

	public int getInt()
	{
		try
		{
			return (int) Double.parseDouble(getString().trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	public boolean getBoolean()
	{
		return versBooleen(getString());
	}

	/** "0", "" and any zero number are false; anything else is true. */
	public static boolean versBooleen(String valeur)
	{
		String s = valeur.trim();
		try
		{
			return Double.parseDouble(s) != 0;
		}
		catch (NumberFormatException e)
		{
			return !s.isEmpty();
		}
	}

	public boolean opEgal(WDObjet valeur)
	{
		return getString().equals(valeur.getString());
	}

	public boolean opEgal(String valeur)
	{
		return getString().equals(valeur);
	}

	public boolean opEgal(int valeur)
	{
		return getString().trim().equals(Integer.toString(valeur));
	}

	public boolean opEgal(boolean valeur)
	{
		return getBoolean() == valeur;
	}

	/** Equality that ignores case and outer spaces. */
	public boolean opEgalSouple(String valeur)
	{
		return getString().trim().equalsIgnoreCase(valeur.trim());
	}

	public boolean opSup(int valeur)
	{
		return getInt() > valeur;
	}

	public boolean opInfEgal(WDObjet valeur)
	{
		return getInt() <= valeur.getInt();
	}

	public void opInc()
	{
		setValeur(getInt() + 1);
	}

	public WDObjet opPlus(WDObjet valeur)
	{
		return opPlus(valeur.getString());
	}

	public WDObjet opPlus(String valeur)
	{
		return new WDChaine(getString() + valeur);
	}

	/** The character at the given position, counted from 1. */
	public WDObjet extraireChaine(int position)
	{
		return new WDChaine(getString().substring(position - 1, position));
	}
}
