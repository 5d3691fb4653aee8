/*
 * Checks the White_Noise screen under Robolectric: how $define lays out and styles its components,
 * how its four buttons start and stop the two looping players, and how errors and events pass
 * through the screen's Kawa procedure fields. Each test gets a freshly built screen from
 * openScreen. Buttons are tapped through their Android views, so a click takes the same path
 * through EventDispatcher to the screen's dispatchEvent as a real tap. Whether a sound plays or
 * loops is read from each Player's private MediaPlayer. Errors are checked through the alert
 * dialog they raise, whose button must end the screen.
 */
package valvadex.ai_sharvat11.StudyBuddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WhiteNoiseTest {
  private White_Noise screen;

  @Before
  public void openScreen() {
    // This must come before the screen is built, since $define sets each Player's Source and that
    // prepares a MediaPlayer; MediaInfo(1000, 0) is a one-second sound with no preparation delay.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    screen = Robolectric.buildActivity(White_Noise.class).setup().get();
  }

  /**
   * Reads Player's private field by name, so renaming that field breaks these tests; the value is
   * null until a Source call succeeds.
   */
  private static MediaPlayer mediaPlayer(Player player) {
    return ReflectionHelpers.getField(player, "mediaPlayer");
  }

  @Test
  public void screenOpensWithItsComponentsAndProperties() {
    assertEquals("White Noise", screen.getTitle());
    // AppName shows only in the task description, so the Activity's private field holding it is
    // read.
    ActivityManager.TaskDescription task = ReflectionHelpers.getField(screen, "mTaskDescription");
    assertEquals("StudyBuddy", task.getLabel());
    // A ScrollView as the content's first child shows that the screen turned Scrollable on; the
    // LinearLayout inside it carries the screen's colour and alignment.
    ScrollView content = (ScrollView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    LinearLayout layout = (LinearLayout) content.getChildAt(0);
    assertEquals(-256, ((ColorDrawable) layout.getBackground()).getColor());
    // Masking keeps only the horizontal bits, so a vertical gravity set alongside would not fail
    // this check.
    assertEquals(Gravity.CENTER_HORIZONTAL, layout.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

    TextView label1 = (TextView) screen.Label1.getView();
    assertEquals("Caffe Buzz White Noise", label1.getText().toString());
    assertEquals(0xFFFF0000, ((ColorDrawable) label1.getBackground()).getColor());
    assertEquals(Typeface.create(Typeface.SERIF, Typeface.BOLD_ITALIC), label1.getTypeface());
    // setTextSize takes scaled pixels and getTextSize returns pixels, so dividing by scaledDensity
    // gives back the 30 that was set; the tolerance absorbs float rounding.
    assertEquals(30f, label1.getTextSize() / screen.getResources().getDisplayMetrics().scaledDensity, 0.01f);
    assertEquals(0xFFFF00FF, ((ColorDrawable) screen.Label2.getView().getBackground()).getColor());
    assertEquals("Nature White Noise", ((TextView) screen.Label2.getView()).getText().toString());

    // AndroidViewComponent.resize turns a percent size p into pixels * p / 100 with integer
    // division; these lines repeat that arithmetic so the rounding matches, e.g. 30 percent of 325
    // pixels is 97.
    int width = screen.getResources().getDisplayMetrics().widthPixels * 30 / 100;
    int height = screen.getResources().getDisplayMetrics().heightPixels * 30 / 100;
    TableRow row = (TableRow) ((TableLayout) screen.TableArrangement2.getView()).getChildAt(0);
    assertEquals(height, screen.TableArrangement2.getView().getLayoutParams().height);
    // TableArrangement.place orders the cells of a row by column, so play sits before stop in row
    // 0.
    assertSame(screen.Nature_play.getView(), row.getChildAt(0));
    assertSame(screen.Nature_stop.getView(), row.getChildAt(1));
    assertEquals(1, ((TableRow.LayoutParams) row.getChildAt(1).getLayoutParams()).column);
    assertEquals(width, screen.Nature_stop.getView().getLayoutParams().width);
    assertEquals("stop.JPG", screen.Nature_stop.Image());
    assertEquals("Play.JPG", screen.CafBuzz_Play.Image());

    assertEquals("CafebuzzWhitenoise.mp3", screen.Cafe_Buzz_WN.Source());
    assertEquals("NatureWN.mp3", screen.Nature_WN.Source());
    assertTrue(mediaPlayer(screen.Cafe_Buzz_WN).isLooping() && mediaPlayer(screen.Nature_WN).isLooping());
    // The form environment is keyed by Kawa symbols, not strings.
    assertSame(screen.Label1, screen.lookupInFormEnvironment(symbol("Label1")));
    // Label1's view sits in the inner LinearLayout that HorizontalScrollArrangement puts inside
    // its HorizontalScrollView, hence two getParent calls.
    assertSame(screen.Label1.getView().getParent().getParent(), screen.HorizontalScrollArrangement1.getView());
  }

  private static SimpleSymbol symbol(String name) {
    return misc.string$To$Symbol(name);
  }

  /**
   * performClick fires the listener that Button set, which runs EventDispatcher.dispatchEvent and
   * so reaches the screen's Click handler.
   */
  private static void tap(Button button) {
    button.getView().performClick();
  }

  /** The error dialog's message and title; its button ends the screen. */
  private void assertErrorShown(String message, String title) {
    // The screen shows its errors through RuntimeErrorAlert, so the newest dialog is the one under
    // test.
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    ShadowAlertDialog shown = shadowOf(dialog);
    assertEquals(message, shown.getMessage().toString());
    assertEquals(title, shown.getTitle().toString());
    assertEquals("End Application", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
    // The click listener runs from a message on the main looper, so the looper is idled before
    // checking that the screen is finishing.
    dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void cafeBuzzPlayStopsNatureAndLoopsCafeBuzz() {
    // Nature is started first so that the Cafe Buzz handler has something playing to stop.
    tap(screen.Nature_play);
    tap(screen.CafBuzz_Play);
    assertFalse(mediaPlayer(screen.Nature_WN).isPlaying());
    assertTrue(mediaPlayer(screen.Cafe_Buzz_WN).isPlaying());
    assertTrue(mediaPlayer(screen.Cafe_Buzz_WN).isLooping());
  }

  @Test
  public void cafeBuzzStopStopsOnlyCafeBuzzAndItPlaysAgain() throws Exception {
    tap(screen.CafBuzz_Play);
    // Started directly rather than by Nature_play, whose handler would stop Cafe Buzz first.
    screen.Nature_WN.Start();
    tap(screen.CafeBuzz_stop);
    assertFalse(mediaPlayer(screen.Cafe_Buzz_WN).isPlaying());
    assertTrue(mediaPlayer(screen.Nature_WN).isPlaying());
    // Player.Stop prepares the MediaPlayer again after stopping it, which is what lets this second
    // Start succeed.
    tap(screen.CafBuzz_Play);
    assertTrue(mediaPlayer(screen.Cafe_Buzz_WN).isPlaying());
  }

  @Test
  public void naturePlayStopsCafeBuzzAndLoopsNature() {
    tap(screen.CafBuzz_Play);
    tap(screen.Nature_play);
    assertFalse(mediaPlayer(screen.Cafe_Buzz_WN).isPlaying());
    assertTrue(mediaPlayer(screen.Nature_WN).isPlaying());
    assertTrue(mediaPlayer(screen.Nature_WN).isLooping());
  }

  @Test
  public void natureStopStopsOnlyNature() {
    tap(screen.Nature_play);
    // Started directly so that Nature_play's handler does not run.
    screen.Cafe_Buzz_WN.Start();
    tap(screen.Nature_stop);
    assertFalse(mediaPlayer(screen.Nature_WN).isPlaying());
    assertTrue(mediaPlayer(screen.Cafe_Buzz_WN).isPlaying());
  }

  @Test
  public void aFailingHandlerShowsItsErrorAndEndsTheScreen() {
    // Source releases the old MediaPlayer and sets it to null before trying the new file, so after
    // this failure the player has none, while Source() still names the old file.
    assertThrows(YailRuntimeError.class, () -> screen.Cafe_Buzz_WN.Source("missing.mp3"));
    // The handler's Start now throws, and the screen shows that error in a dialog titled with the
    // error's type.
    tap(screen.CafBuzz_Play);
    assertErrorShown("The player has no sound that it can play", "Player");
  }

  @Test
  public void aFailureWhileBuildingTheScreenIsShown() {
    // With no media info the MediaPlayer cannot take the source; Player turns that into a
    // YailRuntimeError during $define, and the screen shows it instead of failing to build.
    ShadowMediaPlayer.setMediaInfoProvider(source -> null);
    screen = Robolectric.buildActivity(White_Noise.class).setup().get();
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    assertEquals("Player", shadowOf(dialog).getTitle().toString());
  }

  @Test
  public void symbolAppendJoinsSymbolNamesAndRejectsOthers() throws Throwable {
    // Joining yields the same interned symbol, so assertSame holds; a plain string in the array is
    // rejected, not converted.
    assertSame(symbol("Nature_play$Click"), White_Noise.symbolAppend(new Object[] {symbol("Nature_play"), symbol("$Click")}));
    assertThrows(WrongType.class, () -> White_Noise.symbolAppend(new Object[] {symbol("Nature_play"), "$Click"}));
  }

  @Test
  public void otherErrorsAreShownAsRuntimeErrors() throws Throwable {
    // An exception that is not a YailRuntimeError is shown with the title Runtime Error and its
    // own message.
    screen.process$Mnexception.apply1(new IllegalStateException("broken"));
    assertErrorShown("broken", "Runtime Error");
  }

  @Test
  public void dispatchEventRunsOnlyTheHandlerOfTheBoundComponentAndDropsUnboundNames() throws Throwable {
    // Nature_play is not the component bound as CafBuzz_Play, so the call answers false and no
    // handler runs.
    assertFalse(screen.dispatchEvent(screen.Nature_play, "CafBuzz_Play", "Click", new Object[0]));
    assertFalse(mediaPlayer(screen.Cafe_Buzz_WN).isPlaying());
    Object[] event = {screen.CafBuzz_Play, "CafBuzz_Play", "Click", new Object[0]};
    // The Kawa procedure takes the same four arguments as one array and answers Boolean.TRUE when
    // the handler ran.
    assertSame(Boolean.TRUE, screen.dispatchEvent.applyN(event));
    assertTrue(mediaPlayer(screen.Cafe_Buzz_WN).isPlaying());

    // Ghost is registered with no component bound to that name, so the screen is asked about it on
    // every Click, after its own registrations.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    tap(screen.Nature_play);
    // Were Ghost still registered, its handler would now stop Nature_WN after Nature_play's ran.
    screen.addToFormEnvironment(symbol("Ghost"), screen.Nature_play);
    // Handlers are bound under the full event name, component and event joined by $, as
    // makeFullEventName builds it.
    screen.addToFormEnvironment(symbol("Ghost$Click"), screen.CafBuzz_Play$Click);
    tap(screen.Nature_play);
    assertTrue(mediaPlayer(screen.Nature_WN).isPlaying());
    assertFalse(mediaPlayer(screen.Cafe_Buzz_WN).isPlaying());
  }

  @Test
  public void formEnvironmentProceduresRejectANameThatIsNotASymbol() throws Throwable {
    // Both procedures require a symbol; the same name as a String raises WrongType rather than
    // answering false or null.
    assertSame(screen.Label2, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Label2")));
    assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Label2"));
    assertSame(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("Label2")));
    assertThrows(WrongType.class, () -> screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1("Label2"));
  }

  @Test
  public void stoppingWhatIsNotPlayingShowsNoError() {
    // Player.Stop does nothing unless the sound is playing, so neither handler raises an error and
    // no dialog appears.
    tap(screen.CafeBuzz_stop);
    tap(screen.Nature_stop);
    assertNull(ShadowAlertDialog.getLatestDialog());
    assertFalse(mediaPlayer(screen.Cafe_Buzz_WN).isPlaying() || mediaPlayer(screen.Nature_WN).isPlaying());
  }
}
