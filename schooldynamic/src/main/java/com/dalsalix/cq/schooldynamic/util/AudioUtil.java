/*
 * Records and plays voice messages through MediaRecorder and MediaPlayer. Each start method
 * builds, prepares and starts a new object and hands it to the caller, who owns it and passes it
 * back to the matching stop method, which releases it. The shared instance holds no state of its
 * own.
 */
package com.dalsalix.cq.schooldynamic.util;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import java.io.IOException;

/** Records a voice message to a file (AMR) and plays recordings, from files or addresses. */
public class AudioUtil {
	private static AudioUtil instance;

	public static synchronized AudioUtil getInstance() {
		if (instance == null) {
			instance = new AudioUtil();
		}
		return instance;
	}

	public MediaRecorder startRecording(String path) throws IOException {
		MediaRecorder recorder = new MediaRecorder();
		try {
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(path);
			recorder.prepare();
			recorder.start();
		} catch (IOException | RuntimeException e) {
			recorder.release();
			throw e;
		}
		return recorder;
	}

	public void stopRecording(MediaRecorder recorder) {
		if (recorder != null) {
			try {
				recorder.stop();
			} catch (RuntimeException e) {
				// stopped before any sound was taken: the file is dropped by the caller
			}
			// Release runs even when stop threw, so the recorder is always freed.
			recorder.release();
		}
	}

	public MediaPlayer startPlayer(String source) throws IOException {
		MediaPlayer player = new MediaPlayer();
		try {
			player.setDataSource(source);
			player.prepare();
			player.start();
		} catch (IOException | RuntimeException e) {
			player.release();
			throw e;
		}
		return player;
	}

	public void pausePlayer(MediaPlayer player) {
		if (player != null && player.isPlaying()) {
			player.pause();
		}
	}

	/** Goes on with a paused recording. */
	public void goAheadPlayer(MediaPlayer player) {
		if (player != null && !player.isPlaying()) {
			player.start();
		}
	}

	public void stopPlayer(MediaPlayer player) {
		if (player != null) {
			// Stop is called only on a playing player; a paused one goes straight to release.
			if (player.isPlaying()) {
				player.stop();
			}
			player.release();
		}
	}
}
