package jalsalia;

import helper.Global;
import helper.L;

import server_api.msg.ServerMsg;

/**
 * A wrapper for remote server broadcasts.
**/
public final class InputServer
{
	public final ServerMsg.ServerBroadcast broadcast;
	public final ServerMsg.ServerBroadcast.BroadcastType type;
	public final int remote_event_time;
	public final long local_event_time;
	public final int time_since_event;
	
	/**
	 * @param hBroadcast server broadcast.
	 * @param hConverter local calculation object.
	**/
	public InputServer(ServerMsg.ServerBroadcast hBroadcast, TimeCalculator hConverter) {
		broadcast = hBroadcast;
		type = broadcast.getType();
		
		// All broadcasts have offsets except the synchronization events
		switch (type) {
			case BROADCAST_SYNCH_BEGIN:
			case BROADCAST_SYNCH_END:
				// -1 in all three fields means no time; it must not be used as a real time.
				remote_event_time = -1;
				local_event_time = -1;
				time_since_event = -1;
				break;
			default:
				remote_event_time = broadcast.getTimeOffset();
				local_event_time = hConverter.getLocalTime(remote_event_time);
				// The time elapsed since the event in local time; local event 5000 and now 5120
				// give 120. The cast to int truncates very large gaps.
				time_since_event = (int) (Global.getCurrentTime() - local_event_time);
				L.v("Receive delay of " + type.toString() + ": " + time_since_event);
				break;
		}
	}
}
