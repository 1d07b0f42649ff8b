/*
 * Shows a dialog with no title bar on a transparent window background, filled with the given title
 * and description. kakaoButton reports its click to the listener and then closes the dialog, while
 * closeButton only closes it.
 */
package com.bellemex.milavo.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.bellemex.milavo.R
import com.bellemex.milavo.databinding.DialogWithKakaoButtonBinding

class KakaoButtonDialog(context: Context, private val title: String, private val description: String, private val listener: KakaoButtonDialogListener):
        Dialog(context) {

    interface KakaoButtonDialogListener {
        fun onKakaoButtonClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView below, because the platform rejects window feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window?.setBackgroundDrawableResource(android.R.color.transparent)

        val binding: DialogWithKakaoButtonBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_with_kakao_button, null, false)
        setContentView(binding.root)

        binding.run {
            titleLabel.text = title
            descriptionLabel.text = description

            kakaoButton.setOnClickListener {
                // The listener is called before dismiss, so it runs while the dialog is still
                // showing.
                listener.onKakaoButtonClick()
                dismiss()

            }
            closeButton.setOnClickListener { dismiss() }
        }
    }

}
