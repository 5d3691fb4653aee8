// Stand-in for App Inventor's ComponentContainer: the screen or arrangement that a component is made in.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {

  Form $form();

  /** Shows a newly made visible component inside this container. */
  void $add(AndroidViewComponent component);
}
