/*
 * Sends general notifications: notifyEvent wraps the event in a MSG_GENERAL request of the
 * notify-event type and sends it through the transport.
 */
package cloud_api.impl;

import cloud_api.exceptions.CloudException;
import cloud_api.interfaces.IProtobufTransport;
import cloud_api.msg.CloudMsg;
import cloud_api.msg.EventType;

public final class General
{
	private final IProtobufTransport m_hTransport;

	public General(IProtobufTransport hTransport)
	{
		this.m_hTransport = hTransport;
	}


	/**
	 * The response is discarded; failures arrive only as CloudException from send.
	 */
	public void notifyEvent(EventType eEvent) throws CloudException
	{
		CloudMsg hRequest = CloudMsg.newBuilder().setType(CloudMsg.MsgType.MSG_GENERAL).
				setGeneralRequest(CloudMsg.CloudGeneralRequest.newBuilder().setType(CloudMsg.CloudGeneralRequest.RequestType.REQUEST_NOTIFY_EVENT).
						setNotifyEvent(CloudMsg.CloudGeneralRequest.RequestNotifyEvent.newBuilder().setEvent(eEvent))).
				build();

		m_hTransport.send(hRequest);
	}
}
