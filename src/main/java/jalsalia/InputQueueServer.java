package jalsalia;

import java.util.ArrayList;

import server_api.msg.ServerMsg;

/**
 * A list for queueing remote server broadcast objects.
**/
public final class InputQueueServer
{
	/**
	 * Entries are never removed; processed broadcasts stay, so getBroadcasts returns the whole
	 * session.
	 */
	private final ArrayList<InputServer> m_arrBroadcasts = new ArrayList<InputServer>(32);
	/**
	 * Always equals the list size; m_iProcessIndex never goes past it.
	 */
	private int m_iBroadcastCount = 0;
	private int m_iProcessIndex = 0;
	private int m_iSynchBroadcastCount = 0;
	
	/**
	 * @param hInput broadcast to add at end of queue.
	**/
	public void add(InputServer hInput) {
		final ServerMsg.ServerBroadcast.BroadcastType eType = hInput.broadcast.getType();
		if(eType == ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_SYNCH_BEGIN ||
			eType == ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_SYNCH_END) {
			m_iSynchBroadcastCount += 1;
		}
		m_arrBroadcasts.add(hInput);
		m_iBroadcastCount += 1;
	}
	
	/**
	 * @return true if more broadcasts are pending.
	**/
	public boolean hasPending() {
		return m_iBroadcastCount != m_iProcessIndex;
	}
	
	/**
	 * Retrieves the next pending broadcast and advances the process index.
	**/
	public InputServer getNext() {
		if(m_iBroadcastCount <= m_iProcessIndex) // Sanity check
			throw new RuntimeException("No pending broadcasts");
		return m_arrBroadcasts.get(m_iProcessIndex++);
	}
	
	/**
	 * @return remote server broadcast index for game connection.
	**/
	public int getBroadcastIndex() {
		// Synch markers are not counted: 10 queued broadcasts with 2 synch markers give 8.
		return m_iBroadcastCount - m_iSynchBroadcastCount;
	}
	
	/**
	 * Retrieves all broadcasts during game session.
	**/
	public ArrayList<InputServer> getBroadcasts() {
		// This is the live list, not a copy; changes made through it affect the queue.
		return m_arrBroadcasts;
	}
}
