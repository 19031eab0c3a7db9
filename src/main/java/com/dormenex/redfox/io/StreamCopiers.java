/*
 * Copies an input stream into an output stream as a StreamToFileWriter subclass. When both ends
 * are file streams, it moves the bytes through their channels in one transfer and closes both
 * streams. Otherwise it copies through a 4096-byte buffer and flushes, and leaves closing to the
 * caller.
 */
package com.dormenex.redfox.io;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public class StreamCopiers {

    public static class ChannelCopier extends StreamToFileWriter {
        @Override
        protected void copy(InputStream in, OutputStream out) throws IOException {
            if (FileInputStream.class.isInstance(in) && FileOutputStream.class.isInstance(out)) {
                try {
                    FileChannel inChannel = ((FileInputStream)in).getChannel();
                    FileChannel outChannel = ((FileOutputStream)out).getChannel();
                    // Writes inChannel.size() bytes starting at position 0 of the output file.
                    outChannel.transferFrom(inChannel, 0, inChannel.size());
                } finally {
                    if (in != null) {
                        in.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                }
            } else {
                final byte[] buffer = new byte[4096];
                int read;
                // Stops once read returns 0 or -1 at end of stream; if every read fills the
                // buffer, a 10000-byte input is written as 4096, 4096 and 1808 bytes.
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
                out.flush();
            }
        }
    }
}
