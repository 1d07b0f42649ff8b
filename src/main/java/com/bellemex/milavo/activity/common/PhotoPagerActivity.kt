/*
 * Hosts a full-screen photo pager that takes a list of image URLs and a start index from its
 * intent and shows them in a PhotoPagerFragment. On first launch it reads the extras through
 * updateIntent and adds a new fragment under a fixed tag. After recreation it restores the list
 * and index from the saved bundle and passes them to the fragment the manager kept. prepareIntent
 * and attachSubDataBinding are empty hooks for subclasses.
 */
package com.bellemex.milavo.activity.common

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedActivity
import com.bellemex.milavo.databinding.ActivityPhotoPagerBinding

open class PhotoPagerActivity : TrackedActivity() {
    private lateinit var binding: ActivityPhotoPagerBinding

    private var imageList: ArrayList<String>? = null
    private var index: Int = 0

    private var photoPagerFragment: PhotoPagerFragment? = null

    companion object {
        private const val PHOTO_PAGER_IMAGES_TAG = "PhotoPagerImages"
        private const val PHOTO_PAGER_INDEX_TAG = "PhotoPagerIndex"
        private const val PHOTO_PAGER_FRAGMENT_TAG = "PhotoPagerFragment"
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        prepareIntent()

        super.onCreate(savedInstanceState)

        binding = setDataBinding(R.layout.activity_photo_pager) as ActivityPhotoPagerBinding
        attachSubDataBinding(binding.activityContainer)

        // 이전 상태에서 복원하는 경우
        if (savedInstanceState != null) {
            imageList = savedInstanceState.getStringArrayList(PHOTO_PAGER_IMAGES_TAG)
            index = savedInstanceState.getInt(PHOTO_PAGER_INDEX_TAG)
            photoPagerFragment =
                supportFragmentManager.findFragmentByTag(PHOTO_PAGER_FRAGMENT_TAG) as? PhotoPagerFragment
            // A fragment the manager restored is reused with the saved list instead of being
            // replaced by a new one.
            if (photoPagerFragment != null) {
                photoPagerFragment?.updateData(imageList, index)
                // Returning here skips reading the intent, so on recreation the saved list and
                // index win over the original extras.
                return
            }
        }

        // 처음 실행한 경우
        updateIntent(intent)

        photoPagerFragment = PhotoPagerFragment(imageList, index)
        supportFragmentManager.beginTransaction()
            .replace(R.id.photo_pager_fragment, photoPagerFragment!!, PHOTO_PAGER_FRAGMENT_TAG)
            .commit()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putStringArrayList(PHOTO_PAGER_IMAGES_TAG, imageList)
            putInt(PHOTO_PAGER_INDEX_TAG, index)
            photoPagerFragment?.let {
                supportFragmentManager.putFragment(this, PHOTO_PAGER_FRAGMENT_TAG, it)
            }
        }
    }

    protected open fun prepareIntent() {
        // override
    }

    protected open fun updateIntent(intent: Intent) {
        imageList = intent.getStringArrayListExtra("imageList")
        // A missing index extra falls back to 0; a missing list leaves imageList null, which the
        // adapter shows as zero pages.
        index = intent.getIntExtra("index", 0)

        // During onCreate the fragment is still null here, so these calls only take effect when
        // updateIntent runs after a fragment exists.
        photoPagerFragment?.updateData(imageList, index)
        photoPagerFragment?.initView()
    }

    protected open fun attachSubDataBinding(container: ViewGroup) {
        // override
    }
}
