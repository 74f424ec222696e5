package unnamed;

/**
 * How much of an upload has been sent: current and total bytes.
 */
public class UploadProgress {
    public long current;
    public long total;

    public UploadProgress setCurrent(long current) {
        this.current = current;
        return this;
    }

    public UploadProgress setTotal(long total) {
        this.total = total;
        return this;
    }

    public long getCurrent() {
        return current;
    }

    public long getTotal() {
        return total;
    }

    /** 0..100; 0 while the total is unknown. */
    public int getPercent() {
        return total <= 0 ? 0 : (int) (current * 100 / total);
    }
}
