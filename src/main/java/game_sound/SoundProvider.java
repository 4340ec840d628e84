/*
 * Loads a fixed set of sound effects into prepared MediaPlayer instances keyed by raw resource ID
 * and plays them on request. The constructor reads the sound option once, and when it is off
 * nothing is loaded and play reports success without sound. init creates a player, attaches the
 * shared listener, stores it and applies a per-sound volume. play starts a stored player only if
 * it is idle. deinit stops and releases every stored player and empties the map, so it must run
 * after all playback.
 */
package game_sound;

import android.content.Context;
import android.media.MediaPlayer;

import cfg.Options;

import com.cydazo.dicewars.beta.R;

import helper.L;

import java.util.Iterator;
import java.util.TreeMap;

public final class SoundProvider {

	private final Context 											m_hContext;
	private final TreeMap<Integer, MediaPlayer> 					m_tSounds;
	/**
	 * Read only once in the constructor, so a later change to the option takes effect only in a
	 * new instance.
	 */
	private final boolean											m_bIsSoundEnabled;
	private final MediaPlayerListener								m_hListener;
	
	
	public SoundProvider(final Context hContext){

		m_tSounds          =	new TreeMap<Integer, MediaPlayer>();
		m_hListener 	   =	new MediaPlayerListener();
		m_hContext		   = 	hContext;
		m_bIsSoundEnabled  =	Options.isSoundEnabled(m_hContext);
		
		if(m_bIsSoundEnabled)	{
			
		    init(R.raw.click, 				m_hContext);
		    init(R.raw.new_roll2, 			m_hContext);
		    init(R.raw.new_roll3, 			m_hContext);
		    init(R.raw.fight_defeat,		m_hContext);
		    init(R.raw.fight_victory,		m_hContext);
		}
	}
	
	
	public void deinit(){
		
		if(m_bIsSoundEnabled) {
			
			// Each player is stopped before it is released; once the map is cleared, play finds no
			// entry and returns false.
			final Iterator<Integer> hIt = m_tSounds.keySet().iterator();
			while(hIt.hasNext()){
				final MediaPlayer hPlayer = m_tSounds.get(hIt.next());
				hPlayer.stop();
				hPlayer.release();
			}
	
			m_tSounds.clear();
		}
	}
	
	
	/**
	 * Spielt einen Sound ab
	 * 
	 * @param iRessourceID Ressorurce-ID des Sounds
	 */
	public boolean play(final int iRessourceID){
		
		if(!m_bIsSoundEnabled) {
			
			// Disabled sound counts as success, so callers need no special case for it.
			return true;
		}
		else {
		
			try {
				boolean bRet = true;
				
				// An ID that was never initialised maps to null; the exception this causes is
				// caught below and yields false.
				final MediaPlayer hPlayer = m_tSounds.get(iRessourceID);
				
				// An overlapping request is dropped rather than restarting the sound, and false
				// tells the caller it did not play.
				if(hPlayer.isPlaying()){
					
					L.w("Player is busy");
					bRet = false;
				}
				else {
					
					hPlayer.start();
				}
				
				return bRet;
			}
			catch(final Exception ex){
				
				L.e("SFX playback failed", ex);
				return false;
			}
		}
	}
	
	
	/**
	 * Initialisiert ein Audiofile und speichert es in der internen Datenstruktur
	 * 
	 * @param iRessourceID Ressorurce-ID
	 * @param hContext Context
	 * @return True wenn erfolgreich
	 */
	public boolean init(final int iRessourceID, final Context hContext){
		
		try {
			// Initialising the same ID again keeps the existing player and still reports true.
			if(m_tSounds.containsKey(iRessourceID)){
				
				return true;
			}
			else {
			
				// MediaPlayer.create returns an already prepared player, or null on failure, in
				// which case the next call throws and the catch returns false.
				final MediaPlayer hPlayer = MediaPlayer.create(hContext, iRessourceID);
				
				hPlayer.setOnErrorListener(m_hListener);
				hPlayer.setOnCompletionListener(m_hListener);
				hPlayer.setOnSeekCompleteListener(m_hListener);
				
				m_tSounds.put(iRessourceID, hPlayer);
				setVolume(iRessourceID, hPlayer);
				return true;
			}
		}
		catch(final Exception ex){
			
			L.e("Mediaplayer init failed");
			return false;
		}
	}
	
	
	private void setVolume(final int iRessourceID, final MediaPlayer hPlayer){
		
		// Volumes are percentages scaled to 0..1, e.g. 24f / 100 = 0.24 on both channels for the
		// click; an unlisted ID keeps the player's default volume.
		switch(iRessourceID){
		
			case R.raw.click: 	  	  hPlayer.setVolume(24f / 100, 24f / 100); break;
			case R.raw.fight_defeat:  hPlayer.setVolume(70f / 100, 70f / 100); break;
			case R.raw.fight_victory: hPlayer.setVolume(100f / 100, 100f / 100); break;
			case R.raw.new_roll2: 	  hPlayer.setVolume(90f / 100, 90f / 100); break;
			case R.raw.new_roll3:	  hPlayer.setVolume(90f / 100, 90f / 100); break;
			default: 				  break;
		}
	}
	
	
	/** für die Mediaplayer Streams */
    private class MediaPlayerListener implements MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnSeekCompleteListener {

        @Override
        public boolean onError(final MediaPlayer hPlayer, final int iWhat, final int iExtra) {
           
            L.e("Media player error: What " + iWhat + " Extra " + iExtra);
            // Returning false lets MediaPlayer go on to call onCompletion after the error.
            return false; 
        }


		@Override
		public void onCompletion(final MediaPlayer hPlayer) {
			
		}


		@Override
		public void onSeekComplete(final MediaPlayer hPlayer) {
		}
    }
}
