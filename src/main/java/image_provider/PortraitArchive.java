/*
 * Image archive rooted at the portrait-250-1 folder under Constants.PATH_BASE.
 */
package image_provider;

import helper.Constants;

final class PortraitArchive extends ImageArchive {

    public PortraitArchive() {
        super(Constants.PATH_BASE+"portrait-250-1"+"/");
    }
}
