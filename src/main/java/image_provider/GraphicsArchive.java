/*
 * Image archive rooted at the graphics-240-2 folder under Constants.PATH_BASE.
 */
package image_provider;

import helper.Constants;

final class GraphicsArchive extends ImageArchive {

    public GraphicsArchive() {
        super(Constants.PATH_BASE+"graphics-240-2"+"/");
    }
}
