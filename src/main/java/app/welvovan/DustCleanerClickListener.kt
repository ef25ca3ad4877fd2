/*
 * Builds the click handler for every control on a dust-cleaning screen. Each instance is fixed to
 * one option code, and a click picks a cleaning target, records a wetness level, closes the
 * screen, opens a tips screen or launches a cleaner. Options 0 to 2 set activity.cleanTarget to 1
 * to 3 and swap the visible layouts. Options 3 to 5 set activity.wetLevel to 1 to 3. Any other
 * code reads both fields to choose the cleaner and its "ModeNumber" extra, so the result depends
 * on which target and level clicks came first.
 */
package app.welvovan

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.databinding.DialogChooserBinding
import app.ui.DialogDismissListener
import app.ui.MultiActionClickListener
import com.zalmefen.cleanermaster.waterremove.R
import com.zalmefen.cleanermaster.waterremove.activity.ActivitySubTips
import com.zalmefen.cleanermaster.waterremove.activity.AutoCleanerActivity
import com.zalmefen.cleanermaster.waterremove.activity.welvoVan.DustCleanerActivity
import com.zalmefen.cleanermaster.waterremove.activity.waterRemover.AutoWaterCleanerActivity

/**
 * The listener holds no state of its own. The option code chosen at construction selects the
 * branch, and all changes go straight to the activity's binding and its public fields.
 */
class DustCleanerClickListener(val activity: DustCleanerActivity, val option: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (option) {
            0 -> {
                // The chosen tab label is passed first and the other two labels in the array, the
                // same pattern the other target branches use.
                DustCleanerActivity.selectTextOption(activity.binding.tvSpeaker, arrayOf(activity.binding.tvHeadPhone, activity.binding.tvManual))
                // Target 1 later maps to AutoCleanerActivity, with a mode string taken from
                // wetLevel.
                activity.cleanTarget = 1
                activity.binding.layoutSpeaker.visibility = View.VISIBLE
                activity.binding.imgCleanType.visibility = View.GONE
                activity.binding.layoutHeadphoneTop.visibility = View.GONE
                activity.binding.layoutHeadphoneBottom.visibility = View.GONE
                activity.binding.layoutManual.visibility = View.GONE
                // This is set to visible explicitly because an earlier headset selection may have
                // left it in any state.
                activity.binding.statusText.visibility = View.VISIBLE
                activity.binding.statusText.text = activity.getString(R.string.clean_speaker)
                activity.binding.layoutWetLevel.visibility = View.VISIBLE
            }

            // Unlike the other two targets, this branch leaves statusText's visibility as it already
            // is.
            1 -> {
                activity.binding.layoutSpeaker.visibility = View.GONE
                activity.binding.layoutManual.visibility = View.GONE
                activity.binding.imgCleanType.visibility = View.VISIBLE
                activity.binding.layoutWetLevel.visibility = View.VISIBLE
                activity.binding.layoutHeadphoneTop.visibility = View.VISIBLE
                activity.binding.layoutHeadphoneBottom.visibility = View.VISIBLE
                DustCleanerActivity.selectTextOption(activity.binding.tvHeadPhone, arrayOf(activity.binding.tvSpeaker, activity.binding.tvManual))
                // Target 2 is the only one whose start action first checks the connected audio
                // devices.
                activity.cleanTarget = 2
                activity.binding.statusText.text = activity.getString(R.string.headset_cleanning)
                activity.binding.imgCleanType.setImageResource(R.drawable.heandset_main)
            }

            2 -> {
                DustCleanerActivity.selectTextOption(activity.binding.tvManual, arrayOf(activity.binding.tvSpeaker, activity.binding.tvHeadPhone))
                activity.binding.layoutSpeaker.visibility = View.GONE
                activity.binding.imgCleanType.visibility = View.GONE
                activity.binding.layoutManual.visibility = View.VISIBLE
                activity.binding.layoutHeadphoneTop.visibility = View.GONE
                activity.binding.layoutHeadphoneBottom.visibility = View.GONE
                activity.binding.statusText.visibility = View.VISIBLE
                // Target 3 starts the same way whatever wetLevel holds, which is why the wetness
                // row is hidden in this branch.
                activity.cleanTarget = 3
                activity.binding.statusText.text = activity.getString(R.string.clean_speaker)
                activity.binding.imgCleanType.setImageResource(R.drawable.ic_how_to_clean)
                activity.binding.layoutWetLevel.visibility = View.GONE
            }

            3 -> {
                // The chosen wetness image goes first and the two others in the array, mirroring
                // selectTextOption for the target tabs.
                DustCleanerActivity.selectImageOption(activity.binding.imgSlightWet, arrayOf(activity.binding.imgVeryWet, activity.binding.imgStrongWet))
                // Wetness levels 1, 2 and 3 each pick a different mode string when the cleaner is
                // started.
                activity.wetLevel = 1
            }

            4 -> {
                DustCleanerActivity.selectImageOption(activity.binding.imgVeryWet, arrayOf(activity.binding.imgSlightWet, activity.binding.imgStrongWet))
                activity.wetLevel = 2
            }

            5 -> {
                DustCleanerActivity.selectImageOption(activity.binding.imgStrongWet, arrayOf(activity.binding.imgVeryWet, activity.binding.imgSlightWet))
                activity.wetLevel = 3
            }

            6 -> {
                // Option 6 only closes the screen; cleanTarget and wetLevel are not reset.
                activity.finish()
            }

            7 -> {
                val intent = Intent(activity, ActivitySubTips::class.java)
                // The extra tells ActivitySubTips which cleaner's tips to show.
                intent.putExtra("WelvoVan", "dust_remover")
                activity.startActivity(intent)
            }

            else -> {
                // Every option code outside 0 to 7 lands here. The nested when blocks have no
                // else, so a cleanTarget or wetLevel outside 1 to 3 (for example, wetLevel 0)
                // launches nothing.
                when (activity.cleanTarget) {
                    1 -> {
                        when (activity.wetLevel) {
                            1 -> {
                                val intent = Intent(activity, AutoCleanerActivity::class.java)
                                    .putExtra("ModeNumber", "1")
                                activity.startActivity(intent)
                            }

                            2 -> {
                                val intent = Intent(activity, AutoCleanerActivity::class.java)
                                    .putExtra("ModeNumber", "2")
                                activity.startActivity(intent)
                            }

                            3 -> {
                                // Level 3 sends "default" rather than "3". For example, speaker
                                // plus strong wetness starts AutoCleanerActivity with ModeNumber
                                // "default", the same value target 3 sends.
                                val intent = Intent(activity, AutoCleanerActivity::class.java)
                                    .putExtra("ModeNumber", "default")
                                activity.startActivity(intent)
                            }
                        }

                    }

                    2 -> {
                        // Headset cleaning needs wired or Bluetooth headphones to be connected
                        var isPageShow = false
                        val audoManage = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        val devices = audoManage.getDevices(AudioManager.GET_DEVICES_ALL)
                        // GET_DEVICES_ALL lists both input and output devices. The loop stops at
                        // the first wired headphone, wired headset, Bluetooth SCO or Bluetooth
                        // A2DP device, and any of these four types is enough.
                        for (device in devices) {
                            if (device.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || (device.type == AudioDeviceInfo.TYPE_WIRED_HEADSET) || (device.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) || (device.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP)) {
                                isPageShow = true
                                break
                            }
                        }
                        if (isPageShow) {
                            // Headset modes are wetLevel plus two. For example, wetLevel 2 sends
                            // ModeNumber "4" to AutoWaterCleanerActivity, not to
                            // AutoCleanerActivity.
                            when (activity.wetLevel) {
                                1 -> {
                                    val intent =
                                        Intent(activity, AutoWaterCleanerActivity::class.java)
                                            .putExtra("ModeNumber", "3")
                                    activity.startActivity(intent)
                                }

                                2 -> {
                                    val intent =
                                        Intent(activity, AutoWaterCleanerActivity::class.java)
                                            .putExtra("ModeNumber", "4")
                                    activity.startActivity(intent)
                                }

                                3 -> {
                                    val intent =
                                        Intent(activity, AutoWaterCleanerActivity::class.java)
                                            .putExtra("ModeNumber", "5")
                                    activity.startActivity(intent)
                                }
                            }
                        } else {
                            // A cancelable chooser dialog takes the place of the launch when no
                            // matching audio device is found, and cleanTarget and wetLevel are
                            // left unchanged.
                            val dailog = Dialog(activity, R.style.Dialog)
                            val alertBinding = DialogChooserBinding.inflate(activity.layoutInflater)
                            // The casts assume the layout's root is a RelativeLayout and its
                            // buttons are a TextView and an ImageView. Changing those view types
                            // in the layout makes these casts throw at run time.
                            dailog.setContentView(alertBinding.rootLayout as RelativeLayout)
                            dailog.setCancelable(true)
                            (alertBinding.firstButton as TextView).setOnClickListener(MultiActionClickListener(2,activity,dailog))
                            (alertBinding.dismissButton as ImageView).setOnClickListener(DialogDismissListener(dailog,0))
                            // The first button's listener gets action code 2 plus both the
                            // activity and the dialog, while the dismiss button's listener gets
                            // only the dialog and code 0.
                            dailog.show()
                        }

                    }

                    3 -> {
                        // Manual cleaning ignores wetLevel and always sends ModeNumber "default".
                        val intent = Intent(activity, AutoCleanerActivity::class.java)
                            .putExtra("ModeNumber", "default")
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }
}
