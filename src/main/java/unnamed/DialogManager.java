/*
 * Shows alert dialogs, one loading dialog and styled toasts, all built around one shared
 * DialogManager held in a static field. A DialogBuilder gathers the text, button set, icon and
 * listeners, and builds a DialogManager whose showDialog posts the creation of the AlertDialog to
 * the main thread. The loading helpers reach the shared instance through obtain and getInstance
 * and keep the current loading Dialog and its loading flag there, so a show and a later hide act
 * on the same object. The many toast entry points all end in showMessageWithType, which picks a
 * ToastFactory style from the ToastType.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.briravik.android.internal.HeapInternal;
import com.nh.libraryhome.R;
import com.nh.utils.base.BaseActivity;

public class DialogManager {

    /**
     * This is created on demand by getOrCreate and obtain, replaced by setInstance, and set to
     * null when a loading runnable catches an exception.
     */
    public static DialogManager instance;
    public Context context;
    public String title;
    public String message;
    public DialogButtons buttons;
    public String positiveText;
    public String negativeText;
    public String neutralText;
    public DialogIcon icon;
    public boolean cancelable;
    /**
     * When this is true, showDialog reports the dialog's level to DialogLogger after the dialog is
     * shown.
     */
    public boolean logEnabled;

    /**
     * showLoading sets this from its isLoading argument; while it is true, hideLoading leaves the
     * dialog open and only a forced hide dismisses it.
     */
    public boolean loading;
    /**
     * This is the loading Dialog owned by the shared instance: showLoading sets it and a hide
     * clears it.
     */
    public Dialog dialog;

    /**
     * This default handler reports the click through the capture call and then dismisses the
     * dialog.
     */
    public DialogInterface.OnClickListener dismissClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which);
            dialog.dismiss();
        }
    };

    /**
     * These fields copy dismissClickListener, so it must be declared above them, because field
     * initializers run in text order. The full constructor overwrites all three, with null for any
     * listener the builder left unset.
     */
    public DialogInterface.OnClickListener positiveListener = dismissClickListener;
    public DialogInterface.OnClickListener negativeListener = dismissClickListener;
    public DialogInterface.OnClickListener neutralListener = dismissClickListener;

    public Handler handler;

    /**
     * The handler is bound to the main looper, so runnables posted from any thread run on the UI
     * thread.
     */
    public DialogManager() {
        handler= new Handler(Looper.getMainLooper());
    }

    public static DialogManager setInstance(DialogManager instance) {
        DialogManager.instance = instance;
        return instance;
    }

    public static DialogManager getInstance() {
        return instance;
    }

    /**
     * These static accessors take the instance explicitly; passing null, which getInstance can
     * return, throws NullPointerException.
     */
    public static boolean isLoading(DialogManager instance) {
        return instance.loading;
    }

    public static Handler getHandler(DialogManager instance) {
        return instance.handler;
    }

    public static Dialog setDialog(DialogManager instance, Dialog dialog) {
        instance.dialog = dialog;
        return dialog;
    }

    public static Dialog getDialog(DialogManager instance) {
        return instance.dialog;
    }

    /**
     * Never returns null, because it defers to getOrCreate.
     */
    public static DialogManager obtain() {

        return getOrCreate();
    }

    /**
     * Creates the shared instance on the first call; later calls return the same object until
     * setInstance replaces it.
     */
    public static DialogManager getOrCreate() {
        if (instance == null) instance = new DialogManager();
        return instance;
    }

    /**
     * Returns the value just stored, not the previous one.
     */
    public static boolean setLoading(DialogManager instance, boolean loading) {
        instance.loading = loading;
        return loading;
    }

    /** The same as showDialog. */
    public void show() {
        showDialog();
    }

    /**
     * Returns silently if there is no context or the BaseActivity is already destroyed; these
     * checks run at call time and are not repeated inside the posted runnable. The runnable goes
     * through the shared instance's handler, and buttons and icon must be non-null, because
     * switching on a null enum throws NullPointerException.
     */
    public void showDialog() {
        if (context == null) return;
        if (context instanceof BaseActivity && ((BaseActivity) context).wasDestroyed()) return;
        getOrCreate().handler.post(new Runnable() {
            @Override
            public void run() {
                // Passing true dismisses any loading dialog even if it is flagged as loading. The
                // hide is posted as well, so it runs after this runnable has shown the alert.
                LoadingDialogHelper.hideLoadingForced(context, true);
                AlertDialog dialog = new AlertDialog.Builder(context)
                        .setCancelable(cancelable)
                        .setMessage(message)
                        .setTitle(title)
                        .create();

                // A touch outside never cancels the dialog, even when cancelable is true; the
                // cancelable flag still governs the back key.
                dialog.setCanceledOnTouchOutside(false);

                // The level starts as Information and is replaced by the icon switch; the default
                // branch keeps it.
                DialogLogger.DialogLevel logLevel = DialogLogger.DialogLevel.Information;

                // The standard sets take their labels from string resources. The Custom sets use
                // positiveText, negativeText and neutralText, so those must be set; for example,
                // Custom2Buton shows positiveText and negativeText with the positive and negative
                // listeners.
                switch (buttons) {
                    case OK:
                        dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.ok), positiveListener);
                        break;
                    case OKCancel:
                        dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.ok), positiveListener);
                        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.cancel), negativeListener);
                        break;
                    case YesNo:
                        dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.yes), positiveListener);
                        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.no), negativeListener);
                        break;
                    case YesNoCancel:
                        dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.yes), positiveListener);
                        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.no), negativeListener);
                        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, context.getString(R.string.cancel), neutralListener);
                        break;
                    case Custom1Buton:
                        dialog.setButton(AlertDialog.BUTTON_POSITIVE, positiveText, positiveListener);
                        break;
                    case Custom2Buton:
                        dialog.setButton(AlertDialog.BUTTON_POSITIVE, positiveText, positiveListener);
                        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, negativeText, negativeListener);
                        break;
                    case Custom3Buton:
                        dialog.setButton(AlertDialog.BUTTON_POSITIVE, positiveText, positiveListener);
                        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, negativeText, negativeListener);
                        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, neutralText, neutralListener);
                        break;
                    case OkEdit:
                        dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.ok), positiveListener);
                        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.edit), negativeListener);
                        break;
                    case RetryCancel:
                        dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.retry), positiveListener);
                        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.cancel), negativeListener);
                        break;
                    case AbortRetryIgnore:
                        dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.cancel), positiveListener);
                        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.retry), negativeListener);
                        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, context.getString(R.string.ignore), neutralListener);
                        break;
                }

                // Error and Stop give the same close icon and the same Error level.
                switch (icon) {
                    case Error:
                        dialog.setIcon(android.R.drawable.ic_menu_close_clear_cancel);
                        logLevel = DialogLogger.DialogLevel.Error;
                        break;
                    case OK:
                        dialog.setIcon(android.R.drawable.ic_menu_info_details);
                        logLevel = DialogLogger.DialogLevel.Information;
                        break;
                    case Question:
                        dialog.setIcon(android.R.drawable.ic_menu_help);
                        logLevel = DialogLogger.DialogLevel.Question;
                        break;
                    case Warning:
                        dialog.setIcon(android.R.drawable.ic_menu_report_image);
                        logLevel = DialogLogger.DialogLevel.Warning;
                        break;
                    case Stop:
                        dialog.setIcon(android.R.drawable.ic_menu_close_clear_cancel);
                        logLevel = DialogLogger.DialogLevel.Error;
                        break;
                    default:
                        dialog.setIcon(android.R.drawable.ic_menu_info_details);
                        break;
                }
                dialog.show();
                // Logging happens only after the dialog is shown.
                if (logEnabled)
                    DialogLogger.log(context, logLevel);
            }
        });
    }

    /**
     * This constructor does not create a handler, so the handler field of a built instance stays
     * null; showDialog and the helpers post through getOrCreate's handler instead.
     */
    public DialogManager(Context context, String title, String message, DialogButtons buttons, String positiveText, String negativeText, String neutralText, DialogIcon icon, boolean cancelable, boolean logEnabled, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener neutralListener) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.buttons = buttons;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.neutralText = neutralText;
        this.icon = icon;
        this.cancelable = cancelable;
        this.logEnabled = logEnabled;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
        this.neutralListener = neutralListener;
    }

    /**
     * The defaults are an empty title and message, OK buttons, the OK icon, not cancelable and no
     * logging; listeners and custom texts stay null unless set.
     */
    public static class DialogBuilder {
        public String message = "";
        public String title = "";
        public DialogButtons buttons = DialogButtons.OK;
        public DialogIcon icon = DialogIcon.OK;
        public boolean cancelable = false;
        public boolean logEnabled = false;
        public Context context;
        public String positiveText;
        public String negativeText;
        public String neutralText;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;
        public DialogInterface.OnClickListener neutralListener;

        /**
         * The string is resolved right away, so setContext or with must be called before any
         * resource-based setter.
         */
        public DialogBuilder setPositiveText(int resId) {
            this.positiveText = context.getString(resId);
            return this;
        }

        /** The same as setContext. */
        public DialogBuilder with(Context context) {
            return setContext(context);
        }

        public DialogBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public DialogBuilder setTitleResource(int resId) {
            this.title = context.getString(resId);
            return this;
        }

        public DialogBuilder setMessageResource(int resId) {
            this.message = context.getString(resId);
            return this;
        }

        public DialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public DialogBuilder setPositiveListener(DialogInterface.OnClickListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        public DialogBuilder setButtons(DialogButtons buttons) {
            this.buttons = buttons;
            return this;
        }

        /**
         * The listener l is not stored; the builder is returned unchanged.
         */
        public DialogBuilder setOnDismissListener2(DialogInterface.OnDismissListener l) {
            return this;
        }

        public DialogBuilder setNegativeText(int resId) {
            this.negativeText = context.getString(resId);
            return this;
        }

        public DialogBuilder setIcon(DialogIcon icon) {
            this.icon = icon;
            return this;
        }

        public DialogBuilder setCancelable2(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogBuilder setNegativeListener(DialogInterface.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        /**
         * Same as setPositiveListener.
         */
        public DialogBuilder setOnPositiveClickListener(DialogInterface.OnClickListener listener) {
            return setPositiveListener(listener);
        }

        /**
         * Same as setTitleResource.
         */
        public DialogBuilder setTitle(int resId) {
            return setTitleResource(resId);
        }

        /**
         * Same as setMessageResource.
         */
        public DialogBuilder setMessage(int resId) {
            return setMessageResource(resId);
        }

        /**
         * Maps by constant name, so every ButtonType name must also exist in DialogButtons, or
         * valueOf throws IllegalArgumentException; for example, Custom2Buton maps to
         * DialogButtons.Custom2Buton.
         */
        public DialogBuilder setButtonType(ButtonType buttonType) {
            return setButtons(DialogButtons.valueOf(buttonType.name()));
        }

        /**
         * The built manager is not made the shared instance; a caller who wants that must use
         * setInstance.
         */
        public DialogManager build() {
            return new DialogManager(context, title, message, buttons, positiveText, negativeText, neutralText, icon, cancelable, logEnabled, positiveListener, negativeListener, neutralListener);
        }
    }

    public enum DialogButtons {
        AbortRetryIgnore, OK, OKCancel, RetryCancel, YesNo, YesNoCancel, OkEdit, Custom1Buton, Custom2Buton, Custom3Buton
    }

    /** The button sets a dialog can be given by name (see DialogButtons). */
    public enum ButtonType {
        Custom2Buton
    }

    public enum DialogIcon {
        Error, OK, Question, Warning, Stop
    }


    /**
     * Keeps at most one loading dialog, stored on the shared instance; both show and hide run on
     * its main-thread handler.
     */
    public static class LoadingDialogHelper {
        /**
         * Show a loading dialog for a context
         *
         * @param context    current context
         * @param isLoading  if true, the dialog is only dismissed by a forced hide
         * @param cancelable is made a cancelable dialog
         * @param listener   when the dialog will be dismissed
         */
        public static void showLoading(final Context context, final boolean cancelable, final boolean isLoading, final DialogInterface.OnDismissListener listener) {
            // obtain makes sure an instance exists before its handler is read; the runnable then
            // reads getInstance again when it runs.
            getHandler(obtain()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (context == null) return;
                        if (context instanceof BaseActivity && ((BaseActivity) context).wasDestroyed())
                            return;
                        // A loading dialog that is already showing is dismissed first, so only the
                        // newest one remains referenced.
                        if (getDialog(getInstance()) != null && getDialog(getInstance()).isShowing())
                            getDialog(getInstance()).dismiss();
                        setLoading(getInstance(), isLoading);
                        // The layout is inflated with no parent because the Dialog supplies the
                        // window it is placed in.
                        @SuppressLint("InflateParams")
                        View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
                        // A new Dialog with the CustomAlertDialog style is made on every call and
                        // replaces the stored one.
                        setDialog(getInstance(), new Dialog(context, R.style.CustomAlertDialog));
                        getDialog(getInstance()).setContentView(view);
                        getDialog(getInstance()).setCanceledOnTouchOutside(false);
                        getDialog(getInstance()).setCancelable(cancelable);
                        getDialog(getInstance()).setOnDismissListener(listener);
                        getDialog(getInstance()).show();
                    } catch (Exception e) {
                        // On any failure, the stack trace is printed and the shared instance is
                        // dropped, so the next obtain creates a new one without the old dialog
                        // reference.
                        e.printStackTrace();
                        setInstance(null);
                    }

                }
            });

        }


        public static void showLoadingDefault(final Context context) {
            // The dialog is cancelable, not flagged as loading, and has no listener, so a plain
            // hideLoading closes it.
            showLoading(context, true, false, null);
        }

        /**
         * try to dismiss the displayed loading dialog
         *
         * @param context current context
         */
        public static void hideLoading(final Context context) {
            // Calling this without force leaves a dialog flagged as loading in place.
            hideLoadingForced(context, false);
        }

        /**
         * hide loading dialog with a force (anyway process)
         *
         * @param context current context
         * @param force   hide it anyway !!
         */
        public static void hideLoadingForced(final Context context, final boolean force) {
            getHandler(obtain()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (context instanceof BaseActivity && ((BaseActivity) context).wasDestroyed())
                            return;
                        // Example: after showLoading(ctx, false, true, l), hideLoading(ctx)
                        // returns here, while hideLoadingForced(ctx, true) goes on to dismiss.
                        if (isLoading(getInstance()) && !force)
                            return;
                        if (getDialog(getInstance()) != null) {
                            getDialog(getInstance()).dismiss();
                            // This also clears the shared instance's context, so showDialog on
                            // that same object returns early until a context is set again.
                            getInstance().context = null;
                            setDialog(getInstance(), null);
                        }
                        // The flag is reset even when no dialog was stored.
                        setLoading(getInstance(), false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        setInstance(null);
                    }
                }
            });
        }
    }

    public static class ToastHelper {
        /**
         * Shows the information toast
         *
         * @param context Context for toast
         * @param resId   String resource for message to be shown.
         */
        public static void showResource(Context context, int resId) {
            // context.getString runs before showMessageWithType's null check, so the
            // resource-based overloads need a non-null context.
            showMessageWithType(context, context.getString(resId), Toast.LENGTH_SHORT, ToastType.INFO);
        }

        /**
         * Shows the information toast
         *
         * @param context  Context for toast
         * @param resId    String resource for message to be shown.
         * @param duration Duration for toast is to be shown.
         */
        public static void showResourceWithDuration(Context context, int resId, int duration) {
            showMessageWithType(context, context.getString(resId), duration, ToastType.INFO);
        }

        /**
         * Shows the toast a string resource with a type and duration to be shown
         *
         * @param context  Context for toast
         * @param resId    String resource for message to be shown.
         * @param duration Duration for toast is to be shown.
         * @param type     Type of toast is to be shown.
         */

        public static void showResourceWithType(Context context, int resId, int duration, ToastType type) {
            showMessageWithType(context, context.getString(resId), duration, type);
        }

        public static void showResource(Context context, int resId, int duration, ToastType type) {
            showResourceWithType(context, resId, duration, type);
        }

        public static void showMessage(Context context, String message, int duration, ToastType type) {
            showMessageWithType(context, message, duration, type);
        }


        /**
         * Shows the information toast
         *
         * @param context  Context for toast
         * @param message  String message to be shown.
         * @param duration Duration for toast is to be shown.
         */
        public static void showMessage(Context context, String message, int duration) {
            showMessageWithType(context, message, duration, ToastType.INFO);
        }


        /**
         * Shows the toast with a type
         *
         * @param context  Context for toast
         * @param message  String message to be shown.
         * @param duration Duration for toast is to be shown.
         */
        public static void show(Context context, String message, int duration, ToastType type) {
            showMessageWithType(context, message, duration, type);
        }

        public static void show(Context context, int resId, int duration, MessageType type) {
            // The MessageType is converted to the ToastType of the same name before display.
            showResourceWithType(context, resId, duration, type.toToastType());
        }

        public static void show(String message, Context context) {
            // This overload takes the message first and the context second, and always uses a
            // short duration with the INFO type.
            showMessage(context, message, Toast.LENGTH_SHORT);
        }

        public static void showToast(Context context, String message, int duration, ToastType type) {
            showMessageWithType(context, message, duration, type);
        }

        public static void showToast(Context context, int resId, int duration, ToastType type) {
            showResourceWithType(context, resId, duration, type);
        }

        public static void showToast(Context context, int resId, int duration, MessageType type) {
            showResourceWithType(context, resId, duration, type.toToastType());
        }

        public static void showMessageResWithType(Context context, int resId, int duration, ToastType type) {
            showResourceWithType(context, resId, duration, type);
        }

        public static void showErrorResource(Context context, int resId) {
            showResourceWithType(context, resId, Toast.LENGTH_SHORT, ToastType.ERROR);
        }

        public static void showMessage(Context context, String message, int duration, MessageType type) {
            showMessageWithType(context, message, duration, type.toToastType());
        }

        public static void showMessageWithType(Context context, String message, int duration, MessageType type) {
            showMessageWithType(context, message, duration, type.toToastType());
        }

        /** Other names the screens use for ToastHelper. */
        public static class Companion extends ToastHelper {
        }

        /**
         * Adds no members; the static helpers are reachable through this name too.
         */
        public static class Messages extends ToastHelper {
        }

        /**
         * Every overload in ToastHelper ends here. A null context shows nothing.
         */
        public static void showMessageWithType(Context context, String message, int duration, ToastType type) {
            if (context == null) return;
            // A null or empty message is replaced by "", so the toast shows empty text.
            if(TextUtils.isEmpty(message))
                message="";
            try{
                // A null type throws inside the try, and the exception is caught, so no toast is
                // shown; exceptions from ToastFactory are caught the same way.
                switch (type) {
                    case ERROR:
                        ToastFactory.error(context, message, duration, true).show();
                        break;
                    case INFO:
                        ToastFactory.info(context, message, duration, true).show();
                        break;
                    case WARNING:
                        ToastFactory.warning(context, message, duration, true).show();
                        break;
                    case SUCCESS:
                        ToastFactory.success(context, message, duration, true).show();
                        break;
                }
            }catch (Exception e){

            }
        }
    }

    public enum ToastType {
        ERROR, INFO, SUCCESS, WARNING
    }

    /** The kind of a message; shown with the toast style of the same name. */
    public enum MessageType {
        ERROR, INFO, SUCCESS, WARNING;

        /**
         * Works because every MessageType constant has a ToastType constant with the same name.
         */
        public ToastType toToastType() {
            return ToastType.valueOf(name());
        }
    }

    /** Other names the screens use for ToastHelper. */
    public static class Helper extends ToastHelper {
    }

    /**
     * Adds no members; this is another name for ToastHelper's static methods.
     */
    public static class Toaster extends ToastHelper {
    }

    /**
     * Adds no members; this is another name for ToastHelper's static methods.
     */
    public static class MessageHandler extends ToastHelper {
    }
}
