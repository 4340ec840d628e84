/*
 * Shows an information screen that switches between a HTML licence text in a WebView and a credits
 * list built in code. onCreate loads four corner images, wires the two switch buttons, builds both
 * panels and starts with credits visible. The credits panel is made of groups, each a vertical
 * block with a heading, a category label, a block of names and a spacer, with divider views placed
 * between groups. onDestroy clears the WebView's cache and history.
 */
package activitiy;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydazo.dicewars.beta.R;

import helper.Font;
import helper.RawTextFileReader;

import image_provider.ImageProvider;

import toast.ToastTitle;

public class ActivityInfo extends BaseActivity {

	/**
	 * Containers for the two panels; exactly one is visible at a time, switched by showEula and
	 * showCredits.
	 */
	private View m_vgEula;
	private WebView m_wvEula;
	private View m_svCredits;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ToastTitle.makeText(this, R.string.info_title).show();
		
		// view
		setContentView(R.layout.activity_info, true, true);

		ImageView ivDecoTopLeft = (ImageView) findViewById(R.id.m_ivDecoTopLeft);
		ImageView ivDecoTopRight = (ImageView) findViewById(R.id.m_ivDecoTopRight);
		ImageView ivDecoBottomLeft = (ImageView) findViewById(R.id.m_ivDecoBottomLeft);
		ImageView ivDecoBottomRight = (ImageView) findViewById(R.id.m_ivDecoBottomRight);

		// Each corner decoration comes from the graphics provider by file name and is set as a
		// bitmap.
		ivDecoTopLeft.setImageBitmap(ImageProvider.graphics.get("info_deco_top_left.png", true, this));
		ivDecoTopRight.setImageBitmap(ImageProvider.graphics.get("info_deco_top_right.png", true, this));
		ivDecoBottomLeft.setImageBitmap(ImageProvider.graphics.get("info_deco_bottom_left.png", true, this));
		ivDecoBottomRight.setImageBitmap(ImageProvider.graphics.get("info_deco_bottom_right.png", true, this));
		
		findViewById(R.id.m_btnCredits).setOnClickListener(m_hOnClick);
		findViewById(R.id.m_btnEula).setOnClickListener(m_hOnClick);

		initEula();
		initCredit();

		// Runs after initEula and initCredit, because both show methods use the containers those
		// calls look up.
		showCredits();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Clears the WebView's cache (disk files included) and its back history when the screen is
		// destroyed.
		m_wvEula.clearCache(true);
		m_wvEula.clearHistory();
	}
	
	private final View.OnClickListener m_hOnClick = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			switch (v.getId()) {
			
			case R.id.m_btnCredits:
				showCredits();
				break;
				
			case R.id.m_btnEula:
				showEula();
				break;

			default:
				// Only the credits and licence buttons use this listener, so any other id throws.
				throw new RuntimeException("Invalid id");
			}
		}
	};
	
	private void showEula() {
		m_vgEula.setVisibility(View.VISIBLE);
		// INVISIBLE keeps the hidden panel's layout space, so switching panels does not move the
		// surrounding layout.
		m_svCredits.setVisibility(View.INVISIBLE);
	}
	
	private void showCredits() {
		m_svCredits.setVisibility(View.VISIBLE);
		m_vgEula.setVisibility(View.INVISIBLE);
	}
	
	private void initEula() {
		m_vgEula = findViewById(R.id.m_vgEula);
		m_wvEula = (WebView) findViewById(R.id.m_wvEula);
		
		// A zero-alpha background lets the screen's own background show behind the HTML.
		m_wvEula.setBackgroundColor(0x00000000);
		// The raw resource is read as text and passed as an HTML string with UTF-8 encoding.
		m_wvEula.loadData(RawTextFileReader.readFile(this, R.raw.eula).toString(), "text/html", "UTF-8");
		m_wvEula.setFocusable(false);
	}
	
	private void initCredit() {
		m_svCredits = findViewById(R.id.m_svCredits);
		
		LinearLayout vgCredits = (LinearLayout) findViewById(R.id.m_vgCredits);
		
		// categories
		String sProgramming = getString(R.string.info_programming);
		String sArtwork = getString(R.string.info_artwork);
		String sAddArtwork = getString(R.string.info_add_artwork);
		
		// companies
		LinearLayout vgCompanyEingrad = createCompany(vgCredits, "Example Games");
		// Each group follows the same order: heading, category, names, spacer; a second category
		// repeats category, names and spacer inside the same group.
		addCategory(vgCompanyEingrad, sProgramming);
		// Several names go into one centered TextView, separated by newlines.
		addPerson(vgCompanyEingrad, "Alex Doe\nSam Roe");
		addSpace(vgCompanyEingrad);
		addCategory(vgCompanyEingrad, sAddArtwork);
		addPerson(vgCompanyEingrad, "Chris Poe\nAlex Doe\nSam Roe");
		addSpace(vgCompanyEingrad);
		
		// Dividers are added to the outer credits layout, between groups rather than inside them.
		addDivider(vgCredits);
		
		LinearLayout vgCompanyOrayStudios = createCompany(vgCredits, "Sample Art House");
		addCategory(vgCompanyOrayStudios, sArtwork);
		addPerson(vgCompanyOrayStudios, "Jordan Moe\nTaylor Loe\nCasey Foe");
		addSpace(vgCompanyOrayStudios);
		
		addDivider(vgCredits);
		
		LinearLayout vgCompanyOthers = createCompany(vgCredits, getString(R.string.info_company_others));
		addCategory(vgCompanyOthers, sAddArtwork);
		addPerson(vgCompanyOthers, "Robin Kay\nJamie Lee");
		addSpace(vgCompanyOthers);
		
		// key traveling
		m_svCredits.setFocusable(false);
	}
	
	/**
	 * Builds a full-width vertical container holding a white, shadowed heading, appends it to
	 * vgContent and returns it so categories and names are added below the heading.
	 */
	private LinearLayout createCompany(ViewGroup vgContent, String sCompany) {
		
		LinearLayout vgCompany = new LinearLayout(this);
		vgCompany.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		vgCompany.setOrientation(LinearLayout.VERTICAL);
		vgCompany.setGravity(Gravity.CENTER);
		
		TextView tvCompany = new TextView(this);
		tvCompany.setGravity(Gravity.CENTER);
		tvCompany.setTypeface(Font.localized(this));
		tvCompany.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizeInfoCompany());
		tvCompany.setTextColor(0xffffffff);
		tvCompany.setShadowLayer(1.5f, 0, 0, 0xff000000);
		
		int iPadding = getResources().getDimensionPixelOffset(R.dimen.info_padding_company);
		// Top padding is the full dimension and bottom padding half of it, so a 20 px dimension
		// gives 20 px above and 10 px below.
		tvCompany.setPadding(0, iPadding, 0, iPadding / 2);

		tvCompany.setText(sCompany);
		
		vgCompany.addView(tvCompany);
		vgContent.addView(vgCompany);
		
		return vgCompany;
	}
	
	private void addCategory(ViewGroup vgCompany, String sCategory) {
		
		TextView tvCategory = new TextView(this);
		tvCategory.setGravity(Gravity.CENTER);
		tvCategory.setTypeface(Font.localized(this));
		tvCategory.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizeInfoCategory());
		int iPadding = getResources().getDimensionPixelOffset(R.dimen.info_padding_category);
		tvCategory.setPadding(0, 0, 0, iPadding);
		tvCategory.setTextColor(0xff4f4f7f);
		tvCategory.setShadowLayer(1.5f, 0, 0, 0xffffffff);

		tvCategory.setText(sCategory);

		vgCompany.addView(tvCategory);
	}
	
	private void addPerson(ViewGroup vgCompany, String sName) {
		
		TextView tvName = new TextView(this);
		tvName.setGravity(Gravity.CENTER);
		tvName.setTypeface(Font.localized(this));
		// Names use a fixed 15 dip size, not a size from the Font helper.
		tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
		tvName.setTextColor(0xff000000);
		tvName.setShadowLayer(1.5f, 0, 0, 0xffffffff);
		tvName.setText(sName);
		
		vgCompany.addView(tvName);
	}
	
	private void addSpace(ViewGroup vgContent) {
	
		View vSpace = new View(this);
		// Zero width with a height taken from a dimension gives an empty vertical gap between
		// categories.
		vSpace.setLayoutParams(new ViewGroup.LayoutParams(0, getResources().getDimensionPixelOffset(R.dimen.info_space_between_category)));
		vgContent.addView(vSpace);
	}
	
	private void addDivider(ViewGroup vgContent) {
		
		View vSpace = new View(this);
		// Spans the full width with a height taken from the divider dimension; no background is
		// set here.
		vSpace.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.info_divider)));
		vgContent.addView(vSpace);
	}
}
