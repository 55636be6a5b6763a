// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.framework.projet;

/**
 * Ends the running handler: thrown by repriseSaisie, finProgramme and an unanswered ouiNon,
 * caught where the handler was started (WDContexte.executer).
 */
public class WDArretTraitement extends RuntimeException
{
	public WDArretTraitement()
	{
		super(null, null, false, false);
	}
}
