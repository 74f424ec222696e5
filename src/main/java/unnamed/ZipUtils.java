/*
 * Computes a CRC-32 over a zip file's central directory without reading the entries themselves.
 * checksum opens the file read-only and finds the End Of Central Directory record by scanning
 * backward from the end. It takes the directory's size and offset from that record and feeds
 * exactly those bytes to CRC32. The file is closed even when either step fails.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

/**
 * Utility methods for zip files
 */
public final class ZipUtils {

    public static long checksum(File file) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        try {
            CentralDirectoryInfo commentPosition = findEndOfCentralDirectory(raf);
            return computeCrc(raf, commentPosition);
        } finally {
            raf.close();
        }
    }

    public static CentralDirectoryInfo findEndOfCentralDirectory(RandomAccessFile zip)
            throws IOException, ZipException {
        // 22 bytes is the smallest End Of Central Directory record, the one with an empty comment.
        long length = zip.length();
        if (length < 22) {
            throw new ZipException("File too short to be a zip file: " + length);
        }
        // A trailing comment can be up to 65535 bytes long, so the record must start within 65558
        // bytes of the end. For a 100000-byte file, the scan runs from 99978 down to 34442.
        long maxLength = 0x10000 + 22;
        long minPos = length - maxLength;
        if (minPos < 0) {
            minPos = 0;
        }
        // End Of Central Directory signature as read by readInt()
        final int expected = Integer.reverseBytes(0x06054b50);
        long pos = length - 22;
        while (pos >= minPos) {
            zip.seek(pos);
            int sig = zip.readInt();
            if (sig == expected) {
                zip.skipBytes(2); // numberOfThisDisk
                zip.skipBytes(2); // diskWithCentralDirectoryStart
                zip.skipBytes(2); // numberOfCentralDirectoryRecordsOnThisDisk
                zip.skipBytes(2); // numberOfCentralDirectoryRecords
                CentralDirectoryInfo info = new CentralDirectoryInfo();
                // Zip fields are little-endian and unsigned, so each int is byte-reversed and
                // masked to keep values of 2^31 and above positive.
                info.size = (long) Integer.reverseBytes(zip.readInt()) & 0xFFFFFFFFL; // centralDirectorySize
                info.offset = (long) Integer.reverseBytes(zip.readInt()) & 0xFFFFFFFFL; // centralDirectoryOffset
                return info;
            }
            pos--;
        }
        throw new ZipException("End Of Central Directory signature not found");
    }

    public static long computeCrc(RandomAccessFile zip,
                             CentralDirectoryInfo pos) throws IOException {
        CRC32 crc = new CRC32();
        long remaining = pos.size;
        zip.seek(pos.offset);

        int read;
        // Reads in 16 KiB chunks and never past the directory's size: a 40000-byte directory is
        // read as 16384, 16384 and 7232 bytes.
        int numBytes = (int) Math.min(16384, remaining);
        byte[] buffer = new byte[16384];
        read = zip.read(buffer, 0, numBytes);
        // Stops at end of file or once the directory's bytes are used up. A zero-size directory
        // reads 0 bytes and yields the CRC of empty data.
        while (read != -1) {
            crc.update(buffer, 0, read);
            remaining -= read;
            if (remaining == 0) {
                break;
            }
            numBytes = (int) Math.min(buffer.length, remaining);
            read = zip.read(buffer, 0, numBytes);
        }
        return crc.getValue();
    }

    /**
     * Size and offset of the central directory, taken from the End Of Central Directory record.
     */
    public static class CentralDirectoryInfo {
        public long size;
        public long offset;
    }
}
