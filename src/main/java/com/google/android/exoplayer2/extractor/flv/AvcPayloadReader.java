package com.google.android.exoplayer2.extractor.flv;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.flv.TagPayloadReader;
import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

import unnamed.AvcConfig;

/**
 * Parses H.264 tags, outputting the contained media samples.
 */
public final class AvcPayloadReader extends TagPayloadReader {

    public final ParsableByteArray nalLength;
    public final ParsableByteArray startCode;

    public int frameType;

    public boolean spsParsed;

    public int nalLengthSize;

    public AvcPayloadReader(TrackOutput output) {
        super(output);
        startCode = new ParsableByteArray(NalUnitUtil.NAL_START_CODE);
        nalLength = new ParsableByteArray(4);
    }

    @Override
    public boolean parseHeader(ParsableByteArray data) throws TagPayloadReader.UnsupportedFormatException {
        // The high nibble is the frame type and the low nibble is the codec id. For example, 0x17
        // gives frame type 1 and codec 7.
        int header = data.readUnsignedByte();
        int frameType = (header >> 4) & 0x0F;
        int videoCodec = (header & 0x0F);
        if (videoCodec != 7) {
            throw new TagPayloadReader.UnsupportedFormatException("Video format not supported: " + videoCodec);
        }
        this.frameType = frameType;
        // Frame type 5 yields false. Every other frame type yields true.
        return frameType != 5;
    }

    @Override
    public boolean parsePayload(ParsableByteArray data, long timeUs) throws ParserException {
        int packetType = data.readUnsignedByte();
        // The value read here is multiplied by 1000 and added to timeUs. For example, 40 adds
        // 40000.
        long pesTimeUs = data.readInt24() * 1000L + timeUs;
        // Only the first type-0 packet configures the track, and later ones are ignored. Type-1
        // packets that arrive before it are dropped.
        if (packetType == 0 && !spsParsed) {
            ParsableByteArray sps = new ParsableByteArray(new byte[data.bytesLeft()]);
            data.readBytes(sps.getData(), 0, data.bytesLeft());

            AvcConfig avcConfig = AvcConfig.parse(sps);
            nalLengthSize = avcConfig.nalLengthSize;

            Format format =
                    Format.createVideoSampleFormat(
                            null,
                            "video/avc",
                            null,
                            -1,
                            -1,
                            avcConfig.width,
                            avcConfig.height,
                            -1.0F,
                            avcConfig.spsPpsBuffers,
                            -1,
                            avcConfig.pixelAspectRatio,
                            null);
            output.format(format);
            spsParsed = true;
        } else if (packetType == 1 && spsParsed) {
            // Zero the top three bytes of the array that we'll use to parse nal unit lengths, in case
            // they're only 1 or 2 bytes long.
            byte[] nalLengthData = nalLength.getData();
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
            while (data.bytesLeft() > 0) {
                // Read the NAL length so that we know where we find the next one.
                data.readBytes(nalLengthData, nalUnitLengthFieldLengthDiff, nalLengthSize);
                nalLength.setPosition(0);
                int nalUnitLength = nalLength.readUnsignedIntToInt();
                // Write a start code for the current NAL unit.
                startCode.setPosition(0);
                output.sampleData(startCode, 4);
                bytesWritten += 4;
                // Write the NAL unit proper.
                output.sampleData(data, nalUnitLength);
                bytesWritten += nalUnitLength;
            }
            int sampleType = frameType == 1 ? 1 : 0; // 1 means keyframe
            // bytesWritten counts each 4-byte start code as well as the payloads. For example,
            // units of 10 and 20 bytes give 38.
            output.sampleMetadata(pesTimeUs, sampleType, bytesWritten, 0, null);
            return true;
        }
        return false;
    }

    @Override
    public void seek() {
        // Nothing to reset: a parsed sequence header stays valid across a seek.
    }

}
