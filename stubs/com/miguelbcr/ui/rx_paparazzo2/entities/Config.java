// Stand-in for RxPaparazzo's Config (library not served): where picked images are stored (the
// app's private files or external storage, in which directory) and how they are stored (the
// strategy: kept as they are, or scaled down).
package com.miguelbcr.ui.rx_paparazzo2.entities;

public class Config {

    private final String directoryName;
    private final Object strategy;
    private final boolean useInternalStorage;

    public Config(String directoryName, Object strategy, boolean useInternalStorage) {
        this.directoryName = directoryName;
        this.strategy = strategy;
        this.useInternalStorage = useInternalStorage;
    }

    public boolean useInternalStorage() {
        return useInternalStorage;
    }

    public String getDirectoryName() {
        return directoryName;
    }

    public Object getStrategy() {
        return strategy;
    }
}
