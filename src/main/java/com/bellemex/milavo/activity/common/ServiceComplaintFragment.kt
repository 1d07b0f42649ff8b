/*
 * Shows a bottom sheet where the user types a complaint and hands the text back to the caller
 * through the fragment result API. newInstance stores a ProductGroupSection in the arguments, and
 * initView reads it back to choose the hint. initView also adds a watcher that enables the send
 * button only while there is text, then focuses the field and opens the keyboard. On send, the
 * text goes into a bundle under ServiceComplaintFragmentResultKey.REQUEST_KEY and the sheet
 * dismisses itself, so the caller must listen on that same key.
 */
package com.bellemex.milavo.activity.common

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResult
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedBottomSheetDialogFragment
import com.bellemex.milavo.databinding.FragmentServiceComplaintBinding
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.enums.ProductGroupSection

class ServiceComplaintFragment : TrackedBottomSheetDialogFragment() {
    companion object {
        /**
         * Use this factory, because initView calls requireArguments, which throws when no
         * arguments bundle was set.
         */
        fun newInstance(productGroupSection: ProductGroupSection) = ServiceComplaintFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable(
                ServiceComplaintFragmentArgumentKey.ARGUMENT_PRODUCT_GROUP_SECTION,
                productGroupSection,
            )
            arguments = bundle
        }
    }

    /**
     * Assigned in setDataBinding; initView reads it, so setDataBinding must run first or the
     * lateinit access throws.
     */
    private lateinit var binding: FragmentServiceComplaintBinding

    override fun setDataBinding() {
        binding = setDataBinding(contentView)
    }

    override fun initView() {
        val editText = binding.editText
        // Returns null when the key is missing or holds another type; null takes the else branch
        // below.
        val productGroupSection = BundleCompat.getSerializable(
            requireArguments(),
            ServiceComplaintFragmentArgumentKey.ARGUMENT_PRODUCT_GROUP_SECTION,
            ProductGroupSection::class.java,
        )
        // Only CAR_WASH gets the first wording; every other section, and null, gets the second.
        editText.hint = when (productGroupSection) {
            ProductGroupSection.CAR_WASH ->
                "보내주신 의견은 서비스 품질 개선에 활용되며 사장님께는 직접 전달되지 않습니다."
            else ->
                "보내주신 의견은 서비스 품질 개선에 활용되며 정비사님께는 직접 전달되지 않습니다."
        }

        // Cleared before the watcher is added, so this clear does not reach afterTextChanged and
        // the button keeps its layout state until the first edit.
        editText.text.clear()
        editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val sendButton = binding.sendButton
                // Typing "a" enables the button and deleting back to "" disables it;
                // whitespace-only text still counts as non-empty.
                sendButton.isEnabled = !(s == null || s.isEmpty())
            }
        })
        editText.requestFocus()
        MilavoUtils.showSoftKeyboard(editText)

        binding.sendButton.setOnClickListener {
            // If the text is null, nothing is sent and the sheet stays open.
            val editable = binding.editText.text ?: return@setOnClickListener
            setFragmentResult(ServiceComplaintFragmentResultKey.REQUEST_KEY, Bundle().apply {
                putString(ServiceComplaintFragmentResultKey.RESULT_MESSAGE, editable.toString())
            })
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_service_complaint
    }
}
