package privonia;

/**
 * Defines the callbacks for local user input. The {@link InputUser} class implements this
 * interface.
 */
public interface IGameInputLocal
{
  /*
   * Methods
   */

  /**
   * Called when the chat should be closed.
   * 
   * @return true if the event should be swallowed; otherwise false.
   */
  public boolean onCloseChat();

  /**
   * Called when the current turn should be ended.
   * 
   * @return true if the event should be swallowed; otherwise false.
   */
  public boolean onEndTurn();

  /**
   * Called when the map should be flinged.
   * 
   * @param iDX the distance flinged in the X axis in pixels.
   * @param iDY the distance flinged in the Y axis in pixels.
   * @return true if the event should be swallowed; otherwise false.
   */
  public boolean onMapFlinged( int iDX, int iDY );

  /**
   * Called when the map is pressed.
   * 
   * @param iX the X coordinate of the press in pixels.
   * @param iY the Y coordinate of the press in pixels.
   * @return true if the event should be swallowed; otherwise false.
   */
  public boolean onMapPressed( int iX, int iY );

  /**
   * Called when the map is scrolled.
   * 
   * @param fDX the scroll distance in the X axis in pixels.
   * @param fDY the scroll distance in the Y axis in pixels.
   * @return true if the event should be swallowed; otherwise false.
   */
  public boolean onMapScrolled( float fDX, float fDY );

  /**
   * Called when the chat should be opened.
   * 
   * @return true if the event should be swallowed; otherwise false.
   */
  public boolean onOpenChat();

  /**
   * Called when the game should be paused.
   * 
   * @return true if the event should be swallowed; otherwise false.
   */
  public boolean onPause();

  /**
   * Called when the game should be resumed.
   * 
   * @return true if the event should be swallowed; otherwise false.
   */
  public boolean onResume();

  /**
   * Called when a chat message should be sent.
   * 
   * @param sText the chat message to send.
   * @return true if the event should be swallowed; otherwise false.
   */
  public boolean onSendChat( String sText );

  /**
   * Called when the map should be zoomed in.
   * 
   * @param iX the X coordinate in pixels of where the zoom was started.
   * @param iY the Y coordinate in pixels of where the zoom was started.
   * @return true if the event should be swallowed; otherwise false.
   */
  public boolean onZoomIn( int iX, int iY );

  /**
   * Called when the map should be zoomed out.
   * 
   * @param iX the X coordinate in pixels of where the zoom was started.
   * @param iY the Y coordinate in pixels of where the zoom was started.
   * @return true if the event should be swallowed; otherwise false.
   */
  public boolean onZoomOut( int iX, int iY );
}
