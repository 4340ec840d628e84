/*
 * Image archive rooted at the flags-240-1 folder under Constants.PATH_BASE.
 */
package image_provider;

import helper.Constants;

final class FlagArchive extends ImageArchive {

    public FlagArchive() {
        super(Constants.PATH_BASE+"flags-240-1"+"/");
    }
}
