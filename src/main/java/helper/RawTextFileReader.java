/*
 * Reads a raw resource line by line into one StringBuilder and turns an IOException into an
 * unchecked exception that names the resource id.
 */
package helper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import android.content.Context;

public final class RawTextFileReader {

	// Reads a raw resource as UTF-8 text, line breaks kept
	public static StringBuilder readFile(final Context hContext, final int iResId) {
		final StringBuilder sbData = new StringBuilder(4096);

		try (BufferedReader hReader = new BufferedReader(new InputStreamReader(
				hContext.getResources().openRawResource(iResId), "UTF-8"))) {
			String sLine;
			while ((sLine = hReader.readLine()) != null) {
				// readLine drops \r\n or \r endings, so each line, including a last one without a
				// break, ends with a single \n.
				sbData.append(sLine).append('\n');
			}
			return sbData;
		} catch (final IOException e) {
			throw new RuntimeException("Unable to read raw resource " + iResId, e);
		}
	}
}
