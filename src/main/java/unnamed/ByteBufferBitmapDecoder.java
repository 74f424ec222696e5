/*
 * Adapts a Glide Downsampler to decode bitmaps from a ByteBuffer. handles defers the format check
 * to the downsampler, and decode wraps the buffer in an InputStream and passes the target width,
 * height and options through unchanged.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.util.ByteBufferUtil;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {

    public final Downsampler decoder;

    public ByteBufferBitmapDecoder(Downsampler downsampler) {
        this.decoder = downsampler;
    }

    @Override
    public boolean handles(ByteBuffer source, Options options) {
        return decoder.handles(source);
    }

    @Override
    public Resource<Bitmap> decode(ByteBuffer source, int width, int height, Options options) throws IOException {
        InputStream is = ByteBufferUtil.toStream(source);
        return decoder.decode(is, width, height, options);
    }
}
