// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.framework.projet;

/**
 * Base of a procedure collection: its procedures are static methods.
 */
public abstract class WDCollProcAndroid
{
	protected static void initExecProcGlobale(String nom) {}
	protected static void finExecProcGlobale() {}
}
