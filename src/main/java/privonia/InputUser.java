package privonia;

/**
 * This class implements the {@link IGameInputLocal} interface and as such captures information
 * given by the user. Each instance stores a single input event together with its type, so that it
 * can be queued in an {@link InputQueueUser} and later processed by the {@link DispatcherUser}.
 */
public final class InputUser implements IGameInputLocal
{
  /*
   * Defines
   */

  public static final int TYPE_INVALID     = -1;
  /**
   * Types are contiguous from 0. TYPE_MAX is one past the last type and TYPE_MIN equals
   * TYPE_INVALID, so a new type needs TYPE_MAX raised or getType rejects it.
   */
  public static final int TYPE_MAP_PRESSED = 0;
  public static final int TYPE_MAP_SCROLLED = 1;
  public static final int TYPE_MAP_FLINGED = 2;
  public static final int TYPE_CHAT        = 3;
  public static final int TYPE_PAUSE       = 4;
  public static final int TYPE_RESUME      = 5;
  public static final int TYPE_ZOOM_IN     = 6;
  public static final int TYPE_ZOOM_OUT    = 7;
  public static final int TYPE_END_TURN    = 8;
  public static final int TYPE_OPEN_CHAT   = 9;
  public static final int TYPE_CLOSE_CHAT  = 10;
  public static final int TYPE_MAX         = 11;
  public static final int TYPE_MIN         = -1;

  /*
   * Members
   */

  private int    m_iType        = TYPE_INVALID;
  // Map pressed
  private int    m_iMapPressedX;
  private int    m_iMapPressedY;
  // Map scrolled
  private float  m_fMapScrolledX;
  private float  m_fMapScrolledY;
  // Map flinged
  private int    m_iMapFlingedX;
  private int    m_iMapFlingedY;
  // Chat
  private String m_sText;
  // Zoom in
  private int    m_iZoomInX;
  private int    m_iZoomInY;
  // Zoom out
  private int    m_iZoomOutX;
  private int    m_iZoomOutY;

  /*
   * Methods
   */

  public void clear()
  {
    // Only the type is reset, which frees the slot in InputQueueUser. Payload fields keep their
    // old values, but the type-checked getters keep them from being read.
    m_iType = TYPE_INVALID;
  }

  /**
   * An input counts as empty exactly when its type is TYPE_INVALID. InputQueueUser relies on this
   * for both isEmpty and isFull.
   */
  public boolean isCleared()
  {
    return ( m_iType == TYPE_INVALID );
  }

  /**
   * @see IGameInputLocal#onCloseChat()
   */
  @Override
  public boolean onCloseChat()
  {
    // Every callback stores its type and returns true, so the event is always swallowed. Setting
    // the type is what makes a queued slot readable.
    m_iType = TYPE_CLOSE_CHAT;
    return true;
  }

  /**
   * @see IGameInputLocal#onEndTurn()
   */
  @Override
  public boolean onEndTurn()
  {
    m_iType = TYPE_END_TURN;
    return true;
  }

  /**
   * @see IGameInputLocal#onMapPressed(int, int)
   */
  @Override
  public boolean onMapPressed( final int iX, final int iY )
  {
    m_iType = TYPE_MAP_PRESSED;
    m_iMapPressedX = iX;
    m_iMapPressedY = iY;
    return true;
  }

  /**
   * @see IGameInputLocal#onMapScrolled(float, float)
   */
  @Override
  public boolean onMapScrolled( final float fDX, final float fDY )
  {
    m_iType = TYPE_MAP_SCROLLED;
    m_fMapScrolledX = fDX;
    m_fMapScrolledY = fDY;
    return true;
  }

  /**
   * @see IGameInputLocal#onMapFlinged(int, int)
   */
  @Override
  public boolean onMapFlinged( final int iDX, final int iDY )
  {
    m_iType = TYPE_MAP_FLINGED;
    m_iMapFlingedX = iDX;
    m_iMapFlingedY = iDY;
    return true;
  }

  /**
   * @see IGameInputLocal#onOpenChat()
   */
  @Override
  public boolean onOpenChat()
  {
    m_iType = TYPE_OPEN_CHAT;
    return true;
  }

  /**
   * @see IGameInputLocal#onPause()
   */
  @Override
  public boolean onPause()
  {
    m_iType = TYPE_PAUSE;
    return true;
  }

  /**
   * @see IGameInputLocal#onResume()
   */
  @Override
  public boolean onResume()
  {
    m_iType = TYPE_RESUME;
    return true;
  }

  /**
   * @see IGameInputLocal#onSendChat(String)
   */
  @Override
  public boolean onSendChat( final String sText )
  {
    m_iType = TYPE_CHAT;
    // The text is stored as given. Trimming and splitting happen only when DispatcherUser sends
    // it.
    m_sText = sText;
    return true;
  }

  /**
   * @see IGameInputLocal#onZoomIn(int, int)
   */
  @Override
  public boolean onZoomIn( final int iX, final int iY )
  {
    m_iType = TYPE_ZOOM_IN;
    m_iZoomInX = iX;
    m_iZoomInY = iY;
    return true;
  }

  /**
   * @see IGameInputLocal#onZoomOut(int, int)
   */
  @Override
  public boolean onZoomOut( final int iX, final int iY )
  {
    // A value of -1 on both axes means the zoom has no position, and DispatcherUser then plays the
    // click sound. The same convention holds for zoom in.
    m_iZoomOutX = iX;
    m_iZoomOutY = iY;
    m_iType = TYPE_ZOOM_OUT;
    return true;
  }

  /**
   * Returns the type of the input expressed as a defined constant.
   * 
   * The type tells which specific get method can be used to obtain the data of the input.
   * 
   * @return the type expressed as a defined constant.
   */
  public int getType()
  {
    // Rejects a cleared input, whose type is TYPE_INVALID, as well as any value outside the
    // defined range.
    if( m_iType <= TYPE_MIN || m_iType >= TYPE_MAX )
    {
      throw new RuntimeException( "Invalid type" );
    }
    return m_iType;
  }

  /**
   * Returns the X coordinate in pixels of where the map was pressed.
   * 
   * @return the X coordinate in pixels of where the map was pressed.
   */
  public int getMapPressedX()
  {
    // Each getter accepts only its own type. Reading another event's data throws instead of
    // returning values left over from earlier use of this reused instance.
    if( m_iType != TYPE_MAP_PRESSED )
    {
      throw new RuntimeException( "Invalid type" );
    }
    return m_iMapPressedX;
  }

  /**
   * Returns the Y coordinate in pixels of where the map was pressed.
   * 
   * @return the Y coordinate in pixels of where the map was pressed.
   */
  public int getMapPressedY()
  {
    if( m_iType != TYPE_MAP_PRESSED )
    {
      throw new RuntimeException( "Invalid type" );
    }
    return m_iMapPressedY;
  }

  /**
   * Returns the scrolled distance in pixels in the X axis.
   * 
   * @return the scrolled distance in pixels in the X axis.
   */
  public float getMapScrolledX()
  {
    if( m_iType != TYPE_MAP_SCROLLED )
    {
      throw new RuntimeException( "Invalid type" );
    }
    return m_fMapScrolledX;
  }

  /**
   * Returns the scrolled distance in pixels in the Y axis.
   * 
   * @return the scrolled distance in pixels in the Y axis.
   */
  public float getMapScrolledY()
  {
    if( m_iType != TYPE_MAP_SCROLLED )
    {
      throw new RuntimeException( "Invalid type" );
    }
    return m_fMapScrolledY;
  }

  /**
   * Returns the flinged distance in pixels in the X axis.
   * 
   * @return the flinged distance in pixels in the X axis.
   */
  public int getMapFlingedX()
  {
    if( m_iType != TYPE_MAP_FLINGED )
    {
      throw new RuntimeException( "Invalid type" );
    }
    return m_iMapFlingedX;
  }

  /**
   * Returns the flinged distance in pixels in the Y axis.
   * 
   * @return the flinged distance in pixels in the Y axis.
   */
  public int getMapFlingedY()
  {
    if( m_iType != TYPE_MAP_FLINGED )
    {
      throw new RuntimeException( "Invalid type" );
    }
    return m_iMapFlingedY;
  }

  /**
   * Returns the chat text entered by the user.
   * 
   * @return the chat text entered by the user.
   */
  public String getText()
  {
    if( m_iType != TYPE_CHAT )
    {
      throw new RuntimeException( "Invalid type" );
    }
    return m_sText;
  }

  /**
   * Returns the X pixel coordinate for where the map has been zoomed in.
   * 
   * @return the X pixel coordinate for where the map has been zoomed in.
   */
  public int getZoomInX()
  {
    if( m_iType != TYPE_ZOOM_IN )
    {
      throw new RuntimeException( "Invalid type" );
    }
    return m_iZoomInX;
  }

  /**
   * Returns the Y pixel coordinate for where the map has been zoomed in.
   * 
   * @return the Y pixel coordinate for where the map has been zoomed in.
   */
  public int getZoomInY()
  {
    if( m_iType != TYPE_ZOOM_IN )
    {
      throw new RuntimeException( "Invalid type" );
    }
    return m_iZoomInY;
  }

  /**
   * Returns the X pixel coordinate for where the map has been zoomed out.
   * 
   * @return the X pixel coordinate for where the map has been zoomed out.
   */
  public int getZoomOutX()
  {
    if( m_iType != TYPE_ZOOM_OUT )
    {
      throw new RuntimeException( "Invalid type" );
    }
    return m_iZoomOutX;
  }

  /**
   * Returns the Y pixel coordinate for where the map has been zoomed out.
   * 
   * @return the Y pixel coordinate for where the map has been zoomed out.
   */
  public int getZoomOutY()
  {
    if( m_iType != TYPE_ZOOM_OUT )
    {
      throw new RuntimeException( "Invalid type" );
    }
    return m_iZoomOutY;
  }
}
