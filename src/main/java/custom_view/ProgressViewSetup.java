/*
 * Draws progress as a set of twelve image items inflated from a layout, in one of two modes. In
 * determinate mode setProgress maps a value against the maximum to one item index, lights every
 * item up to it and spins that item with the shared rotation; a value at or past the maximum
 * lights all items without any spin. In indeterminate mode a handler message chain moves the lit,
 * spinning item forward every 200 ms and wraps to the first. Both modes share m_iIndexItemActive,
 * and window attach and detach restart or stop the chain.
 */
package custom_view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cydazo.dicewars.beta.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ProgressViewSetup extends RelativeLayout
{


	/**
	 * Time between two steps of the indeterminate chain, in milliseconds.
	 */
	private static final int					DELAY_INDETERMINATE_ANIM	= 200;

	private static final int					DURATION_PER_CYCLE_PROGRESS	= 1000;

	private static final int					PROGRESS_MAX_DEFAULT		= 100;
	private static final int					ANIMATION_CYCLE				= 1000;

	/**
	 * Progress value that fills every item; setMax replaces it.
	 */
	private int									m_iMax						= PROGRESS_MAX_DEFAULT;

	private boolean								m_bIndeterminate			= false;
	private ArrayList<ImageView>				m_arrProgressItem			= new ArrayList<ImageView>();
	/**
	 * Index of the lit item being spun; -1 means none, and a value equal to the item count means
	 * all items are full. setProgress compares against it to skip redraws.
	 */
	private int									m_iIndexItemActive			= -1;

	/**
	 * Maps a progress value to its item index, so getItemIndex computes each value once per
	 * maximum.
	 */
	private final HashMap<Integer, Integer>		m_arrCacheProgress			= new HashMap<Integer, Integer>();

	private final int							m_iProgressItemCount;
	private RotateAnimation						m_hAnimItem;

	/**
	 * Posted to an item view, so it runs later on the UI thread, after setProgress has stored the
	 * new m_iIndexItemActive; it spins whichever item is active by then.
	 */
	private final Runnable						m_hAnimRunnable				= new Runnable()
																			{
																				@Override
																				public void run()
																				{
																					m_arrProgressItem.get(m_iIndexItemActive).startAnimation(m_hAnimItem);
																				}
																			};

	/**
	 * Each message advances the indeterminate chain by one item and reposts itself; once
	 * m_bIndeterminate is false, the next message reposts nothing and the chain ends.
	 */
	private final Handler						m_hIndeterminateAnimHandler	= new Handler()
																			{
																				@Override
																				public void handleMessage(Message msg)
																				{
																					super.handleMessage(msg);
																					if (m_bIndeterminate)
																					{
																						ImageView ivCurrent = m_arrProgressItem.get(m_iIndexItemActive);
																						ivCurrent.clearAnimation();
																						ivCurrent.setImageResource(R.drawable.progress_setup_item_inactive);
																						// Wraps to the first item after the last: with 12
																						// items, index 11 goes to 0.
																						m_iIndexItemActive = (m_iIndexItemActive < m_arrProgressItem.size() - 1) ? m_iIndexItemActive + 1 : 0;

																						ImageView ivNext = m_arrProgressItem.get(m_iIndexItemActive);
																						ivNext.startAnimation(m_hAnimItem);
																						ivNext.setImageResource(R.drawable.progress_setup_item_active);

																						m_hIndeterminateAnimHandler.sendEmptyMessageDelayed(0, DELAY_INDETERMINATE_ANIM);
																					}
																				}
																			};

	/**
	 * Builds the rotation once and collects the twelve items in layout order; that order decides
	 * which item each index lights.
	 */
	public ProgressViewSetup(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.progress_view_setup, this);

		// 1000 full turns over 1000 seconds, so the active item keeps spinning at one turn per second
		m_hAnimItem = new RotateAnimation(0, 360000, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		m_hAnimItem.setInterpolator(context, android.R.anim.linear_interpolator);
		m_hAnimItem.setDuration(ANIMATION_CYCLE * DURATION_PER_CYCLE_PROGRESS);

		ImageView ivProgressItem1 = (ImageView) findViewById(R.id.m_ivProgressItem1);
		ImageView ivProgressItem2 = (ImageView) findViewById(R.id.m_ivProgressItem2);
		ImageView ivProgressItem3 = (ImageView) findViewById(R.id.m_ivProgressItem3);
		ImageView ivProgressItem4 = (ImageView) findViewById(R.id.m_ivProgressItem4);
		ImageView ivProgressItem5 = (ImageView) findViewById(R.id.m_ivProgressItem5);
		ImageView ivProgressItem6 = (ImageView) findViewById(R.id.m_ivProgressItem6);
		ImageView ivProgressItem7 = (ImageView) findViewById(R.id.m_ivProgressItem7);
		ImageView ivProgressItem8 = (ImageView) findViewById(R.id.m_ivProgressItem8);
		ImageView ivProgressItem9 = (ImageView) findViewById(R.id.m_ivProgressItem9);
		ImageView ivProgressItem10 = (ImageView) findViewById(R.id.m_ivProgressItem10);
		ImageView ivProgressItem11 = (ImageView) findViewById(R.id.m_ivProgressItem11);
		ImageView ivProgressItem12 = (ImageView) findViewById(R.id.m_ivProgressItem12);

		m_arrProgressItem.add(ivProgressItem1);
		m_arrProgressItem.add(ivProgressItem2);
		m_arrProgressItem.add(ivProgressItem3);
		m_arrProgressItem.add(ivProgressItem4);
		m_arrProgressItem.add(ivProgressItem5);
		m_arrProgressItem.add(ivProgressItem6);
		m_arrProgressItem.add(ivProgressItem7);
		m_arrProgressItem.add(ivProgressItem8);
		m_arrProgressItem.add(ivProgressItem9);
		m_arrProgressItem.add(ivProgressItem10);
		m_arrProgressItem.add(ivProgressItem11);
		m_arrProgressItem.add(ivProgressItem12);
		m_iProgressItemCount = m_arrProgressItem.size();
	}

	/**
	 * Clears the cache because each cached index was computed against the old maximum.
	 */
	public void setMax(final int iMax)
	{
		m_arrCacheProgress.clear();
		m_iMax = iMax;
	}

	/**
	 * Scales progress to an item index by truncation: with max 100 and 12 items, 50 gives 6.0 → 6
	 * and 99 gives 11.88 → 11, while 100 gives 12, one past the last item.
	 */
	private int getItemIndex(final int iProgress)
	{
		Integer iItemIndex = m_arrCacheProgress.get(iProgress);
		if (iItemIndex == null)
		{
			iItemIndex = (int) ((float) iProgress / m_iMax * m_iProgressItemCount);
			m_arrCacheProgress.put(iProgress, iItemIndex);
		}
		return iItemIndex;
	}

	public void setProgress(final int iProgress)
	{
		if (!m_bIndeterminate)
		{
			final int iItemIndex = getItemIndex(iProgress);

			// Skips the redraw when the index is unchanged, so small steps within one item leave
			// the running spin alone.
			if (iItemIndex != m_iIndexItemActive)
			{
				if (iItemIndex < m_iProgressItemCount)
				{
					ImageView ivProgress;
					// Items before the index are shown full and still, the item at the index full
					// and spinning, and the rest empty and still.
					for (int i = 0; i < m_iProgressItemCount; i++)
					{
						ivProgress = m_arrProgressItem.get(i);
						if (i == iItemIndex)
						{
							ivProgress.post(m_hAnimRunnable);
							ivProgress.setImageResource(R.drawable.progress_setup_item_active);
						}
						else if (i < iItemIndex)
						{
							ivProgress.setImageResource(R.drawable.progress_setup_item_active);
							ivProgress.clearAnimation();
						}
						else
						{
							ivProgress.setImageResource(R.drawable.progress_setup_item_inactive);
							ivProgress.clearAnimation();
						}
					}
					m_iIndexItemActive = iItemIndex;
				}
				else
				{
					// The index is past the last item, so every item is shown full, and pending
					// spin posts are dropped so that none restarts a spin after this loop.
					for (ImageView ivProgress : m_arrProgressItem)
					{
						ivProgress.removeCallbacks(m_hAnimRunnable);
						ivProgress.clearAnimation();
						ivProgress.setImageResource(R.drawable.progress_setup_item_active);
					}
					// Storing the out-of-range index makes later calls that also fill the bar skip
					// the redraw.
					m_iIndexItemActive = iItemIndex;
				}
			}
		}
	}

	/**
	 * Switching either way first resets every item to empty and still and cancels pending spin
	 * posts.
	 */
	public void setIndeterminate(final boolean bIndeterminate)
	{
		m_bIndeterminate = bIndeterminate;
		for (ImageView ivProgress : m_arrProgressItem)
		{
			ivProgress.removeCallbacks(m_hAnimRunnable);
			ivProgress.clearAnimation();
			ivProgress.setImageResource(R.drawable.progress_setup_item_inactive);
		}

		if (bIndeterminate)
		{
			m_iIndexItemActive = 0;
			// Removing queued messages before posting keeps a single chain running when this is
			// called with true twice.
			m_hIndeterminateAnimHandler.removeMessages(0);
			m_hIndeterminateAnimHandler.sendEmptyMessageDelayed(0, DELAY_INDETERMINATE_ANIM);
		}
		else
		{
			// -1 matches no index, so the next setProgress always redraws, even for index 0.
			m_iIndexItemActive = -1;
		}
	}

	/**
	 * Restarts the chain stopped by onDetachedFromWindow if the view is still indeterminate.
	 */
	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		if (m_bIndeterminate)
		{
			m_hIndeterminateAnimHandler.removeMessages(0);
			m_hIndeterminateAnimHandler.sendEmptyMessageDelayed(0, DELAY_INDETERMINATE_ANIM);
		}
	}

	/**
	 * Drops the pending step so the chain does not run while the view is detached.
	 */
	@Override
	protected void onDetachedFromWindow()
	{
		m_hIndeterminateAnimHandler.removeMessages(0);
		super.onDetachedFromWindow();
	}
}
