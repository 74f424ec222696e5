package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Message dialogs and toasts of the profile screens: a builder for a question/confirmation dialog
 * with yes/no (or ok) buttons, and toasts of a given kind.
 */
public class MessageDialogs {

    public enum ButtonType {Ok, YesNo, OkCancel}

    public enum IconType {Info, Question, Warning, Error}

    public enum ToastType {ERROR, INFO, SUCCESS, WARNING}

    /** Toasts, shown through DialogManager's toast helper. */
    public static class Toasts {

        public static void show(Context context, String message, int duration) {
            DialogManager.ToastHelper.showMessage(context, message, duration);
        }

        public static void show(Context context, int resId, int duration) {
            show(context, context.getString(resId), duration);
        }

        public static void show(Context context, String message, int duration, ToastType type) {
            DialogManager.ToastHelper.showMessageWithType(context, message, duration, DialogManager.ToastType.valueOf(type.name()));
        }

        public static void show(Context context, int resId, int duration, ToastType type) {
            show(context, context.getString(resId), duration, type);
        }
    }

    public static class Builder {
        public Context context;
        public ButtonType buttonType = ButtonType.Ok;
        public IconType iconType = IconType.Info;
        public CharSequence title;
        public CharSequence message;
        public int messageRes;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder buttonType(ButtonType buttonType) {
            this.buttonType = buttonType;
            return this;
        }

        public Builder iconType(IconType iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder message(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder message(int messageRes) {
            this.messageRes = messageRes;
            return this;
        }

        public Builder positiveListener(DialogInterface.OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder negativeListener(DialogInterface.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public AlertDialog build() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            if (title != null) builder.setTitle(title);
            if (message != null) builder.setMessage(message);
            else if (messageRes != 0) builder.setMessage(messageRes);
            switch (buttonType) {
                case YesNo:
                    builder.setPositiveButton(android.R.string.yes, positiveListener);
                    builder.setNegativeButton(android.R.string.no, negativeListener);
                    break;
                case OkCancel:
                    builder.setPositiveButton(android.R.string.ok, positiveListener);
                    builder.setNegativeButton(android.R.string.cancel, negativeListener);
                    break;
                default:
                    builder.setPositiveButton(android.R.string.ok, positiveListener);
                    break;
            }
            return builder.create();
        }
    }
}
