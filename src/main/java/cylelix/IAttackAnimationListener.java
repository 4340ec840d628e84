/*
 * Callback interface for being told that an attack animation has finished.
 */
package cylelix;

public interface IAttackAnimationListener {
	public void onAttackAnimationFinished();
}
