package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Adapts byte buffers to the stream-based downsampler.
 */
public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {

    public final BitmapDownsampler decoder;

    public ByteBufferBitmapDecoder(BitmapDownsampler downsampler) {
        this.decoder = downsampler;
    }

    @Override
    public boolean handles(ByteBuffer source, Options options) {
        return decoder.handles(source);
    }

    @Override
    public RequestData<Bitmap> decode(ByteBuffer source, int width, int height, Options options) throws IOException {
        // Decoding goes through a stream view of the buffer.
        InputStream is = ByteBufferUtils.toStream(source);
        return decoder.decode(is, width, height, options);
    }
}
