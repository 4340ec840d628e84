/*
 * Reads the description and the result code from a response message by switching on its type and
 * taking the matching typed response. getDescription falls back to "-" rather than failing, while
 * getCode throws for a type it does not list.
 */
package cloud_api.helper;

import cloud_api.msg.CloudMsg;
import cloud_api.msg.ResultCode;

public final class Global
{
	/**
	 * Returns "-" for a null message, for a type without a case here (MSG_GENERAL among them), or
	 * when the matching response has no description set.
	 */
	public static String getDescription(CloudMsg hMsg)
	{
		if (hMsg == null)
			return "-";

		switch (hMsg.getType())
		{
			case MSG_ACHIEVEMENT:
				CloudMsg.CloudAchievementResponse hResponseAchievement = hMsg.getAchievementResponse();
				if (hResponseAchievement.hasDescription())
					return hResponseAchievement.getDescription();
				break;

			case MSG_GAME:
				CloudMsg.CloudGameResponse hResponseGame = hMsg.getGameResponse();
				if (hResponseGame.hasDescription())
					return hResponseGame.getDescription();
				break;

			case MSG_MAP:
				CloudMsg.CloudMapResponse hResponseMap = hMsg.getMapResponse();
				if (hResponseMap.hasDescription())
					return hResponseMap.getDescription();
				break;

			case MSG_RANKING:
				CloudMsg.CloudRankingResponse hResponseRanking = hMsg.getRankingResponse();
				if (hResponseRanking.hasDescription())
					return hResponseRanking.getDescription();
				break;

			case MSG_SERVER:
				CloudMsg.CloudServerResponse hResponseServer = hMsg.getServerResponse();
				if (hResponseServer.hasDescription())
					return hResponseServer.getDescription();
				break;

			case MSG_USER:
				CloudMsg.CloudUserResponse hResponseUser = hMsg.getUserResponse();
				if (hResponseUser.hasDescription())
					return hResponseUser.getDescription();
				break;

		}
		return "-";
	}

	/**
	 * There is no null check, so a null message fails at getType; MSG_GENERAL is handled here
	 * though getDescription skips it. Any other type reaches the RuntimeException, so each new
	 * message type needs its own case.
	 */
	public static ResultCode getCode(CloudMsg hMsg)
	{
		switch (hMsg.getType())
		{
			case MSG_ACHIEVEMENT:
				return hMsg.getAchievementResponse().getCode();

			case MSG_GAME:
				return hMsg.getGameResponse().getCode();

			case MSG_GENERAL:
				return hMsg.getGeneralResponse().getCode();

			case MSG_MAP:
				return hMsg.getMapResponse().getCode();

			case MSG_RANKING:
				return hMsg.getRankingResponse().getCode();

			case MSG_SERVER:
				return hMsg.getServerResponse().getCode();

			case MSG_USER:
				return hMsg.getUserResponse().getCode();
		}

		throw new RuntimeException("Unknown msg type");
	}

}
