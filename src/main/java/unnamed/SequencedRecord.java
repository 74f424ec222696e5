package unnamed;

public class SequencedRecord extends BaseEntity {

    public long universalDate;

    public SequencedRecord() {
        // Every instance passes the fixed value 1 to the BaseEntity constructor.
        super(1);
    }
}
