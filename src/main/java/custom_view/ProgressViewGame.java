/*
 * Game-screen variant of the progress indicator: it inflates progress_view_game into the view,
 * switches the progress text colour to white and runs init again so the view lookups and the
 * animation are redone after that layout is added.
 */
package custom_view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.cydazo.dicewars.beta.R;

public final class ProgressViewGame extends ProgressViewDefault
{
    public ProgressViewGame(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.progress_view_game, this);
        
        m_iTextColorProgress = Color.WHITE;
        m_iTextColorError    = 0xffe34343;

        super.init();
    }
}
