/*
 * Base for a rendered map. It holds one CountryDisplay per country, indexed by country id, plus
 * shared fill and border paints and the dice and shadow providers, which subclasses assign before
 * calling initCountries. draw paints plain countries first, then highlighted ones over them, then
 * every dice stack above all shapes. getCountry turns a map point into the country under it, and
 * deinit releases the countries and both providers. The broadcast, input and update hooks do
 * nothing, and the hooks that return a value return false.
 */
package obvitia;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import game.Game;
import game.IGameObj;

import game_display.SurfaceBase;

import jalsalia.InputServer;

import privonia.InputUser;

import gamestate.Country;
import gamestate.Gamestate;

import java.util.ArrayList;
import java.util.HashMap;

import server_api.msg.ServerMsg;

public abstract class MapDisplay implements IGameObj
{
    ///////////////////////////////////////////////////////////////////
    // Members
    ///////////////////////////////////////////////////////////////////
    private CountryDisplay[]                    m_arrCountries;                 // List of countries        
    
    /**
     * Set by subclass constructors; initCountries hands it to every CountryDisplay, so it must be
     * assigned before that call.
     */
    protected ProviderDiceStack                 m_hDiceProvider;
    protected ProviderShadow                    m_hShadowProvider;
    
    private final Paint                         m_hFillPaint = new Paint();
    private final Paint                         m_hBorderPaint  = new Paint();
    
    /**
     * Reused on every draw call and cleared at its start; it holds the highlighted countries for
     * the second pass.
     */
    private final ArrayList<CountryDisplay>     m_arrHighlightedCountries   = new ArrayList<CountryDisplay>();
    /**
     * Reused by getCountry for the countries whose shape contains the queried point.
     */
    private final ArrayList<CountryDisplay>     m_arrPressCandidates        = new ArrayList<CountryDisplay>();
    
    protected final MapGeometry                 m_hGeometry;
    private final Gamestate                     m_hGameState;
    private final Context                       m_hContext;

    
    ///////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////
    public MapDisplay(final float fHexagonScalefactor, final SurfaceBase hGameCanvas, final Game hGame)
    {
        m_hGeometry = new MapGeometry(fHexagonScalefactor, hGame);
        m_hGameState = hGame.getState();
        m_hContext = hGame.getContext();

        m_hFillPaint.setStyle       (Paint.Style.FILL);
        m_hFillPaint.setAntiAlias   (false); // Lines have higher prio on antialiasing here
        m_hFillPaint.setDither      (false);

        m_hBorderPaint.setStrokeJoin    (Paint.Join.BEVEL); 
        m_hBorderPaint.setAntiAlias     (true);
        m_hBorderPaint.setDither        (false);
        m_hBorderPaint.setStyle         (Paint.Style.STROKE);
        m_hBorderPaint.setColor         (Color.BLACK);
    }

    
    ///////////////////////////////////////////////////////////////////
    // public methods        
    ///////////////////////////////////////////////////////////////////    
    @Override
    public boolean preProcessBroadcast(final ServerMsg.ServerBroadcast.BroadcastType eType, final InputServer hBroadcast)
    {
        return false;
    }

    
    @Override
    public boolean processBroadcast(final ServerMsg.ServerBroadcast.BroadcastType eType, final InputServer hBroadcast)
    {
        return false;
    }

    
    @Override
    public boolean processInput(final int iType, final InputUser hInput)
    {
        return false;
    }

    
    @Override
    public void update()
    {
    }

    
    @Override
    public void draw(final Canvas hCanvas)
    {
        // Highlight state can change between frames, so the list is rebuilt on each draw.
        m_arrHighlightedCountries.clear();

        int i;
        final int iListLength = m_arrCountries.length;

        //Render countries
        for (i = 0; i < iListLength; i++)
        {
            // Draw non activated countries first
            if (!m_arrCountries[i].getData().isHighlighted())
            {
                m_arrCountries[i].draw(hCanvas, m_hFillPaint, m_hBorderPaint);
            }
            else
            {
                m_arrHighlightedCountries.add(m_arrCountries[i]);
            }
        }

        final int iHighlightedCountryCount = m_arrHighlightedCountries.size();

        // Draw highlighted countries last
        for (i = 0; i < iHighlightedCountryCount; i++)
        {
            // Painting these after all the others puts their borders on top of the neighbours they
            // share edges with.
            m_arrHighlightedCountries.get(i).draw(hCanvas, m_hFillPaint, m_hBorderPaint);
        }

        // Render Dice
        for (i = 0; i < iListLength; i++)
        {
            // Dice get a separate pass after all the shapes, so no country drawn later covers a
            // stack.
            m_arrCountries[i].drawDice(hCanvas);
        }
    }
    
    
    protected void initCountries(final HashMap<Country, Path> arrCountryPaths, final CountryDisplay.CountryDisplayData hDisplayData)
    {
        // The array length is the number of paths, and each display goes to its country's id. The
        // ids must be distinct and run from 0 to size-1, otherwise an index is out of bounds or a
        // slot stays null and draw fails.
        m_arrCountries = new CountryDisplay[arrCountryPaths.size()];
        
        for (final Country hCountry : arrCountryPaths.keySet())
        {
            m_arrCountries[hCountry.id] = new CountryDisplay(m_hDiceProvider, m_hShadowProvider, arrCountryPaths.get(hCountry), hCountry, m_hGameState, this, hDisplayData, m_hContext);
        }
    }
    
    
    /**
     * Takes map coordinates, as produced by MapGeometry.getScreenToMapX/Y, and returns null when
     * no country contains the point.
     */
    public final CountryDisplay getCountry(final int iMapX, final int iMapY)
    {
        // Collect countries containing the point
        m_arrPressCandidates.clear();
        
        for (int i = 0; i < m_arrCountries.length; i++)
        {
            if (m_arrCountries[i].contains(iMapX, iMapY))
            {
                m_arrPressCandidates.add(m_arrCountries[i]);
            }
        }
        
        if (m_arrPressCandidates.size() > 0)
        {
            int                 iSelectedButton = -1;
            CountryDisplay      hCandidate      = null;
            final int           iCandidateCount = m_arrPressCandidates.size();
            
            int iDistance;
            int iDistanceShortestToCenter = Integer.MAX_VALUE;
            
            // If more candidates qualify, pick the one closest to its center
            for (int i = 0; i < iCandidateCount; i++)
            {
                hCandidate  = m_arrPressCandidates.get(i);
                iDistance   = hCandidate.getDistanceToCenter(iMapX, iMapY);
                
                // Strict less-than keeps the earliest candidate when two are equally close to
                // their centers.
                if (iDistance < iDistanceShortestToCenter)
                {
                    iDistanceShortestToCenter   = iDistance;
                    iSelectedButton             = i;
                }
            }
            
            // Reached only if every candidate reports Integer.MAX_VALUE as its distance.
            if (iSelectedButton == -1)
            {
                throw new RuntimeException("No click candidate found");
            }
            
            return m_arrPressCandidates.get(iSelectedButton);
        }
        
        return null;
    }

    
    @Override
    public void deinit()
    {
        for (int i = 0; i < m_arrCountries.length; i++)
        {
            m_arrCountries[i].deinit();
        }
                
        // The providers go after the countries, which were built with them.
        m_hDiceProvider.deinit();
        m_hShadowProvider.deinit();
    }

    ///////////////////////////////////////////////////////////////////
    // Getters/Setters
    ///////////////////////////////////////////////////////////////////    
    public final MapGeometry getGeometry()
    {
        return m_hGeometry;
    }
    
    
    public CountryDisplay[] getCountries()
    {
        // Returns the internal array itself; MapAnimationPlayerReceivedNewDice indexes it by
        // country id to synch or increment dice.
        return m_arrCountries;
    }
}
