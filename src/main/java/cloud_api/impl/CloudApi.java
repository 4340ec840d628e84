/*
 * Groups the per-area clients behind one object that also acts as their transport. Each client is
 * built with this object, so every request passes through send, which forwards to the transport
 * given to the constructor.
 */
package cloud_api.impl;

import cloud_api.exceptions.CloudException;
import cloud_api.interfaces.IProtobufTransport;
import cloud_api.msg.CloudMsg;

public class CloudApi implements IProtobufTransport
{
	public final General general;
	public final Game game;
	public final Achievement achievement;
	public final Map map;
	public final Ranking ranking;
	public final Server server;
	public final User user;


	private final IProtobufTransport m_hTransport;


	/**
	 * The clients receive this object, not hTransport, and m_hTransport is assigned only after
	 * they are built, so none of them may send during construction.
	 */
	public CloudApi(IProtobufTransport hTransport)
	{
		this.general = new General(this);
		this.game = new Game(this);
		this.achievement = new Achievement(this);
		this.map = new Map(this);
		this.ranking = new Ranking(this);
		this.server = new Server(this);
		this.user = new User(this);

		this.m_hTransport = hTransport;
	}

	public final IProtobufTransport getTransport()
	{
		return m_hTransport;
	}


	@Override
	public final CloudMsg send(CloudMsg hMsg) throws CloudException
	{
		return m_hTransport.send(hMsg);
	}
}
