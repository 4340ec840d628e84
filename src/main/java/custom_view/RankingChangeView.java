/*
 * Shows one player's rank as "#n" next to the size of their rank change and an up, down or none
 * icon, all filled in by setData from a RankingData.
 */
package custom_view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cloud_api.msg.RankingData;

import com.cydazo.dicewars.beta.R;

import helper.Ranking;

import image_provider.ImageProvider;

public final class RankingChangeView extends LinearLayout
{
    private TextView    m_tvRanking;
    private TextView    m_tvRankingChange;
    private ImageView   m_ivRankingChange;

    public RankingChangeView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(context).inflate(R.layout.ranking_change_view, this);

        m_tvRanking = (TextView) findViewById(R.id.m_tvRanking);
        m_tvRankingChange = (TextView) findViewById(R.id.m_tvRankingChange);
        m_ivRankingChange = (ImageView) findViewById(R.id.m_ivRankingChange);
    }

    /**
     * Null data or an empty nickname clears the rank, the change text and the icon; otherwise all
     * three are set from the data.
     */
    public void setData(final RankingData hRankingData)
    {
        if ((hRankingData != null) && (!TextUtils.isEmpty(hRankingData.getNickname())))
        {
            // An unranked entry shows Ranking.UNRANKED_DISPLAY_RANKING in place of its rank value.
            if (hRankingData.getRanking() == Ranking.UNRANKED)
            {
                m_tvRanking.setText("#" + Ranking.UNRANKED_DISPLAY_RANKING);
            }
            else
            {
                m_tvRanking.setText("#" + hRankingData.getRanking());
            }

            // The text holds only the magnitude and the icon carries the direction: a change of -3
            // shows "3" with the down icon.
            m_tvRankingChange.setText(String.valueOf(Math.abs(hRankingData.getRankingChange())));
            if (hRankingData.getRankingChange() > 0)
            {
                m_ivRankingChange.setImageBitmap(ImageProvider.graphics.get("ranking_change_up.png", true, getContext()));
                m_tvRankingChange.setVisibility(VISIBLE);
            }
            else if (hRankingData.getRankingChange() < 0)
            {
                m_ivRankingChange.setImageBitmap(ImageProvider.graphics.get("ranking_change_down.png", true, getContext()));
                m_tvRankingChange.setVisibility(VISIBLE);
            }
            else
            {
                m_ivRankingChange.setImageBitmap(ImageProvider.graphics.get("ranking_change_none.png", true, getContext()));
                // INVISIBLE rather than GONE keeps the text's space in the row, so the layout
                // stays the same as when a number is shown.
                m_tvRankingChange.setVisibility(INVISIBLE);
            }
        }
        else
        {
            m_tvRanking.setText(null);
            m_tvRankingChange.setText(null);
            m_ivRankingChange.setImageBitmap(null);
        }
    }
}
