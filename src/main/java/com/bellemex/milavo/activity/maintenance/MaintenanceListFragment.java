/*
 * Shows the maintenance items of one category tab, chosen by savedFragmentPosition, and lets the
 * user reorder them. setTypeList loads the stored types for the current car and marks names used
 * more than once. It sorts them by remaining rate and installs a MaintenanceListAdapter.
 * displayEditList swaps in a draggable MaintenanceEditListAdapter. A later reload with a pending
 * drag goes through saveOrder, which writes the new order and reloads. On the first tab, a
 * location update starts a product-group fetch in the view model, and updateTargetProducts
 * attaches the matched groups to the shared mItemArray items.
 */
package com.bellemex.milavo.activity.maintenance;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.naver.maps.geometry.LatLng;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.list.TypeListItem;
import com.bellemex.milavo.list.adapter.MaintenanceEditListAdapter;
import com.bellemex.milavo.list.adapter.MaintenanceListAdapter;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmType;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmTypeHelper;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MaintenanceUtils;
import com.bellemex.milavo.util.OnScrolledOffsetListener;
import com.bellemex.milavo.util.enums.TargetExposureArea;
import com.bellemex.milavo.util.event.MacarEvent;
import com.bellemex.milavo.util.event.MaintenanceEvent;
import com.bellemex.milavo.util.event.ProductEvent;
import com.woxthebox.draglistview.DragItem;
import com.woxthebox.draglistview.DragListView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.milavo.android.viewmodel.TargetProductGroupViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintenanceListFragment extends TrackedFragment {
    /**
     * Rows as (stable id, item) pairs; the id is the load position, not the sorted position.
     * setTypeList and displayEditList both refill it, and updateTargetProducts walks it.
     */
    private ArrayList<Pair<Long, TypeListItem>> mItemArray;

    @BindView(R.id.scrollView)
    DragListView mLvMaintenance;

    private MaintenanceListAdapter mMaintenanceAdapter;
    private MaintenanceEditListAdapter mMaintenanceEditAdapter;
    private int firstVisibleItem;
    /**
     * Type name to 1 or 2, where 2 means the name occurs at least twice among all of the car's
     * types, in any tab.
     */
    private HashMap<String, Integer> mapItemCount = new HashMap<>();
    /**
     * Target-group count from the previous updateTargetProducts pass, used to tell whether groups
     * were removed.
     */
    private int lastTargetCount;

    TargetProductGroupViewModel viewModel;

    public MaintenanceListFragment() {
        super();
    }

    /**
     * The position is stored as savedFragmentPosition, which is the category number each
     * RmType/DbType type is compared with.
     */
    public MaintenanceListFragment(int pos) {
        super();
        savedFragmentPosition = pos;
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMacarEvent(MacarEvent e) {
        switch (e.getAction()) {
            case "actionTodoPeriodUpdated": {
                // A changed period alters remaining rates, so the whole list is rebuilt and
                // resorted.
                setTypeList(false);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onProductEvent(ProductEvent e) {
        switch (e.getAction()) {
            case "actionProductRefresh": {
                try {
                    TargetExposureArea area = (TargetExposureArea) e.getData();

                    // Only refreshes aimed at the maintenance-list area trigger a fetch; a payload
                    // that is not a TargetExposureArea lands in the catch and is only logged.
                    if (area == TargetExposureArea.mtList) {
                        getTargetProductFromServer();
                    }
                } catch (Exception err) {
                    DLog.printStackTrace(err);
                }
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMaintenanceEvent(MaintenanceEvent e) {
        switch (e.getAction()) {
            case "actionUpdate": {
                setTypeList((Boolean) e.getData());
                break;
            }
            case "actionInputDone": {
                TypeListItem typeListItem = (TypeListItem) e.getData();
                addType(typeListItem);
                break;
            }
            case "actionDisplayEdit": {
                displayEditList();
                break;
            }
            case "actionShowAd": {
                // Each tab gets this event; only the one whose position matches the payload shows
                // its header.
                if (savedFragmentPosition == (int) e.getData()) {
                    mMaintenanceAdapter.shownHeader();
                }
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_maintenance_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(TargetProductGroupViewModel.class);
        viewModel.setExposureArea(TargetExposureArea.mtList);
        viewModel.setUseMatchedService(true);

        // Appending the position gives each tab instance its own name.
        className = getClass().getSimpleName() + savedFragmentPosition;

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initView(View view) {
        // A false result means no fresh data, so existing product groups are left as they are.
        viewModel.getResultLiveData().observe(this, (result) -> {
            if (!result) {
                return;
            }

            updateTargetProducts();
        });

        mLvMaintenance.getRecyclerView().setVerticalScrollBarEnabled(true);
        mLvMaintenance.setDragListListener(new DragListView.DragListListenerAdapter() {
            @Override
            public void onItemDragEnded(int fromPosition, int toPosition) {
                // Dropping an item where it started is not a change, so no save is scheduled.
                if (fromPosition != toPosition) {
                    isChanged = true;
                }
            }
        });

        mLvMaintenance.getRecyclerView().addOnScrollListener(new OnScrolledOffsetListener() {
            // Remembers that the header was hidden, so shownHeader runs once on return to the top
            // and not on every scroll there.
            private boolean isHidden = false;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                try {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                    // Position 0 is the top row, and -1 means no row is visible; both count as
                    // being at the top.
                    if (firstVisibleItem < 1) {
                        mMaintenanceAdapter.show();
                        if (isHidden) {
                            isHidden = false;
                            mMaintenanceAdapter.shownHeader();
                        }
                    } else {
                        isHidden = true;
                        mMaintenanceAdapter.hide();
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        });

        setTypeList(false);
    }

    private void setTypeList(boolean isUpdate) {
        // A pending drag change saves first when the edit list exists. saveOrder then reloads with
        // isUpdate = the write's result.
        if (isChanged) {
            isChanged = false;
            if (mMaintenanceEditAdapter != null) {
                saveOrder();
                return;
            }
        }

        Observable
                .create(e -> {
                    RealmTypeHelper helper = RealmAs.type();
                    List<RmType> rmTypes = helper.getTypes(MacarUtils.shared().id());

                    mapItemCount.clear();

                    // With no stored types nothing is emitted, so the current adapter stays in
                    // place.
                    if (rmTypes == null) {
                        helper.close();

                        return;
                    }

                    long pos = 0;

                    if (mItemArray == null) {
                        mItemArray = new ArrayList<>();
                    } else {
                        mItemArray.clear();
                    }

                    // Counting happens before the tab filter, so a name repeated in another tab
                    // still marks this tab's item as duplicated.
                    for (RmType rm : rmTypes) {
                        String name = rm.getName();
                        Integer cnt = mapItemCount.get(name);

                        // Values cap at 2: the first sighting stores 1, any later one stores 2.
                        if (cnt == null || cnt == 0) {
                            mapItemCount.put(name, 1);
                        } else {
                            mapItemCount.put(name, 2);
                        }

                        if (rm.getType() != savedFragmentPosition) {
                            continue;
                        }

                        DbType item = RealmConvertUtils.convert(rm);
                        TypeListItem typeListItem = MaintenanceUtils.setMaintenanceRemaining(rm);

                        typeListItem.noHistory = rm.getHistory() == null || rm.getHistory().isEmpty();
                        typeListItem.calculateRemainingRate();

                        typeListItem.setTypeIcon(item, "_white");
                        // pos counts only items kept for this tab, giving ids 0, 1, 2, … in load
                        // order before sorting.
                        mItemArray.add(new Pair<>(pos++, typeListItem));
                    }

                    for (Pair<Long, TypeListItem> pair : mItemArray) {
                        TypeListItem item = pair.second;

                        if (item == null) {
                            continue;
                        }

                        Integer cnt = mapItemCount.get(item.mType.name);

                        if (cnt == null) {
                            continue;
                        }

                        if (cnt > 1) {
                            item.duplicated = true;
                        }
                    }

                    // Items without history go after those with history; items with no period at all go last
                    Collections.sort(mItemArray, (a, b) -> {
                        TypeListItem a1 = a.second;
                        TypeListItem b1 = b.second;

                        double aRate = a1.remaining_rate + (a1.noHistory ? 10000 : 0);
                        double bRate = b1.remaining_rate + (b1.noHistory ? 10000 : 0);

                        if (a1.month <= 0 && a1.distance <= 0) {
                            aRate = 100000;
                        }

                        if (b1.month <= 0 && b1.distance <= 0) {
                            bRate = 100000;
                        }

                        return Double.compare(aRate, bRate);
                    });

                    helper.close();

                    e.onNext(mItemArray);
                })
                .subscribe(o -> {
                    ArrayList<Pair<Long, TypeListItem>> itemArray = (ArrayList<Pair<Long, TypeListItem>>) o;

                    // A new adapter is built on every load rather than updating the old one;
                    // isUpdate is passed on to it.
                    mMaintenanceAdapter = new MaintenanceListAdapter(context(), itemArray, savedFragmentPosition, false, isUpdate);

                    if (mLvMaintenance != null) {
                        mLvMaintenance.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
                        mLvMaintenance.setAdapter(mMaintenanceAdapter, true);
                        mLvMaintenance.setCanDragHorizontally(false);
                    }

                    // The fetch happens after the adapter exists, so matched groups have a list to
                    // redraw.
                    getTargetProductFromServer();
                }, DLog::logExceptionToCrashlytics)
                .isDisposed();
    }

    private static class TypeListDragItem extends DragItem {

        public TypeListDragItem(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindDragView(View clickedView, View dragView) {
            CharSequence text = ((TextView) clickedView.findViewById(R.id.title_label)).getText();
            ((TextView) dragView.findViewById(R.id.title_label)).setText(text);
            // The original row goes invisible while its copy is dragged.
            clickedView.setAlpha(0f);
        }
    }

    private void displayEditList() {
        Observable
                .create(e -> {
                    RealmTypeHelper helper = RealmAs.type();
                    // Reads the stored types as DbType objects with 0 as the second argument,
                    // unlike getTypes used for the normal list.
                    List<DbType> dbTypes = helper.getAllTypes(MacarUtils.shared().id(), 0);

                    if (dbTypes == null) {
                        helper.close();

                        return;
                    }

                    long pos = 0;

                    // A new list replaces the current one, so later work on mItemArray sees the
                    // unsorted edit items.
                    mItemArray = new ArrayList<>();

                    for (DbType item : dbTypes) {
                        if (item.type != savedFragmentPosition) {
                            continue;
                        }

                        // Each row gets its own DbType filled from the loaded one rather than
                        // holding the loaded object.
                        DbType dbType = new DbType();
                        dbType.copy(item);
                        mItemArray.add(new Pair<>(pos++, new TypeListItem(dbType)));
                    }

                    helper.close();

                    e.onNext(mItemArray);
                })
                .subscribe(o -> {
                    ArrayList<Pair<Long, TypeListItem>> itemArray = (ArrayList<Pair<Long, TypeListItem>>) o;

                    mMaintenanceEditAdapter = new MaintenanceEditListAdapter(context(), itemArray);

                    if (mLvMaintenance != null) {
                        mLvMaintenance.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
                        mLvMaintenance.setAdapter(mMaintenanceEditAdapter, true);
                        mLvMaintenance.setCanDragHorizontally(false);
                        // Dragged rows are drawn with the edit row layout, and TypeListDragItem
                        // copies the title onto the drag view.
                        mLvMaintenance.setCustomDragItem(new TypeListDragItem(context(), R.layout.listitem_maintenance_edit));
                    }
                }, DLog::logExceptionToCrashlytics)
                .isDisposed();
    }

    private void saveOrder() {
        if (mMaintenanceEditAdapter == null) {
            return;
        }

        RealmTypeHelper helper = RealmAs.type(realm);
        List<Pair<Long, TypeListItem>> items = mMaintenanceEditAdapter.getItems();

        List<DbType> dbTypes = new ArrayList<>();

        for (Pair<Long, TypeListItem> item : items) {
            // The stored type is looked up by oid, so the edited copy's other fields are not
            // written back.
            final DbType dbType = helper.getTypeAsPojo(item.second.mType.oid);

            if (dbType == null) {
                continue;
            }

            long order = mMaintenanceEditAdapter.getPosition(item.second);

            // Items the adapter no longer holds are left out of the update.
            if (order == -1) {
                continue;
            }

            // Stored order is 1-based: the row at adapter position 0 gets order 1.
            dbType.order = order + 1;
            dbTypes.add(dbType);
        }

        helper.updateTypes(dbTypes, (result) -> {
            // Reloads the normal list after the write and passes on the write's result as
            // isUpdate.
            setTypeList(result);
        });
    }

    private void addType(TypeListItem item) {
        // Items from another category are ignored, since each tab shows one type value.
        if (item.mType.type != savedFragmentPosition) {
            return;
        }

        // Recomputes the remaining values from the stored type before showing the new item.
        TypeListItem typeListItem = MaintenanceUtils.setMaintenanceRemaining(RealmConvertUtils.convert(item.mType), item);

        mMaintenanceAdapter.addItem(typeListItem);
        mMaintenanceAdapter.notifyDataSetChanged();
    }

    private void getTargetProductFromServer() {
        // Only the first tab (position 0) fetches target products.
        if (savedFragmentPosition != 0) {
            return;
        }

        getCurrentLocation();
    }

    private void updateTargetProducts() {
        int cnt = 0;

        for (Pair<Long, TypeListItem> pair : mItemArray) {
            TypeListItem item = pair.second;

            if (item == null) {
                continue;
            }

            // Each pass first clears the old group, so items that no longer match lose their
            // group.
            item.setProductGroup(null);

            McProductGroup productGroup = viewModel.getTargetGroup(item);

            if (productGroup == null) {
                continue;
            }

            item.setProductGroup(productGroup);
            cnt++;
        }

        // The list is redrawn only when at least one item received or lost a group.
        int previousCount = lastTargetCount;
        lastTargetCount = cnt;

        if (cnt == 0 && previousCount == 0) {
            return;
        }

        if (mMaintenanceAdapter == null) {
            return;
        }

        mMaintenanceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLocationChanged(Location location) {
        // An unusable fix falls back to (0, 0), so the fetch still runs without a real position.
        if (MilavoUtils.isValidLocation(location)) {
            viewModel.setGeoPoint(new LatLng(location.getLatitude(), location.getLongitude()));
        } else {
            viewModel.setGeoPoint(new LatLng(0, 0));
        }

        viewModel.fetchAfterLogin();
    }
}
