package app.image.load;

import b4.RecyclableBufferedInputStream;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import v3.ArrayPool;

/**
 * Reads from the rewinder's file descriptor through a buffered stream backed by pooled arrays.
 */
public final class FileDescriptorDecoder implements FileDecoder {
    public final ArrayPool arrayPool;
    public final ParcelFileDescriptorRewinder rewinder;

    public FileDescriptorDecoder(ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool) {
        this.rewinder = rewinder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final int decode(StreamReader reader) throws IOException {
        ArrayPool arrayPool = this.arrayPool;
        ParcelFileDescriptorRewinder rewinder = this.rewinder;
        RecyclableBufferedInputStream recyclableBufferedInputStream = null;
        int result;
        // Pooled buffers must be released on both the success and the failure path, or they never
        // return to arrayPool.
        try {
            recyclableBufferedInputStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.a().getFileDescriptor()), arrayPool);
            result = reader.read(recyclableBufferedInputStream, arrayPool);
        } catch (Throwable th) {
            // If opening the stream throws, it is still null, so only the rewinder call runs
            // before rethrowing.
            if (recyclableBufferedInputStream != null) {
                recyclableBufferedInputStream.release();
            }
            rewinder.a();
            throw th;
        }
        recyclableBufferedInputStream.release();
        // The rewinder is called again after reading, on both paths.
        rewinder.a();
        return result;
    }
}
