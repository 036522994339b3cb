/*
 * Holds an image's file with its width and height, and is passed by ImageItem on to the canvas's
 * drawImage.
 */
package app.notes.model;

import java.io.File;

public final class ImageSource {

    public final File file;
    public final int width;
    public final int height;

    public ImageSource(File file, int width, int height) {
        super();
        this.file = file;
        this.width = width;
        this.height = height;
    }


    public File getFile() {
        return file;
    }
}
