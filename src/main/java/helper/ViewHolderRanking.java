/*
 * Binds one ranking row of a list: getInstance either inflates the row layout and caches its
 * position icon and three text views in a new holder stored as the view's tag, or takes that
 * holder back from a recycled view's tag. The caller then fills the row with setData, which picks
 * a laurel image for the top three places, or with setNoData for placeholders.
 */
package helper;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydazo.dicewars.beta.R;

import image_provider.ImageProvider;

public class ViewHolderRanking
{
	/**
	 * The normal state matches only when the row is neither pressed nor focused; because it
	 * excludes pressed, the order in which the two states are added does not change which one
	 * wins.
	 */
	private static final int[]			ARR_STATE_NORMAL	= new int[] { -android.R.attr.state_pressed, -android.R.attr.state_focused };
	private static final int[]			ARR_STATE_PRESSED	= new int[] { android.R.attr.state_pressed };
	/**
	 * Shared by every selector built in getInstance; the normal drawable is fully transparent, so
	 * an idle row shows no background of its own.
	 */
	private final static ColorDrawable	hDrawableStateNormal	= new ColorDrawable( 0x00000000 );
	private final static ColorDrawable	hDrawableStatePressed	= new ColorDrawable( 0x3F0000FF ); 
	
	private final Context	m_hContext;
	private ImageView				ivPosition				= null;
    private TextView				tvPosition 				= null;
    private TextView				tvNickname 				= null;
    private TextView				tvPoints  				= null;
    /**
     * Reassigned on each getInstance call, so the caller can return the row view, new or recycled,
     * together with its holder.
     */
    public  View					hConvertView			= null;
	
	/**
	 * Private so that a holder is only made by getInstance, which fills in the view fields that
	 * setNoData and setData dereference.
	 */
	private ViewHolderRanking( Context hContext )
	{
		m_hContext		= hContext;
	}
	
	public void setNoData()
	{
		ivPosition.setImageBitmap( null );
		tvPosition.setText		( "--" );
		tvNickname.setText		( "---" );
		tvPoints.setText		( "---" );
	}
	
	public void setData( int iPosition, String sNickname, String sPoints )
	{
		// For example, position 2 shows the silver laurel and "#2", while position 4 or 0 clears
		// the image and still shows "#4" or "#0".
		switch ( iPosition )
		{
			case 1:
				ivPosition.setImageBitmap( ImageProvider.graphics.get( "laurel_gold.png", true, m_hContext ) );
				break;
			case 2:
				ivPosition.setImageBitmap( ImageProvider.graphics.get( "laurel_silver.png", true, m_hContext ) );
				break;
			case 3:
				ivPosition.setImageBitmap( ImageProvider.graphics.get( "laurel_bronze.png", true, m_hContext ) );
				break;
			default:
				ivPosition.setImageBitmap( null );
				break;
		}
		
		tvPosition.setText	( "#" + iPosition );
		tvNickname.setText	( sNickname );
		tvPoints.setText	( sPoints );
	}
	
	public static ViewHolderRanking getInstance( Context hContext, LayoutInflater m_hInflater, View hConvertView )
    {
    	ViewHolderRanking
    	hHolder = null;
    	
    	if ( 	hConvertView == null )
    	{
    		hHolder = new ViewHolderRanking( hContext );
    		
    		hConvertView 				= m_hInflater.inflate( R.layout.list_item_ranking, null );
    		hHolder.ivPosition 			= (ImageView) hConvertView.findViewById( R.id.m_ivRankingPosition );
    		hHolder.tvPosition 			= (TextView)  hConvertView.findViewById( R.id.m_tvRankingPosition );
    		hHolder.tvNickname 			= (TextView)  hConvertView.findViewById( R.id.m_tvRankingNickname );
    		hHolder.tvPoints  			= (TextView)  hConvertView.findViewById( R.id.m_tvRankingPoints );
    		
    		// The tag is what lets a later call with this recycled view skip the inflation and the
    		// lookups above.
    		hConvertView.setTag( 		hHolder );
    		
    		int iSize = Font.getSizeRankingList();
    		hHolder.tvPosition.	setTextSize( TypedValue.COMPLEX_UNIT_DIP, iSize );
    		hHolder.tvNickname.	setTextSize( TypedValue.COMPLEX_UNIT_DIP, iSize );
    		hHolder.tvPoints.	setTextSize( TypedValue.COMPLEX_UNIT_DIP, Font.getSizeRankingListPoints() );
    		
    		final StateListDrawable
			m_hSelector = new StateListDrawable();
			
			m_hSelector.addState( ARR_STATE_NORMAL, 	hDrawableStateNormal	);
			m_hSelector.addState( ARR_STATE_PRESSED, 	hDrawableStatePressed	);

			hConvertView.setBackgroundDrawable( m_hSelector );
    	}
    	else
    	{
    		hHolder = (ViewHolderRanking) hConvertView.getTag();
    	}
    	
    	hHolder.hConvertView = hConvertView;
    	
    	return hHolder;
    }
}
