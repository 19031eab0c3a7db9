/*
 * Writes an input stream to a named file: writeToFile opens a FileOutputStream at toFile, lets the
 * subclass copy into it, then closes the output. Any IOException, including a failure to open the
 * file, goes to onError, which does nothing unless overridden.
 */
package com.dormenex.redfox.io;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamToFileWriter {

    public void writeToFile(InputStream in, String toFile) {
        try {
            OutputStream out = new FileOutputStream(toFile);
            try {
                copy(in, out);
            } finally {
                if (out != null) {
                    out.close();
                }
            }
        } catch (IOException e) {
            onError(e);
        }
    }

    protected abstract void copy(InputStream in, OutputStream out) throws IOException;

    protected void onError(IOException e) {
    }

}
