package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public class SequencedRecord extends DecoderInputBuffer {

    public long universalDate;

    public SequencedRecord() {
        // Every instance passes the fixed value 1 to the DecoderInputBuffer constructor.
        super(1);
    }
}
