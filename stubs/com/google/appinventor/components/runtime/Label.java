// Stand-in for App Inventor's Label: an Android TextView.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

/**
 * Unlike App Inventor's Label, this stub has only property setters, with no getters such as
 * Text().
 */
public class Label extends AndroidViewComponent {
  /** By FontTypeface: 0 default, 1 sans serif, 2 serif, 3 monospace. */
  private static final Typeface[] FAMILIES = {Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF,
      Typeface.MONOSPACE};

  private final TextView view;
  private Typeface family = Typeface.DEFAULT;
  private boolean bold;
  private boolean italic;

  public Label(ComponentContainer container) {
    super(container);
    view = new TextView(container.$form());
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  public void FontBold(boolean bold) {
    this.bold = bold;
    applyFont();
  }

  public void FontItalic(boolean italic) {
    this.italic = italic;
    applyFont();
  }

  public void FontSize(float size) {
    view.setTextSize(size);
  }

  public void FontTypeface(int typeface) {
    family = FAMILIES[typeface];
    applyFont();
  }

  public void Text(String text) {
    view.setText(text);
  }

  private void applyFont() {
    view.setTypeface(Typeface.create(family, (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0)));
  }
}
