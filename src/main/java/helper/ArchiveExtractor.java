/*
 * Unpacks a zip archive from the base path into a directory of the same name without its
 * extension, and can also rescale the extracted images for the screen density. Both public entry
 * points check the archive name and then call the private extract; extractAndScale then calls
 * scale, which rewrites each image in place. Progress goes to the optional listener. Extraction
 * fills the whole bar, or only its first half when scaling follows, and scaling fills the second
 * half.
 */
package helper;

import activitiy.ActivitySetup;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ArchiveExtractor {

	// -------------------------------------------------------
	// Main public APIs
	
	public static boolean extract(String sZipfile,
			ActivitySetup.IInstallProgressListener hListener) 
	{
		boolean bResult = false;
		// The name must split on the separator into the expected count of parts; for example
		// PATH_BASE + graphics-240-2.bin gives the output directory PATH_BASE + graphics-240-2 and
		// the parts graphics, 240 and 2.
		String sOuptputPath = sZipfile.replace(ConstantsArchive.EXT_ARCHIVE, "");
		String sArchiveName = sOuptputPath.replace(Constants.PATH_BASE, "");
		String[] arrNameComponents = sArchiveName.split(ConstantsArchive.ARCHIVE_SEPARATOR);
		if (arrNameComponents.length != ConstantsArchive.ARCHIVE_COMPONENT_COUNT) {
			throw new RuntimeException("Invalid component count at " + sArchiveName);
		}
		
		// A failed extraction is logged and returned as false, while a name with the wrong part
		// count throws instead.
		bResult = extract(sZipfile, sOuptputPath, hListener, false);
		if (bResult == false) {
			L.w("Unable to extract " + sZipfile);
		} else {
			bResult = true;
		}
		
		return bResult;
	}
	
	public static boolean extractAndScale(String sZipfile, DisplayMetrics hMetrics, 
			ActivitySetup.IInstallProgressListener hListener) 
	{
		boolean bResult = false;
		String sOuptputPath = sZipfile.replace(ConstantsArchive.EXT_ARCHIVE, "");
		String sArchiveName = sOuptputPath.replace(Constants.PATH_BASE, "");
		String[] arrNameComponents = sArchiveName.split(ConstantsArchive.ARCHIVE_SEPARATOR);
		if (arrNameComponents.length != ConstantsArchive.ARCHIVE_COMPONENT_COUNT) {
			throw new RuntimeException("Invalid component count at " + sArchiveName);
		}
		
		int iDensity;
		try {
			// The second name part is the density the images were drawn for, such as 240 in
			// graphics-240-2.
			iDensity = Integer.parseInt(arrNameComponents[1]);
		} catch (NumberFormatException exc) {
			throw new RuntimeException("Invalid density at " + sArchiveName, exc);
		}
		bResult = extract(sZipfile, sOuptputPath, hListener, true);
		if (bResult == false) {
			L.w("Unable to extract " + sZipfile);
		} else {
			bResult = scale(sOuptputPath, hMetrics, iDensity, hListener);
			if (bResult == false) {
				L.w("Unable to scale " + sZipfile);
			} else {
				bResult = true;
			}
		}
		
		return bResult;
	}
	
	// -------------------------------------------------------
	
	private static boolean extract(String sZipfile, String sOuptputPath,
			ActivitySetup.IInstallProgressListener hListener, 
			boolean bScale) 
	{	
		// If the output directory exists, each of its direct children is deleted before
		// extraction; otherwise the directory and its parents are created.
		File hOutput = new File(sOuptputPath);		
		if (hOutput.exists()) {
			L.v("Removing content of " + sOuptputPath);			
			File[] arrElements = hOutput.listFiles();
			if (arrElements != null) {
				// Delete the existing content
				for (File hElement : arrElements) {
					hElement.delete();
				}
			} else {
				// listFiles returns null when the path exists but is not a directory.
				throw new RuntimeException(sOuptputPath + " is not a directory");
			}
		} else {
			L.v("Creating " + sOuptputPath);
			hOutput.mkdirs();
		}
		
		ZipFile hZip = null;
		byte[] arrBuffer = new byte[16 * 1024];
		boolean bResult = true;
		
		try {
			hZip = new ZipFile(sZipfile);
			Enumeration<? extends ZipEntry> hEntries = hZip.entries();
			// Each entry adds an equal share, and extraction stops at 0.5 when scaling follows, so
			// 4 entries add 0.125 each. Directory entries count in size() but are skipped without
			// adding progress.
			float fProgressIncrement = 1.0f / hZip.size() * (bScale ? 0.5f : 1.0f);
			float fProgress = 0.0f;
			
			while (hEntries.hasMoreElements()) {
				ZipEntry hEntry = hEntries.nextElement();
				if (hEntry.isDirectory()) {
					continue;
				}
				InputStream hEntryStream = hZip.getInputStream(hEntry);
				String sDestination = sOuptputPath + "/" + hEntry.getName();
				L.v("Writing " + sDestination);
				File hOutputFile = new File(sDestination);
				// Refuse entries that would be written outside the output directory
				if (!hOutputFile.getCanonicalPath().startsWith(
						hOutput.getCanonicalPath() + File.separator)) {
					L.w("Invalid entry " + hEntry.getName());
					hEntryStream.close();
					bResult = false;
					break;
				}
				if (hOutputFile.getParentFile() != null) {
					hOutputFile.getParentFile().mkdirs();
				}
				
				FileOutputStream hOutputStream =
						new FileOutputStream(hOutputFile);
				// copyStream closes both the entry stream and the file stream whether or not the
				// copy succeeds.
				bResult = copyStream(hEntryStream, hOutputStream, arrBuffer);
				if (bResult == false) {
					bResult = false;
					break;
				}
				
				fProgress += fProgressIncrement;
				// Clamps float rounding so the listener never sees more than 1.0.
				if (fProgress > 1.0f) {
					fProgress = 1.0f;
				}
				if (hListener != null) {
					hListener.OnProgressUpdate(fProgress);
				}
			}
		} catch (IOException exc) {
			exc.printStackTrace();
			bResult = false;
		} finally {
			if (hZip != null) {
				try { hZip.close(); } catch (IOException exc) {};
			}			
		}
		
		return bResult;
	}	
	
	/**
	 * Copies until read returns a negative count at end of stream, and returns true only when the
	 * whole stream was written; both streams are closed in finally.
	 */
	private static boolean copyStream(InputStream in, OutputStream out, byte[] arrBuffer) {
		int iLength;
		boolean bResult = false;
		try {
			while (true) {
				iLength = in.read(arrBuffer);
				if (iLength < 0) {
					break;
				}
				out.write(arrBuffer, 0, iLength);
			}			
			bResult = true;
		} catch (IOException exc) {
			exc.printStackTrace();			
			bResult = false;
		} finally {
			try {
				in.close();
				out.close();
			} catch (IOException exc) {}
		}
		return bResult;
	}
	
	/**
	 * Decodes every file under sPath with density scaling, cuts images that are wider than the
	 * screen, and overwrites each file with the result as PNG, recursing into subdirectories.
	 */
	private static boolean scale(String sPath, DisplayMetrics hMetrics, 
			int iSourceDensity,
			ActivitySetup.IInstallProgressListener hListener) 
	{			
		BitmapFactory.Options optScale = new BitmapFactory.Options();
		final byte TMP_STORAGE[] = new byte[16 * 1024];
		optScale.inDither = true;
		optScale.inJustDecodeBounds = false;
		optScale.inSampleSize = 1;
		optScale.mCancel = false;
		optScale.inPreferredConfig = Bitmap.Config.ARGB_8888;
		optScale.inScaled = true;
		// With inScaled set, decoding scales by target density over source density; a 480-pixel
		// image made for 240 dpi decodes at 640 pixels on a 320 dpi screen.
		optScale.inDensity = iSourceDensity;
		optScale.inTargetDensity = hMetrics.densityDpi;
		optScale.inTempStorage = TMP_STORAGE;
		
		// The game width comes from heightPixels and the height from widthPixels, so the check
		// below compares against swapped screen dimensions.
		int iGameWidth = hMetrics.heightPixels;
		int iGameHeight = hMetrics.widthPixels;
		
		File[] arrElements = new File(sPath).listFiles();
		// Scaling fills the second half of the bar; with 5 entries, each adds 0.1, going from 0.5
		// up to 1.0.
		float fProgressIncrement = 0.5f / arrElements.length;
		float fProgress = 0.5f;
		
		boolean bResult;
		for (File hElement : arrElements) {						
			if (!hElement.isDirectory()) {
				Bitmap bmpImage = 
					BitmapFactory.decodeFile(hElement.getAbsolutePath(), optScale);
				if (bmpImage == null) {
					
					L.w("Unable to load " + hElement.getAbsolutePath());
					return false;
					
				} else {
					
					Bitmap bitmap;
					// An image is cut only when its height already matches and it is wider:
					// drawing it at the origin onto a game-sized bitmap keeps the left part and
					// drops the rest.
					if (bmpImage.getHeight() == iGameHeight &&
						bmpImage.getWidth() > iGameWidth) 
					{
						// Image wider than the screen, cut
						bitmap = Bitmap.createBitmap(iGameWidth, 
								iGameHeight, Bitmap.Config.ARGB_8888);
						if (bitmap == null) {
							L.w("Unable to cut " + hElement.getAbsolutePath());
							bmpImage.recycle();
							return false;
						}
						
						Canvas hCanvas = new Canvas(bitmap);
						hCanvas.drawBitmap(bmpImage, 0.0f, 0.0f, null);
						
						bmpImage.recycle();
						
					} else {
						bitmap = bmpImage;
					}
					
					FileOutputStream hImageStream = null;
					try {
						hImageStream = new FileOutputStream(hElement);
						// PNG is lossless, so the quality argument is ignored; the source file is
						// overwritten with the scaled image.
						bitmap.compress(Bitmap.CompressFormat.PNG, 1, 
								hImageStream);
					} catch (FileNotFoundException e) {
						L.w("Unable to save " + hElement.getAbsolutePath());
						return false;
					} finally {
						bitmap.recycle();
						if (hImageStream != null) {
							try { hImageStream.close(); } catch (IOException exc) {}
						}
					}
					
					fProgress += fProgressIncrement;
					if (fProgress > 1.0f) {
						fProgress = 1.0f;
					}
					if (hListener != null) {
						hListener.OnProgressUpdate(fProgress);
					}
					
				}
			} else {			
				// Nested directories are scaled with no listener, so their files add no progress.
				bResult = scale(hElement.getAbsolutePath(), hMetrics, iSourceDensity,
						null);
				if (!bResult) {
					return bResult;
				}
			}
		}
		
		return true;
	}
}
