/*
 * Binds home-screen maintenance report cards from HomeServiceItem rows. The row's history supplies
 * the date, report title, place name and the photos of its first diary. Its place item supplies
 * the logo and, when the diary gives no photos, a one-photo fallback built from the place's first
 * image. setPhoto then shows whichever photo list results. The more button passes the whole row to
 * the listener.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemHomeMaintenanceReportBinding;
import com.bellemex.milavo.list.HomeServiceItem;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmDiary;
import com.bellemex.milavo.realm.data.RmHistory;
import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.ObjectUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceReportListAdapter extends MilavoRecyclerAdapter {
    private OnAdapterListener listener;
    public interface OnAdapterListener {
        void onClicked(HomeServiceItem item);
    }

    public MaintenanceReportListAdapter(Context context, OnAdapterListener listener) {
        context(context);
        this.listener = listener;
    }


    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All view types share the one report card layout.
        return new MaintenanceReportViewHolder(createView(parent, R.layout.listitem_home_maintenance_report));
    }

    @Override
    public HomeServiceItem getItem(int position) {
        return (HomeServiceItem) super.getItem(position);
    }

    public class MaintenanceReportViewHolder extends MilavoRecyclerViewHolder {
        private ListitemHomeMaintenanceReportBinding binding;

        public MaintenanceReportViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            HomeServiceItem reportItem = (HomeServiceItem) item;
            if (reportItem == null) return;

            try {
                // 우측 마진 처리
                boolean lastItem = reportItem.getIndex() == getItems().size() - 1;
                // The last card gets a 16dp right margin and the others 44dp. For example, with 3
                // items, index 2 equals 3 - 1 and gets 16dp. This relies on the item's index
                // matching its position in getItems.
                DimensionUtils.setRelativeLayoutMargin(binding.cardView, "right", DimensionUtils.dp2px(lastItem ? 16 : 44));

                RmHistory history = reportItem.getHistory();
                // Stays null when there is neither a diary photo nor a place image, which later
                // hides the photo area.
                List<McImage> images = null;
                if (history != null) {
                    binding.dateLabel.setText(DateUtils.convertToServiceDateFormat(history.getDate()));
                    // The title is the report name followed by the suffix " 리포트".
                    binding.titleLabel.setText(history.getReportName() + " 리포트");
                    binding.placeLabel.setText(history.getPlaceName());

                    // Photos are cleared here for a history, and below when images stay null.
                    binding.photoAttacher.clear();

                    RealmList<RmDiary> diaries = history.getSubDiaries();
                    if (!ObjectUtils.isEmpty(diaries)) {
                        // Only the first diary's images are shown; later diaries are ignored.
                        RmDiary diary = diaries.iterator().next();
                        images = RealmConvertUtils.convertToPojoImage(diary.getImages());
                    }
                } else {
                    // With no history, the date, title and place labels are reset.
                    binding.dateLabel.setText("");
                    binding.titleLabel.setText("");
                    binding.placeLabel.setText("");
                }

                PlaceListItem shopItem  = reportItem.getPlaceListItem();
                if (shopItem != null) {
                    String logoUrl = shopItem.getLogoImage();
                    // Non-remote logo URLs clear the image, so a recycled card never keeps the
                    // previous row's logo.
                    if (ImageUtils.isRemote(logoUrl)) ImageUtils.load(logoUrl).into(binding.logoImage);
                    else binding.logoImage.setImageDrawable(null);

                    // The fallback runs when the diary gave no photos, whether the list is null or
                    // empty, and the place has images. It builds a new McImage that copies only
                    // the URL of the place's first image.
                    if (ObjectUtils.isEmpty(images) && !ObjectUtils.isEmpty(shopItem.getImages())) {
                        images = new ArrayList<>();

                        McImage image = new McImage();
                        // Assumes the place's image list holds McImage objects; anything else
                        // throws here and is caught below.
                        McImage mcImage = (McImage) shopItem.getImages().get(0);
                        image.setUrl(mcImage.getUrl());

                        images.add(image);
                    }
                }

                // Null images clear and hide the photo attacher.
                if (images == null) {
                    binding.photoAttacher.clear();
                    binding.photoAttacher.setVisibility(View.GONE);
                }
                // Runs for null lists too, and setPhoto returns at once in that case.
                setPhoto(reportItem, images);

                // The handler is reset on every bind, so it always reports the row currently
                // shown.
                binding.moreButton.setOnClickListener(v -> {
                    if (listener != null) listener.onClicked(reportItem);
                });
            } catch (Exception e) {
                // Any failure, such as a bad cast, is logged and the remaining steps, including
                // the click handler, are skipped.
                DLog.printStackTrace(e);
            }
        }

        /**
         * Attaches the images as "diary" photos and makes the attacher visible; a null list leaves
         * the attacher as bind set it.
         */
        private void setPhoto(HomeServiceItem item, List<McImage> images) {
            if (images == null) return;

            List<String> urls = new ArrayList<>();
            for (McImage normalImage : images) urls.add(normalImage.getUrl());

            binding.photoAttacher.setAttachedImages(images, "diary");
            binding.photoAttacher.setPhotoList(false, 1);
            binding.photoAttacher.setVisibility(View.VISIBLE);
        }
    }
}
