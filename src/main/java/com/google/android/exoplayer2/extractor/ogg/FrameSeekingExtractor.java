/*
 * Drives Ogg audio extraction as a small state machine in which read() dispatches on state to
 * header reading, header skipping or frame reading. readSetup() pulls pages through pageReader and
 * hands each payload to the subclass's readFrameHeader() until it reports the headers are done,
 * then sends the format once and picks a seeker. readChunk() lets the seeker move the input first,
 * sends the seek map once, and then outputs each frame whose end reaches targetTimestamp,
 * advancing currentPosition by the subclass's peekFrameLength(). init() must run before read(),
 * and the sample/microsecond conversions need sampleRate, which only readSetup() sets.
 */
package com.google.android.exoplayer2.extractor.ogg;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ogg.DefaultOggSeeker;
import com.google.android.exoplayer2.extractor.ogg.OggPacket;
import com.google.android.exoplayer2.extractor.ogg.OggPageHeader;
import com.google.android.exoplayer2.extractor.ogg.OggSeeker;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public abstract class FrameSeekingExtractor {

    /**
     * Holds the current page header and packet payload; seek() resets it before the input is
     * moved.
     */
    public final OggPacket pageReader;

    public TrackOutput trackOutput;
    public ExtractorOutput extractorOutput;

    /**
     * Sample position that the next output frame must reach, or -1 when every frame is output.
     */
    public long targetTimestamp;
    /**
     * Byte offset where header reading stopped; state 1 skips exactly this many bytes to get back
     * past the headers.
     */
    public long lastPosition;
    /**
     * Sample position of the next frame, advanced by each frame length in readChunk().
     */
    public long currentPosition;

    // 0: read headers, 1: skip headers, 2: read payload, 3: end of input
    public int state;
    public TrackSetup pendingSetup;
    /**
     * Bytes of the packet still held in pageReader when readSetup() finished; while above zero,
     * readChunk() outputs that packet instead of reading a new page.
     */
    public long pendingBytes;
    /**
     * seekMapSent and formatSent make the seek map and the format go out at most once per
     * instance; reset() does not clear them.
     */
    public boolean seekMapSent;
    public boolean formatSent;
    public int sampleRate;
    public OggSeeker seeker;

    public FrameSeekingExtractor() {
        pageReader = new OggPacket();
    }

    public void init(ExtractorOutput extractorOutput, TrackOutput trackOutput) {
        this.extractorOutput = extractorOutput;
        this.trackOutput = trackOutput;
        // Starting with reset(true) means the first read() parses the headers.
        reset(true);
    }

    public void setPosition(long position) {
        currentPosition = position;
    }

    /**
     * With headerData true the headers are parsed again from offset 0 into a fresh TrackSetup;
     * with false, state 1 only skips lastPosition bytes and keeps the known setup.
     */
    public void reset(boolean headerData) {
        if (headerData) {
            pendingSetup = new TrackSetup();
            lastPosition = 0;
            state = 0;
        } else {
            state = 1;
        }
        // Either way no target is pending and sample counting restarts at 0.
        targetTimestamp = -1;
        currentPosition = 0;
    }

    public final void seek(long position, long timeUs) {
        pageReader.reset();
        if (position == 0) {
            // Once a seek map has gone out the headers are already known, so reset(false) only
            // skips them.
            reset(!seekMapSent);
        } else if (state != 0) {
            targetTimestamp = microsToSamples(timeUs);
            seeker.startSeek(targetTimestamp);
            // Frames that end before the target are consumed but not output.
            state = 2;
        }
    }

    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException, InterruptedException {
        switch (state) {
            case 0:
                return readSetup(input);
            case 1:
                input.skipFully((int) lastPosition);
                // Returning 0 after the skip lets the next read() call enter state 2 with the
                // input just past the headers.
                state = 2;
                return 0;
            case 2:
                return readChunk(input, seekPosition);
            default:
                throw new IllegalStateException();
        }
    }

    public long microsToSamples(long timeUs) {
        // Integer arithmetic truncates: at 48000 Hz, 1,500,000 us gives 1500000 * 48000 / 1000000
        // = 72000 samples; before readSetup() sets sampleRate the result is 0.
        return timeUs * sampleRate / 1000000L;
    }

    /**
     * @param data A {@link ParsableByteArray} where the frame data is located.
     * @return The frame length, or a negative value if the frame is not written out.
     */
    public abstract long peekFrameLength(ParsableByteArray data);

    /**
     * Reads header data.
     *
     * @param data         A {@link ParsableByteArray} where the frame data is located.
     * @param position     The first's frame position.
     * @param setupData    An instance of {@link TrackSetup}, whose fields will be populated with
     *                     the result of the extraction.
     * @return true if more header data needs to be read
     */
    public abstract boolean readFrameHeader(
            ParsableByteArray data, long position, TrackSetup setupData) throws IOException, InterruptedException;

    public final int readSetup(ExtractorInput input) throws IOException, InterruptedException {
        boolean readingHeaders = true;
        while (readingHeaders) {
            // Input that ends before the headers are complete ends extraction with -1.
            if (!pageReader.populate(input)) {
                this.state = 3;
                return -1;
            }

            pendingBytes = input.getPosition() - lastPosition;
            readingHeaders = readFrameHeader(pageReader.getPayload(), lastPosition, pendingSetup);
            // lastPosition advances only past packets that were headers, so it ends at the offset
            // just after the last header packet.
            if (readingHeaders) {
                lastPosition = input.getPosition();
            }
        }

        Format format = pendingSetup.format;
        sampleRate = format.sampleRate;
        if (!formatSent) {
            trackOutput.format(format);
            formatSent = true;
        }
        if (pendingSetup.seeker != null) {
            seeker = pendingSetup.seeker;
        } else if (input.getLength() == -1L) {
            seeker = new UnseekableSeeker();
        } else {
            OggPageHeader firstPayloadPageHeader = pageReader.getPageHeader();
            // Bit 0x04 of the page header type marks the last page of the stream.
            boolean isLastPage = (firstPayloadPageHeader.type & 0x04) != 0;
            // The default seeker gets the payload start (lastPosition), the input length, the
            // first payload page's size and granule, and this instance's conversions through
            // SampleClock.
            seeker = new DefaultOggSeeker(
                    new SampleClock(),
                    lastPosition,
                    input.getLength(),
                    firstPayloadPageHeader.headerSize + firstPayloadPageHeader.bodySize,
                    firstPayloadPageHeader.granulePosition,
                    isLastPage);
        }
        pendingSetup = null;
        state = 2;
        pageReader.trimPayload();
        return 0;
    }

    public final int readChunk(ExtractorInput input, PositionHolder seekPosition) throws IOException, InterruptedException {
        // The seeker answers first: a value of 0 or more is a byte offset to jump to, returned as
        // 1 so the caller repositions the input.
        long position = seeker.read(input);
        if (position >= 0) {
            seekPosition.position = position;
            return 1;
        }
        // Values below -1 carry an encoded position
        if (position < -1) {
            // For example -5 gives -(-5 + 2) = 3 as the new sample position.
            setPosition(-(position + 2));
        }
        if (!seekMapSent) {
            SeekMap seekMap = seeker.createSeekMap();
            extractorOutput.seekMap(seekMap);
            seekMapSent = true;
        }
        // The packet left over from readSetup() is used once before new pages are read; when no
        // page remains, extraction ends with -1.
        if (pendingBytes > 0 || pageReader.populate(input)) {
            pendingBytes = 0;

            ParsableByteArray packet = pageReader.getPayload();
            long frameLength = peekFrameLength(packet);
            // A negative length means no output. With targetTimestamp 1000, currentPosition 900
            // and length 128, 900 + 128 = 1028 reaches the target, so the frame is output and the
            // target is cleared to -1, which every later nonnegative frame passes.
            if (frameLength >= 0 && (currentPosition + frameLength) >= targetTimestamp) {
                long sampleTimeUs = samplesToMicros(currentPosition);
                // The whole payload becomes one sample with flag 1 (a key frame), stamped with the
                // time of the frame's first sample.
                trackOutput.sampleData(packet, packet.limit());
                trackOutput.sampleMetadata(sampleTimeUs, 1, packet.limit(), 0, null);
                targetTimestamp = -1;
            }
            currentPosition += frameLength;

            return 0;
        } else {
            state =  3;
            return -1;
        }
    }

    public long samplesToMicros(long samples) {
        // Inverse of microsToSamples(): 72000 samples at 48000 Hz gives 72000 * 1000000 / 48000 =
        // 1,500,000 us; sampleRate must already be nonzero.
        return samples * 1000000L / sampleRate;
    }

    /** An unseekable {@link OggSeeker}. */
    public static final class UnseekableSeeker implements OggSeeker {

        @Override
        public SeekMap createSeekMap() {
            // The duration is reported as unknown.
            return new SeekMap.Unseekable(C.TIME_UNSET);
        }

        @Override
        public long read(ExtractorInput input) throws IOException {
            // Do nothing.
            return -1;
        }

        @Override
        public void startSeek(long targetGranule) {
            // Do nothing: an unseekable stream is only restarted from position 0.
        }

    }

    /**
     * Hands DefaultOggSeeker this extractor's sample/time conversions, the only StreamReader
     * members it calls.
     */
    public final class SampleClock extends StreamReader {

        @Override
        protected long convertGranuleToTime(long granule) {
            return samplesToMicros(granule);
        }

        @Override
        protected long convertTimeToGranule(long timeUs) {
            return microsToSamples(timeUs);
        }

        @Override
        protected long preparePayload(ParsableByteArray packet) {
            throw new UnsupportedOperationException();
        }

        @Override
        protected boolean readHeaders(ParsableByteArray packet, long position, SetupData setupData) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Filled by readFrameHeader(); a null seeker lets readSetup() choose one from the input
     * length.
     */
    public static class TrackSetup {
        public Format format;
        public OggSeeker seeker;
    }

}
