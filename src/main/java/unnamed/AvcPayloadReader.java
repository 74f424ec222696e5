package unnamed;

import com.google.android.exoplayer2.Format;

/**
 * Parses H.264 tags, outputting the contained media samples.
 */
public final class AvcPayloadReader extends if0 {

    public final gr0 nalLength;
    public final gr0 startCode;

    public int frameType;

    public boolean spsParsed;

    public int nalLengthSize;

    public AvcPayloadReader(bf0 output) {
        super(output);
        startCode = new gr0(dr0.a);
        nalLength = new gr0(4);
    }

    @Override
    public boolean a(gr0 data) throws if0.a {
        // The high nibble is the frame type and the low nibble is the codec id. For example, 0x17
        // gives frame type 1 and codec 7.
        int header = data.t();
        int frameType = (header >> 4) & 0x0F;
        int videoCodec = (header & 0x0F);
        if (videoCodec != 7) {
            throw new if0.a("Video format not supported: " + videoCodec);
        }
        this.frameType = frameType;
        // Frame type 5 yields false. Every other frame type yields true.
        return frameType != 5;
    }

    @Override
    public void b(gr0 data, long timeUs) throws sb0 {
        int packetType = data.t();
        // The value read here is multiplied by 1000 and added to timeUs. For example, 40 adds
        // 40000.
        long pesTimeUs = data.i() * 1000L + timeUs;
        // Only the first type-0 packet configures the track, and later ones are ignored. Type-1
        // packets that arrive before it are dropped.
        if (packetType == 0 && !spsParsed) {
            gr0 sps = new gr0(new byte[data.a()]);
            data.a(sps.a, 0, data.a());

            bs0 avcConfig = bs0.b(sps);
            nalLengthSize = avcConfig.b;

            Format format =
                    Format.a(
                            null,
                            "video/avc",
                            null,
                            -1,
                            -1,
                            avcConfig.c,
                            avcConfig.d,
                            -1.0F,
                            avcConfig.a,
                            -1,
                            avcConfig.e,
                            null);
            a.a(format);
            spsParsed = true;
        } else if (packetType == 1 && spsParsed) {
            // Zero the top three bytes of the array that we'll use to parse nal unit lengths, in case
            // they're only 1 or 2 bytes long.
            byte[] nalLengthData = nalLength.a;
            nalLengthData[0] = 0;
            nalLengthData[1] = 0;
            nalLengthData[2] = 0;
            // For example, with nalLengthSize 2 the two length bytes land at indices 2 and 3,
            // behind the zeroed leading bytes.
            int nalUnitLengthFieldLengthDiff = 4 - nalLengthSize;
            // NAL units are length delimited, but the decoder requires start code delimited units.
            // Loop until we've written the sample to the track output, replacing length delimiters with
            // start codes as we encounter them.
            int bytesWritten = 0;
            while (data.a() > 0) {
                // Read the NAL length so that we know where we find the next one.
                data.a(nalLengthData, nalUnitLengthFieldLengthDiff, nalLengthSize);
                nalLength.e(0);
                int nalUnitLength = nalLength.x();
                // Write a start code for the current NAL unit.
                startCode.e(0);
                a.a(startCode, 4);
                bytesWritten += 4;
                // Write the NAL unit proper.
                a.a(data, nalUnitLength);
                bytesWritten += nalUnitLength;
            }
            int sampleType = frameType == 1 ? 1 : 0; // 1 means keyframe
            // bytesWritten counts each 4-byte start code as well as the payloads. For example,
            // units of 10 and 20 bytes give 38.
            a.a(pesTimeUs, sampleType, bytesWritten, 0, null);
        }
    }

}
