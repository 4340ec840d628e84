/*
 * Stores map data as files named by map id in one directory under Constants.PATH_BASE. read checks
 * existence, then joins every line without separators, so stored line breaks are dropped. write
 * replaces any existing file and creates missing parent directories first.
 */
package helper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public final class MapIO
{
	public static final String PATH_MAPS = Constants.PATH_BASE + "maps" + "/";

	public static class MapWriteException extends Exception
	{
		public MapWriteException(Throwable hCause)
		{
			super(hCause);
		}
	}

	public static boolean exists(String sMapId)
	{
		File hMapFile = new File(PATH_MAPS, sMapId);
		
		return hMapFile.exists();
	}

	public static String read(String sMapId)
	{
		if(!MapIO.exists(sMapId))
		{
			// A missing map is an unchecked failure, so callers should test exists first.
			throw new RuntimeException("Attempt to read non existing map");
		}

		BufferedReader hReader = null;
		StringBuilder sbData = null;

		try
		{
			// This is only an initial capacity; the builder grows for larger maps.
			sbData = new StringBuilder(5120);
			hReader = new BufferedReader(new FileReader(new File(PATH_MAPS, sMapId)));

			for(;;)
			{
				String sLine = hReader.readLine();
				if(sLine == null)
				{
					break;
				}

				sbData.append(sLine);
			}
		}
		catch(IOException exc)
		{
			throw new RuntimeException("Unable to read map " + sMapId, exc);
		}
		finally
		{
			if(hReader != null)
			{
				try
				{
					hReader.close();
				}
				catch(IOException exc)
				{
					exc.printStackTrace();
				}
			}
		}
		
		// The builder cannot be null here, because every failure above throws before reaching this
		// return.
		return sbData.toString();
	}

	public static void write(String sMapId, String sMapData) throws MapWriteException
	{
		FileWriter hWriter = null;

		try
		{
			File hFile = new File(PATH_MAPS, sMapId);

			// Deleting first means createNewFile starts from an empty file even when the map
			// already existed.
			hFile.delete();
			hFile.getParentFile().mkdirs();
			hFile.createNewFile();

			hWriter = new FileWriter(hFile);
			hWriter.write(sMapData);
			// Closing inside the try flushes the data, so a flush failure reaches the catch. The
			// second close in finally then has no effect.
			hWriter.close();
		}
		catch(IOException exc)
		{
			// Write failures become the checked MapWriteException so callers must handle a failed
			// save. Close failures after an earlier failure are only printed.
			throw new MapWriteException(exc);
		}
		finally
		{
			if(hWriter != null)
			{
				try
				{
					hWriter.close();
				}
				catch(IOException exc)
				{
					exc.printStackTrace();
				}
			}
		}
	}
}
