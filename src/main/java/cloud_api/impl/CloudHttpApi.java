/*
 * Ready-made CloudApi over HTTP: the constructor passes in an HttpProtobufTransport, and the
 * timeout accessors cast getTransport back to that type to read or change its connect and read
 * timeouts.
 */
package cloud_api.impl;

import cloud_api.interfaces.IProtobufTransport;
import cloud_api.transport.HttpProtobufTransport;

public final class CloudHttpApi extends CloudApi implements IProtobufTransport
{
	public CloudHttpApi()
	{
		super(new HttpProtobufTransport());
	}

	/**
	 * The cast holds because the transport is final in CloudApi and this constructor always
	 * supplies an HttpProtobufTransport.
	 */
	public int getConnectTimeout()
	{
		return ((HttpProtobufTransport)this.getTransport()).getConnectTimeout();
	}
	public void setConnectTimeout(int iConnectTimeout)
	{
		((HttpProtobufTransport)this.getTransport()).setConnectTimeout(iConnectTimeout);
	}

	public int getReadTimeout()
	{
		return ((HttpProtobufTransport)this.getTransport()).getReadTimeout();
	}
	public void setReadTimeout(int iReadTimeout)
	{
		((HttpProtobufTransport)this.getTransport()).setReadTimeout(iReadTimeout);
	}
}
