package unnamed;

import com.google.android.exoplayer2.util.Util;

public final class WavConstants {

    /** The four-character code for 'RIFF'.  */
    public static final int RIFF_ID = Util.getIntegerCodeForString("RIFF");

    /** The four-character code for 'WAVE'.  */
    public static final int WAVE_ID = Util.getIntegerCodeForString("WAVE");

    /** The four-character code for 'fmt '.  */
    public static final int FMT_ID = Util.getIntegerCodeForString("fmt ");

    // The four-character code for 'data' is computed but not kept.
    static {
        Util.getIntegerCodeForString("data");
    }

    /**
     * Convert 'fmt ' chunk format code to encoding type.
     *
     * @param formatCode 'fmt ' chunk format code value
     * @param bitsPerSample 'fmt ' chunk bits per sample value
     * @return encoding type, or 0 if not supported
     */
    public static int getEncoding(final int formatCode, final int bitsPerSample) {
        // Codes 1 and extensible defer to bit depth. Code 3 yields an encoding only for 32-bit
        // samples. Every other unlisted code returns 0.
        switch (formatCode) {
            case 1:
            case 0xfffe: // WAVE_FORMAT_EXTENSIBLE
                // An unsupported bit depth is handled by getPcmEncoding, not here.
                return Util.getPcmEncoding(bitsPerSample);

            case 3:
                return bitsPerSample == 32 ? 4 : 0;

            case 6: // WAVE_FORMAT_ALAW
                return 0x20000000;

            case 7: // WAVE_FORMAT_MULAW
                return 0x10000000;

            default:
                return 0; // Unknown or invalid formatCode
        }
    }
}
