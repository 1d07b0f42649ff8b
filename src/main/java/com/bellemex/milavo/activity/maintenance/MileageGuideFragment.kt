/*
 * Shows a bottom sheet with a dashboard guide picture and a close button. When the sheet is
 * finally torn down, it runs an optional callback supplied through the constructor. showSelf
 * creates the sheet with sliding enabled and shows it. initView loads the remote graphic and falls
 * back to a bundled drawable if loading fails.
 */
package com.bellemex.milavo.activity.maintenance

import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.RequestBuilder
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedBottomSheetDialogFragment
import com.bellemex.milavo.databinding.FragmentMileageGuideBinding
import com.bellemex.milavo.util.ImageUtils
import kotlin.jvm.JvmStatic

class MileageGuideFragment(private val callback: (() -> Unit)? = null) : TrackedBottomSheetDialogFragment() {
  private lateinit var binding: FragmentMileageGuideBinding

  override fun setDataBinding() {
    binding = setDataBinding(contentView) as FragmentMileageGuideBinding
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_mileage_guide
  }

  override fun initView() {
    // Dismissing leads to onDestroy, which is where the callback fires.
    binding.closeButton.setOnClickListener {
      dismiss()
    }

    (ImageUtils.load(ImageUtils.graphicResource("img_btmsheet_car_dashboard.png"))
            .error(R.drawable.img_guide_mycar_dashboard) as RequestBuilder<out Drawable>)
            .into(binding.imageView);
  }

  override fun onDestroy() {
    // The callback is skipped while the activity is recreating for a configuration change, so it
    // runs only on a real close. It also runs when activity is null, because null != true.
    if (activity?.isChangingConfigurations != true) callback?.invoke()
    super.onDestroy()
  }

  companion object {
    @JvmStatic
    @JvmOverloads
    fun showSelf(fragmentManager: FragmentManager, callback: (() -> Unit)? = null) {
      MileageGuideFragment(callback).apply {
        useSliding = true
      }.show(fragmentManager)
    }
  }
}
