package game_button;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import image_provider.ImageProvider;

/**
 * Button to be displayed in the game (used to end the turn)
 */
public final class ButtonEndTurn extends ButtonGame
{

    /**
     * @see ImageView#ImageView(android.content.Context, android.util.AttributeSet, int)
     */
    public ButtonEndTurn(Context context, AttributeSet attrs, int defStyle)
    {
        // Each constructor runs ButtonGame's init, which calls the getBitmap methods below before
        // this class's constructor body runs.
        super(context, attrs, defStyle);
    }

    /**
     * @see ImageView#ImageView(android.content.Context, android.util.AttributeSet)
     */
    public ButtonEndTurn(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * @see ImageView#ImageView(android.content.Context)
     */
    public ButtonEndTurn(Context context)
    {
        super(context);
    }

    /**
     * Prepares the ressources used for this ButtonGame. Needs to be called once before
     * instantiating ButtonGames. A good place for calling this is the onCreate(Bundle) method of
     * the Activity.
     * 
     * @param hContext
     *            The context to be used
     */
    public static void prepareRessources(Context hContext)
    {
        // Loads the same three names that the getBitmap methods fetch. A name changed in only one
        // place loads a different bitmap.
        ImageProvider.graphics.get("button_end_turn_disabled.png", true, hContext);
        ImageProvider.graphics.get("button_end_turn_normal.png", true, hContext);
        ImageProvider.graphics.get("button_end_turn_pressed.png", true, hContext);
    }

    /**
     * Called from the superclass constructor, so it may rely only on m_hContext, which init sets
     * just before.
     */
    @Override
    protected Bitmap getBitmapDisabled()
    {
        return ImageProvider.graphics.get("button_end_turn_disabled.png", true, m_hContext);
    }

    @Override
    protected Bitmap getBitmapNormal()
    {
        return ImageProvider.graphics.get("button_end_turn_normal.png", true, m_hContext);
    }

    @Override
    protected Bitmap getBitmapPressed()
    {
        return ImageProvider.graphics.get("button_end_turn_pressed.png", true, m_hContext);
    }

}
