package game;

/**
 * Communication between surfaces/processors and similar sub-components and the game thread
 */
public interface IGameAnimation
{
    /**
     * Each call must be paired with releaseAnimation. While requests are outstanding, the game
     * thread does not wait for input.
     */
    void requestAnimation();
    void releaseAnimation();
}
