/*
 * Static and instance helpers that show toasts, snackbars, alert dialogs and a non-cancelable
 * progress dialog. Apart from the timed toast, the toast, snackbar and dialog helpers catch a
 * NullPointerException and print it rather than throw it; the dialog helpers do the same for a
 * BadTokenException. Two static fields carry state between calls: the toast used by the timed
 * helper and the single progress dialog. Every progress-dialog show path first dismisses any
 * existing dialog, so the field references at most one, and hideProgressDialog must be called to
 * remove it.
 */
package com.zenverex.pyp.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.zenverex.pyp.R;

/**
 * The class is abstract but declares no abstract methods, so its instance methods can only be
 * reached through a subclass instance. These are the action-less snackbar, the custom-view dialog
 * and the two titled progress dialogs.
 */
public abstract class BaseModalsView {

    /**
     * Keeps a toast visible for a chosen time by re-showing it on each one-second tick and
     * cancelling it when the timer finishes. For example, 5000 ms gives about five re-shows and a
     * cancel at about 5 s. There is no try/catch here, so exceptions reach the caller.
     */
    public static void showToastCustomDuration(@NonNull Context context,  @NonNull String message,
                                               int durationInMillis) {
        mToastToShow = Toast.makeText(context, message, Toast.LENGTH_LONG);

        final CountDownTimer countDownTimer = new CountDownTimer(durationInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mToastToShow.show();
            }

            @Override
            public void onFinish() {
                mToastToShow.cancel();
            }
        };

        mToastToShow.show();
        countDownTimer.start();
    }

    /**
     * Shared by all calls, and the timer callbacks read it each time they fire, so they act on the
     * toast created by the most recent call.
     */
    private static Toast mToastToShow;

    /**
     * Any NullPointerException raised while building or showing the toast is printed and
     * swallowed, so the caller gets no signal that nothing appeared.
     */
    public static void showToast(@NonNull Context context, @NonNull String message, int duration) {
        try {
            Toast.makeText(context, message, duration).show();
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }

    /**
     * Same behaviour as the String overload, but the message is a string resource id.
     */
    public static void showToast(@NonNull Context context, int res, int duration) {
        try {
            Toast.makeText(context, res, duration).show();
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }

    /**
     * The action label res2 and its listener are attached before show(), and the message text is
     * allowed up to 5 lines. The action text is coloured with colorAccent.
     */
    public static void showSnackBar(@NonNull View view, int res, int duration, int res2, View.OnClickListener listener) {
        try {

            Snackbar snackbar = Snackbar.make(view, res, duration).setAction(res2, listener);
            // Looks up the message and action TextViews by the Material library's ids. If either
            // lookup returns null, the resulting exception is caught before show(), so no snackbar
            // appears.
            TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            TextView textActionView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action);

            textView.setMaxLines(5);
            textActionView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorAccent));

            snackbar.show();
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }

    /**
     * Instance method, unlike the static overload; it shows a plain snackbar with no action.
     */
    public void showSnackBar(@NonNull View view, int res, int duration) {
        try {
            final Snackbar snackbar = Snackbar.make(view, res, duration);
            snackbar.show();
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }

    /**
     * The try/catch covers BadTokenException, which Android raises when the context's window can
     * no longer host a dialog, so the method shows nothing instead of crashing.
     */
    public static void showAlertDialog(@NonNull Context context, @NonNull String title, @NonNull String message,
                                       @NonNull String positive, @NonNull DialogInterface.OnClickListener positiveOnClickListener) {
        try {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positive, positiveOnClickListener)
                    .create();
            dialog.show();
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        } catch (WindowManager.BadTokenException badTokenException) {
            badTokenException.printStackTrace();
        }
    }

    /**
     * Resource-id version of the single-button dialog.
     */
    public static void showAlertDialog(@NonNull Context context, int title, int message,
                                       int positive, @NonNull DialogInterface.OnClickListener positiveOnClickListener) {
        try {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positive, positiveOnClickListener)
                    .create();
            dialog.show();
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        } catch (WindowManager.BadTokenException badTokenException) {
            badTokenException.printStackTrace();
        }
    }

    /**
     * Two-button version with resource ids; both listeners are required.
     */
    public static void showAlertDialog(@NonNull Context context, int title, int message, int positive,
                                       @NonNull DialogInterface.OnClickListener positiveOnClickListener,
                                       int negative, @NonNull DialogInterface.OnClickListener negativeOnClickListener) {
        try {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positive, positiveOnClickListener)
                    .setNegativeButton(negative, negativeOnClickListener)
                    .create();
            dialog.show();
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        } catch (WindowManager.BadTokenException badTokenException) {
            badTokenException.printStackTrace();
        }
    }

    /**
     * String title and message with resource-id labels for both buttons.
     */
    public static void showAlertDialog(@NonNull Context context, @NonNull String title, @NonNull String message,
                                       int positive, @NonNull DialogInterface.OnClickListener positiveOnClickListener,
                                       int negative, @NonNull DialogInterface.OnClickListener negativeOnClickListener) {
        try {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positive, positiveOnClickListener)
                    .setNegativeButton(negative, negativeOnClickListener)
                    .create();
            dialog.show();
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        } catch (WindowManager.BadTokenException badTokenException) {
            badTokenException.printStackTrace();
        }
    }

    /**
     * Instance method that uses a caller-supplied view as the dialog body, with no title or
     * message set.
     */
    public void showAlertDialog(@NonNull Context context, @NonNull View view, int positive,
                                       @NonNull DialogInterface.OnClickListener positiveOnClickListener,
                                       int negative, @NonNull DialogInterface.OnClickListener negativeOnClickListener) {
        try {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setView(view)
                    .setPositiveButton(positive, positiveOnClickListener)
                    .setNegativeButton(negative, negativeOnClickListener)
                    .create();
            dialog.show();
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        } catch (WindowManager.BadTokenException badTokenException) {
            badTokenException.printStackTrace();
        }
    }

    /**
     * Adds an icon drawable resource to the resource-id single-button dialog.
     */
    public static void showAlertDialog(@NonNull Context context, int title, int message, int icon,
                                       int positive, @NonNull DialogInterface.OnClickListener positiveOnClickListener) {
        try {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setIcon(icon)
                    .setPositiveButton(positive, positiveOnClickListener)
                    .create();
            dialog.show();
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        } catch (WindowManager.BadTokenException badTokenException) {
            badTokenException.printStackTrace();
        }
    }

    /**
     * The one progress dialog shared by all callers; null means none is showing.
     */
    private static ProgressDialog progressDialog;

    /**
     * Dismisses any current dialog first and then builds a new one, so an earlier dialog is never
     * left on screen behind it.
     */
    public void showProgressDialog(@NonNull Context context, @NonNull String title, @NonNull String message) {
        hideProgressDialog();
        initalizeProgressBar(context);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void showProgressDialog(@NonNull Context context, int title, int message) {
        hideProgressDialog();
        initalizeProgressBar(context);
        progressDialog.setTitle(title);
        // The message id is resolved with getString, while the title id goes to ProgressDialog's
        // resource overload.
        progressDialog.setMessage(context.getString(message));
        progressDialog.show();
    }

    /**
     * When a dialog exists it is hidden, which nulls the field, and the method calls itself once.
     * That second call takes the create branch, so the recursion stops after one level.
     */
    public static void showProgressDialog(@NonNull Context context, int message) {
        if (progressDialog == null) {
            initalizeProgressBar(context);
            progressDialog.setMessage(context.getString(message));
            progressDialog.show();
        } else {
            hideProgressDialog();
            showProgressDialog(context, message);
        }
    }

    /**
     * Setting the field back to null after dismiss is what sends the next static show call to its
     * create branch.
     */
    public static void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * The dialog is non-cancelable, so back or an outside tap does not close it; only
     * hideProgressDialog or a new show call removes it.
     */
    private static void initalizeProgressBar(@NonNull Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
    }
}
