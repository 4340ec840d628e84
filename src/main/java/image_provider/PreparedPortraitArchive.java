package image_provider;

import helper.Constants;

/**
 * {@link ImageArchive} holding the prepared portrait images.
 */
final class PreparedPortraitArchive extends ImageArchive
{
    public PreparedPortraitArchive()
    {
        // The folder path ends in "/" so image names can be appended directly.
        super(Constants.PATH_BASE+ "prepared_portrait-250-1" + "/");
    }
}
