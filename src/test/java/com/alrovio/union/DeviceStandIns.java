package com.alrovio.union;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;

/**
 * Device stand-ins for the parts Robolectric lacks: an AMR-NB encoder, which is plain and not real
 * AMR, and the media player's knowledge of clip files.
 */
public final class DeviceStandIns {
    private static final String AMR_ENCODER = "stand-in.amrnb.encoder";
    /** AMR-NB at 12.2 kbit/s: one frame of 32 bytes, header byte included, for 20 ms of sound. */
    private static final int FRAME_BYTES = 32;
    private static final int FRAME_MS = 20;

    private DeviceStandIns() {
    }

    /**
     * Registers an encoder for audio/3gpp that turns each 20 ms of PCM into one 32-byte frame.
     */
    public static void addAmrEncoder() {
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AMR_NB, 8000, 1);
        MediaCodecInfo.CodecCapabilities capabilities =
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(format).setIsEncoder(true).build();
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(DeviceStandIns.AMR_ENCODER)
                .setIsEncoder(true).setCapabilities(capabilities).build());
        ShadowMediaCodec.CodecConfig.Codec encoder = (in, out) -> {
            if (in.hasRemaining()) {
                byte[] frame = new byte[DeviceStandIns.FRAME_BYTES];
                frame[0] = 0x3C;
                in.get(frame, 1, Math.min(in.remaining(), DeviceStandIns.FRAME_BYTES - 1));
                out.put(frame);
            }
        };
        ShadowMediaCodec.addEncoder(DeviceStandIns.AMR_ENCODER,
                new ShadowMediaCodec.CodecConfig(320, DeviceStandIns.FRAME_BYTES, encoder));
    }

    /**
     * Tells the media player about the clip at path, as a device would find it: a file plays for as
     * long as its AMR frames last, one at least; where there is no such file, setDataSource throws
     * IOException.
     */
    public static void knowClip(String path) {
        File file = new File(path);
        DataSource source = DataSource.toDataSource(path);
        if (file.isFile()) {
            int duration = (int) Math.max(1, file.length() / DeviceStandIns.FRAME_BYTES) * DeviceStandIns.FRAME_MS;
            ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(duration, 0));
        } else {
            ShadowMediaPlayer.addException(source, new IOException("setDataSource failed: " + path));
        }
    }
}
