// The start: Android, here Robolectric, launches the White Noise screen, and this prints what it shows.
// Run it with: mvn -q test -Dtest=WhiteNoiseStart -Dsurefire.failIfNoSpecifiedTests=false
package valvadex.ai_sharvat11.StudyBuddy;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Player;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs under Robolectric so the Activity lifecycle and Android views work on the JVM; it asserts
 * nothing and only prints.
 */
@RunWith(RobolectricTestRunner.class)
public class WhiteNoiseStart {

  @Test
  public void start() throws Exception {
    // Robolectric's MediaPlayer decodes no sound: it is told that each lasts a second.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    // setup() takes the activity through create, start and resume, so every component already
    // exists when the fields are read.
    White_Noise screen = Robolectric.buildActivity(White_Noise.class).setup().get();
    System.out.println("Screen \"" + screen.getTitle() + "\"");
    Map<View, String> shown = new HashMap<>();
    // getFields sees only public fields, so a component is listed only if the screen holds it in
    // one.
    for (Field field : White_Noise.class.getFields()) {
      Object component = field.get(screen);
      if (component instanceof AndroidViewComponent) {
        View view = ((AndroidViewComponent) component).getView();
        // Button is tested first because an Android button is also a TextView: a button prints its
        // image asset and a label prints its quoted text.
        shown.put(view, field.getName() + (component instanceof Button ? " " + ((Button) component).Image()
            : view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
      }
    }
    show(screen.findViewById(android.R.id.content), shown, "");
    for (Field field : White_Noise.class.getFields()) {
      if (field.get(screen) instanceof Player) {
        Player player = (Player) field.get(screen);
        // Player has no view and keeps its MediaPlayer private, so the loop flag is read from that
        // field by name.
        MediaPlayer mediaPlayer = ReflectionHelpers.getField(player, "mediaPlayer");
        System.out.println(field.getName() + " plays " + player.Source() + ", Loop " + mediaPlayer.isLooping());
      }
    }
  }

  /** Prints the screen's components top to bottom, each in its container, and a button's table cell. */
  private static void show(View view, Map<View, String> shown, String indent) {
    // Views missing from the map, such as the screen's LinearLayout or a TableRow, print nothing
    // and add no indent, so their children line up under the nearest printed ancestor.
    if (shown.containsKey(view)) {
      String cell = "";
      if (view.getParent() instanceof TableRow) {
        TableRow row = (TableRow) view.getParent();
        // Column comes from the layout params that TableArrangement.place set; Nature_stop, for
        // one, prints row 0, column 1.
        cell = " in row " + ((ViewGroup) row.getParent()).indexOfChild(row) + ", column "
            + ((TableRow.LayoutParams) view.getLayoutParams()).column;
      }
      System.out.println(indent + shown.get(view) + cell);
      indent += "  ";
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        show(((ViewGroup) view).getChildAt(i), shown, indent);
      }
    }
  }
}
