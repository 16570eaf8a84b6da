package level.ui;

import android.content.Context;
import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

import pl.weldevo.bestlevel.R;

/**
 * Plays the 'alarm' sound. The [play] method plays the sound, and the [release] method releases the
 * resources being used by the player
 */
public final class AlarmSoundPlayer {
  public AlarmSoundPlayer(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
    // The player is created once per instance and reused for every play() call.
    this.player = MediaPlayer.create(this.context, R.raw.alarm_sound);
  }

  /** Release the resources associated with this instance */
  public final void release() {
    // After release the player cannot be used, so play() must not follow.
    this.player.release();
  }

  /** Play the alarm sound */
  public final void play() {
    // Under MediaPlayer's state rules, calling this after playback has completed plays the sound
    // from the start.
    this.player.start();
  }

  private final Context context;
  /** the player is created in the constructor */
  private MediaPlayer player;
}
