// Stand-in for RxPaparazzo's permission refusal (library not served): code is the strongest
// refusal among the permissions asked for (2: refused, the app may ask again; 3: refused for
// good).
package com.miguelbcr.ui.rx_paparazzo2.entities;

public class SettingChange extends SettingAction {

    public final int code;

    public SettingChange(int code) {
        this.code = code;
    }
}
