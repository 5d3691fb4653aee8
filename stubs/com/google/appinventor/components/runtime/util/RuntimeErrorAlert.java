// Stand-in for App Inventor's RuntimeErrorAlert: an Android alert dialog whose button ends the screen.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public class RuntimeErrorAlert {

  public static void alert(Activity screen, String message, String title, String buttonText) {
    new AlertDialog.Builder(screen)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setNeutralButton(buttonText, (dialog, which) -> screen.finish())
        .show();
  }
}
