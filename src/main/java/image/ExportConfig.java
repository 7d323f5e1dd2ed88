/*
 * Carries the settings for exporting an image: the target size, the compression format and
 * quality, a path and name, and a Color. The constructor fixes all of these and no setter changes
 * them. The input and output Uris are not constructor arguments and are set afterwards through
 * their own setters.
 */
package image;

import android.graphics.Bitmap;
import android.net.Uri;

public class ExportConfig {

    private int width;
    private int height;
    private Bitmap.CompressFormat format;
    private int quality;
    /**
     * Both Uris stay null until setInputUri or setOutputUri is called, so code that reads them
     * must allow for null.
     */
    private Uri inputUri;
    private Uri outputUri;
    private Color color;
    private String path;
    private String name;

    public ExportConfig(int rwidth, int rheight, Bitmap.CompressFormat rformat, int rquality,
                        String rpath, String rname, Color rcolor) {
        width = rwidth;
        height = rheight;
        format = rformat;
        quality = rquality;
        path = rpath;
        name = rname;
        color = rcolor;
    }

    public Bitmap.CompressFormat getFormat() {
        return format;
    }

    public int getQuality() {
        return quality;
    }

    public Uri getInputUri() {
        return inputUri;
    }

    public Uri getOutputUri() {
        return outputUri;
    }

    public Color getColor() {
        return color;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setInputUri(Uri inputUri) {
        this.inputUri = inputUri;
    }

    public void setOutputUri(Uri outputUri) {
        this.outputUri = outputUri;
    }
}
