// The start: runs the manifest's launcher activity under Robolectric on the stand-in device, with
// the stand-in servers up, for -Dstart.seconds (default 15); then prints which screen shows and
// saves a screenshot of it as target/start.png. Run: mvn -B test -Dtest=Start
package standin;

import java.io.FileOutputStream;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Device.boot();
		Device.launch();
		Device.run(Long.getLong("start.seconds", 15) * 1000);
		final Activity hActivity = Device.top();
		final Dialog hDialog = ShadowDialog.getLatestDialog();
		final boolean bDialog = hDialog != null && hDialog.isShowing();
		System.out.println("Screen: " + (hActivity == null ? "none (the app closed)"
				: hActivity.getClass().getSimpleName() + (bDialog ? " with a dialog" : "")));
		if (hActivity != null) {
			shot(bDialog ? hDialog.getWindow().getDecorView() : hActivity.getWindow().getDecorView(), "target/start.png");
		}
	}

	public static void shot(final View hView, final String sPath) throws Exception {
		final Bitmap hBitmap = Bitmap.createBitmap(Math.max(1, hView.getWidth()), Math.max(1, hView.getHeight()),
				Bitmap.Config.ARGB_8888);
		hView.draw(new Canvas(hBitmap));
		try (FileOutputStream hOut = new FileOutputStream(sPath)) {
			hBitmap.compress(Bitmap.CompressFormat.PNG, 100, hOut);
		}
	}
}
