/*
 * Lets the player pick a player color in a dialog with seven color views. The first view shows the
 * pending color and is not clickable, and the other six show the remaining colors. Clicking one of
 * the six swaps its color with the first view through selectColor, so the first view always holds
 * the pending choice. onStart rebuilds this arrangement from the color stored in Options each time
 * the dialog is shown. Select logs and saves the color index, calls LastGame.clearLastGame and
 * then cancel so the caller's cancel listener runs; Cancel logs a rejection and only dismisses.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import cfg.LastGame;
import cfg.Options;

import com.flurry.android.FlurryAgent;
import com.cydazo.dicewars.beta.R;

import custom_view.SelectColorView;

import helper.Constants;
import helper.Flurry;

import java.util.ArrayList;

public class DialogSelectColor extends Dialog {
	private final Context m_hContext;
	/**
	 * m_btnColor1 shows the pending choice, and views 2 to 7 are the alternatives the player can
	 * swap in.
	 */
	private SelectColorView m_btnColor1;
	private SelectColorView m_btnColor2;
	private SelectColorView m_btnColor3;
	private SelectColorView m_btnColor4;
	private SelectColorView m_btnColor5;
	private SelectColorView m_btnColor6;
	private SelectColorView m_btnColor7;

    public DialogSelectColor(Context context, DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.android_Theme_Dialog_NoTitleTransparent);
        
        setOnCancelListener(cancelListener);
		m_hContext = context;

        setContentView(R.layout.dialog_select_color);

        m_btnColor1 = (SelectColorView) findViewById(R.id.m_btnColor1);
        // The first view is disabled and gets no click listener, so it only displays the pending
        // color.
        m_btnColor1.setEnabled(false);
        m_btnColor2 = (SelectColorView) findViewById(R.id.m_btnColor2);
        m_btnColor3 = (SelectColorView) findViewById(R.id.m_btnColor3);
        m_btnColor4 = (SelectColorView) findViewById(R.id.m_btnColor4);
        m_btnColor5 = (SelectColorView) findViewById(R.id.m_btnColor5);
        m_btnColor6 = (SelectColorView) findViewById(R.id.m_btnColor6);
        m_btnColor7 = (SelectColorView) findViewById(R.id.m_btnColor7);

        m_btnColor2.setOnClickListener(m_hOnClick);
        m_btnColor3.setOnClickListener(m_hOnClick);
        m_btnColor4.setOnClickListener(m_hOnClick);
        m_btnColor5.setOnClickListener(m_hOnClick);
        m_btnColor6.setOnClickListener(m_hOnClick);
        m_btnColor7.setOnClickListener(m_hOnClick);

        findViewById(R.id.m_btnSelect).setOnClickListener(m_hOnClick);
        findViewById(R.id.m_btnCancel).setOnClickListener(m_hOnClick);
    }
    
	@Override
	protected void onStart(){
        int iCurrentColorIndex = Options.getColorIndex(m_hContext);
        
        m_btnColor1.setColorIndex(iCurrentColorIndex, false);
        
        ArrayList<SelectColorView> arrSelectColorView = new ArrayList<SelectColorView>();
        arrSelectColorView.add(m_btnColor2);
        arrSelectColorView.add(m_btnColor3);
        arrSelectColorView.add(m_btnColor4);
        arrSelectColorView.add(m_btnColor5);
        arrSelectColorView.add(m_btnColor6);
        arrSelectColorView.add(m_btnColor7);
        
        // the remaining buttons get every color except the current one
        int i = 0;
        // Walks the color indices in order, skips the current one and gives each remaining index
        // to the next unused view. For example, with seven colors and a current index of 2, views
        // 2 to 7 receive indices 0, 1, 3, 4, 5 and 6. This relies on ARR_PLAYER_COLORS having one
        // more entry than the six views and on the current index lying within it; otherwise
        // remove(0) throws on the empty list or some views keep their old index.
        for (Integer iColor : Constants.ARR_PLAYER_COLORS) {
        	if (i != iCurrentColorIndex){
        		SelectColorView hTempView = arrSelectColorView.remove(0);
        		hTempView.setColorIndex(i, false);
        	}
        	
        	i++;
		}
        
		super.onStart();
	}

    /**
     * Swaps the color indices of the clicked view and m_btnColor1, so each index still appears
     * exactly once across the seven views. For example, if the first view shows 2 and the clicked
     * view shows 5, the first view becomes 5 and the clicked view becomes 2.
     */
    private void selectColor(SelectColorView hView){
        // The new index is read first because the next line overwrites the clicked view's index.
        int iNewColorIndex = hView.getColorIndex();

        hView.setColorIndex(m_btnColor1.getColorIndex(), true);

        m_btnColor1.setColorIndex(iNewColorIndex, true);
    }

    private final View.OnClickListener m_hOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            case R.id.m_btnColor2:
                selectColor(m_btnColor2);
                break;

            case R.id.m_btnColor3:
                selectColor(m_btnColor3);
                break;

            case R.id.m_btnColor4:
                selectColor(m_btnColor4);
                break;

            case R.id.m_btnColor5:
                selectColor(m_btnColor5);
                break;

            case R.id.m_btnColor6:
                selectColor(m_btnColor6);
                break;

            case R.id.m_btnColor7:
                selectColor(m_btnColor7);
                break;

            case R.id.m_btnCancel:
                FlurryAgent.onEvent("EVENT_DIALOG_CHANGE_COLOR", new Flurry.FlurryParams(m_hContext)
	    			.add("PARAM_ACCEPTED", "false")
	    			.getData());
                dismiss();
                break;

            case R.id.m_btnSelect:
                FlurryAgent.onEvent("EVENT_DIALOG_CHANGE_COLOR", new Flurry.FlurryParams(m_hContext)
	    			.add("PARAM_ACCEPTED", "true")
	    			.add("PARAM_VALUE", String.valueOf(Constants.ARR_PLAYER_COLORS[m_btnColor1.getColorIndex()]))
	    			.getData());
                Options.setColor(m_hContext, m_btnColor1.getColorIndex());
                LastGame.clearLastGame(m_hContext);
                // cancel is used rather than dismiss so that the OnCancelListener from the
                // constructor is notified after the new color is saved.
                cancel();

                break;
            default:
                // Only the six color views and the two buttons use this listener, so any other id
                // throws.
                throw new RuntimeException("Invalid view id");
            }
        }
    };

}
