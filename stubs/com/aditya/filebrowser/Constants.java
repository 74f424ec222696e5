// Stand-in for browsemyfiles' Constants (library not served): the extras the FileChooser takes
// and returns, its selection modes (passed as the enum's ordinal), and its sort and filter options.
package com.aditya.filebrowser;

public final class Constants {

    private Constants() {
    }

    public static final String SELECTION_MODE = "SELECTION_MODE";
    public static final String INITIAL_DIRECTORY = "INITIAL_DIRECTORY";
    public static final String SELECTED_ITEMS = "SELECTED_ITEMS";

    public enum SelectionMode {
        SINGLE_SELECTION, MULTIPLE_SELECTION
    }

    /** The order the browser lists files in. */
    public enum SORT_OPTIONS {
        NAME
    }

    /** Which entries the browser lists. */
    public enum FILTER_OPTIONS {
        ALL
    }
}
