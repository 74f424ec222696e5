// Stand-in for spinnerdatepicker's R (library not served): the resources its DatePickerDialog
// (kept in unnamed/) and DatePicker use. They are the app's own stubs_sdp_* resources and the
// platform's OK/Cancel strings.
package com.tsongkha.spinnerdatepicker;

public final class R {
    private R() {
    }

    public static final class array {
        private array() {
        }

        public static final int persian_month_names = com.caldario.shaludeh.R.array.stubs_sdp_persian_month_names;
    }

    public static final class string {
        private string() {
        }

        public static final int ok = android.R.string.ok;
        public static final int cancel = android.R.string.cancel;
    }

    public static final class layout {
        private layout() {
        }

        public static final int date_picker_dialog_container = com.caldario.shaludeh.R.layout.stubs_sdp_dialog_container;
        public static final int spinner_date_picker = com.caldario.shaludeh.R.layout.stubs_sdp_spinners;
    }

    public static final class id {
        private id() {
        }

        public static final int year = com.caldario.shaludeh.R.id.stubs_sdp_year;
        public static final int month = com.caldario.shaludeh.R.id.stubs_sdp_month;
        public static final int day = com.caldario.shaludeh.R.id.stubs_sdp_day;
    }
}
