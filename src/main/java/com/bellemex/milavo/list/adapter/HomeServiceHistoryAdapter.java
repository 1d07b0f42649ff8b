/*
 * Shows service history entries as RecyclerView rows, each combining a stored history record with
 * place data. The mode chosen at construction decides whether every row uses the single or the
 * multiple layout; the per-item view type does not. Both holders bind the same way. Date, report
 * title and place name come from the history. Photos come from the first sub-diary or else from
 * the place's first image, a logo is loaded from the place, and a tap passes the item to the
 * listener. Items are appended with addItems or addItem, which do not notify the RecyclerView.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemHomeServiceHistoryMultipleBinding;
import com.bellemex.milavo.databinding.ListitemHomeServiceHistorySingleBinding;
import com.bellemex.milavo.list.HomeServiceItem;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmDiary;
import com.bellemex.milavo.realm.data.RmHistory;
import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.server.data.McPlace;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ObjectUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class HomeServiceHistoryAdapter extends RecyclerView.Adapter<HomeServiceHistoryAdapter.ViewHolder> {

    /**
     * Layout modes; any value other than MODE_SINGLE selects the multiple layout, and MODE_SINGLE
     * also gives every row a footer.
     */
    public static final int MODE_SINGLE = 1;
    public static final int MODE_MULTIPLE = 2;

    private Context mContext;
    private int mode;
    private List<HomeServiceItem> mItems = new ArrayList<>();
    private OnItemClickListener listener;

    public HomeServiceHistoryAdapter(Context context, int mode, OnItemClickListener listener) {
        context(context);
        this.mode = mode;
        this.listener = listener;
    }

    /**
     * Falls back to MilavoUtils.currentContext() when no context was set, and keeps that result
     * for later calls.
     */
    public Context context() {
        if (mContext == null) {
            mContext = MilavoUtils.currentContext();
        }
        return mContext;
    }

    public void context(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored here; mode alone picks the holder, so every row of one adapter uses
        // the same layout.
        if (mode == MODE_SINGLE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.listitem_home_service_history_single, parent, false);
            return new SingleViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.listitem_home_service_history_multiple, parent, false);
            return new MultipleViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Goes through getItem, so an index outside the list binds null, which both holders
        // ignore.
        HomeServiceItem item = getItem(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the list directly, unlike onBindViewHolder; the result reaches onCreateViewHolder
        // but does not change its choice.
        return mItems.get(position).getViewType();
    }

    public void addItems(List<HomeServiceItem> items) {
        // Neither add method notifies the RecyclerView; the caller must do so after adding.
        mItems.addAll(items);
    }

    public void addItem(HomeServiceItem item) {
        mItems.add(item);
    }

    public HomeServiceItem getItem(int position) {
        try {
            return mItems.get(position);
        } catch (Exception e) {
            DLog.printStackTrace(e);
            return null;
        }
    }

    public int getPosition(HomeServiceItem item) {
        // Matches by equals through indexOf and returns -1 when the item is not in the list.
        return mItems.indexOf(item);
    }

    /**
     * The private constructor keeps subclasses to the two holders below, which implement bind for
     * their own binding class.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        private ViewHolder(View view) {
            super(view);
        }

        abstract void bind(HomeServiceItem item);

    }

    public class SingleViewHolder extends ViewHolder {

        private ListitemHomeServiceHistorySingleBinding binding;

        public SingleViewHolder(@NonNull View view) {
            super(view);
            // DataBindingUtil.bind attaches the generated binding to the already inflated row
            // view.
            binding = DataBindingUtil.bind(view);
        }

        @Override
        void bind(HomeServiceItem item) {

            if (item == null) {
                return;
            }

            try {
                // In single mode every row gets a footer; otherwise only the item whose index
                // equals the last list position gets one. For example, with three items only the
                // item with index 2 gets a footer.
                if (mode == MODE_SINGLE) {
                    binding.setFooter(true);
                } else {
                    binding.setFooter(item.getIndex() == mItems.size() - 1);
                }

                // Stays null unless a sub-diary supplies images or the place fallback below
                // creates one.
                List<McImage> images = null;
                RmHistory history = item.getHistory();
                if (history != null) {
                    binding.dateLabel.setText(DateUtils.convertToServiceDateFormat(history.getDate()));
                    binding.titleLabel.setText(history.getReportName() + " 리포트");
                    binding.placeLabel.setText(history.getPlaceName());
                    // Cleared before new photos are set, so images from a row bound earlier to
                    // this holder are removed.
                    binding.photoAttacher.clear();
                    RealmList<RmDiary> subDiaries = history.getSubDiaries();
                    if (!ObjectUtils.isEmpty(subDiaries)) {
                        // The loop breaks after the first sub-diary, so only that diary's images
                        // are used.
                        for (RmDiary rmDiary : subDiaries) {
                            images = RealmConvertUtils.convertToPojoImage(rmDiary.getImages());
                            break;
                        }
                    }
                } else {
                    binding.placeLabel.setText("");
                }

                PlaceListItem placeListItem = item.getPlaceListItem();
                if (placeListItem != null) {
                    String logoImage = placeListItem.getLogoImage();
                    // Only values starting with "http" are passed to Glide; dontAnimate shows the
                    // loaded image without a transition.
                    if (!TextUtils.isEmpty(logoImage) && logoImage.startsWith("http")) {
                        ImageUtils.glideLoad(context(), logoImage).apply(new RequestOptions().dontAnimate()).into(binding.logoImage);
                    }
                    // When the diary gave no images, the first place image is used, wrapped in a
                    // new McImage.
                    if (ObjectUtils.isEmpty(images)) {
                        if (!ObjectUtils.isEmpty(placeListItem.getImages())) {
                            McImage mcImage = new McImage();
                            mcImage.setUrl(placeListItem.getImages().get(0).getUrl());
                            images = new ArrayList<>();
                            images.add(mcImage);
                        }
                    }
                }

                // A null list leaves the photo attacher unchanged.
                setPhoto(item, images);

                // The listener is checked at tap time, so with a null listener taps do nothing.
                binding.clickableLayout.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onClicked(item);
                    }
                });

            } catch (Exception e) {
                // Any exception while binding is logged, leaving the row partly bound instead of
                // crashing the list.
                DLog.printStackTrace(e);
            }

        }

        private void setPhoto(HomeServiceItem item, List<McImage> images) {
            // Returns before changing visibility only for null; an empty list still attaches
            // nothing and makes the attacher visible.
            if (images == null) {
                return;
            }
            ArrayList<String> images2 = new ArrayList<>();
            for (McImage mcImage : images) {
                images2.add(mcImage.getUrl());
            }
            binding.photoAttacher.setAttachedImages(images, "diary");
            binding.photoAttacher.setPhotoList(false, 1);
            binding.photoAttacher.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Binds the same fields in the same order as SingleViewHolder but through the multiple-row
     * binding, so an edit to one bind does not reach the other unless copied.
     */
    public class MultipleViewHolder extends ViewHolder {

        private ListitemHomeServiceHistoryMultipleBinding binding;

        public MultipleViewHolder(@NonNull View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        void bind(HomeServiceItem item) {

            if (item == null) {
                return;
            }

            try {
                // Same footer rule as the single holder: always on in single mode, otherwise only
                // on the item whose index is the last position.
                if (mode == MODE_SINGLE) {
                    binding.setFooter(true);
                } else {
                    binding.setFooter(item.getIndex() == mItems.size() - 1);
                }

                List<McImage> images = null;
                RmHistory history = item.getHistory();
                if (history != null) {
                    binding.dateLabel.setText(DateUtils.convertToServiceDateFormat(history.getDate()));
                    binding.titleLabel.setText(history.getReportName() + " 리포트");
                    binding.placeLabel.setText(history.getPlaceName());
                    binding.photoAttacher.clear();
                    RealmList<RmDiary> subDiaries = history.getSubDiaries();
                    if (!ObjectUtils.isEmpty(subDiaries)) {
                        // Only the first sub-diary's images are taken before the loop breaks.
                        for (RmDiary rmDiary : subDiaries) {
                            images = RealmConvertUtils.convertToPojoImage(rmDiary.getImages());
                            break;
                        }
                    }
                } else {
                    binding.placeLabel.setText("");
                }

                PlaceListItem placeListItem = item.getPlaceListItem();
                if (placeListItem != null) {
                    String logoImage = placeListItem.getLogoImage();
                    if (!TextUtils.isEmpty(logoImage) && logoImage.startsWith("http")) {
                        ImageUtils.glideLoad(context(), logoImage).apply(new RequestOptions().dontAnimate()).into(binding.logoImage);
                    }
                    // Same fallback as the single holder: one new McImage carrying the URL of the
                    // place's first image.
                    if (ObjectUtils.isEmpty(images)) {
                        if (!ObjectUtils.isEmpty(placeListItem.getImages())) {
                            McImage mcImage = new McImage();
                            mcImage.setUrl(placeListItem.getImages().get(0).getUrl());
                            images = new ArrayList<>();
                            images.add(mcImage);
                        }
                    }
                }

                setPhoto(item, images);

                binding.clickableLayout.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onClicked(item);
                    }
                });

            } catch (Exception e) {
                // Exceptions are logged so that one faulty row does not stop the list from
                // binding.
                DLog.printStackTrace(e);
            }

        }

        /**
         * Null images leave the attacher as it was; otherwise all given images are attached and
         * the attacher is shown.
         */
        private void setPhoto(HomeServiceItem item, List<McImage> images) {
            if (images == null) {
                return;
            }
            ArrayList<String> images2 = new ArrayList<>();
            for (McImage mcImage : images) {
                images2.add(mcImage.getUrl());
            }
            binding.photoAttacher.setAttachedImages(images, "diary");
            binding.photoAttacher.setPhotoList(false, 1);
            binding.photoAttacher.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Receives the tapped HomeServiceItem; the adapter takes it once, through its constructor.
     */
    public interface OnItemClickListener {
        void onClicked(HomeServiceItem item);
    }

}
