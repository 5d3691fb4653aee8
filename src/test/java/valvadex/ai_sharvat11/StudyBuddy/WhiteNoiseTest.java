package valvadex.ai_sharvat11.StudyBuddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Player;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WhiteNoiseTest {
  private White_Noise screen;

  @Before
  public void openScreen() {
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    screen = Robolectric.buildActivity(White_Noise.class).setup().get();
  }

  private static MediaPlayer mediaPlayer(Player player) {
    return ReflectionHelpers.getField(player, "mediaPlayer");
  }

  @Test
  public void screenOpensWithItsComponentsAndProperties() {
    assertEquals("White Noise", screen.getTitle());
    ActivityManager.TaskDescription task = ReflectionHelpers.getField(screen, "mTaskDescription");
    assertEquals("StudyBuddy", task.getLabel());
    ScrollView content = (ScrollView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    LinearLayout layout = (LinearLayout) content.getChildAt(0);
    assertEquals(-256, ((ColorDrawable) layout.getBackground()).getColor());
    assertEquals(Gravity.CENTER_HORIZONTAL, layout.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

    TextView label1 = (TextView) screen.Label1.getView();
    assertEquals("Caffe Buzz White Noise", label1.getText().toString());
    assertEquals(0xFFFF0000, ((ColorDrawable) label1.getBackground()).getColor());
    assertEquals(Typeface.create(Typeface.SERIF, Typeface.BOLD_ITALIC), label1.getTypeface());
    assertEquals(30f, label1.getTextSize() / screen.getResources().getDisplayMetrics().scaledDensity, 0.01f);
    assertEquals(0xFFFF00FF, ((ColorDrawable) screen.Label2.getView().getBackground()).getColor());
    assertEquals("Nature White Noise", ((TextView) screen.Label2.getView()).getText().toString());

    int width = screen.getResources().getDisplayMetrics().widthPixels * 30 / 100;
    int height = screen.getResources().getDisplayMetrics().heightPixels * 30 / 100;
    TableRow row = (TableRow) ((TableLayout) screen.TableArrangement2.getView()).getChildAt(0);
    assertEquals(height, screen.TableArrangement2.getView().getLayoutParams().height);
    assertSame(screen.Nature_play.getView(), row.getChildAt(0));
    assertSame(screen.Nature_stop.getView(), row.getChildAt(1));
    assertEquals(1, ((TableRow.LayoutParams) row.getChildAt(1).getLayoutParams()).column);
    assertEquals(width, screen.Nature_stop.getView().getLayoutParams().width);
    assertEquals("stop.JPG", screen.Nature_stop.Image());
    assertEquals("Play.JPG", screen.CafBuzz_Play.Image());

    assertEquals("CafebuzzWhitenoise.mp3", screen.Cafe_Buzz_WN.Source());
    assertEquals("NatureWN.mp3", screen.Nature_WN.Source());
    assertTrue(mediaPlayer(screen.Cafe_Buzz_WN).isLooping() && mediaPlayer(screen.Nature_WN).isLooping());
    assertSame(screen.Label1, screen.lookupInFormEnvironment(misc.string$To$Symbol("Label1")));
    assertSame(screen.Label1.getView().getParent().getParent(), screen.HorizontalScrollArrangement1.getView());
  }
}
