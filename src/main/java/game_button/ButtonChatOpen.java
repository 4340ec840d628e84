package game_button;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import image_provider.ImageProvider;

/**
 * Button to be displayed in the game (used to open the chat)
 */
public final class ButtonChatOpen extends ButtonGame
{

    /**
     * @see ImageView#ImageView(android.content.Context, android.util.AttributeSet, int)
     */
    public ButtonChatOpen(Context context, AttributeSet attrs, int defStyle)
    {
        // Each constructor runs ButtonGame's init, which calls the getBitmap methods below before
        // this class's constructor body runs.
        super(context, attrs, defStyle);
    }

    /**
     * @see ImageView#ImageView(android.content.Context, android.util.AttributeSet)
     */
    public ButtonChatOpen(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * @see ImageView#ImageView(android.content.Context)
     */
    public ButtonChatOpen(Context context)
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
        // Loads the same two names that getBitmapNormal and getBitmapPressed fetch; keep the
        // strings identical in both places.
        ImageProvider.graphics.get("button_open_chat_normal.png", true, hContext);
        ImageProvider.graphics.get("button_open_chat_pressed.png", true, hContext);
    }

    /**
     * No disabled image, so a disabled chat-open button matches none of the states added by
     * createStateListDrawable.
     */
    @Override
    protected Bitmap getBitmapDisabled()
    {
        return null;
    }

    @Override
    protected Bitmap getBitmapNormal()
    {
        return ImageProvider.graphics.get("button_open_chat_normal.png", true, m_hContext);
    }

    @Override
    protected Bitmap getBitmapPressed()
    {
        return ImageProvider.graphics.get("button_open_chat_pressed.png", true, m_hContext);
    }

}
