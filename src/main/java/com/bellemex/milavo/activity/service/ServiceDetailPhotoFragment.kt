package com.bellemex.milavo.activity.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedFragment
import com.bellemex.milavo.databinding.FragmentServiceSearchDetailPhotoBinding
import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.list.adapter.SlidingImageAdapter
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.RightMarginPageTransformer
import com.bellemex.milavo.util.enums.ServiceListMode

/**
 * 정비소 이미지 화면
 *
 */
class ServiceDetailPhotoFragment : TrackedFragment() {
    private lateinit var viewMode: ServiceListMode // 화면 모드
    private lateinit var placeItem: PlaceListItem // 정비소 정보
    private var _binding: FragmentServiceSearchDetailPhotoBinding? = null // 뷰 바인딩
    /**
     * This is only valid between dataBindingView and onDestroyView. Reading it outside that window
     * throws.
     */
    private val binding: FragmentServiceSearchDetailPhotoBinding
        get() = _binding!!

    /**
     * This is set only by newInstance and is not saved in arguments. A fragment recreated from
     * arguments alone has no listener, so every callback is skipped.
     */
    private var actionListener: OnActionListener? = null // 클릭 이벤트 리스너

    // 액티비티와 연동하기 위한 리스너
    interface OnActionListener {
        fun onPhotoActionTriggered(action: String) // 이벤트 발생시
        fun onCloseButtonClicked() // 화면 종료 버튼 눌렀을 시
        fun onPhotoScrolled(index: Int) // 페이저 스크롤 시
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_service_search_detail_photo
    }

    // 데이터 바인딩 뷰 생성
    override fun dataBindingView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = setDataBinding(inflater, container) as FragmentServiceSearchDetailPhotoBinding
        return binding.root
    }

    // 기본 UI 초기화
    override fun initView(view: View) {
        // 화면 모드가 NONE이면 화면 종료
        if (viewMode == ServiceListMode.NONE) {
            // NONE mode closes the screen before any view is set up.
            finish()
            return
        }

        // 종료 버튼 클릭 시
        binding.closeButton.setOnClickListener {
            actionListener?.onCloseButtonClicked()
        }

        // 정비소 이미지 설정
        val photoUrlList = placeItem.images?.map { it.url } ?: listOf()
        // The pager and indicator show only for two or more photos, and the single view only for
        // exactly one. With zero photos all three stay hidden.
        binding.photoPagerIndicator.visibility =
            if (photoUrlList.size > 1) View.VISIBLE else View.GONE
        binding.photoPager.visibility = if (photoUrlList.size > 1) View.VISIBLE else View.GONE
        binding.singlePhotoView.visibility = if (photoUrlList.size == 1) View.VISIBLE else View.GONE
        when (photoUrlList.size) {
            // Returning here also skips the "Show" event, so it fires only when at least one photo
            // is shown.
            0 -> return // URL 정보 없을 시 설정 생략

            1 -> setSingleMode(photoUrlList) // 1개일 경우 단일 이미지 설정

            else -> setMultipleMode(photoUrlList) // 여러개일 경우 ViewPager 설정
        }
        actionListener?.onPhotoActionTriggered("Show")

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The binding is cleared so the destroyed view is not held.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // The listener is cleared so later callbacks do nothing.
        actionListener = null
    }

    // 1개 이미지를 설정하는 메소드
    private fun setSingleMode(photoUrlList: List<String>) {
        val imageView = binding.singlePhotoView
        val photoPath = photoUrlList.first()

        // 이미지 클릭 시
        imageView.setOnClickListener {
            showImageViewer(photoUrlList, photoPath)
        }

        // Glide로 이미지 로드
        ImageUtils.load(photoPath).signature(ImageUtils.objectKey())
            .centerCrop().into(imageView)
    }

    // 2개 이상의 이미지를 설정하는 메소드
    private fun setMultipleMode(photoUrlList: List<String>) {
        val viewPager = binding.photoPager

        // ViewPager 표시 설정
        viewPager.clipToPadding = false
        // Clipping is turned off so neighbouring pages can draw outside the padded area.
        viewPager.clipChildren = false
        viewPager.isNestedScrollingEnabled = false
        viewPager.setPageTransformer(RightMarginPageTransformer(0, 0))
        // Up to three pages on each side of the current one stay built.
        viewPager.offscreenPageLimit = 3

        // 이미지 어댑터 설정
        val photoAdapter = SlidingImageAdapter()
        photoAdapter.setItems(photoUrlList)
        photoAdapter.setListener(object : SlidingImageAdapter.OnItemClickedListener {
            override fun onClickedImage(imageUrl: String) {
                showImageViewer(photoUrlList, imageUrl)
            }
        })
        viewPager.adapter = photoAdapter

        // 페이지 스크롤 변경 시 동작
        class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
            /**
             * This is true only while the pager is dragging or settling, so selections made while
             * idle are not reported, including the first page.
             */
            var isUserScrolled: Boolean = false
            override fun onPageSelected(position: Int) {
                // ViewPager가 사용자에 의해서 스크롤이 된 경우 동작 여부 확인
                if (isUserScrolled) {
                    actionListener?.onPhotoScrolled(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Any state other than idle counts as a user scroll.
                isUserScrolled = state != ViewPager2.SCROLL_STATE_IDLE
            }
        }
        viewPager.registerOnPageChangeCallback(PageChangeCallback())

        // ViewPager 하단 Indicator 설정
        TabLayoutMediator(
            binding.photoPagerIndicator, binding.photoPager
        ) { _, _ -> }.attach()
    }

    /**
     * 메인 이미지 클릭 이벤트 처리 메소드
     * @param photoUrlList 서버에서 받은 사진 URL 리스트
     * @param targetPhotoUrl 클릭한 사진의 URL
     */
    private fun showImageViewer(photoUrlList: List<String>, targetPhotoUrl: String) {
        // ImageViewer 화면 결정
        val currentIndex = photoUrlList.indexOf(targetPhotoUrl)
        // indexOf gives the first match, so duplicate URLs open at the first copy.
        ImageUtils.showImages(context, ArrayList(photoUrlList), currentIndex)
        actionListener?.onPhotoActionTriggered("Click")
    }

    companion object {
        private const val ARG_PLACE_ITEM = "arg_place_item"
        private const val ARG_VIEW_MODE = "arg_view_mode"

        /**
         * 정비소 이미지 화면 초기화 메소드
         * @param viewMode 화면 모드
         * @param placeListItem 정비소 정보
         * @param actionListener 클릭 이벤트 리스너
         * @return 초기화된 ServiceDetailPhotoFragment 객체
         */
        @JvmStatic
        fun newInstance(
            viewMode: ServiceListMode, placeListItem: PlaceListItem,
            actionListener: OnActionListener?
        ): ServiceDetailPhotoFragment {
            return ServiceDetailPhotoFragment().apply {
                arguments = Bundle().apply {
                    // The mode is stored by ordinal. Reordering the ServiceListMode entries
                    // changes how saved arguments are read.
                    putInt(ARG_VIEW_MODE, viewMode.ordinal)
                    putParcelable(ARG_PLACE_ITEM, placeListItem)
                }
                this.actionListener = actionListener
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            val viewModeValue = it.getInt(ARG_VIEW_MODE, -1)
            // A missing value (-1) or an unknown ordinal leaves viewMode unassigned.
            ServiceListMode.entries.getOrNull(viewModeValue)?.let { mode ->
                viewMode = mode
            }

            val place = it.getParcelable<PlaceListItem>(ARG_PLACE_ITEM)
            place?.let { placeItem -> this.placeItem = placeItem }
        }

        super.onCreate(savedInstanceState)
        
    }
}
