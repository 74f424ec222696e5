// Stand-in for what RxPaparazzo's permission step gives (library not served): Get when every
// permission asked for is granted, else a SettingChange with the strongest refusal.
package com.miguelbcr.ui.rx_paparazzo2.entities;

public class SettingAction {

    public static final SettingAction Get = new SettingAction();
}
