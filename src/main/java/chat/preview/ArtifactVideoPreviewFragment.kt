/*
 * Plays one video on a SurfaceView with a MediaPlayer that prepares asynchronously, and keeps the
 * play icon, seek bar and time text in step with it. isPrepared gates every call on the player:
 * before preparation, after completion problems or after release, taps and seeks do nothing. A
 * main-thread ticker refreshes the progress every half second, and only while the video plays.
 * Lifecycle callbacks pause playback on pause, start a prepared-while-paused video on resume, and
 * release the player with the view. Downloading copies or fetches the same uri into Downloads.
 */
package chat.preview

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.chat.bridge2.DataUrl
import app.paging.BaseFragment
import chat.databinding.ArtifactVideoPreviewFragmentBinding
import com.pelneren.yingshi.business.chat.impl.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import storage.StorageHelper
import toast.ToastUtil
import java.io.File

/**
 * Full-screen player for a video the chat page hands over (launchFilePreview): plays
 * [ArtifactVideoPreviewArgs.videoUri] on the surface, a tap on the video or the icon pauses and
 * resumes, the seek bar follows and moves the position, and the time text shows
 * "position / duration". The binding calls [closeActivity] and [onDownloadClick].
 */
class ArtifactVideoPreviewFragment : BaseFragment(), SurfaceHolder.Callback {

    /**
     * The layout BaseFragment inflates; createBinding then receives its root view.
     */
    override val layoutResId: Int = R.layout.chat_artifact_video_preview_fragment

    /**
     * Read on first use from the fragment arguments under this key. It is null when the arguments
     * or the entry are missing.
     */
    val args: ArtifactVideoPreviewArgs? by lazy {
        arguments?.getParcelable<ArtifactVideoPreviewArgs>("ArtifactVideoPreviewActivityArgs")
    }

    override val binding: ArtifactVideoPreviewFragmentBinding?
        get() = super.binding as? ArtifactVideoPreviewFragmentBinding

    /**
     * Null until openPlayer runs, and null again after releasePlayer. Every use goes through a
     * null-safe call for that reason.
     */
    var player: MediaPlayer? = null
        private set

    /** Set once the player has prepared; seeking and play/pause wait for it. */
    var isPrepared = false
        private set

    /**
     * True while a finger is on the seek bar, so ticks and seek completions do not move the thumb
     * out from under the drag.
     */
    private var userSeeking = false

    /** Set when the player prepared while the screen was paused; playback begins on resume. */
    private var startOnResume = false

    /** DataUrl's file helpers (saving into Downloads); the helper object holds no state. */
    private val downloads = DataUrl.Companion()

    /**
     * Bound to the main looper, so the ticker runs on the UI thread and may touch the views.
     */
    private val progressHandler = Handler(Looper.getMainLooper())

    /**
     * Reschedules itself only while the player is playing. After a pause, completion or error it
     * stops on its own after one last refresh.
     */
    private val progressTicker = object : Runnable {
        override fun run() {
            updateProgress()
            if (player?.isPlaying == true) {
                progressHandler.postDelayed(this, PROGRESS_INTERVAL_MS)
            }
        }
    }

    /**
     * Wires the views before any playback exists. The icon and the text start in their idle state,
     * then the player is opened.
     */
    override fun createBinding(view: View): ViewBinding {
        val b = ArtifactVideoPreviewFragmentBinding.bind(view)
        b.setViewModel(this)
        b.lifecycleOwner = viewLifecycleOwner
        b.tapOverlay.setOnClickListener { togglePlay() }
        b.playPauseIcon.setOnClickListener { togglePlay() }
        b.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // While dragging, the text shows the dragged position against the duration, or
                    // against 0 before preparation; for example "01:05 / 00:00".
                    timeText(b).text = formatTime(progress, player?.takeIf { isPrepared }?.duration ?: 0)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                userSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                userSeeking = false
                // Seeks once, when the drag ends, rather than on every progress step.
                seekTo(seekBar.progress)
            }
        })
        b.surface.holder.addCallback(this)
        // Shows "00:00 / 00:00" until the first progress update.
        timeText(b).text = formatTime(0, 0)
        updatePlayIcon(b)
        val uri = args?.videoUriValue
        // Nothing to play: the screen closes, the binding is still returned so set-up completes.
        if (uri.isNullOrBlank()) {
            activity?.finish()
        } else {
            openPlayer(Uri.parse(uri))
        }
        return b
    }

    /**
     * The player is stored before the try, so onPlayError's releasePlayer also frees a player
     * whose set-up threw.
     */
    private fun openPlayer(uri: Uri) {
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        try {
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build()
            )
            mediaPlayer.setDataSource(requireContext(), uri)
            mediaPlayer.setOnPreparedListener { onPrepared(it) }
            mediaPlayer.setOnCompletionListener { onCompleted() }
            mediaPlayer.setOnSeekCompleteListener { updateProgress() }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            mediaPlayer.setOnErrorListener { _, _, _ ->
                onPlayError()
                true
            }
            // Preparation runs in the background; onPrepared is called when it finishes, or the
            // error listener instead.
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            onPlayError()
        }
    }

    private fun onPrepared(mediaPlayer: MediaPlayer) {
        isPrepared = true
        // Sets the bar's range to the duration in milliseconds, so bar progress equals the
        // playback position. A 125000 ms video gives a max of 125000.
        binding?.progressBar?.max = mediaPlayer.duration
        // Does not start while the screen is not resumed. onResume picks the start up through
        // startOnResume.
        if (isResumed) {
            mediaPlayer.start()
        } else {
            startOnResume = true
        }
        onPlayStateChanged()
    }

    private fun onCompleted() {
        // Back to the start, paused, so a tap plays it again.
        player?.takeIf { isPrepared }?.seekTo(0)
        onPlayStateChanged()
    }

    /**
     * Leaves the player null and isPrepared false, so later taps and seeks are ignored. The icon
     * shows play and the time reads 00:00.
     */
    private fun onPlayError() {
        isPrepared = false
        releasePlayer()
        ToastUtil.showToast(R.string.video_play_failed)
        onPlayStateChanged()
    }

    /** Pauses a playing video and plays a paused one; does nothing before the player is ready. */
    fun togglePlay() {
        val mediaPlayer = player?.takeIf { isPrepared } ?: return
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        } else {
            mediaPlayer.start()
        }
        onPlayStateChanged()
    }

    fun seekTo(positionMs: Int) {
        val mediaPlayer = player?.takeIf { isPrepared } ?: return
        // Clamps into the video, so a request of 130000 on a 125000 ms video seeks to 125000 and a
        // negative one seeks to 0.
        mediaPlayer.seekTo(positionMs.coerceIn(0, mediaPlayer.duration))
        updateProgress()
    }

    private fun onPlayStateChanged() {
        val b = binding ?: return
        updatePlayIcon(b)
        updateProgress()
        // Removing first keeps at most one ticker queued, however often the state changes.
        progressHandler.removeCallbacks(progressTicker)
        if (player?.isPlaying == true) {
            progressHandler.postDelayed(progressTicker, PROGRESS_INTERVAL_MS)
        }
    }

    /** The time text has no field on the binding's base class; the layout gives it its id. */
    private fun timeText(b: ArtifactVideoPreviewFragmentBinding): TextView = b.root.findViewById(R.id.timeText)

    private fun updatePlayIcon(b: ArtifactVideoPreviewFragmentBinding) {
        // A player that is not prepared counts as not playing, so the play icon shows.
        val playing = player?.takeIf { isPrepared }?.isPlaying == true
        b.playPauseIcon.setImageResource(if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
    }

    private fun updateProgress() {
        val b = binding ?: return
        val mediaPlayer = player?.takeIf { isPrepared }
        val position = mediaPlayer?.currentPosition ?: 0
        val duration = mediaPlayer?.duration ?: 0
        // While the user drags, only the text follows the player; the thumb stays where the finger
        // is.
        if (!userSeeking) {
            b.progressBar.progress = position
        }
        timeText(b).text = formatTime(position, duration)
    }

    fun closeActivity() {
        activity?.finish()
    }

    /**
     * Saves the video into Downloads: a web address goes to the system downloader, a local file
     * or content uri is copied in; a toast tells how it went.
     */
    fun onDownloadClick() {
        val a = args ?: return
        val context = context ?: return
        val uri = Uri.parse(a.videoUriValue)
        // Falls back to the uri's last path segment, and the mime type to "video/mp4", when the
        // arguments leave them blank.
        val fileName = a.fileNameValue.takeIf { it.isNotBlank() } ?: uri.lastPathSegment
        val mimeType = a.mimeTypeValue.takeIf { it.isNotBlank() } ?: "video/mp4"
        // When permission is refused, nothing is saved and no toast is shown.
        StorageHelper.requestStoragePermission(context) { granted ->
            if (!granted) {
                return@requestStoragePermission
            }
            when (uri.scheme) {
                "http", "https" -> {
                    // The code treats -1 as the downloader refusing the request; any other id
                    // counts as success.
                    val id = StorageHelper.download(context, uri.toString(), fileName)
                    ToastUtil.showToast(if (id != -1L) R.string.toast_download_success else R.string.toast_download_fail)
                }
                else -> lifecycleScope.launch {
                    val saved = withContext(Dispatchers.IO) {
                        try {
                            if (uri.scheme == "file") {
                                downloads.saveFile(context, File(uri.path ?: ""), mimeType, fileName)
                            } else {
                                // A null stream, as well as any exception, counts as a failed
                                // save.
                                val input = context.contentResolver.openInputStream(uri)
                                input != null && input.use { stream ->
                                    downloads.writeToDownloads(context, mimeType, downloads.sanitizeFileName(fileName)) { out ->
                                        stream.copyTo(out)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            false
                        }
                    }
                    ToastUtil.showToast(if (saved) R.string.toast_download_success else R.string.toast_download_fail)
                }
            }
        }
    }

    /**
     * Attaches the surface whenever it is (re)created. A player made later still needs this
     * callback to get a display.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        player?.setDisplay(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    /**
     * Detaches the surface so the player does not render into one that is gone.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        player?.setDisplay(null)
    }

    override fun onResume() {
        super.onResume()
        // Only a start deferred by onPrepared happens here. A video paused by onPause stays paused
        // until it is tapped.
        if (startOnResume) {
            startOnResume = false
            player?.takeIf { isPrepared }?.start()
            onPlayStateChanged()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing also stops the ticker through onPlayStateChanged.
        player?.takeIf { isPrepared && it.isPlaying }?.pause()
        onPlayStateChanged()
    }

    override fun onDestroyView() {
        // Removing the ticker first keeps it from running against the released player or the
        // destroyed views.
        progressHandler.removeCallbacks(progressTicker)
        releasePlayer()
        super.onDestroyView()
    }

    private fun releasePlayer() {
        player?.release()
        player = null
        isPrepared = false
    }

    companion object {
        private const val PROGRESS_INTERVAL_MS = 500L

        /** "mm:ss / mm:ss" from milliseconds, e.g. 65000 and 125000 give "01:05 / 02:05". */
        fun formatTime(positionMs: Int, durationMs: Int): String {
            fun mmss(ms: Int): String {
                // Negative values count as 0, and whole seconds are truncated. Minutes are not
                // capped: 6000000 ms gives "100:00".
                val seconds = ms.coerceAtLeast(0) / 1000
                return String.format("%02d:%02d", seconds / 60, seconds % 60)
            }
            return mmss(positionMs) + " / " + mmss(durationMs)
        }
    }
}
