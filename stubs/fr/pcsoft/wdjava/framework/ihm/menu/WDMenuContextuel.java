// Stand-in for the runtime that the generated code imports (no registry serves it), written from
// its callers in this project.
package fr.pcsoft.wdjava.framework.ihm.menu;

/** The context menu of a window: a long press on it. */
public class WDMenuContextuel extends WDMenu
{
}
