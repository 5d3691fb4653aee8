// Stand-in for App Inventor's TableArrangement: a TableLayout that shows each child in the cell
// that its Column and Row name, once both are set.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

public class TableArrangement extends AndroidViewComponent implements ComponentContainer {
  private final TableLayout view;

  public TableArrangement(ComponentContainer container) {
    super(container);
    view = new TableLayout(container.$form());
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    component.getView().setLayoutParams(new TableRow.LayoutParams());
  }

  /** Moves the child to its cell: into its row, after the cells of lower columns. */
  void place(AndroidViewComponent child) {
    if (child.column < 0 || child.row < 0) {
      return;
    }
    View cell = child.getView();
    if (cell.getParent() != null) {
      ((ViewGroup) cell.getParent()).removeView(cell);
    }
    while (view.getChildCount() <= child.row) {
      view.addView(new TableRow(view.getContext()));
    }
    TableRow row = (TableRow) view.getChildAt(child.row);
    TableRow.LayoutParams params = (TableRow.LayoutParams) cell.getLayoutParams();
    params.column = child.column;
    int index = 0;
    while (index < row.getChildCount()
        && ((TableRow.LayoutParams) row.getChildAt(index).getLayoutParams()).column < child.column) {
      index++;
    }
    row.addView(cell, index, params);
  }
}
