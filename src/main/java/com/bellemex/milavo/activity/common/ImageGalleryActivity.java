/*
 * Shows a list of image paths or URLs from the launching intent as a swipeable full-screen pager,
 * with a "current/total" title and an overlay grid of thumbnails. onCreate reads the list and the
 * start index, and builds a pager adapter and a grid adapter over the same imageList, so a grid
 * position is also a pager index. Tapping a grid cell moves the pager and hides the grid. Tapping
 * a photo shows or hides the title and toolbar bars together.
 */
package com.bellemex.milavo.activity.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityImageGalleryBinding;
import com.bellemex.milavo.databinding.LayoutImageGalleryItemBinding;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageGalleryActivity extends TrackedActivity implements ViewPager.OnPageChangeListener {
    ActivityImageGalleryBinding binding;
    private ArrayList<String> imageList;
    private GridViewAdapter gridAdapter;
    private PhotoPagerAdapter photoPagerAdapter;
    int selectedIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If setDataBinding gives back null, the activity finishes before it reads any extras or
        // touches views.
        if ((binding = (ActivityImageGalleryBinding) setDataBinding(R.layout.activity_image_gallery)) == null) {
            finish();
            return;
        }

        Intent intent = getIntent();
        imageList = intent.getStringArrayListExtra("imageList");
        // The "index" extra must be present and boxed as an Integer. Casting a missing (null)
        // value to int throws a NullPointerException.
        selectedIndex = (int) intent.getExtras().get("index");

        initView();
        setListeners();
        // Called by hand because the pager's current item is set before this activity is
        // registered as its listener, so no callback sets the first title.
        onPageSelected(selectedIndex);
    }

    private void initView() {
        // The top padding equals the status bar height, which keeps the content below the bar.
        binding.coordinatorLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);

        photoPagerAdapter = new PhotoPagerAdapter(this);
        binding.photoPager.setAdapter(photoPagerAdapter);
        // This runs before addOnPageChangeListener, so this first jump does not reach
        // onPageSelected.
        binding.photoPager.setCurrentItem(selectedIndex);
        binding.photoPager.addOnPageChangeListener(this);

        gridAdapter = new GridViewAdapter(this, R.layout.grid_image_layout, imageList);
        binding.gridView.setAdapter(gridAdapter);
        // The grid position is used directly as the pager index, which holds because both adapters
        // read the same imageList.
        binding.gridView.setOnItemClickListener((parent, v, position, id) -> {
            binding.photoPager.setCurrentItem(position);
            binding.albumLayout.setVisibility(View.GONE);
        });
    }

    private void setListeners() {
        binding.albumButton.setOnClickListener(v -> binding.albumLayout.setVisibility(View.VISIBLE));
        binding.closeButton.setOnClickListener(v -> onBackPressed());
        binding.closeButton.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pages are shown counting from 1. With position 0 and five images, the title reads "1/5".
        binding.titleLabel.setText(MilavoString.format("%d/%d", position + 1, imageList.size()));
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * PhotoPagerAdapter
     */
    public class PhotoPagerAdapter extends PagerAdapter {

        public PhotoPagerAdapter(Context context) {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // This local binding hides the activity's binding field, which is why the tap listener
            // below names ImageGalleryActivity.this.binding explicitly.
            LayoutImageGalleryItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context()), R.layout.layout_image_gallery_item, container, false);
            try {
                binding.photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View view, float x, float y) {
                        // The title layout's visibility decides the new state for both bars, so
                        // they always switch together.
                        if (ImageGalleryActivity.this.binding.albumTitleLayout.getVisibility() == View.GONE) {
                            ImageGalleryActivity.this.binding.albumTitleLayout.setVisibility(View.VISIBLE);
                            ImageGalleryActivity.this.binding.albumToolbarLayout.setVisibility(View.VISIBLE);
                        } else {
                            ImageGalleryActivity.this.binding.albumTitleLayout.setVisibility(View.GONE);
                            ImageGalleryActivity.this.binding.albumToolbarLayout.setVisibility(View.GONE);
                        }
                    }

                    public void onOutsidePhotoTap() {
                    }
                });
                // Full-size pages load with a signature from randomObjectKey, while the grid
                // thumbnails use objectKey.
                ImageUtils.load(imageList.get(position))
                        .signature(ImageUtils.randomObjectKey())
                        .into(binding.photoView);
                // If anything above throws, the exception is logged and the root is still
                // returned, but it is never added to the container.
                container.addView(binding.getRoot(), 0);
            } catch (Exception e) {
                DLog.logExceptionToCrashlytics(e);
            }
            // The root view itself is the page key, which isViewFromObject compares and
            // destroyItem removes.
            return binding.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // The page count follows imageList, the same list the grid shows.
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }
    }

    /**
     * GridViewAdapter
     */
    public static class GridViewAdapter extends ArrayAdapter {

        /**
         * The layout id, the context and the image list are kept so that getView can inflate rows
         * and look up items itself.
         */
        private final int layoutResourceId;
        private final Context context;
        private final ArrayList<String> data;

        public GridViewAdapter(Context context, int layoutResourceId, ArrayList<String> data) {
            super(context, layoutResourceId, data);
            this.layoutResourceId = layoutResourceId;
            this.context = context;
            this.data = data;
        }

        /**
         * convertView is reused when given. The ViewHolder in its tag saves a findViewById call on
         * recycled rows.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            ViewHolder holder;
            if (row == null) {
                // The context must be an Activity; any other Context makes this cast throw.
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                row = inflater.inflate(layoutResourceId, parent, false);
                holder = new ViewHolder();
                holder.image = row.findViewById(R.id.photoView);
                row.setTag(holder);
            } else {
                holder = (ViewHolder) row.getTag();
            }

            String image = data.get(position);
            // Each bind reloads the thumbnail into the recycled ImageView, which replaces whatever
            // image the row showed before.
            ImageUtils.load(image).signature(ImageUtils.objectKey()).into(holder.image);
            return row;
        }

        static class ViewHolder {
            ImageView image;
        }
    }
}
