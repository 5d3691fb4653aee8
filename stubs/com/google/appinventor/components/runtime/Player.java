// Stand-in for App Inventor's Player: plays a sound asset on android.media.MediaPlayer.
package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.io.IOException;

public class Player implements Component {
  private final Form form;
  private MediaPlayer mediaPlayer;
  private String source = "";
  private boolean loop;

  public Player(ComponentContainer container) {
    form = container.$form();
  }

  public void Loop(boolean loop) {
    this.loop = loop;
    if (mediaPlayer != null) {
      mediaPlayer.setLooping(loop);
    }
  }

  /** The name of the sound asset. */
  public String Source() {
    return source;
  }

  /** Prepares the asset of that name to play; one that can't be played raises YailRuntimeError. */
  public void Source(String path) {
    if (mediaPlayer != null) {
      mediaPlayer.release();
      mediaPlayer = null;
    }
    MediaPlayer prepared = new MediaPlayer();
    try (AssetFileDescriptor asset = form.getAssets().openFd(path)) {
      prepared.setDataSource(asset);
      prepared.setLooping(loop);
      prepared.prepare();
    } catch (IOException | RuntimeException e) {
      prepared.release();
      throw new YailRuntimeError("Unable to play " + path + ": " + e.getMessage(), "Player");
    }
    mediaPlayer = prepared;
    source = path;
  }

  public void Start() {
    if (mediaPlayer == null) {
      throw new YailRuntimeError("The player has no sound that it can play", "Player");
    }
    mediaPlayer.start();
  }

  /** Stops the sound, and prepares it to start again from the beginning. */
  public void Stop() throws IOException {
    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
      mediaPlayer.stop();
      mediaPlayer.prepare();
    }
  }
}
