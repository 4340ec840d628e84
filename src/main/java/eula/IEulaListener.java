package eula;

/**
 * Notified at most once per showEula call, and never when the EULA is refused.
 */
public interface IEulaListener
{


    /**
     * User pressed ok after reading the EULA.
     */
    void onEulaAccepted();

}
