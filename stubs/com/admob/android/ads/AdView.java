// Stand-in for the AdMob SDK's AdView, which can't be had here: an ad service that serves no ad.
// A request tells the listener that no ad was received, and hasAd() stays false.
package com.admob.android.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public interface AdListener {
		void onReceiveAd(AdView hAdView);

		void onFailedToReceiveAd(AdView hAdView);

		void onNewAd();
	}

	private AdListener m_hListener;

	public AdView(final Context hContext) {
		super(hContext);
	}

	public void setRequestInterval(final int iSeconds) {
		// No ad is ever fetched, so there is nothing to refresh
	}

	public void setKeywords(final String sKeywords) {
		// No ad is ever fetched, so keywords target nothing
	}

	public void setListener(final AdListener hListener) {
		m_hListener = hListener;
	}

	public void setGoneWithoutAd(final boolean bGoneWithoutAd) {
		setVisibility(bGoneWithoutAd ? GONE : VISIBLE);
	}

	public void requestFreshAd() {
		if (m_hListener != null) {
			m_hListener.onFailedToReceiveAd(this);
		}
	}

	public boolean hasAd() {
		return false;
	}
}
