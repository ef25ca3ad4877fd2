/*
 * Handles every click on the water-clearance screen, and the action number given to the
 * constructor chooses the branch, so one class serves many views that each have their own number.
 * Actions 0 to 2 switch the cleaning tab, show and hide the matching layouts, and store a mode in
 * the activity's source field. Actions 3 to 5 store a wetness in wetLevel, 6 closes the screen and
 * 7 opens tips. Any other action reads source and wetLevel back and starts a cleaner activity with
 * a ModeNumber extra, so the tab and wetness clicks must come before the start click for their
 * values to count. In headphone mode a wired or Bluetooth output must be found first, or else a
 * chooser dialog appears.
 */
package app.jalbevo

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.zalmefen.cleanermaster.waterremove.R
import com.zalmefen.cleanermaster.waterremove.activity.ActivitySubTips
import com.zalmefen.cleanermaster.waterremove.activity.AutoCleanerActivity
import com.zalmefen.cleanermaster.waterremove.activity.waterRemover.AutoWaterCleanerActivity
import com.zalmefen.cleanermaster.waterremove.activity.waterRemover.WaterClearanceActivity

import app.ui.DialogDismissListener
import app.ui.MultiActionClickListener
import app.databinding.DialogChooserBinding

/**
 * The action is fixed for the life of each instance, and every number outside 0 to 7 falls into
 * the start branch.
 */
class WaterClearanceClickListener(
    val activity: WaterClearanceActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Speaker tab: the tapped speaker label is passed first, and the headphone and
                // manual labels go in the array.
                WaterClearanceActivity.selectTab(
                    activity.binding.tvSpeaker,
                    arrayOf(activity.binding.tvHeadPhone, activity.binding.tvManual)
                )
                // With source 1, a later start click opens AutoCleanerActivity with a mode chosen
                // by wetLevel.
                activity.source = 1
                activity.binding.layoutSpeaker.visibility = View.VISIBLE
                activity.binding.imgCleanType.visibility = View.GONE
                activity.binding.layoutHeadphoneTop.visibility = View.GONE
                activity.binding.layoutHeadphoneBottom.visibility = View.GONE
                activity.binding.layoutManual.visibility = View.GONE
                activity.binding.statusText.visibility = View.VISIBLE
                activity.binding.statusText.text = activity.getString(R.string.clean_speaker)
                // The wetness row stays visible because speaker mode reads wetLevel at start.
                activity.binding.layoutWetLevel.visibility = View.VISIBLE
            }

            1 -> {
                activity.binding.layoutSpeaker.visibility = View.GONE
                activity.binding.layoutManual.visibility = View.GONE
                activity.binding.imgCleanType.visibility = View.VISIBLE
                activity.binding.layoutWetLevel.visibility = View.VISIBLE
                activity.binding.layoutHeadphoneTop.visibility = View.VISIBLE
                activity.binding.layoutHeadphoneBottom.visibility = View.VISIBLE
                WaterClearanceActivity.selectTab(
                    activity.binding.tvHeadPhone,
                    arrayOf(activity.binding.tvSpeaker, activity.binding.tvManual)
                )
                // With source 2, the start click checks for a connected headphone output before it
                // opens AutoWaterCleanerActivity.
                activity.source = 2
                activity.binding.statusText.text = activity.getString(R.string.headset_cleanning)
                activity.binding.imgCleanType.setImageResource(R.drawable.heandset_main)
            }

            2 -> {
                WaterClearanceActivity.selectTab(
                    activity.binding.tvManual,
                    arrayOf(activity.binding.tvSpeaker, activity.binding.tvHeadPhone)
                )
                activity.binding.layoutSpeaker.visibility = View.GONE
                activity.binding.imgCleanType.visibility = View.GONE
                activity.binding.layoutManual.visibility = View.VISIBLE
                activity.binding.layoutHeadphoneTop.visibility = View.GONE
                activity.binding.layoutHeadphoneBottom.visibility = View.GONE
                activity.binding.statusText.visibility = View.VISIBLE
                // With source 3, the start click opens AutoCleanerActivity with mode default,
                // whatever wetLevel holds.
                activity.source = 3
                activity.binding.statusText.text = activity.getString(R.string.clean_speaker)
                activity.binding.imgCleanType.setImageResource(R.drawable.ic_how_to_clean)
                // The wetness row is hidden because the manual start never reads wetLevel.
                activity.binding.layoutWetLevel.visibility = View.GONE
            }

            3 -> {
                // Slight-wet button: its image goes first, and the other two wetness images go in
                // the array.
                WaterClearanceActivity.selectWetness(
                    activity.binding.imgSlightWet,
                    arrayOf(activity.binding.imgVeryWet, activity.binding.imgStrongWet)
                )
                // wetLevel 1, 2 and 3 become ModeNumber 1, 2 and default in speaker mode, and 3, 4
                // and 5 in headphone mode.
                activity.wetLevel = 1
            }

            4 -> {
                WaterClearanceActivity.selectWetness(
                    activity.binding.imgVeryWet,
                    arrayOf(activity.binding.imgSlightWet, activity.binding.imgStrongWet)
                )
                activity.wetLevel = 2
            }

            5 -> {
                WaterClearanceActivity.selectWetness(
                    activity.binding.imgStrongWet,
                    arrayOf(activity.binding.imgVeryWet, activity.binding.imgSlightWet)
                )
                activity.wetLevel = 3
            }

            6 -> {
                // Finishing removes this screen from the back stack.
                activity.finish()
            }

            7 -> {
                activity.startActivity(Intent(activity, ActivitySubTips::class.java).apply {
                    // ActivitySubTips gets the string water_remover under the key source, which is
                    // separate from this class's integer source field.
                    putExtra("source", "water_remover")
                })
            }

            else -> {
                // Start branch: source picks the target activity, and if source holds anything
                // other than 1 to 3 the click does nothing.
                when (activity.source) {
                    1 -> {
                        // Example: the speaker tab and then the very-wet button give source 1 and
                        // wetLevel 2, so AutoCleanerActivity opens with ModeNumber 2. A wetLevel
                        // outside 1 to 3 starts nothing.
                        when (activity.wetLevel) {
                            1 -> {
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        AutoCleanerActivity::class.java
                                    ).putExtra("ModeNumber", "1")
                                )
                            }

                            2 -> {
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        AutoCleanerActivity::class.java
                                    ).putExtra("ModeNumber", "2")
                                )
                            }

                            3 -> {
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        AutoCleanerActivity::class.java
                                    ).putExtra("ModeNumber", "default")
                                )
                            }
                        }
                    }

                    2 -> {
                        // The audio service is asked for all devices, inputs and outputs alike,
                        // that the system currently knows about.
                        val audioManager =
                            activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        val audioDeviceInfos =
                            audioManager.getDevices(AudioManager.GET_DEVICES_ALL)
                        for (deviceInfo in audioDeviceInfos) {
                            // Only wired headphones, wired headsets and Bluetooth A2DP or SCO
                            // devices count, and the first device that matches decides the launch.
                            if (deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET
                                || deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                            ) {
                                // Example: the headphone tab, strong wet and a paired Bluetooth
                                // A2DP device give wetLevel 3, so AutoWaterCleanerActivity gets
                                // ModeNumber 5.
                                when (activity.wetLevel) {
                                    1 -> {
                                        activity.startActivity(
                                            Intent(
                                                activity,
                                                AutoWaterCleanerActivity::class.java
                                            ).putExtra("ModeNumber", "3")
                                        )
                                    }

                                    2 -> {
                                        activity.startActivity(
                                            Intent(
                                                activity,
                                                AutoWaterCleanerActivity::class.java
                                            ).putExtra("ModeNumber", "4")
                                        )
                                    }

                                    3 -> {
                                        activity.startActivity(
                                            Intent(
                                                activity,
                                                AutoWaterCleanerActivity::class.java
                                            ).putExtra("ModeNumber", "5")
                                        )
                                    }
                                }
                                // Returning after the first match means two matching devices
                                // cannot start the activity twice, and the dialog below is
                                // skipped.
                                return
                            }
                        }
                        // No headphones connected: ask the user instead
                        val dialog = Dialog(activity, R.style.Dialog)
                        // The chooser layout is inflated with the activity's inflater, and its
                        // root becomes the dialog content.
                        val dialogBinding = DialogChooserBinding.inflate(activity.layoutInflater)
                        dialog.setContentView(dialogBinding.rootLayout as RelativeLayout)
                        // Cancelable lets the back key close the dialog without either button.
                        dialog.setCancelable(true)
                        (dialogBinding.firstButton as TextView).setOnClickListener(
                            MultiActionClickListener(
                                6,
                                activity,
                                dialog
                            )
                        )
                        (dialogBinding.dismissButton as ImageView).setOnClickListener(
                            DialogDismissListener(
                                dialog,
                                1
                            )
                        )
                        // The dialog is shown only after both button listeners are attached, so
                        // neither button is ever live without a handler.
                        dialog.show()
                    }

                    3 -> {
                        // Manual mode ignores wetLevel and always sends ModeNumber default.
                        activity.startActivity(
                            Intent(
                                activity,
                                AutoCleanerActivity::class.java
                            ).putExtra("ModeNumber", "default")
                        )
                    }
                }
            }
        }
    }
}
