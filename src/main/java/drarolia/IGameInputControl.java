package drarolia;

/**
 * Notification event interface for control inputs.
**/
public interface IGameInputControl
{
	/**
	 * Both hooks take no arguments, so implementers hold any state they need.
	 */
	void onReconnect();
	void onAbort();
}
