// Stand-in for App Inventor's Form: a screen, as an Android activity that holds its components in a
// vertical LinearLayout; onCreate makes that layout, then has the screen declare and build itself.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public abstract class Form extends Activity implements ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout layout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
  }

  /** The screen that was created last. */
  public static Form getActiveForm() {
    return activeForm;
  }

  /** Declares the screen's components and handlers, then creates and initializes them. */
  public abstract void $define();

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    layout.addView(component.getView());
  }

  /** Runs the component's Initialize method, where it has one. */
  public void callInitialize(Object component) throws Exception {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException none) {
      // nothing to initialize
    }
  }

  /** 1 left, 2 right, 3 centre. */
  public void AlignHorizontal(int alignment) {
    layout.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }

  /** The app's name, as the label of its task. */
  public void AppName(String appName) {
    setTaskDescription(new ActivityManager.TaskDescription(appName));
  }

  public void BackgroundColor(int argb) {
    layout.setBackgroundColor(argb);
  }

  /** Whether the screen's content scrolls up and down, in a ScrollView, or stays put. */
  public void Scrollable(boolean scrollable) {
    ((ViewGroup) layout.getParent()).removeView(layout);
    if (scrollable) {
      ScrollView scroller = new ScrollView(this);
      scroller.addView(layout);
      setContentView(scroller);
    } else {
      setContentView(layout);
    }
  }

  public void Title(String title) {
    setTitle(title);
  }
}
