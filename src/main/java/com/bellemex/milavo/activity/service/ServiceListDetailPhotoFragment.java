/*
 * Shows a place's photos inside a fragment, with a toggle between the photo area and a map. The
 * fragment is built with a list mode, a place and a listener, and initView() reads the place's
 * image URLs into imageList. Two or more images go into a peeking horizontal pager with a page
 * counter. One image goes into a single cropped view. Tapping any photo opens a full viewer over
 * the whole list at that photo's index. The close and map buttons report to the listener, and the
 * map and photo buttons switch which layout is visible.
 */
package com.bellemex.milavo.activity.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.databinding.FragmentServiceSearchDetailPhotoBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.adapter.SlidingImageAdapter;
import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.RightMarginPageTransformer;
import com.bellemex.milavo.util.enums.ServiceListMode;

import java.util.ArrayList;
import java.util.List;

public class ServiceListDetailPhotoFragment extends TrackedFragment {

    /**
     * URLs in the order of placeItem.getImages(). The pager adapter, the counter and
     * showImageViewer() all read this one list.
     */
    private List<String> imageList;
    private SlidingImageAdapter slidingImageAdapter;
    FragmentServiceSearchDetailPhotoBinding binding;
    private ServiceListMode viewMode;
    private OnItemClickedListener listener;
    private PlaceListItem placeItem;

    /**
     * Leaves viewMode and placeItem null, so initView() ends the fragment straight away when it is
     * built this way.
     */
    public ServiceListDetailPhotoFragment() {
        super();
    }

    public interface OnItemClickedListener {
        void onMapViewButton();
        void onCloseButton();
    }

    /**
     * listener may be null, and each button handler checks it before calling.
     */
    public ServiceListDetailPhotoFragment(ServiceListMode viewMode,  PlaceListItem placeItem, OnItemClickedListener listener) {
        super();
        this.viewMode = viewMode;
        this.placeItem = placeItem;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_search_detail_photo;
    }

    @Override
    public View dataBindingView(LayoutInflater inflater, ViewGroup container) {
        // Must run before initView(), which reads every view through this binding.
        binding = (FragmentServiceSearchDetailPhotoBinding) setDataBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        // No place or a NONE mode means there is nothing to show, so the fragment finishes and
        // skips all view setup.
        if (placeItem == null || viewMode == ServiceListMode.NONE) {
            finish();
            return;
        }
        imageList = new ArrayList<>();

        for(McImage image: placeItem.getImages()) {
            imageList.add(image.getUrl());
        }

        // With zero images neither branch runs: the visibility of the pager and the single view
        // stays as the layout declares, and only the buttons get wired.
        if (imageList.size() > 1) {
            // The same 40dp offset goes to the adapter and to the page transformer, so each page
            // leaves room for the next one to peek in.
            int offsetPx = DimensionUtils.dp2px(40);
            slidingImageAdapter = new SlidingImageAdapter(context(), offsetPx);
            slidingImageAdapter.setItems(imageList);
            slidingImageAdapter.setListener(imagePath -> {
                showImageViewer(context(), imagePath);
            });
            // Turning off clipping lets neighbouring pages draw outside the padded area, which
            // makes the peek visible.
            binding.photoPager.setClipToPadding(false);
            binding.photoPager.setClipChildren(false);
            binding.photoPager.setPageTransformer(new RightMarginPageTransformer(0, offsetPx));
            // Keeps up to three pages on each side alive, so swiping back and forth does not
            // rebind images.
            binding.photoPager.setOffscreenPageLimit(3);
            binding.photoPager.setNestedScrollingEnabled(false);
            binding.photoPager.setAdapter(slidingImageAdapter);
            binding.photoPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    if (imageList != null) {
                        // Shows a 1-based position: the first of three images reads "1 / 3".
                        binding.pagerCountLabel.setText(MilavoString.format("%d / %d", position + 1, imageList.size()));
                    }
                }
            });

            binding.photoPager.setVisibility(View.VISIBLE);
            binding.singlePhotoView.setVisibility(View.GONE);
        } else if (imageList.size() == 1) {
            binding.photoPager.setVisibility(View.GONE);
            binding.singlePhotoView.setVisibility(View.VISIBLE);

            String imageUrl = imageList.get(0);
            // A signature from ImageUtils.objectKey() becomes part of the image cache key, so a
            // changed key causes the URL to be loaded again instead of served from the cache.
            ImageUtils.load(imageUrl)
                    .signature(ImageUtils.objectKey())
                    .centerCrop()
                    .into(binding.singlePhotoView);

            binding.singlePhotoView.setOnClickListener(imageView -> {
                showImageViewer(getContext(), imageUrl);
            });
        }

        binding.closeButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCloseButton();
            }
        });

        // Notifies the listener first, then hides the photo area and shows the photo button in
        // place of the map button.
        binding.mapButtonLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMapViewButton();
            }

            hidePhotoLayout();
        });

        binding.photoButtonLayout.setOnClickListener(v -> {
            showPhotoLayout();
        });
    }

    /**
     * Reverses hidePhotoLayout(). Exactly one of the two toggle buttons is visible at a time.
     */
    private void showPhotoLayout() {
        binding.mapButtonLayout.setVisibility(View.VISIBLE);
        binding.photoButtonLayout.setVisibility(View.GONE);
        binding.photoLayout.setVisibility(View.VISIBLE);
    }

    private void hidePhotoLayout() {
        binding.mapButtonLayout.setVisibility(View.GONE);
        binding.photoButtonLayout.setVisibility(View.VISIBLE);
        binding.photoLayout.setVisibility(View.GONE);
    }

    private void showImageViewer(Context context, String imageUrl) {
        // indexOf returns the first match, so if a URL appears twice, the viewer opens at its
        // first occurrence.
        int position = imageList.indexOf(imageUrl);

        // ImageViewer로 이미지 보여주기
        ImageUtils.showImages(context, new ArrayList<>(imageList), position);
    }
}
