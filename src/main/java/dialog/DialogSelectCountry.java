/*
 * Shows an alphabetically sorted list of country names, each with its flag, and records the tapped
 * country's name and code before dismissing itself. Names and codes come from a sorted
 * name-to-code map supplied by Flags. The map's keys are copied into a list that both the adapter
 * and the click listener index by position, so a row position leads to a name and then, through
 * the map, to its code. Callers read the result through getCountryCode and getCountryName; if no
 * row was tapped, these return the values passed to the constructor.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import api_common.helper.Flags;

import com.cydazo.dicewars.beta.R;

import helper.Font;

import image_provider.ImageProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.SortedMap;

public final class DialogSelectCountry extends Dialog
{
	private static final int TEXT_COLOR = 0xFF000000;
	
	/**
	 * Matches only a row that is neither pressed nor focused. StateListDrawable uses the first
	 * state set that matches, so a pressed row skips this set and falls through to
	 * ARR_STATE_PRESSED, while a focused but unpressed row matches neither set.
	 */
	private final int[]	ARR_STATE_NORMAL	= {-android.R.attr.state_pressed,
					                           -android.R.attr.state_focused};

	private final int[]	ARR_STATE_PRESSED	= {android.R.attr.state_pressed};
	
	private final ColorDrawable hDrawableStateNormal =
		new ColorDrawable(0);
	
	/**
	 * Translucent blue highlight for pressed rows, shared by every row's selector.
	 */
	private final ColorDrawable hDrawableStatePressed =
		new ColorDrawable(0x3F0000FF);
	
	private String m_sCountryCode;
	private String m_sCountryName;
	
	private final SortedMap<String, String> m_arrCountryNameToCode;
	private final ArrayList<String> m_arrCountryName;
	
	private final AdapterView.OnItemClickListener m_hOnItemClick =
		new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> hAdapter, View view, int iPosition, long lId)
			{
				// iPosition indexes the same sorted list the adapter draws from, so the tapped row
				// and the stored name always agree; the code lookup succeeds because every list
				// entry came from the map's keys.
				m_sCountryName = m_arrCountryName.get(iPosition);
				m_sCountryCode = m_arrCountryNameToCode.get(m_sCountryName);
				
				dismiss();
			}
		};
	
	/**
	 * Constructor
	 */
	public DialogSelectCountry(Context context, String sCountryCode, String sCountryName)
	{
		super(context, R.style.android_Theme_Dialog_NoTitleTransparent);
		
		m_sCountryCode 	= sCountryCode;
		m_sCountryName	= sCountryName;
		
		// Keyed by display name with the country code as value, which is why lookups go from name
		// to code.
		m_arrCountryNameToCode = Flags.getInstance().getNames();
		m_arrCountryName		= new ArrayList<String>(m_arrCountryNameToCode.keySet());
		
		// Sorting by natural String order fixes the row order regardless of the comparator the
		// SortedMap uses for its keys.
		Collections.sort(m_arrCountryName);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_select_country);
		
		final ListView lvCountry = (ListView)findViewById(android.R.id.list);
		lvCountry.setOnItemClickListener(m_hOnItemClick);
		
		final SelectCountryAdapter hAdapter = new SelectCountryAdapter(context);
		lvCountry.setAdapter(hAdapter);
		
		// Set previous country selection
		int iListViewPosition = 0;
		
		// Linear search for the preselected name; if it is not found, the position stays 0 and the
		// list opens at the top. sCountryName must be non-null, because equals is called on it.
		final int iSize = m_arrCountryName.size();
		for(int i = 0; i < iSize; ++i)
		{
			if(sCountryName.equals(m_arrCountryName.get(i)))
			{
				iListViewPosition = i;
				break;
			}
		}
		
		lvCountry.setSelection(iListViewPosition);
	}
	
	/**
	 * @return country code
	 */
	public String getCountryCode()
	{
		return m_sCountryCode;
	}
	
	/**
	 * @return country name
	 */
	public String getCountryName()
	{
		return m_sCountryName;
	}
	
    /**
     * Returning true consumes every trackball event, so it never moves the list selection.
     */
    @Override
	public boolean onTrackballEvent(MotionEvent event)
	{
		// Disable onTrackBall event
		return true;
	}
	
	private final class SelectCountryAdapter extends BaseAdapter
	{
		private final Context m_hContext;
		private final LayoutInflater m_hInflater;
		
		public SelectCountryAdapter(Context hContext)
		{
			m_hContext		= hContext;
			m_hInflater		= LayoutInflater.from(hContext);
		}

		@Override
		public int getCount()
		{
			// The count and every item come straight from the outer sorted name list, so the
			// adapter holds no copy of its own.
			return m_arrCountryName.size();
		}

		@Override
		public String getItem(int iPosition)
		{
			return m_arrCountryName.get(iPosition);
		}

		@Override
		public long getItemId(int iPosition)
		{
			// The row id is simply the position, because the data set never changes while the
			// dialog exists.
			return iPosition;
		}

		@Override
		public View getView(int iPosition, View hConvertView, ViewGroup hParent)
		{
			ViewHolder hHolder;
			
			// Styling is applied only when a row is first inflated; recycled rows keep their
			// selector, typeface, size and color, so only their content is rebound below.
			if(hConvertView == null)
			{
				hConvertView = m_hInflater.inflate(R.layout.list_item_select_country, null);
				
				final StateListDrawable m_hSelector = new StateListDrawable();
				m_hSelector.addState(ARR_STATE_NORMAL, hDrawableStateNormal);
				m_hSelector.addState(ARR_STATE_PRESSED, hDrawableStatePressed);
				
				hConvertView.setBackgroundDrawable(m_hSelector);
				
				hHolder = new ViewHolder();
				
				hHolder.m_ivFlag 		= (ImageView)hConvertView.findViewById(R.id.m_ivFlag);
				hHolder.m_tvCountry 	= (TextView)hConvertView.findViewById(R.id.m_tvCountry);
				
		    	hHolder.m_tvCountry.setTypeface(Font.localized(m_hContext));
		    	hHolder.m_tvCountry.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizeText());
		    	hHolder.m_tvCountry.setTextColor(TEXT_COLOR);

				hConvertView.setTag(hHolder);
			}
			else
			{
				hHolder = (ViewHolder)hConvertView.getTag();
			}
			
			// Rebinding on every call is required because a recycled row still shows the flag and
			// name of whatever row it last displayed.
			final String sCountryName	= getItem(iPosition);
			final String sCountryCode 	= m_arrCountryNameToCode.get(sCountryName);
			
			hHolder.m_ivFlag.setImageBitmap(ImageProvider.flags.get(sCountryCode, false, m_hContext));
			hHolder.m_tvCountry.setText(sCountryName);
			
			return hConvertView;
		}
		
		private final class ViewHolder
		{
			public ImageView m_ivFlag;
			public TextView m_tvCountry;
		}
	}
}
