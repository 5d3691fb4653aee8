// Stand-in for App Inventor's Button: an Android button showing an image; a tap raises Click.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.view.View;
import java.io.IOException;
import java.io.InputStream;

public class Button extends AndroidViewComponent {
  private final android.widget.Button view;
  private String image = "";

  public Button(ComponentContainer container) {
    super(container);
    view = new android.widget.Button(container.$form());
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  /** The name of the asset that the button shows. */
  public String Image() {
    return image;
  }

  /** The asset of that name, as the button's background. */
  public void Image(String path) throws IOException {
    try (InputStream in = view.getContext().getAssets().open(path)) {
      view.setBackground(Drawable.createFromStream(in, path));
    }
    image = path;
  }
}
