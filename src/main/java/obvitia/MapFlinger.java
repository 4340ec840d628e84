/*
 * Turns fling gestures into a scroll of a MapDisplay's geometry that slows down to a stop.
 * addFling adds the gesture delta, divided by 80, to an x and a y speed, and starts frame timing
 * on the first fling. Each update() measures the time since the last frame, lowers both speeds
 * toward zero by friction scaled to that time, and moves the geometry by what remains. An
 * animation is requested from the IGameAnimation when motion starts and released when both speeds
 * reach zero or stopFling is called; a flag keeps those calls paired.
 */
package obvitia;

import game.IGameAnimation;

import helper.Global;

public final class MapFlinger
{
    ///////////////////////////////////////////////////////////////////
    // Constants
    ///////////////////////////////////////////////////////////////////  
    private static final int    TARGET_FPS = 30;
    /**
     * About 33.3 time units; frame delays are expressed as multiples of this.
     */
    private static final float  TARGET_TIME_PER_FRAME = 1000f / TARGET_FPS;   
    /**
     * Stored in m_lLastFrameTime while no fling is running.
     */
    private static final int    NO_LAST_FRAME = -1;
    /**
     * Speed lost per target frame on each axis.
     */
    private static final float  FRICTION = 1f;
    
    ///////////////////////////////////////////////////////////////////
    // Members
    ///////////////////////////////////////////////////////////////////
    private MapDisplay              m_hDisplay;
    private final IGameAnimation    m_hAnimation;
    private long                    m_lLastFrameTime = NO_LAST_FRAME;
    private float                   m_fXSpeed = 0.0f;
    private float                   m_fYSpeed = 0.0f;
    /**
     * Guards against requesting the animation twice or releasing it without a request.
     */
    private boolean                 m_bAnimationRequested = false;
    
    ///////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////  
    public MapFlinger(final IGameAnimation hAnimation)
    {
        m_hAnimation = hAnimation;
    }
    
    
    ///////////////////////////////////////////////////////////////////
    // Public methods
    /////////////////////////////////////////////////////////////////// 
    public void addFling(final MapDisplay hDisplay, final float fDX, final float fDY)
    {
        m_hDisplay = hDisplay;
        
        // Only the first fling of a run starts timing; later flings just add speed, so a second
        // fling in the same direction speeds the scroll up.
        if (m_lLastFrameTime == NO_LAST_FRAME)
        {
            m_lLastFrameTime = Global.getCurrentTime();
            requestAnimation();
        }
        
        // Example: a delta of 800 adds 10 to the x speed.
        m_fXSpeed += fDX / 80;
        m_fYSpeed += fDY / 80;
    }
    
    
    public void stopFling()
    {
        m_hDisplay        = null;
        m_lLastFrameTime = NO_LAST_FRAME;
        m_fXSpeed               = 0.0f;
        m_fYSpeed               = 0.0f;
        releaseAnimation();
    }

    
    public void update()
    {
        if (m_lLastFrameTime != NO_LAST_FRAME)
        {
            final long lFrameDelay = Global.getCurrentTime() - m_lLastFrameTime; 
            m_lLastFrameTime = Global.getCurrentTime();
            
            // Example: 66 since the last frame gives a factor and reduction of 1.98; an x speed of
            // 10 falls to 8.02, and the map moves round(8.02 * 1.98) = 16 along x.
            final float fSpeedFactor = lFrameDelay / TARGET_TIME_PER_FRAME;
            final float fReduction = fSpeedFactor * FRICTION;
            
            // Each axis moves toward zero and is clamped there, so friction never reverses the
            // direction. A positive speed clamped to 0 does not enter the negative branch below.
            if (m_fXSpeed > 0.0f)
            {
                m_fXSpeed -= fReduction;
                
                if (m_fXSpeed <= 0.0f)
                {
                    m_fXSpeed = 0.0f;
                }
            }
            
            if (m_fXSpeed < 0.0f)
            {
                m_fXSpeed += fReduction;
                
                if (m_fXSpeed >= 0.0f)
                {
                    m_fXSpeed = 0.0f;
                }
            }
            
            if (m_fYSpeed > 0.0f)
            {                
                m_fYSpeed -= fReduction;
                
                if (m_fYSpeed <= 0.0f)
                {
                    m_fYSpeed = 0.0f;
                }
            }
            
            if (m_fYSpeed < 0.0f)
            {
                m_fYSpeed += fReduction;
                
                if (m_fYSpeed >= 0.0f)
                {
                    m_fYSpeed = 0.0f;
                }
            }
            
            // Both axes stopped: the run ends and the next addFling starts timing afresh.
            if (m_fXSpeed == 0.0f && m_fYSpeed == 0.0f)
            {
                m_hDisplay = null;
                m_lLastFrameTime = NO_LAST_FRAME;
                releaseAnimation();
            }
            else
            {
                // Movement is also scaled by the frame time, so a long frame moves further and the
                // scroll speed stays steady at varying frame rates.
                m_hDisplay.getGeometry().move(Math.round(m_fXSpeed * fSpeedFactor), Math.round(m_fYSpeed * fSpeedFactor));
            }
        }
    }
    
    
    ///////////////////////////////////////////////////////////////////
    // Animation related 
    ///////////////////////////////////////////////////////////////////
    private void requestAnimation()
    {
        if (!m_bAnimationRequested)
        {
            m_hAnimation.requestAnimation();

            m_bAnimationRequested = true;
        }
    }
    
    
    private void releaseAnimation()
    {
        if (m_bAnimationRequested)
        {
            m_hAnimation.releaseAnimation();

            m_bAnimationRequested = false;
        }
    }
}
