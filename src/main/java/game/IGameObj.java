package game;

import android.graphics.Canvas;

import jalsalia.InputServer;

import privonia.InputUser;

import server_api.exceptions.ServerException;
import server_api.msg.ServerMsg;

/**
 * Interface for all server sided objects
 */
public interface IGameObj
{
    /**
     * Processes the given InputUser to this object.
     * 
     * @param iKey
     *            The key of this GameObj. Use this for example to add this object to a collection.
     * @param hInput
     *            The input for this GameObj. This GameObj should processes the data from this object
     *            and maybe change its state.
     * 
     * @return <code>true</code> if this Input was accepted and needed, <code>false</code> otherwise
     * 
     * @throws ServerException
     *             Thrown on error
     */
    public boolean processInput(int iKey, InputUser hInput)
        throws ServerException;

    /**
     * Processes the given InputServer to this object.
     * 
     * @param eType
     *            The BraodcastType indicating the kind of the given Broadcast
     * @param hBroadcast
     *            The broadcast for this client. This GameObj should processes the data from this
     *            object and maybe change its state.
     * 
     * @return <code>true</code> if this Broadcast was accepted and needed, <code>false</code>
     *         otherwise
     */
    public boolean processBroadcast(ServerMsg.ServerBroadcast.BroadcastType eType, InputServer hBroadcast);

    /**
     * Processes the given ServerBroadcast to this object. This can be used to preselect some
     * incoming data. This method will be called before the initialization of this GameObj. If the
     * initialization needs further processing be aware that this method is already processed before
     * this GameObj is initialized.
     * 
     * @param eType
     *            The BraodcastType indicating the kind of the given Broadcast
     * @param hBroadcast
     *            The broadcast for this client. This GameObj should processes the data from this
     *            object and maybe change its state.
     * @return <code>true</code> if this Broadcast was accepted and needed, <code>false</code>
     *         otherwise
     */
    public boolean preProcessBroadcast(ServerMsg.ServerBroadcast.BroadcastType eType, InputServer hBroadcast);

    /**
     * Updates this Object by using stored date each time this method is called. This can be
     * compared to a tick or an update of the current state
     */
    public void update();

    /**
     * Draws this GameObj to the given Canvas.
     * 
     * @param hCanvas
     *            The canvas to draw to
     */
    public void draw(Canvas hCanvas);

    /**
     * Deinitialization of this GameObj. This will not be called very often. This is *NOT* called
     * for a normal termination of a game. For this one the GameObj will not be destroyed.
     */
    public void deinit();
}
