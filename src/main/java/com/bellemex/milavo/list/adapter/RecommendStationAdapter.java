/*
 * Lists recommended gas stations in a favorite section and a nearby section. Each section has a
 * header row and either an empty-state row or station rows, and the list also has a footer and a
 * general empty row. The view type constants pick the layout and holder, and headers and empty
 * rows label themselves from the current car's fillup description. Station rows bind a place, show
 * its distance and open the place detail on tap. At the end of bind they call getDetailFromServer,
 * which does nothing for nearby rows; for favorite rows it requests the place's detail and rebinds
 * the updated cost. The nearby empty row reports GPS button taps through the listener.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemRecommendFavoriteEmptyBinding;
import com.bellemex.milavo.databinding.ListitemRecommendFavoriteHeaderBinding;
import com.bellemex.milavo.databinding.ListitemRecommendGasstationBinding;
import com.bellemex.milavo.databinding.ListitemRecommendNearbyEmptyBinding;
import com.bellemex.milavo.databinding.ListitemRecommendNearbyHeaderBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.list.adapter.viewholder.ShopBaseViewHolder;
import com.bellemex.milavo.list.base.EmptyViewHolder;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerPlaceCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.permission.MilavoPermission;

import java.util.List;

import net.milavo.android.util.LaunchUtils;

public class RecommendStationAdapter extends MilavoRecyclerAdapter {
  /**
   * Favorite types use 0 to 2, nearby types 10 to 12, the footer 20 and the general empty row 999;
   * a value without a case below falls through to the base adapter's holder.
   */
  public static final int TYPE_FAVORITE_HEADER = 0;
  public static final int TYPE_FAVORITE_EMPTY  = 1;
  public static final int TYPE_FAVORITE_GAS    = 2;
  public static final int TYPE_NEARBY_HEADER   = 10;
  public static final int TYPE_NEARBY_EMPTY    = 11;
  public static final int TYPE_NEARBY_GAS      = 12;
  public static final int TYPE_FOOTER          = 20;
  public static final int TYPE_EMPTY           = 999;

  private OnAdapterListener listener;

  public interface OnAdapterListener {
    void onGpsOnButtonClicked();
  }

  public RecommendStationAdapter(Context context, OnAdapterListener listener) {
    context(context);
    this.listener = listener;
  }

  @Override public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case TYPE_FAVORITE_HEADER: return new FavoriteHeaderViewHolder(createView(parent, R.layout.listitem_recommend_favorite_header));
      case TYPE_FAVORITE_EMPTY:  return new FavoriteEmptyViewHolder(createView(parent, R.layout.listitem_recommend_favorite_empty));
      // Favorite and nearby station rows share one layout; only the holder class differs, and with
      // it whether detail is fetched.
      case TYPE_FAVORITE_GAS:    return new FavoriteGasViewHolder(createView(parent, R.layout.listitem_recommend_gasstation));
      case TYPE_NEARBY_HEADER:   return new NearbyHeaderViewHolder(createView(parent, R.layout.listitem_recommend_nearby_header));
      case TYPE_NEARBY_EMPTY:    return new NearbyEmptyViewHolder(createView(parent, R.layout.listitem_recommend_nearby_empty));
      case TYPE_NEARBY_GAS:      return new NearbyGasViewHolder(createView(parent, R.layout.listitem_recommend_gasstation));
      // Footer and general empty rows use the plain EmptyViewHolder, so they show only their
      // layout.
      case TYPE_FOOTER:          return new EmptyViewHolder(createView(parent, R.layout.listitem_recommend_footer));
      case TYPE_EMPTY:           return new EmptyViewHolder(createView(parent, R.layout.listitem_service_list_empty));
      default:                    return super.onCreateViewHolder(parent, viewType);
    }
  }

  @Override public ProductListItem getItem(int position) {
    return (ProductListItem)super.getItem(position);
  }

  public static class FavoriteHeaderViewHolder extends MilavoRecyclerViewHolder {
    ListitemRecommendFavoriteHeaderBinding binding;

    public FavoriteHeaderViewHolder(View itemView) {
      super(itemView);
      binding = DataBindingUtil.bind(itemView);
    }

    @Override public void bind(MilavoRecyclerItem item) {
      String fillup = MacarUtils.shared().macar().fillupDescription();
      // The label is the fillup description followed by a fixed suffix; the other header and empty
      // rows build their labels the same way.
      binding.setLabel(fillup + "소");
    }
  }

  public static class FavoriteEmptyViewHolder extends MilavoRecyclerViewHolder {
    ListitemRecommendFavoriteEmptyBinding binding;

    public FavoriteEmptyViewHolder(View itemView) {
      super(itemView);
      binding = DataBindingUtil.bind(itemView);
    }

    @Override public void bind(MilavoRecyclerItem item) {
      String fillup = MacarUtils.shared().macar().fillupDescription();
      binding.setLabel1(fillup);
      binding.setLabel2(fillup + "소");
    }
  }

  public static class NearbyHeaderViewHolder extends MilavoRecyclerViewHolder {
    ListitemRecommendNearbyHeaderBinding binding;

    public NearbyHeaderViewHolder(View itemView) {
      super(itemView);
      binding = DataBindingUtil.bind(itemView);
    }

    @Override public void bind(MilavoRecyclerItem item) {
      String fillup = MacarUtils.shared().macar().fillupDescription();
      binding.setLabel(fillup + "소");
    }
  }

  /**
   * Non-static so that its click handler can reach the adapter's listener.
   */
  public class NearbyEmptyViewHolder extends MilavoRecyclerViewHolder {
    ListitemRecommendNearbyEmptyBinding binding;

    public NearbyEmptyViewHolder(View itemView) {
      super(itemView);
      binding = DataBindingUtil.bind(itemView);
    }

    @Override public void bind(MilavoRecyclerItem item) {
      String fillup = MacarUtils.shared().macar().fillupDescription();
      binding.setLabel(fillup + "소");

      // The GPS button is only shown while location is unavailable
      boolean isLocationEnabled = MilavoPermission.isGrantedLocation() && !MilavoUtils.isLocationProviderPassive();
      // Location counts as unavailable when the permission is missing or the location provider is
      // passive, and either case shows the button.
      binding.locationButton.setVisibility(isLocationEnabled ? View.GONE : View.VISIBLE);

      binding.locationButton.setOnClickListener(v -> {
        if (listener != null) listener.onGpsOnButtonClicked();
      });
    }
  }

  public class NearbyGasViewHolder extends ShopBaseViewHolder {
    ListitemRecommendGasstationBinding binding;

    public NearbyGasViewHolder(View itemView) {
      super(itemView);
      binding = DataBindingUtil.bind(itemView);
    }

    @Override public void bind(MilavoRecyclerItem item) {
      ProductListItem productListItem = (ProductListItem)item;
      if (productListItem == null) return;

      // Only the item with index 0 is marked as the top row.
      binding.setTop(productListItem.getIndex() == 0);

      PlaceListItem placeItem = productListItem.getPlaceListItem();
      // Without a place, the row keeps only the top flag and gets no click handler and no detail
      // request.
      if (placeItem == null) return;

      binding.setPlace(placeItem);

      setLogo(placeItem, binding.placeImage, binding.placeImage);
      try {
        // A formatting failure is only logged, and the label keeps its previous text.
        binding.distanceLabel.setText(MilavoString.comma(placeItem.distance, 2));
      }
      catch (Exception e) {
        DLog.printStackTrace(e);
      }

      itemView.setOnClickListener(v -> {
        // Opens the place detail by server id with "RecommendList" as the source and the product
        // group's section, or null when the item has no product group.
        LaunchUtils.showServiceDetailByPlaceId(context(),
            productListItem.getPlaceListItem().serverId, "RecommendList",  productListItem.getProductGroup() != null ? productListItem.getProductGroup().section : null);
      });

      // Called last so that a subclass works on a fully bound row; nearby rows leave it empty.
      getDetailFromServer(placeItem);
    }

    /**
     * Hook for subclasses; FavoriteGasViewHolder fills it with a server request.
     */
    protected void getDetailFromServer(PlaceListItem placeItem) {
    }
  }

  /**
   * Station row for the favorite section; it binds like a nearby row and then loads the place
   * detail to show its current cost.
   */
  public class FavoriteGasViewHolder extends NearbyGasViewHolder {
    public FavoriteGasViewHolder(View itemView) {
      super(itemView);
    }

    @Override protected void getDetailFromServer(PlaceListItem placeItem) {
      // Requests the detail by the place's server id as a string; the callback changes the shared
      // placeItem in place rather than a copy made here.
      Server.place(new ServerPlaceCallback() {
        @Override public void setPlaceList(List<PlaceListItem> items) {
          // An empty or missing result leaves the place unchanged.
          if (ObjectUtils.isEmpty(items)) return;

          // Sets the icon from the company and the fuel type from the car's staple, then copies
          // the cost fields from the first result before getFuelCost is called.
          placeItem.setIcon(PlaceUtils.icon(placeItem.company));
          placeItem.fuel_type = MacarUtils.shared().macar().staple();
          placeItem.copyCost(items.get(0));
          placeItem.getFuelCost();

          // Rebinding the place pushes the updated icon and cost to the row, if the row still shows it.
          if (binding.getPlace() != placeItem) return;
          binding.setPlace(placeItem);
        }

        @Override public void auth() {
          // On the auth callback, the same request is issued again for this place.
          getDetailFromServer(placeItem);
        }
      }).getPlaceDetail("" + placeItem.serverId);
    }
  }
}
