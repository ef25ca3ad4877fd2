/*
 * Reads an image's orientation from a rewindable file descriptor. decode opens a buffered stream
 * over the rewound descriptor, backed by the shared ArrayPool, and asks the given
 * ImageHeaderParser for the orientation. The stream's buffer goes back to the pool and the
 * descriptor is rewound again whether parsing returns or throws, so the next reader starts from
 * the beginning.
 */
package app.image.load;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

public final class FileDescriptorDecoder implements FileDecoder {
    public final ArrayPool arrayPool;
    public final ParcelFileDescriptorRewinder rewinder;

    public FileDescriptorDecoder(ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool) {
        this.rewinder = rewinder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final int decode(ImageHeaderParser reader) throws IOException {
        ArrayPool arrayPool = this.arrayPool;
        ParcelFileDescriptorRewinder rewinder = this.rewinder;
        RecyclableBufferedInputStream recyclableBufferedInputStream = null;
        int result;
        try {
            // Rewinding before reading means parsing starts at the file's start even if an earlier
            // reader moved the position.
            recyclableBufferedInputStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
            result = reader.getOrientation(recyclableBufferedInputStream, arrayPool);
        } catch (Throwable th) {
            if (recyclableBufferedInputStream != null) {
                recyclableBufferedInputStream.release();
            }
            // The rewind runs on failure too, and then the same throwable is rethrown unchanged.
            rewinder.rewindAndGet();
            throw th;
        }
        // release hands the stream's buffer back to the ArrayPool before the rewind.
        recyclableBufferedInputStream.release();
        rewinder.rewindAndGet();
        return result;
    }
}
