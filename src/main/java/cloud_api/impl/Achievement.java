/*
 * Wraps the achievement calls of the cloud service. Each method builds a CloudMsg of type
 * MSG_ACHIEVEMENT whose achievement request carries one request type together with its matching
 * payload, sends it through the transport and, for queries, reads the list from the matching part
 * of the response. Player calls take a nickname, plus a session when unlocking; admin calls take
 * achievement data or an id. The only state is the transport, so calls can come in any order, and
 * the CloudException declared by send passes straight to the caller.
 */
package cloud_api.impl;

import cloud_api.exceptions.CloudException;
import cloud_api.interfaces.IProtobufTransport;
import cloud_api.msg.AchievementData;
import cloud_api.msg.CloudMsg;

import java.util.List;

public final class Achievement
{
	/**
	 * In CloudApi this is the CloudApi object itself, whose send forwards to the real transport.
	 */
	private final IProtobufTransport m_hTransport;

	public Achievement(IProtobufTransport hTransport)
	{
		this.m_hTransport = hTransport;
	}


	/**
	 * Returns the ids of the achievements held by the nickname, read straight from the
	 * GetAchievements part of the response without looking at its result code.
	 */
	public List<String> get(String sNickname) throws CloudException
	{
		// The request type enum and the payload builder are set together and must name the same
		// request.
		CloudMsg hRequest = CloudMsg.newBuilder().setType(CloudMsg.MsgType.MSG_ACHIEVEMENT).
				setAchievementRequest(
						CloudMsg.CloudAchievementRequest.newBuilder().setType(CloudMsg.CloudAchievementRequest.RequestType.REQUEST_GET_ACHIEVEMENTS).
								setGetAchievements(CloudMsg.CloudAchievementRequest.RequestGetAchievements.newBuilder().setNickname(sNickname))).
				build();

		CloudMsg hResponse = m_hTransport.send(hRequest);
		return hResponse.getAchievementResponse().getGetAchievements().getAchievementIdList();
	}

	/**
	 * Unlocks one achievement for the nickname under the given session; the response is not read.
	 */
	public void unlock(String sNickname, String sSession, String sAchievementId) throws CloudException
	{
		CloudMsg hRequest = CloudMsg.newBuilder().setType(CloudMsg.MsgType.MSG_ACHIEVEMENT).
				setAchievementRequest(CloudMsg.CloudAchievementRequest.newBuilder().setType(CloudMsg.CloudAchievementRequest.RequestType.REQUEST_UNLOCK_ACHIEVEMENT).
						setUnlockAchievement(CloudMsg.CloudAchievementRequest.RequestUnlockAchievement.newBuilder().setNickname(sNickname).
								setSession(sSession).setAchievementId(sAchievementId))).build();

		m_hTransport.send(hRequest);
	}

	/**
	 * Unlocks several achievements in one request, sent with REQUEST_UNLOCK_ACHIEVEMENTS rather
	 * than the single-unlock type.
	 */
	public void unlock(String sNickname, String sSession, List<String> arrAchievementIds) throws CloudException
	{
		// An empty list is rejected before anything is sent; a null list fails earlier with
		// NullPointerException at size().
		if (arrAchievementIds.size() <= 0)
			throw new RuntimeException("No achievements supplied");

		CloudMsg hRequest = CloudMsg.newBuilder().setType(CloudMsg.MsgType.MSG_ACHIEVEMENT).
				setAchievementRequest(CloudMsg.CloudAchievementRequest.newBuilder().setType(CloudMsg.CloudAchievementRequest.RequestType.REQUEST_UNLOCK_ACHIEVEMENTS).
						setUnlockAchievements(CloudMsg.CloudAchievementRequest.RequestUnlockAchievements.newBuilder().setNickname(sNickname).
								setSession(sSession).addAllAchievementId(arrAchievementIds))).build();

		m_hTransport.send(hRequest);
	}


	/**
	 * Admin query returning the full AchievementData of every achievement, not just ids.
	 */
	public List<AchievementData> getAll() throws CloudException
	{
		CloudMsg hRequest = CloudMsg.newBuilder().setType(CloudMsg.MsgType.MSG_ACHIEVEMENT).
				setAchievementRequest(CloudMsg.CloudAchievementRequest.newBuilder().setType(CloudMsg.CloudAchievementRequest.RequestType.REQUEST_ADMIN_GET_ALL_ACHIEVEMENTS).
						setAdminGetAllAchievements(CloudMsg.CloudAchievementRequest.RequestAdminGetAllAchievements.newBuilder())).build();

		CloudMsg hResponse = m_hTransport.send(hRequest);
		return hResponse.getAchievementResponse().getAdminGetAllAchievements().getAchievementList();
	}

	/**
	 * Admin call that adds the given achievement definition; the response is not read.
	 */
	public void add(AchievementData hData) throws CloudException
	{
		CloudMsg hRequest = CloudMsg.newBuilder().setType(CloudMsg.MsgType.MSG_ACHIEVEMENT).
				setAchievementRequest(CloudMsg.CloudAchievementRequest.newBuilder().setType(CloudMsg.CloudAchievementRequest.RequestType.REQUEST_ADMIN_ADD_ACHIEVEMENT).
						setAdminAddAchievement(CloudMsg.CloudAchievementRequest.RequestAdminAddAchievement.newBuilder().setAchievement(hData))).build();

		m_hTransport.send(hRequest);
	}

	/**
	 * Admin call that removes an achievement, identified only by its id.
	 */
	public void remove(String sAchievementId) throws CloudException
	{
		CloudMsg hRequest = CloudMsg.newBuilder().setType(CloudMsg.MsgType.MSG_ACHIEVEMENT).
				setAchievementRequest(CloudMsg.CloudAchievementRequest.newBuilder().setType(CloudMsg.CloudAchievementRequest.RequestType.REQUEST_ADMIN_REMOVE_ACHIEVEMENT).
						setAdminRemoveAchievement(CloudMsg.CloudAchievementRequest.RequestAdminRemoveAchievement.newBuilder().setAchievementId(sAchievementId))).build();

		m_hTransport.send(hRequest);
	}


	/**
	 * Admin call that sends the given data with the set-achievement-data request type.
	 */
	public void set(AchievementData hData) throws CloudException
	{
		CloudMsg hRequest = CloudMsg.newBuilder().setType(CloudMsg.MsgType.MSG_ACHIEVEMENT).
				setAchievementRequest(CloudMsg.CloudAchievementRequest.newBuilder().setType(CloudMsg.CloudAchievementRequest.RequestType.REQUEST_ADMIN_SET_ACHIEVEMENT_DATA).
						setAdminSetAchievementData(CloudMsg.CloudAchievementRequest.RequestAdminSetAchievementData.newBuilder().setAchievement(hData))).build();

		m_hTransport.send(hRequest);
	}
}
