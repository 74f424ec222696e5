// Stand-in for RxPaparazzo's UserCanceledException (library not served): the user left the
// picker, the camera or the crop screen without a result.
package com.miguelbcr.ui.rx_paparazzo2.entities;

public class UserCanceledException extends Exception {
}
