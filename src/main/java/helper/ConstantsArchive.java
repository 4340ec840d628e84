/*
 * Names, densities, versions and full paths of the image archives, each kept as a .bin file under
 * the base path.
 */
package helper;

public final class ConstantsArchive {
	public static final String EXT_ARCHIVE = ".bin";
	public static final String ARCHIVE_SEPARATOR = "-";
	
	/**
	 * Names follow the pattern name-density-version, repeating the separate density and version
	 * constants; ArchiveExtractor splits names on the hyphen and reads the density from the second
	 * part.
	 */
	public static final String ARCHIVE_FLAGS_NAME = "flags-240-1";
	public static final int ARCHIVE_FLAGS_DENSITY = 240;
	public static final int ARCHIVE_FLAGS_VERSION = 1;
	public static final String PATH_FLAG_ARCHIVE = Constants.PATH_BASE +
		ConstantsArchive.ARCHIVE_FLAGS_NAME +
		EXT_ARCHIVE;	
	
	public static final String ARCHIVE_PORTRAIT_NAME = "portrait-250-1";
	public static final int ARCHIVE_PORTRAIT_DENSITY = 250;
	public static final int ARCHIVE_PORTRAIT_VERSION = 1;
	public static final String PATH_PORTRAIT_ARCHIVE = Constants.PATH_BASE +
		ConstantsArchive.ARCHIVE_PORTRAIT_NAME +
		EXT_ARCHIVE;
	
	/**
	 * The underscore keeps prepared_portrait as one part, so this name still splits into three.
	 */
	public static final String ARCHIVE_PREPARED_PORTRAIT_NAME = "prepared_portrait-250-1";
	public static final int ARCHIVE_PREPARED_PORTRAIT_DENSITY = 250;
	public static final int ARCHIVE_PREPARED_PORTRAIT_VERSION = 1;
	public static final String PATH_PREPARED_PORTRAIT_ARCHIVE = Constants.PATH_BASE +
		ConstantsArchive.ARCHIVE_PREPARED_PORTRAIT_NAME +
		EXT_ARCHIVE;
	
	public static final String ARCHIVE_GRAPHICS_NAME = "graphics-240-2";
	public static final int ARCHIVE_GRAPHICS_DENSITY = 240;
	public static final int ARCHIVE_GRAPHICS_VERSION = 2;
	public static final String PATH_GRAPHICS_ARCHIVE = Constants.PATH_BASE +
		ConstantsArchive.ARCHIVE_GRAPHICS_NAME +
		EXT_ARCHIVE;
	/**
	 * ArchiveExtractor rejects any archive name that splits into a different count.
	 */
	public static final int ARCHIVE_COMPONENT_COUNT = 3;
}
