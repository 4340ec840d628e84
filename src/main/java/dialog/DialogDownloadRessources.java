/*
 * Declares an empty class in the dialog package, with no fields or methods.
 */
package dialog;

public class DialogDownloadRessources
{
}
