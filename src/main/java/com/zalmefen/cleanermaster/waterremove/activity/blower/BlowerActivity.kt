/*
 * Runs a blower screen that, when switched on, plays a looping sound picked by speedLevel, spins a
 * view with an endless rotation whose period shortens as the level rises, and starts vibration.
 * Switching off stops all three. onCreate binds the layout, loads a native ad or hides its
 * container depending on a stored flag, and gives each control a BlowerControlListener with its
 * own index. The shared fields isBlowing, speedLevel, player, rotationAnimator and handler are
 * read and changed by those listeners and by the methods here. startBlowing calls stopSound first,
 * so at most one player and one rotation are left running.
 */
package com.zalmefen.cleanermaster.waterremove.activity.blower

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback

import actions.SignalAction

import app.ads3.AdManager
import app.callback.AdRequestConfig
import app.views.NativeScreenBinding

import app.feedback.BaseLocaleActivity
import app.listeners.ObserverAdapter
import app.ui.BlowerControlListener
import app.ui.CancelOnEndListener
import app.ui.DialogDismissListener
import app.ui.MultiActionClickListener
import app.ui.VolumeFadeRunnable
import app.views.WaterDialogBinding

import app.writes.ViewFinder

import com.ads.qtonz.admob.AppOpenManager
import com.zalmefen.cleanermaster.waterremove.MyApplication
import com.zalmefen.cleanermaster.waterremove.R
import com.facebook.shimmer.ShimmerFrameLayout

import app.notify.NotificationChannelFactory

import app.prefs.PrefsHelper

import kotlin.jvm.internal.Ref

class BlowerActivity : BaseLocaleActivity() {
    lateinit var binding: WaterDialogBinding
    lateinit var vibrator: Vibrator
    // Fields, not properties: the Java listeners read and write them directly.
    @JvmField var isBlowing = false
    /**
     * Valid levels are 1 to 3; any other value falls back to the slow sound, a 1000 ms turn and a
     * 0.5 target volume.
     */
    @JvmField var speedLevel = 1
    /**
     * Null whenever no sound is playing; stopSound releases the player and clears this field.
     */
    @JvmField var player: MediaPlayer? = null
    @JvmField var lastLevel = 0
    /**
     * Bound to the main looper, so the volume fade posted by startBlowing runs on the UI thread.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.setImmersiveMode(this)
        // Bind the layout's views, failing on the first required one that is missing
        val root = layoutInflater.inflate(R.layout.activity_blower, null, false)
        // Each lookup is cast to the widget type the binding expects, and a null result throws
        // with the id's resource name, so a layout lacking any of these views fails here in
        // onCreate.
        val imgBlower = ViewFinder.findChildViewById(R.id.imgBlower, root) as ImageView?
            ?: throw missingView(root, R.id.imgBlower)
        val imgHigh = ViewFinder.findChildViewById(R.id.imgHigh, root) as ImageView?
            ?: throw missingView(root, R.id.imgHigh)
        val imgLow = ViewFinder.findChildViewById(R.id.imgLow, root) as ImageView?
            ?: throw missingView(root, R.id.imgLow)
        val imgMedium = ViewFinder.findChildViewById(R.id.imgMedium, root) as ImageView?
            ?: throw missingView(root, R.id.imgMedium)
        val includeLarge = ViewFinder.findChildViewById(R.id.includeLarge, root)
            ?: throw missingView(root, R.id.includeLarge)
        val includeLargeBinding = NativeScreenBinding.bind(includeLarge)
        val ivBack = ViewFinder.findChildViewById(R.id.ivBack, root) as ImageView?
            ?: throw missingView(root, R.id.ivBack)
        val ivHelp = ViewFinder.findChildViewById(R.id.ivHelp, root) as ImageView?
            ?: throw missingView(root, R.id.ivHelp)
        val layoutAdNativeLarge = ViewFinder.findChildViewById(R.id.layoutAdNativeLarge, root) as FrameLayout?
            ?: throw missingView(root, R.id.layoutAdNativeLarge)
        val llBlowerOnOff = ViewFinder.findChildViewById(R.id.llBlowerOnOff, root) as Button?
            ?: throw missingView(root, R.id.llBlowerOnOff)
        // The result is not kept; this lookup only requires that the view exists.
        ViewFinder.findChildViewById(R.id.lltAd, root) as LinearLayout?
            ?: throw missingView(root, R.id.lltAd)
        // The inflated root must be a RelativeLayout, or this cast throws ClassCastException.
        val rootLayout = root as RelativeLayout
        val rlToolbar = ViewFinder.findChildViewById(R.id.rlToolbar, root) as RelativeLayout?
            ?: throw missingView(root, R.id.rlToolbar)
        ViewFinder.findChildViewById(R.id.tvToolbarName, root) as TextView?
            ?: throw missingView(root, R.id.tvToolbarName)
        // Arguments are passed by position, so this order must match the WaterDialogBinding
        // constructor.
        binding = WaterDialogBinding(
            rootLayout, imgBlower, imgHigh, imgLow, imgMedium, includeLargeBinding,
            ivBack, ivHelp, layoutAdNativeLarge, llBlowerOnOff, rlToolbar
        )
        setContentView(rootLayout)
        MyApplication.setImmersiveMode(this)

        applySystemBarStyle()
        // The flag is read as a string with default "1", so the ad loads unless a different value
        // was stored; a stored "0" takes the else branch and hides both views.
        if (PrefsHelper.getInstance(this).getString(
                "native_feature_blower",
                "1"
            ) == "1"
        ) {
            AdManager.loadNativeAdFullScreen(this, MyApplication.nativeFullScreenOneId, AdRequestConfig(1))
            // The observer is tied to this activity's lifecycle, so it stops receiving the signal
            // once the activity is destroyed.
            MyApplication.fullScreenSignalOne.observe(this, ObserverAdapter(1, SignalAction(this, 1)))
        } else {
            binding.frameE.visibility = View.GONE
            ((binding.holderK as NativeScreenBinding).shimmerLayout as ShimmerFrameLayout).visibility = View.GONE
        }


        (binding.viewG as ImageView).setOnClickListener(BlowerControlListener(this, 0))
        (binding.viewH as ImageView).setOnClickListener(BlowerControlListener(this, 1))
        // Indices 0 to 5 tell the shared listener class which control was pressed; the back
        // callback below reuses index 3.
        binding.imageD.setOnClickListener(BlowerControlListener(this, 2))
        (binding.viewI as ImageView).setOnClickListener(BlowerControlListener(this, 3))
        (binding.viewJ as ImageView).setOnClickListener(BlowerControlListener(this, 4))
        (binding.buttonB as Button).setOnClickListener(BlowerControlListener(this, 5))



        // lateinit, and read later by toggleBlowing and onDestroy.
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // An enabled callback registered with this lifecycle owner takes the back press in place
        // of the default finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back acts as the back icon does: the stop dialog while blowing, else close.
                BlowerControlListener(this@BlowerActivity, 3).onClick(null)
            }
        })

    }

    /**
     * getResourceName gives the full package:type/name form of the id, for a clearer crash
     * message.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and winds down the rotation, then cancels vibration, so no sound or
        // vibration is left running after the screen is destroyed.
        stopSound()
        vibrator.cancel()
    }

    override fun onResume() {
        super.onResume()
        MyApplication.setImmersiveMode(this)
        applySystemBarStyle()

        // Set to true again on every resume.
        AppOpenManager.getInstance().appResumeEnabled = true
    }

    /**
     * Holds the rotation started most recently; stopRotation reads it to wind that rotation down.
     */
    var rotationAnimator: ObjectAnimator? = null
    fun showStopDialog() {
        val dialogBinding = LayoutInflater.from(this).inflate(R.layout.display_stop_start_dialog, null)
        val alertTitle = dialogBinding.findViewById<TextView>(R.id.tvHeader)
        val alertMessage = dialogBinding.findViewById<TextView>(R.id.tvMessage)
        alertTitle.text = getString(R.string.stop_blowing)
        alertMessage.text = getString(R.string.are_you_sure_you_want_to_stop_blowing)
        val stop = dialogBinding.findViewById<TextView>(R.id.btnYes)
        val cancel = dialogBinding.findViewById<TextView>(R.id.btnNo)
        val alertDialogBuilder = AlertDialog.Builder(this, R.style.Dialog)
        alertDialogBuilder.setView(dialogBinding)
        // The dialog is created before the buttons are wired, because both listeners need the
        // dialog instance.
        val alertDialog = alertDialogBuilder.create()

        cancel.setOnClickListener(DialogDismissListener(alertDialog, 0))

        stop.setOnClickListener(MultiActionClickListener(0, this, alertDialog))

        alertDialog.show()
    }


    fun startBlowing() {
        // Clears any running player and rotation first, so changing level while blowing restarts
        // cleanly instead of stacking a second sound.
        stopSound()

        // For example, speedLevel 2 selects medium_blowing here and a 400 ms turn below.
        val soundRes = when(speedLevel) {
            1 -> R.raw.slow_blowing
            2 -> R.raw.medium_blowing
            3 -> R.raw.fast_blowing
            else -> R.raw.slow_blowing
        }

        when(speedLevel) {
            // The value is the duration of one full turn, so a smaller value spins faster: 600 ms
            // is 600 degrees per second, and 200 ms at level 3 is 1800.
            1 -> startRotation(600)
            2 -> startRotation(400)
            3 -> startRotation(200)
            else -> startRotation(1000)
        }

        // MediaPlayer.create returns a prepared player, so start can follow at once; looping keeps
        // it playing until stopSound.
        player = MediaPlayer.create(this, soundRes).apply {
            isLooping = true
            start()
        }

        val targetVolume = when (speedLevel) {
            1 -> 1.0f
            2 -> 1.0f
            3 -> 1.0f
            else -> 0.5f
        }
        // Each start fades from a new step counter toward the target, and the fade runs on the
        // main looper.
        val currentVolume = Ref.IntRef()

        // The runnable receives the counter, the target volume and this activity.
        handler.post(VolumeFadeRunnable(currentVolume, targetVolume, this))
    }

    fun startRotation(speedMs: Long) {
        // A null interpolator makes the animator use linear timing, so the spin keeps an even
        // speed across each restart at 360 degrees.
        rotationAnimator = ObjectAnimator.ofFloat(binding.imageC, "rotation", 0f, 360f).apply {
            duration = speedMs
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            interpolator = null
            start()
        }
    }



    /**
     * stop comes before release, and the field is cleared afterwards, so a later call finds null
     * and skips both player calls.
     */
    fun stopSound() {
        stopRotation()
        player?.stop()
        player?.release()
        player = null

    }

    /**
     * Does nothing if no rotation was ever started. Both animators run for 500 ms from the current
     * angle: one holds that angle, the other returns it to 0.
     */
    fun stopRotation() {
        rotationAnimator?.apply {
            // Stop at current position
            val stopAtRotation = binding.imageC.rotation
            val stopAnimator = ObjectAnimator.ofFloat(binding.imageC, "rotation", stopAtRotation, stopAtRotation).apply {
                duration = 500
                repeatCount = 0
                interpolator = null
            }
            val resetAnimator = ObjectAnimator.ofFloat(binding.imageC, "rotation", binding.imageC.rotation, 0f).apply {
                duration = 500
            }
            stopAnimator.start()
            resetAnimator.start()
            // Inside apply, this is the running rotation animator, which is passed to
            // CancelOnEndListener on the hold animator.
            stopAnimator.addListener(CancelOnEndListener(this))
        }
    }


    fun toggleBlowing() {
        // The flag is flipped first, so the branch below acts on the new state.
        isBlowing = !isBlowing
        if (isBlowing) {
            startBlowing()
            // API 26 and newer use a VibrationEffect; older versions fall back to the deprecated
            // duration overload in milliseconds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(NotificationChannelFactory.vibrationEffect())
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(10000000000L)
            }
            (binding.buttonB as Button).text = getString(R.string.turn_off__)
            (binding.buttonB as Button).setBackgroundResource(R.drawable.clean_button_background)
        } else {
            // Mirrors the on branch: stops sound and rotation, cancels vibration and restores the
            // "on" label and background.
            stopSound()
            vibrator.cancel()
            (binding.buttonB as Button).text = getString(R.string.turn_on__)
            (binding.buttonB as Button).setBackgroundResource(R.drawable.rounded_button)
        }
    }

    companion object {
        const val INITIAL_STATE: Int = 0

        /**
         * JvmStatic lets Java callers use it as a static method. The selected view gets round_view
         * and every other view given gets rounded_unselected; with no others, only the selected
         * view changes.
         */
        @JvmStatic
        fun highlightSelected(
            selectedView: ImageView,
            vararg otherViews: ImageView
        ) {
            selectedView.setBackgroundResource(R.drawable.round_view)
            for (view in otherViews) {
                view.setBackgroundResource(R.drawable.rounded_unselected)
            }
        }
    }
}
