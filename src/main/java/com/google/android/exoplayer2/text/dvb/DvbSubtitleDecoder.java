/*
 * Decodes DVB subtitle buffers into DvbSubtitle objects through one DvbParser, which is built once
 * from the initialization data and reused across calls.
 */
package com.google.android.exoplayer2.text.dvb;

import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.util.ParsableByteArray;
import java.util.List;

public final class DvbSubtitleDecoder extends SimpleSubtitleDecoder {

    public final DvbParser decoder;

    public DvbSubtitleDecoder(List<byte[]> initializationData) {
        super("DvbDecoder");
        // Reads only the first initialization entry. Its first two unsigned 16-bit values are the
        // subtitle and ancillary service ids, in that order.
        ParsableByteArray buffer = new ParsableByteArray(initializationData.get(0));
        int subtitleServiceId = buffer.readUnsignedShort();
        int ancillaryServiceId = buffer.readUnsignedShort();
        decoder = new DvbParser(subtitleServiceId, ancillaryServiceId);
    }

    @Override
    public DvbSubtitle decode(byte[] data, int size, boolean reset) {
        // Resetting before decoding drops parser state from earlier buffers so it cannot affect
        // this one.
        if (reset) {
            decoder.reset();
        }
        return new DvbSubtitle(decoder.decode(data, size));
    }

}
