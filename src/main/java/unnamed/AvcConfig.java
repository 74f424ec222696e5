package unnamed;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.CodecSpecificDataUtil;
import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;
import java.util.ArrayList;
import java.util.List;

public final class AvcConfig {

    public final List<byte[]> spsPpsBuffers;
    public final int nalLengthSize;

    public final int width;
    public final int height;

    public final float pixelAspectRatio;

    public AvcConfig(List<byte[]> spsPpsBuffers, int nalLengthSize, int width, int height,
                     float pixelAspectRatio) {
        this.spsPpsBuffers = spsPpsBuffers;
        this.nalLengthSize = nalLengthSize;
        this.width = width;
        this.height = height;
        this.pixelAspectRatio = pixelAspectRatio;
    }

    /**
     * Parses an AVC configuration record.
     *
     * @param data The configuration record.
     * @return The parsed data.
     * @throws ParserException If the data is malformed.
     */
    public static AvcConfig parse(ParsableByteArray data) throws ParserException {
        try {
            // Skip the four leading bytes.
            data.skipBytes(4);
            // Read the nalUnitLength size in bytes.
            int nalLengthSize = (data.readUnsignedByte() & 0x03) + 1;
            if (nalLengthSize == 3) {
                // This escapes as IllegalStateException, because the catch below handles only
                // ArrayIndexOutOfBoundsException.
                throw new IllegalStateException();
            }
            // Read the SPS.
            List<byte[]> spsPpsBuffers = new ArrayList<>();
            // Only the low five bits count SPS entries, so there are at most 31.
            int numSequenceParameterSets = data.readUnsignedByte() & 0x1F;
            for (int i = 0; i < numSequenceParameterSets; i++) {
                spsPpsBuffers.add(readNalUnitBytes(data));
            }
            // Read the PPS.
            int numPictureParameterSets = data.readUnsignedByte();
            // PPS entries go after the SPS entries in the same list, so index 0 is the first SPS
            // whenever one exists.
            for (int i = 0; i < numPictureParameterSets; i++) {
                spsPpsBuffers.add(readNalUnitBytes(data));
            }

            // Default values.
            int width = -1;
            int height = -1;
            float pixelWidthHeightRatio = 1;
            // Size comes only from the first SPS. Without one, width and height stay -1 and the
            // ratio stays 1.
            if (numSequenceParameterSets > 0) {
                byte[] sps = spsPpsBuffers.get(0);
                NalUnitUtil.SpsData spsData = NalUnitUtil.parseSpsNalUnit(spsPpsBuffers.get(0), nalLengthSize, sps.length);
                width = spsData.width;
                height = spsData.height;
                pixelWidthHeightRatio = spsData.pixelWidthAspectRatio;
            }

            return new AvcConfig(spsPpsBuffers, nalLengthSize, width, height,
                    pixelWidthHeightRatio);
        } catch (ArrayIndexOutOfBoundsException e) {
            // Reading past the end of the buffer surfaces as ParserException.
            throw new ParserException("Error parsing AVC config", e);
        }
    }

    /**
     * Reads a length, notes the position, skips that many bytes, and returns CodecSpecificDataUtil.buildNalUnit over that span
     * of data.getData().
     */
    public static byte[] readNalUnitBytes(ParsableByteArray data) {
        int length = data.readUnsignedShort();
        int offset = data.getPosition();
        data.skipBytes(length);
        return CodecSpecificDataUtil.buildNalUnit(data.getData(), offset, length);
    }
}
