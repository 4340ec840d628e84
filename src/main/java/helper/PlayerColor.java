/*
 * Picks iCount distinct player color indices at random from Constants.ARR_PLAYER_COLORS, excluding
 * the color stored in Options. Random entries are removed until the count fits, so the result
 * keeps ascending order. If fewer colors remain than requested, all of them are returned.
 */
package helper;

import android.content.Context;

import cfg.Options;

import java.util.ArrayList;
import java.util.Random;

public final class PlayerColor
{
	private static final int MIN_COUNT = 1;

	public static synchronized ArrayList<Integer> getRandom(Context hContext, int iCount)
	{
		if(iCount < MIN_COUNT)
		{
			throw new RuntimeException("Invalid random count");
		}

		int iColorCount = Constants.ARR_PLAYER_COLORS.length;
		ArrayList<Integer> arrRandomColor = new ArrayList<Integer>(iColorCount);
		
		for(int i = 0; i < iColorCount; ++i)
		{
			arrRandomColor.add(i);
		}
		
		// remove own color
		arrRandomColor.remove(Options.getColorIndex(hContext));
		
		Random hRandom = new Random();
		
		while(arrRandomColor.size() > iCount)
		{
			int iRandomSize = arrRandomColor.size();
			int iRemoveIndex = hRandom.nextInt(iRandomSize);
			
			arrRandomColor.remove(iRemoveIndex);
		}
		
		return arrRandomColor;
	}
}
