/*
 * Plays the selected focus background track through one shared MediaPlayer held by this object.
 * play() builds the player lazily via preparePlayer(), either from a bundled raw resource, which
 * is created ready to start, or from a cached downloaded file that is prepared asynchronously. Two
 * flags bridge that gap: startOnPrepare marks a player that can start at once, and pendingStart
 * records a play request made before async preparation finished, which the prepared listener turns
 * into a start. stop() releases the player and clears both flags, so the next play() builds a new
 * one.
 */
package app.core

import android.media.MediaPlayer
import clear.todo.list.calendar.task.board.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import pixie.clear.todo.TodoApp

object BgmPlayer {
    private var player: MediaPlayer? = null
    private var startOnPrepare = false
    private var pendingStart = false
    private val appContext = lazy { TodoApp.instance }
    /**
     * Restored from the saved preference; getByCode receives null when nothing has been saved.
     */
    var currentBgm: RemoteFocusBgm =
        RemoteFocusBgm.Companion.getByCode(PrefsUtils.getString(AppContext.getContext(), "selectFocusBgmStr", null))

    @JvmStatic
    val isMuted: Boolean
        get() = "Mute" == currentBgm.name

    @JvmStatic
    fun stop() {
        pendingStart = false
        startOnPrepare = false
        // isPlaying can throw when the player is in an error state, so only stop() is guarded;
        // release() always runs, and nulling the field lets preparePlayer() build a fresh player.
        player?.apply {
            try {
                if (isPlaying) {
                    stop()
                }
            } catch (_: Exception) {
            }
            release()
        }
        player = null
    }

    fun setBgm(newBgm: RemoteFocusBgm,autoPlay: Boolean) {
        // Choosing the track that is already current does nothing, so playback is not restarted.
        if (newBgm == currentBgm)
            return
        currentBgm = newBgm
        CommonUtils.launchCoroutineWithDefaults(ScopeFactory.create(DispatcherProvider.background), null, {
            stop()
            if (autoPlay)
                play()
        }, 3)
    }

    suspend fun preparePlayer() {
        if (player != null)
            return
        // Registry tracks use their own resource or the ticking clock; otherwise a valid cache
        // gives null (play the cached file), and anything else falls back to the ticking clock.
        val localBgmRId = when {
            BgmRegistry.bgmMap.containsKey(currentBgm.name) -> currentBgm.localBgmRId ?: R.raw.ticking_clock
            currentBgm.isCacheValid(appContext.value) -> null
            else -> R.raw.ticking_clock
        }
        player = if (localBgmRId == null)
            MediaPlayer()
        else {
            startOnPrepare = true
            MediaPlayer.create(appContext.value, localBgmRId)
        }
        player?.setOnPreparedListener {
            // A play() that arrived before async preparation finished is carried out here.
            if (pendingStart) {
                startOnPrepare = true
                pendingStart = false
            }
            if (startOnPrepare) {
                try {
                    if (player?.isPlaying == false) {
                        player?.start()
                    }
                } catch (_: Exception) {
                }
            }
        }
        player?.setOnErrorListener { _, _, _ ->
            stop()
            true
        }
        player?.setOnCompletionListener(PlaybackCompletionListener())
        if (localBgmRId == null) {
            val isExist = JsonFetcher.getInstance(appContext.value!!).getFile(currentBgm.bgmUrl ?: "")
            FirebaseCrashlytics.getInstance().log("bgm: ${isExist?.path} isExist: ${isExist?.exists()}")
            isExist?.run {
                player?.setDataSource(this.path)
                player?.prepareAsync()
            }
        }
    }

    suspend fun play() {
        try {
            preparePlayer()
            if (!isMuted) {
                if (startOnPrepare) {
                    try {
                        if (player?.isPlaying == false) {
                            player?.start()
                        }
                    } catch (_: Exception) {
                    }
                } else {
                    // The async player is not prepared yet, so the start is left to the prepared
                    // listener.
                    pendingStart = true
                }
            }
        } catch (throwable: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
            stop()
        }
    }

    /** Pauses the track; resume() goes on from there. */
    fun pause() {
        // Cleared so that an async preparation still in progress does not start playback after the
        // pause.
        pendingStart = false
        try {
            if (player?.isPlaying == true) {
                player?.pause()
            }
        } catch (_: Exception) {
        }
    }

    /** Starts or goes on with the current track, preparing it first when needed (DelayCoroutine). */
    fun resume() {
        CommonUtils.launchCoroutineWithDefaults(ScopeFactory.create(DispatcherProvider.background), null, {
            DelayCoroutine().run()
        }, 3)
    }

    /** Loads the music list (remote manifest, cache or bundled asset) into the preferences. */
    suspend fun preloadBgmList() {
        FocusBgmLoader(appContext.value!!).loadBgmManifest()
    }
}
