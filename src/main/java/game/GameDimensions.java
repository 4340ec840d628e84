/*
 * Reads the game's layout sizes from dimension resources once, in the constructor, and exposes
 * them as fixed values through getters. The display size is turned into landscape form from the
 * current metrics. Integer sizes are rounded to pixels and offsets are truncated. Text sizes and
 * shadow radii stay unrounded floats.
 */
package game;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.cydazo.dicewars.beta.R;

public final class GameDimensions
{
    /**
     * Longer and shorter side of the display at construction. They do not follow later rotations.
     */
    private final int m_iDisplayWidth;
    private final int m_iDisplayHeight;
    private final int m_iPortraitWidth;
    private final int m_iPortraitHeight;
    private final int m_iBottomHeight;
    private final int m_iTimeoutHeight;
    private final int m_iMapHeight;
    private final int m_iStateWidth;

    private final float m_fNicknameTextSize;
    private final int m_iNicknameTextPadding;
    private final float m_fNicknameShadowRadius;
    private final int m_iDecorationPadding;
    final private int m_iFlagRealHeight;
    private final int m_iPortraitTopOffset;
    
    private final float m_fNewDiceCountTextSize;
    private final float m_fNewDiceCountShadowRadius;
    
    private final float m_fRankingTextSize;
    private final float m_fRankingShadowRadius;
    
    private final int m_iRankingTextOffset;
    
    /**
     * Reads the display and layout dimensions once from the resources.
     */
    public GameDimensions(final Context hContext) {
        Resources hResources = hContext.getResources();
        DisplayMetrics hMetrics = hResources.getDisplayMetrics();

        // The display is always treated as landscape: width is the longer side
        m_iDisplayWidth = Math.max(hMetrics.widthPixels, hMetrics.heightPixels);
        // Example: metrics of 1080 by 1920 give a display width of 1920 and a height of 1080.
        m_iDisplayHeight = Math.min(hMetrics.widthPixels, hMetrics.heightPixels);
        // getDimensionPixelSize rounds, and a non-zero size never drops below one pixel. Example:
        // 1.4 px gives 1, 1.5 px gives 2, 0.3 px gives 1.
        m_iPortraitWidth = hResources.getDimensionPixelSize(R.dimen.view_portrait_width);
        m_iPortraitHeight = hResources.getDimensionPixelSize(R.dimen.view_portrait_height);
        m_iBottomHeight = hResources.getDimensionPixelSize(R.dimen.view_bottom_height);
        m_iTimeoutHeight = hResources.getDimensionPixelSize(R.dimen.view_timeline_height);
        m_iMapHeight = hResources.getDimensionPixelSize(R.dimen.view_map_height);
        m_iStateWidth = hResources.getDimensionPixelSize(R.dimen.view_status_width);

        // Kept as floats, without rounding, for text and shadow settings.
        m_fNicknameTextSize = hResources.getDimension(R.dimen.portrait_nickname_text_size);
        m_iNicknameTextPadding = hResources.getDimensionPixelSize(R.dimen.portrait_nickname_text_padding);
        m_fNicknameShadowRadius = hResources.getDimension(R.dimen.portrait_nickname_shadow_radius);
        m_iDecorationPadding = hResources.getDimensionPixelSize(R.dimen.portrait_decoration_padding);
        m_iFlagRealHeight = hResources.getDimensionPixelSize(R.dimen.flag_real_height);
        m_iPortraitTopOffset = hResources.getDimensionPixelSize(R.dimen.portrait_top_offset);
        
        m_fNewDiceCountTextSize = hResources.getDimension(R.dimen.portrait_new_dice_textsize);
        m_fNewDiceCountShadowRadius = hResources.getDimension(R.dimen.portrait_new_dice_shadow_radius);
        
        m_fRankingTextSize = hResources.getDimension(R.dimen.portrait_ranking_textsize);
        m_fRankingShadowRadius = hResources.getDimension(R.dimen.portrait_ranking_shadow_radius);
        
        // getDimensionPixelOffset truncates instead of rounding. Example: 1.9 px gives 1 and 0.3
        // px gives 0.
        m_iRankingTextOffset = hResources.getDimensionPixelOffset(R.dimen.portrait_ranking_text_offset);
    }
    
    public int getDisplayWidth() {
        return m_iDisplayWidth;
    }

    public int getDisplayHeight() {
        return m_iDisplayHeight;
    }

    /**
     * Game.clearBuffer uses this as the x position of all three backgrounds.
     */
    public int getPortraitWidth() {
        return m_iPortraitWidth;
    }

    public int getPortraitHeight() {
        return m_iPortraitHeight;
    }

    public int getBottomHeight() {
        return m_iBottomHeight;
    }

    /**
     * Read from the view_timeline_height resource. clearBuffer puts the bottom background this far
     * below the map height.
     */
    public int getTimeoutHeight() {
        return m_iTimeoutHeight;
    }

    public int getMapHeight() {
        return m_iMapHeight;
    }

    /**
     * Read from the view_status_width resource.
     */
    public int getStateWidth() {
        return m_iStateWidth;
    }

    public float getNicknameTextSize() {
        return m_fNicknameTextSize;
    }

    public int getNicknameTextPadding() {
        return m_iNicknameTextPadding;
    }

    public float getNicknameShadowRadius() {
        return m_fNicknameShadowRadius;
    }

    public int getDecorationPadding() {
        return m_iDecorationPadding;
    }

    /**
     * Read from the flag_real_height resource.
     */
    public int getFlagRealHeight() {
        return m_iFlagRealHeight;
    }

    public int getPortraitTopOffset() {
        return m_iPortraitTopOffset;
    }

    public float getNewDiceCountTextSize() {
        return m_fNewDiceCountTextSize;
    }

    public float getNewDiceCountShadowRadius() {
        return m_fNewDiceCountShadowRadius;
    }

    public float getRankingTextSize() {
        return m_fRankingTextSize;
    }

    public float getRankingShadowRadius() {
        return m_fRankingShadowRadius;
    }

    public int getRankingTextOffset() {
        return m_iRankingTextOffset;
    }
}
