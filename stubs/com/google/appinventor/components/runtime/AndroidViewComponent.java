// Stand-in for App Inventor's AndroidViewComponent: a component shown as an Android view.
// Sizes: -1 automatic, -2 fill parent, -1000 - p is p percent of the screen, else pixels.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
  protected final ComponentContainer container;
  /** The cell in a TableArrangement; -1 until set. */
  int column = -1;
  int row = -1;

  protected AndroidViewComponent(ComponentContainer container) {
    this.container = container;
  }

  public abstract View getView();

  /** The screen that the component is on; a container hands it to what it holds. */
  public Form $form() {
    return container.$form();
  }

  public void Width(int width) {
    resize(width, true);
  }

  public void Height(int height) {
    resize(height, false);
  }

  public void Column(int column) {
    this.column = column;
    placeInTable();
  }

  public void Row(int row) {
    this.row = row;
    placeInTable();
  }

  private void placeInTable() {
    if (container instanceof TableArrangement) {
      ((TableArrangement) container).place(this);
    }
  }

  private void resize(int size, boolean width) {
    View view = getView();
    ViewGroup.LayoutParams params = view.getLayoutParams();
    DisplayMetrics screen = view.getResources().getDisplayMetrics();
    int pixels = size <= -1000 ? (-1000 - size) * (width ? screen.widthPixels : screen.heightPixels) / 100
        : size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
        : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size;
    if (width) {
      params.width = pixels;
    } else {
      params.height = pixels;
    }
    view.setLayoutParams(params);
  }
}
