// Plain stand-in for App Inventor's RetValManager, the link to the live-development companion, which
// is not here: an error meant for the companion goes to the Android log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {

  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
