// Stand-in for the audio capabilities read from an HDMI audio plug broadcast.
package t0;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

public final class b_2 {
    public final boolean a;
    public final int[] b;
    public final int c;

    private b_2(boolean plugged, int[] encodings, int maxChannelCount) {
        this.a = plugged;
        this.b = encodings;
        this.c = maxChannelCount;
    }

    /**
     * Ignores context, attributes and device; missing int extras read as zero.
     */
    public static b_2 b(Context context, Intent intent, Object attributes, Object device) {
        return new b_2(intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1,
                intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS),
                intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 0));
    }
}
