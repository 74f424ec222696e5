package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.util.ParsableBitArray;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Util for parsing DTS frames.
 */
public final class DtsUtil {

  /**
   * Indexed by the 6-bit channel arrangement field read in buildFormat; one LFE channel may be
   * added afterwards.
   */
  public static final int[] CHANNEL_COUNTS =
          new int[] {1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};

  /**
   * Indexed by a 4-bit field, so all 16 entries are reachable; -1 marks codes that have no sample
   * rate.
   */
  public static final int[] SAMPLE_RATES =
          new int[] {-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000,
                  48000, -1, -1};

  // Twice the bit rate in kbit/s.
  public static final int[] TWICE_BITRATES_KBPS =
          new int[] {64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280,
                  1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144,
                  7680};

  /**
   * Builds a {@link Format} instance for a DTS format.
   *
   * @param frameData  frame data from DTS sync frame
   * @param trackId    Track identifier for the format
   * @param language   Language for the format
   * @param drmInitData DrmInitData
   * @return Format for DTS format
   */
  public static Format buildFormat(byte[] frameData,String trackId, String language,
                                   DrmInitData drmInitData) {
            ParsableBitArray bitReader = createBitReader(frameData);
            // Skips the header bits that come before the channel arrangement field, counted from
            // the start of the frame.
            bitReader.skipBits(60);
            int channelCountIndex = bitReader.readBits(6);
            int channelCount = CHANNEL_COUNTS[channelCountIndex];

            int sampleRateIndex = bitReader.readBits(4);
            int sampleRate = SAMPLE_RATES[sampleRateIndex];


            // A 5-bit field can hold up to 31, past the 29 table entries, so out-of-range codes
            // give -1.
            int bitrateIndex = bitReader.readBits(5);
            int bitrate =
                    bitrateIndex >= TWICE_BITRATES_KBPS.length ? -1 : (TWICE_BITRATES_KBPS[bitrateIndex] * 1000) / 2;
            bitReader.skipBits(10);
            // Any nonzero value in this 2-bit field counts as exactly one extra LFE channel.
            int lfe = bitReader.readBits(2) > 0 ? 1 : 0;
            channelCount += lfe;

            return Format.createAudioSampleFormat(
                    trackId,
                    "audio/vnd.dts",
                    null,
                    bitrate,
                    -1,
                    channelCount,
                    sampleRate,
                    null,
                    drmInitData,
                    0,
                    language);
  }

  /**
   * Returns a {@link ParsableBitArray} for the frame.
   *
   * @param frameData the frame data.
   * @return a {@link ParsableBitArray} for the frame.
   */
  public static ParsableBitArray createBitReader(byte[] frameData) {
    // A 0x7F first byte is the big-endian 16-bit layout, which is read in place without copying.
    if (frameData[0] == (byte) 0x7F) {
      return new ParsableBitArray(frameData);
    }
    // Works on a copy so the byte swap and unpacking never change the caller's array.
    byte[] frameDataCopy = Arrays.copyOf(frameData, frameData.length);
    if (needsByteSwap(frameDataCopy)) {
      // Data is byte swapped for 16 bit wide encodings,
      // or half word for 14 bit.
      // We want to always assume an 16 bit wide encoding,
      // so swap the data before setting the ParsableBitArray.
      for (int i = 0; i < (frameDataCopy.length - 1); i += 2) {
        byte temp = frameDataCopy[i];
        frameDataCopy[i] = frameDataCopy[i + 1];
        frameDataCopy[i + 1] = temp;
      }
    }

    final ParsableBitArray bitReader = new ParsableBitArray(frameDataCopy);
    // After the swap, a 0x1F first byte means 14-bit words.
    if (frameDataCopy[0] == 0x1F) {
      // 14 bit words are packed in the 16 bit words, the data
      // needs to be unpacked before setting the ParsableBitArray
      ParsableBitArray unpackBitReader = new ParsableBitArray(frameDataCopy);
      // Each 16-bit word drops its top 2 bits and keeps the low 14, so 8 words unpack to 112 bits
      // (14 bytes).
      while (unpackBitReader.bitsLeft() >= 16) {
        unpackBitReader.skipBits(2);
        bitReader.putInt(unpackBitReader.readBits(14), 14);
      }
    }
    bitReader.reset(frameDataCopy);
    return bitReader;
  }

  /**
   * 0xFE and 0xFF are the first bytes of the two little-endian layouts, in 16-bit and 14-bit
   * words.
   */
  public static boolean needsByteSwap(byte[] frame) {
    return frame[0] == (byte) 0xFE || frame[0] == (byte) 0xFF;
  }

  /**
   * Returns the size of a DTS frame.
   *
   * @param frame the frame.
   * @return the size of the frame.
   */
  public static int getFrameSize(byte[] frame) {
    // Each layout keeps the size field at different byte offsets; the result is (field + 1) * 32,
    // e.g. field 15 gives 512.
    int size;
    switch (frame[0]) {
      case (byte) 0xFE:
        size = (((frame[5] & 0x01) << 6) | ((frame[4] & 0xFC) >> 2));
        break;
      case (byte) 0xFF:
        size = (((frame[4] & 0x07) << 4) | ((frame[7] & 0x3C) >> 2));
        break;
      case (byte) 0x1F:
        size = (((frame[5] & 0x07) << 4) | ((frame[6] & 0x3C) >> 2));
        break;
      default:
        size = (((frame[4] & 0x01) << 6) | ((frame[5] & 0xFC) >> 2));
        break;
    }
    return (++size) * 32;
  }

  /**
   * Returns the size of a DTS frame starting at the buffer's position.
   *
   * @param buffer the buffer.
   * @return the size of the frame.
   */
  public static int getFrameSizeFromBuffer(ByteBuffer buffer) {
    // Reads absolute positions and leaves the buffer's position unchanged; otherwise the same as
    // getFrameSize.
    int size;
    int position = buffer.position();
    switch (buffer.get(position)) {
      case (byte) 0xFE:
        size = (((buffer.get(position + 5) & 0x01) << 6) | ((buffer.get(position + 4) & 0xFC) >> 2));
        break;
      case (byte) 0xFF:
        size = (((buffer.get(position + 4) & 0x07) << 4) | ((buffer.get(position + 7) & 0x3C) >> 2));
        break;
      case (byte) 0x1F:
        size = (((buffer.get(position + 5) & 0x07) << 4) | ((buffer.get(position + 6) & 0x3C) >> 2));
        break;
      default:
        size = (((buffer.get(position + 4) & 0x01) << 6) | ((buffer.get(position + 5) & 0xFC) >> 2));
        break;
    }
    return (++size) * 32;
  }

  /**
   * Returns number of audio samples in the DTS audio sync frame.
   *
   * @param frame the frame.
   * @return sample count.
   */
  public static int getSampleCount(byte[] frame) {
    int numBlocks;
    boolean uses14BitWords;
    int channels;
    // The block count is (value + 1), and its bits come from two bytes that differ by layout.
    switch (frame[0]) {
      case (byte) 0xFE:
        channels = ((frame[4] & 0x03) << 12) | ((frame[7] & 0xFF) << 4);
        numBlocks = ((frame[6] & 0xF0) >> 4 | channels) + 1;
        uses14BitWords = false;
        break;
      case (byte) 0xFF:
        channels = ((frame[7] & 0x03) << 12) | ((frame[6] & 0xFF) << 4);
        numBlocks = ((frame[9] & 0x3C) >> 2 | channels) + 1;
        uses14BitWords = true;
        break;
      case (byte) 0x1F:
        channels = ((frame[6] & 0x03) << 12) | ((frame[7] & 0xFF) << 4);
        numBlocks = ((frame[8] & 0x3C) >> 2 | channels) + 1;
        uses14BitWords = true;
        break;
      default:
        channels = ((frame[5] & 0x03) << 12) | ((frame[6] & 0xFF) << 4);
        numBlocks = ((frame[7] & 0xF0) >> 4 | channels) + 1;
        uses14BitWords = false;
        break;
    }
    // 14-bit frames scale by 16/14 with integer division, e.g. 7 blocks give 8.
    return uses14BitWords ? numBlocks * 16 / 14 : numBlocks;
  }

  /**
   * Tests whether the first four bytes of data match a DTS sync word.
   *
   * @param word first four bytes of data.
   * @return True if word matched sync word.
   */
  public static boolean isSyncWord(int word) {
    // The same sync word in four layouts: 16-bit big- and little-endian, and 14-bit big- and
    // little-endian.
    return word == 0x7FFE8001
            || word == 0xFE7F0180
            || word == 0x1FFFE800
            || word == 0xFF1F00E8;
  }
}
