/*
 * A horizontal, centred box showing a country's flag and name. The constructor inflates the
 * country_select_box layout into itself, then looks up the flag image and the name text and styles
 * the name with the localized font, button size and black text. After that, setFlag and
 * setCountryName only update those two child views.
 */
package custom_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydazo.dicewars.beta.R;

import helper.Font;

/**
 * Anzeige einer Landesfahne.
 */
public final class CountrySelectBox extends LinearLayout
{
	private static final int TEXT_COLOR = 0xff000000;

	private ImageView m_ivFlag;
	private TextView  m_tvCountry;
	
	public CountrySelectBox(Context hContext, AttributeSet hAttributeSet)
	{
		super(hContext, hAttributeSet);

		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
		
		LayoutInflater.from(hContext).inflate(R.layout.country_select_box, this);

		setBackgroundColor(Color.LTGRAY);
		// This resource replaces the light grey background set on the line above.
		setBackgroundResource(R.drawable.view_optional);

		m_ivFlag = (ImageView)findViewById(R.id.m_ivFlag);
		
		m_tvCountry = (TextView)findViewById(R.id.m_tvCountry);
		m_tvCountry.setTypeface(Font.localized(hContext));
		// The size is in density-independent pixels, so it looks the same across screen densities.
		m_tvCountry.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizeButton());
		m_tvCountry.setTextColor(TEXT_COLOR);
	}

	/**
	 * Flagge anzeigen
	 */
	public void setFlag(Bitmap hFlag)
	{
		m_ivFlag.setImageBitmap(hFlag);
	}
	
	/**
	 * Landesnamen anzeigen
	 */
	public void setCountryName(String sName)
	{
		m_tvCountry.setText(sName);
	}
}
