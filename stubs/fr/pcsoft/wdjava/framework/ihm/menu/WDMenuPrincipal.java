// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.framework.ihm.menu;

/** The main menu of a window: the activity's options menu. */
public class WDMenuPrincipal extends WDMenu
{
}
