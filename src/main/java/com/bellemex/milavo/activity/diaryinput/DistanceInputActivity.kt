/*
 * Lets the user enter the active car's cumulative driving distance (odometer) for the diary.
 * onCreate closes the screen unless a car is active, then wires listeners, registers observers on
 * the view model's LiveData, and asks the view model for the last distance and the connected-car
 * state. Typed text is reformatted and passed to the view model, which drives the hint, the done
 * button, the error text and the save result. If a connected car reports an odometer value, a
 * loading popup is shown, and after 1500 ms the value is filled in, the popup is closed by an
 * event and a snackbar follows 200 ms later.
 */
package com.bellemex.milavo.activity.diaryinput

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.doOnTextChanged
import com.google.android.material.textfield.TextInputLayout
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedActivity
import com.bellemex.milavo.activity.connected.ConnectedCarSetActivity
import com.bellemex.milavo.activity.connected.ConnectedLoadingPopupActivity
import com.bellemex.milavo.activity.maintenance.MileageGuideFragment
import com.bellemex.milavo.databinding.ActivityDistanceInputBinding
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MilavoString.comma
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.contextbase.FontUtils
import com.bellemex.milavo.util.event.AppEvent
import com.bellemex.milavo.util.extension.comma
import com.bellemex.milavo.util.tracking.TrackingEnum
import com.pixplicity.easyprefs.library.Prefs
import net.milavo.android.mds.foundation.color.MDSColor
import net.milavo.android.util.ActivityUtils

class DistanceInputActivity : TrackedActivity() {

    private lateinit var binding: ActivityDistanceInputBinding

    /**
     * Built on first access, which only happens after the active-car check in onCreate passes, so
     * a screen that finishes early never creates it.
     */
    private val viewModel: DistanceInputViewModel by lazy {
        DistanceInputViewModel(RealmAs.diary(realm))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This path returns before binding is assigned, so nothing after it may touch the lateinit
        // binding.
        if (MacarUtils.shared().isActiveCar().not()) {
            MessageUtils.popupToast(R.string.toast_select_car)
            finish()
            return
        }

        binding = setDataBinding(R.layout.activity_distance_input) as ActivityDistanceInputBinding
        this.apply {
            ActivityUtils.toolbarGray(this, binding.toolbar, false)
            setStatusBarColor(this, 0, true)
        }
        setListener()
        setObserver()
        refreshLastDistance()
        refreshConnectedCar()
    }

    private fun setListener() {
        binding.doneButton.setOnClickListener {
            // The progress indicator stays up until a result arrives: success finishes the
            // activity, and failure hides it in onFailedInput.
            this.awhileDisabledClick(this) {
                showProgressIndicator()
                viewModel.inputLastDistance()
                sendTrackingEventDistanceEdit(TrackingEnum.DistanceEditAction.Confirm)
            }
        }

        binding.distanceEdit.apply {
            // Reformats the typed number with thousands separators, dropping leading zeros
            doOnTextChanged { text, _, _, _ ->
                text?.let {
                    // Commas are stripped, then leading zeros and spaces, then three-digit
                    // grouping is reapplied, e.g. "0012345" becomes "12345" and then "12,345"; an
                    // input of only zeros becomes empty.
                    val typedNumber = comma(it.toString().replace(",", "").trimStart('0').trim(), 3)
                    // The text is only set when it differs, because setText triggers this listener
                    // again and an unconditional set would loop.
                    if (it.toString() != typedNumber) {
                        setText(typedNumber)
                        try {
                            this.setSelection(typedNumber.length)
                        } catch (e: Throwable) {
                            DLog.printStackTrace(e)
                        }
                    }
                }
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                // The view model receives the displayed string with commas included, on every
                // change, including the one made by the reformatting setText.
                override fun afterTextChanged(editable: Editable?) { viewModel.updateEnteredDistance(editable?.toString()) }
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) { }
            })
            // On finger release the current text is sent again. Returning false lets the EditText
            // still handle the touch itself, for example to place the cursor.
            setOnTouchListener { view, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    view.performClick()
                    viewModel.updateEnteredDistance(this.text?.toString())
                }
                false
            }
        }

        binding.infoButton.setOnClickListener {
            sendTrackingEventDistanceEdit(TrackingEnum.DistanceEditAction.Info_Click)
            MilavoUtils.hideSoftKeyboard(binding.distanceEdit)
            // The keyboard is hidden first, and the guide opens 200 ms later. The guide's dismiss
            // callback brings the keyboard back.
            postDelayed({
                MileageGuideFragment.showSelf(supportFragmentManager) {
                    MilavoUtils.showSoftKeyboard(binding.distanceEdit)
                }
            }, 200)
        }

        binding.connectedCarLayout.setOnClickListener {
            // Request code 119 is matched in onActivityResult, which reloads the connected-car
            // state when this screen returns RESULT_OK.
            ActivityUtils.start(ConnectedCarSetActivity::class.java, this.context(), 119,
                Intent().apply {
                    putExtra("from", this@DistanceInputActivity.trackingClassName())
                }
            )
            // The Connected_Click event is only sent when the view model has a connect type to
            // report.
            viewModel.getTrackingConnectType()?.let {
                sendTrackingEventDistanceEdit(TrackingEnum.DistanceEditAction.Connected_Click, it)
            }
        }
    }

    private fun setObserver() {
        viewModel.placeholder.observe(this) {
            binding.distanceEdit.hint = it
        }

        viewModel.buttonEnabled.observe(this) {
            binding.doneButton.isEnabled = it
        }

        viewModel.respondedError.observe(this) {
            setError(binding.distanceField, it)
        }

        viewModel.resultInput.observe(this) {
            if (it) {
                onPostInputData()
            } else {
                onFailedInput()
            }
        }

        viewModel.connectedCarInfo.observe(this) {
            // Each emission sends a Show event, so every refresh after returning from the settings
            // screen sends another one.
            sendTrackingEventDistanceEdit(TrackingEnum.DistanceEditAction.Show)
            setConnectedCarInfo(it)
        }
    }

    private fun refreshLastDistance() {
        viewModel.calculateLastDistance()
        binding.distanceUnit = MacarUtils.shared().distanceUnit()
        FontUtils.applyFontTextInputLayout(binding.distanceField)
    }

    private fun refreshConnectedCar() {
        viewModel.checkConnectedCar()
    }

    private fun setConnectedCarInfo(info: DistanceInputViewModel.ConnectedCarInfo) {
        // The watcher is removed before it is added, so repeated emissions never leave two copies
        // registered. The watcher is re-armed each time, so one more Write event can fire.
        binding.distanceEdit.removeTextChangedListener(textWatcherForTrackingWriteEvent)
        binding.distanceEdit.addTextChangedListener(textWatcherForTrackingWriteEvent)

        // With a connect type, the connected-car row is shown and filled in. Without one, the row
        // is hidden and only the keyboard is opened.
        info.connectType?.let { type ->
            @SuppressLint("SetTextI18n")
            val connectedState = if (info.isConnected) "연동 중이에요" else "연동하기"
            binding.connectedCarIcon.setImageResource(type.drawableSlimLogo)
            binding.connectedCarTitleLabel.text = "${type.connectedName} $connectedState"
            binding.connectedCarArrow.visibility = if (info.isConnected) View.GONE else View.VISIBLE
            // When the car is already connected, the arrow is hidden and the row stops taking
            // clicks, so the settings screen can't be opened from it.
            binding.connectedCarLayout.isClickable = !info.isConnected
            binding.connectedCarLayout.visibility = View.VISIBLE
            sendTrackingEventDistanceEdit(TrackingEnum.DistanceEditAction.Connected_Show, type.company)
            checkDistanceFillOnField(info.odometer)
            return
        }

        binding.connectedCarLayout.visibility = View.GONE
        MilavoUtils.showSoftKeyboard(binding.distanceEdit, 200)
    }

    private fun checkDistanceFillOnField(odometer: Double?) {
        // Without an odometer value there is nothing to prefill, so only the keyboard is shown and
        // no popup appears.
        if (odometer == null) {
            MilavoUtils.showSoftKeyboard(binding.distanceEdit, 200)
            return
        }

        ActivityUtils.start(ConnectedLoadingPopupActivity::class.java, this.context())

        postDelayed({
            runOnUiThread {
                binding.apply {
                    try {
                        // This setText goes through the same path as typing. It is reformatted,
                        // sent to the view model, and can fire the Write tracking event, even
                        // though the user typed nothing.
                        distanceEdit.setText(comma(odometer, 3))
                        if (distanceEdit.text.toString().isNotEmpty()) {
                            distanceEdit.setSelection(distanceEdit.text.toString().length)
                        }
                    } catch (e: Throwable) {
                        DLog.printStackTrace(e)
                    }
                }
                MilavoUtils.showSoftKeyboard(binding.distanceEdit, 200)
            }

            // Posted after the field is filled, so the loading popup closes once the value is in
            // place. The snackbar follows 200 ms later, about 1.7 s after the popup opened.
            EventUtils.post(AppEvent("actionFinish", "ConnectedLoadingPopupActivity"))
            postDelayed({
                showLoadedOdometerMessage()
            }, 200)
        }, 1500)
    }

    private fun showLoadedOdometerMessage() {
        MessageUtils.showSnackbar(
            binding.doneButton,
            "누적주행거리를 불러왔어요.",
            3000,
            DimensionUtils.dp2px(60),
            ImageUtils.drawable(R.drawable.ic_check_circle_fill),
            MDSColor.getTextAccent(),
            null)
    }

    private fun setError(textInputLayout: TextInputLayout, errorMessage: String?) {
        // Both the error and helper states are cleared first, so switching between them never
        // leaves stale text. A null or empty message shows the fixed helper text, and anything
        // else is shown as the error.
        textInputLayout.error = null
        textInputLayout.isHelperTextEnabled = false
        textInputLayout.isErrorEnabled = false

        if (errorMessage.isNullOrEmpty()) {
            textInputLayout.isHelperTextEnabled = true
            textInputLayout.helperText = "정확하지 않아도 괜찮아요."
        } else {
            textInputLayout.isErrorEnabled = true
            textInputLayout.error = errorMessage
        }

        FontUtils.applyFontTextInputLayout(textInputLayout)
    }

    /**
     * Sends Write once, on the first non-empty text after it is registered, then removes itself.
     */
    private val textWatcherForTrackingWriteEvent = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            if (!editable.isNullOrEmpty()) {
                sendTrackingEventDistanceEdit(TrackingEnum.DistanceEditAction.Write)
                binding.distanceEdit.removeTextChangedListener(this)
            }
        }
    }

    /**
     * On success this stores the new-input flag, calls DiaryReportActivity.setNoFeedback(), and
     * returns RESULT_OK with an empty Intent to the caller.
     */
    private fun onPostInputData() {
        Prefs.putInt("flag_new_input", 1)
        DiaryReportActivity.setNoFeedback()
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    private fun onFailedInput() {
        // The activity stays open after a failure, so the user can correct the value and press
        // done again.
        hideProgressIndicator()
    }

    /**
     * Each event carries the view model's current label, distance and day, plus launchFrom. The
     * type is null except on the connected-car events, where it is the connect type or the
     * company.
     */
    private fun sendTrackingEventDistanceEdit(action: TrackingEnum.DistanceEditAction, type: String? = null) {
        TrackingUtils.App.apply {
            eventDistanceEdit(
                action,
                viewModel.getTrackingLabel(),
                launchFrom,
                viewModel.getTrackingDistance(),
                viewModel.getTrackingDay(),
                type)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only request 119 with RESULT_OK triggers a refresh. Any other request code or result
            // is ignored here.
            119 -> if (resultCode == RESULT_OK) {
                refreshConnectedCar()
            }
        }
    }

}
