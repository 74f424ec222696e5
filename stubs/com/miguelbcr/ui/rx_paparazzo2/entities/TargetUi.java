// Stand-in for RxPaparazzo's TargetUi (library not served): the screen a pick was started from,
// an activity or a fragment, and the activity and context it stands in.
package com.miguelbcr.ui.rx_paparazzo2.entities;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public class TargetUi {

    private final Object ui;

    public TargetUi(Object ui) {
        this.ui = ui;
    }

    /** The activity itself, or the activity the fragment is attached to. */
    public Activity activity() {
        return ui instanceof Fragment ? ((Fragment) ui).getActivity() : (Activity) ui;
    }

    public Context getContext() {
        return ui instanceof Fragment ? ((Fragment) ui).getContext() : (Activity) ui;
    }
}
