// Stand-in for App Inventor's HorizontalArrangement: a row of components, on a LinearLayout.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
  private final ViewGroup view;
  private final LinearLayout row;

  public HorizontalArrangement(ComponentContainer container) {
    this(container, new LinearLayout(container.$form()));
  }

  /** frame shows the row: the row itself, or a view that the row is put in. */
  HorizontalArrangement(ComponentContainer container, ViewGroup frame) {
    super(container);
    view = frame;
    if (frame instanceof LinearLayout) {
      row = (LinearLayout) frame;
    } else {
      row = new LinearLayout(frame.getContext());
      frame.addView(row);
    }
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    row.addView(component.getView());
  }
}
