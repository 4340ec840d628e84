// Stand-in for the screen behind a SurfaceView: a device gives the app a surface to draw on, so
// lockCanvas hands out a canvas over a bitmap of the view's size and what the app draws there is
// really drawn (Robolectric's own holder gives no canvas, and a game screen would never be drawn).
// A Robolectric shadow, taken by every run through robolectric.properties.
package standin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(SurfaceView.class)
public class SurfaceScreen extends ShadowSurfaceView {
	@RealObject
	private SurfaceView m_hView;
	private Bitmap m_bmpScreen;

	private final FakeSurfaceHolder m_hHolder = new FakeSurfaceHolder() {
		@Override
		public Canvas lockCanvas() {
			final Rect hFrame = getSurfaceFrame();
			synchronized (SurfaceScreen.this) {
				if (m_bmpScreen == null || m_bmpScreen.getWidth() != hFrame.width()
						|| m_bmpScreen.getHeight() != hFrame.height()) {
					m_bmpScreen = Bitmap.createBitmap(hFrame.width(), hFrame.height(), Bitmap.Config.ARGB_8888);
				}
				return new Canvas(m_bmpScreen);
			}
		}

		@Override
		public Canvas lockCanvas(final Rect hDirty) {
			return lockCanvas();
		}

		@Override
		public Rect getSurfaceFrame() {
			return new Rect(0, 0, Math.max(1, m_hView.getWidth()), Math.max(1, m_hView.getHeight()));
		}
	};

	@Override
	@Implementation
	protected SurfaceHolder getHolder() {
		return m_hHolder;
	}

	@Override
	public FakeSurfaceHolder getFakeSurfaceHolder() {
		return m_hHolder;
	}

	// The screen shows the surface under the views in front of it; so does a screenshot of the views
	@Implementation
	protected synchronized void dispatchDraw(final Canvas hCanvas) {
		if (m_bmpScreen != null) {
			hCanvas.drawBitmap(m_bmpScreen, 0, 0, null);
		}
	}

	// What was last drawn on this surface
	public synchronized Bitmap getScreen() {
		return m_bmpScreen;
	}
}
