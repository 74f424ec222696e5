package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Reads frames that start with a 32-bit sync word and outputs them as samples.
 */
public final class AacPayloadReader implements ElementaryStreamReader {
    /**
     * States cycle in order: find a sync word, read the 18-byte header, copy the rest of the
     * frame, then search again.
     */
    public static final int STATE_FINDING_SYNC = 0;
    public static final int STATE_READING_HEADER = 1;
    public static final int STATE_READING_FRAME = 2;
    public final String language;
    public final ParsableByteArray headerBuffer;

    public int state;
    public int syncWord;

    public int frameSize;
    public int headerBytesRead;
    public Format format;
    public long frameDurationUs;

    public long timeUs;

    public TrackOutput trackOutput;

    public String trackId;

    /**
     * @param language Language of the samples in the track.
     */
    public AacPayloadReader(String language) {
        // Holds the 4 sync-word bytes plus the following 14 header bytes.
        headerBuffer = new ParsableByteArray(new byte[18]);
        this.state = STATE_FINDING_SYNC;
        this.language = language;
    }

    @Override
    public void seek() {
        // Discards any partial header and sync progress. The format and timeUs are kept.
        state = STATE_FINDING_SYNC;
        headerBytesRead = 0;
        syncWord = 0;
    }

    public final boolean readInto(ParsableByteArray buffer, byte[] data, int size) {
        // Resumes at headerBytesRead, so a header split across input buffers is assembled. After a
        // sync word 4 bytes are present, so 14 more are needed.
        int bytesToRead = Math.min(buffer.bytesLeft(), size - headerBytesRead);
        buffer.readBytes(data, headerBytesRead, bytesToRead);
        headerBytesRead += bytesToRead;
        return headerBytesRead == size;
    }

    @Override
    public void packetStarted(long timeUs, int flags) {
        this.timeUs = timeUs;
    }

    @Override
    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        trackId = idGenerator.getFormatId();
        trackOutput = extractorOutput.track(idGenerator.getTrackId(), 1);
    }

    public final void parseHeader() {
        byte[] frameBytes = headerBuffer.getData();
        if (format == null) {
            // The format is built from the first header only. frameSize and frame duration are
            // recomputed for every frame.
            format = DtsUtil.buildFormat(frameBytes, trackId, language, null);
            trackOutput.format(format);
        }
        frameSize = DtsUtil.getFrameSize(frameBytes);
        // For example, a value of 1024 from DtsUtil.getSampleCount with format.sampleRate of 48000 gives 21333 µs, truncated
        // by the int cast.
        frameDurationUs = (int) (DtsUtil.getSampleCount(frameBytes) * 1000000L / format.sampleRate);
    }

    @Override
    public void consume(ParsableByteArray data) {
        while (data.bytesLeft() > 0) {
            int bytesToRead;
            switch (state) {
                case STATE_FINDING_SYNC:
                    if (findSyncWord(data)) {
                        state = STATE_READING_HEADER;
                    }
                    break;
                case STATE_READING_HEADER:
                    // The header is copied to the output ahead of the frame body. headerBytesRead
                    // stays at 18, so frameSize includes the header: a frameSize of 100 copies 82
                    // more bytes.
                    if (readInto(data, headerBuffer.getData(), 18)) {
                        parseHeader();
                        headerBuffer.setPosition(0);
                        trackOutput.sampleData(headerBuffer, 18);
                        state = STATE_READING_FRAME;
                    }
                    break;
                case STATE_READING_FRAME:
                    bytesToRead = Math.min(data.bytesLeft(), frameSize - headerBytesRead);
                    trackOutput.sampleData(data, bytesToRead);
                    headerBytesRead += bytesToRead;
                    if (headerBytesRead == frameSize) {
                        // Each complete frame becomes one sample. timeUs then advances by
                        // frameDurationUs, so frames keep their timing without new timestamps.
                        trackOutput.sampleMetadata(timeUs, 1, frameSize, 0, null);
                        timeUs += frameDurationUs;
                        state = STATE_FINDING_SYNC;
                    }
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public void packetFinished() {
        // Do nothing.
    }

    /**
     * Scans for the next sync word.
     * <p>
     * <p>If a sync word is found, it is written to the start of the header buffer,
     * {@link #headerBytesRead} is set to 4 and true is returned. Otherwise the buffer is consumed
     * and false is returned.
     *
     * @param pesBuffer The buffer to scan.
     * @return True if a sync word was found. False otherwise.
     */
    public final boolean findSyncWord(ParsableByteArray pesBuffer) {
        while (pesBuffer.bytesLeft() > 0) {
            // syncWord holds the last four bytes read, with the oldest byte shifting out.
            syncWord <<= 8;
            syncWord |= pesBuffer.readUnsignedByte();
            if (DtsUtil.isSyncWord(syncWord)) {
                byte[] headerData = headerBuffer.getData();
                headerData[0] = (byte) ((syncWord >> 24) & 0xFF);
                headerData[1] = (byte) ((syncWord >> 16) & 0xFF);
                headerData[2] = (byte) ((syncWord >> 8) & 0xFF);
                headerData[3] = (byte) (syncWord & 0xFF);
                headerBytesRead = 4;
                // Cleared so the bytes just matched cannot match again on the next scan.
                syncWord = 0;
                return true;
            }
        }
        return false;
    }
}
