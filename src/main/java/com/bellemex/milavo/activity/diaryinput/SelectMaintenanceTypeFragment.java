/*
 * Shows one page of maintenance types and keeps their selection state in static fields on
 * SelectMaintenanceTypeActivity. initView builds the adapter with the activity's callback and
 * schedules setTypeList. setTypeList loads the types from Realm, merges entries that share a name
 * into one row, restores earlier selections, adds a footer for creating a type, and applies the
 * disabling rules. checkDisableTypes enforces single-entry types and the selection limit, and
 * getSelectedType reads back the selected rows. setFragmentVisible may run before or after
 * initView, because the flag is stored and handed to the adapter once it exists.
 */
package com.bellemex.milavo.activity.diaryinput;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.list.TypeListItem;
import com.bellemex.milavo.list.adapter.TypeListAdapter;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmType;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MaintenanceUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.co.mibevik.core.ui.ContextExtensionKt;

public class SelectMaintenanceTypeFragment extends TrackedFragment {
    @BindView(R.id.scrollView)
    ListView mLvMaintenance;

    /**
     * Created in initView; the methods that check it for null may be called before that.
     */
    private TypeListAdapter mAdapterType;
    /**
     * Counts how many Realm types on this page share each name; it is cleared at the start of
     * every setTypeList.
     */
    private HashMap<String, Integer> mapItemCount = new HashMap<>();

    /**
     * Inflated once in setTypeList and null until then, so checkDisableTypes skips footer updates
     * before the list is built.
     */
    private View mFooter;
    /**
     * Kept so an adapter created later in initView receives a value set earlier through
     * setFragmentVisible.
     */
    private boolean isFragmentVisible = false;
    /**
     * Selection cap in multi mode: at this count every unselected row and the footer are disabled.
     */
    private int LIMIT_COUNT = 20;

    public SelectMaintenanceTypeFragment() {

    }

    /**
     * Only types whose getType() equals this position are listed; position 0 also selects the
     * first footer tracking label.
     */
    public SelectMaintenanceTypeFragment(int fragmentPosition) {
        savedFragmentPosition = fragmentPosition;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_maintenance_type;
    }

    @Override
    public void initView(View v) {
        SelectMaintenanceTypeActivity mActivity = null;
        BooleanCallback mCallback = null;

        if (context() != null) {
            mActivity = ContextExtensionKt.findContext(context(), SelectMaintenanceTypeActivity.class);
        }
        if (mActivity != null) {
            mCallback = mActivity.mCallback;
        }
        mAdapterType = new TypeListAdapter(context(), mCallback);
        mAdapterType.setFragmentVisible(isFragmentVisible);
        mAdapterType.setFrom(launchFrom);

        // setTypeList runs 10 ms after initView rather than inside it.
        postDelayed(this::setTypeList, 10);
    }

    private void setTypeList() {
        List<RmType> realmTypeList = RealmAs.type(realm).getTypes(MacarUtils.shared().id());
        mapItemCount.clear();

        // With no types, nothing is added, but the count map has already been cleared.
        if (realmTypeList == null) {
            return;
        }

        int topPosition = 0;
        boolean isInnerTypeActive = false;

        List<String> filterMtSingle = MaintenanceUtils.getMaintenanceListSingle();
        List<String> filterMtNoPlace = MaintenanceUtils.getMaintenanceListNoPlace();

        for (RmType type : realmTypeList) {
            if (type.getType() != savedFragmentPosition) continue;

            // The first type with a given name adds a row, and later ones only raise its count.
            // For example, three types named "Oil" give one row with count 3.
            Integer cntType = mapItemCount.get(type.getName());

            if (cntType == null || cntType <= 0) {
                mapItemCount.put(type.getName(), 1);

                DbType dbType = RealmConvertUtils.convert(type);
                TypeListItem item = MaintenanceUtils.setMaintenanceRemaining(type);

                // 단일 정비인지
                if (MaintenanceUtils.containsFilter(item.mType.name, filterMtSingle)) {
                    item.single = true;
                }

                // 장소 입력이 필요 없는지
                if (MaintenanceUtils.containsFilter(item.mType.name, filterMtNoPlace)) {
                    item.noplace = true;
                }

                // 리스트에서 항목 선택한 것들
                if (SelectMaintenanceTypeActivity.sSelectedCount > 0) {
                    for (TypeListItem tmp : SelectMaintenanceTypeActivity.sSelectedTypes) {
                        if (item.mType.name.equals(tmp.mType.name)) {
                            item.selected = true;
                            isInnerTypeActive = true;

                            break;
                        }
                    }
                }

                String pstfix = "_gray";
                Drawable iconTypeSource = MaintenanceUtils.getTypeIcon(dbType, pstfix);
                item.setIcon(iconTypeSource);

                mAdapterType.addItem(item);
            } else {
                mapItemCount.put(type.getName(), cntType + 1);
            }
        }

        // 중복된 항목 표시
        int count = mAdapterType.getCount();
        for (int i = 0; i < count; i++) {
            TypeListItem item = (TypeListItem) mAdapterType.getItem(i);
            Integer cnt = mapItemCount.get(item.mType.name);
            if (cnt != null && cnt > 1) {
                ((TypeListItem) mAdapterType.getItem(i)).duplicated = true;
            }
        }

        if (mLvMaintenance != null) {
            try {
                // The check keeps the list to a single footer if one is already attached.
                if (mLvMaintenance.getFooterViewsCount() < 1) {
                    String typeName = (savedFragmentPosition == 0) ? "정비" : "기타";
                    mFooter = getLayoutInflater().inflate(R.layout.listfooter_maintenance, null);
                    View lineLayout = mFooter.findViewById(R.id.line_layout);
                    lineLayout.setVisibility(View.GONE);

                    final String type = typeName;
                    mFooter.setOnClickListener(view -> {
                        TrackingUtils.From.eventAction("CustomMt", "SelectMtList");
                        TrackingUtils.DiaryInput.eventMtSelect(TrackingEnum.Common.Click, "새 항목 추가", type, launchFrom);
                        MaintenanceUtils.showMaintenanceTypeEdit(context(), savedFragmentPosition, null);
                    });

                    mLvMaintenance.addFooterView(mFooter);
                    // The listener removes itself on the first layout, so the scroll listener is
                    // installed exactly once.
                    mLvMaintenance.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            mLvMaintenance.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            mLvMaintenance.setOnScrollListener(new AbsListView.OnScrollListener() {
                                boolean isSentShowEvent = false;

                                @Override
                                public void onScrollStateChanged(AbsListView view, int scrollState) {

                                }

                                @Override
                                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                                    // Sends the footer's Show event once, when the last item comes
                                    // into view. For example, with 10 rows plus the footer,
                                    // totalItemCount is 11, and firstVisibleItem 5 with 6 visible
                                    // gives 11 ≥ 11.
                                    if (!isSentShowEvent && firstVisibleItem + visibleItemCount >= totalItemCount) {
                                        TrackingUtils.DiaryInput.eventMtSelect(TrackingEnum.Common.Show, "새 항목 추가", type, launchFrom);
                                        isSentShowEvent = true;
                                    }
                                }
                            });
                        }
                    });
                }
            } catch (Exception e) {

            }

            // Remembers the first visible index and its top offset so setAdapter does not jump the
            // scroll position. topPosition is 0, so the offset is the child's own top.
            int index = mLvMaintenance.getFirstVisiblePosition();
            View vlist = mLvMaintenance.getChildAt(0);
            int top = (vlist == null) ? 0 : vlist.getTop() - topPosition;
            mLvMaintenance.setAdapter(mAdapterType);
            mLvMaintenance.setSelectionFromTop(index, top);

            // Applies the disabling rules right away, using the activity's current
            // single-selection flag.
            checkDisableTypes(SelectMaintenanceTypeActivity.sIsSelectedSingle);
        }

        // Switches the activity's pager to this page when it holds a restored selection; a failed
        // cast is logged and ignored.
        if (isInnerTypeActive) {
            try {
                ((SelectMaintenanceTypeActivity) getActivity()).setCurrentPager(savedFragmentPosition);
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }

    public void addType(TypeListItem item) {
        // Recomputes the remaining state for the new item. The adapter change is posted to the
        // list's message queue, so it runs on the UI thread and needs mLvMaintenance to be bound.
        TypeListItem typeItem = MaintenanceUtils.setMaintenanceRemaining(RealmConvertUtils.convert(item.mType), item);

        mLvMaintenance.post(() -> {
            mAdapterType.addItem(typeItem);
            mAdapterType.notifyDataSetChanged();
        });
    }

    /**
     * In single mode, once anything is selected only the selected rows stay enabled, and each
     * selected row triggers a toast. In multi mode below the limit, single-only rows are disabled
     * whenever at least one item is selected. At the limit, only rows that are selected and not
     * single stay enabled. Either way the footer is locked.
     */
    public void checkDisableTypes(boolean isSelectedSingle) {
        if (mAdapterType == null) {
            return;
        }

        boolean isChecked = false;
        int count = mAdapterType.getCount();
        for (int i = 0; i < count; i++) {
            TypeListItem item = (TypeListItem) mAdapterType.getItem(i);
            if (item == null) {
                continue;
            }

            if (isSelectedSingle) {
                if (SelectMaintenanceTypeActivity.sSelectedCount <= 0) {
                    item.disabled = false;
                } else {
                    item.disabled = !item.selected;
                    if (item.selected) {
                        try {
                            ((SelectMaintenanceTypeActivity) getActivity()).isSelectedSingleLast = true;
                        } catch (Exception e) {
                            DLog.printStackTrace(e);
                        }
                        MessageUtils.showToast(item.mType.name + " 항목은 단일 입력만 가능합니다.");
                    }
                    isChecked = true;
                }
            } else {                                                // 단일 선택 아니면
                if (SelectMaintenanceTypeActivity.sSelectedCount < LIMIT_COUNT) {     // n개 미만 선택
                    if (SelectMaintenanceTypeActivity.sSelectedCount > 0) {
                        item.disabled = item.single;
                    } else {
                        item.disabled = false;
                    }
                } else {
                    item.disabled = item.single || !item.selected;
                    isChecked = true;
                }
            }
        }

        if (mFooter != null) {
            // isChecked means a limit was reached: the footer dims to 0.2 alpha and stops taking
            // clicks. The max-count toast is shown only in multi mode.
            if (isChecked) {
                mFooter.setAlpha(0.2f);
                mFooter.setClickable(false);
                if (!isSelectedSingle) {
                    MessageUtils.showToast("입력 가능한 최대 개수(20개)가 선택되었습니다.");
                }
            } else {
                mFooter.setAlpha(1.0f);
                mFooter.setClickable(true);
            }
        }

        // The refresh is posted, so it runs after any pending list work on the UI thread.
        mLvMaintenance.post(() -> mAdapterType.notifyDataSetChanged());
    }

    /**
     * Returns the rows whose selected flag is set, or an empty list when the adapter does not
     * exist yet.
     */
    public List<TypeListItem> getSelectedType() {
        List<TypeListItem> items = new ArrayList<>();
        if (mAdapterType != null) {
            int count = mAdapterType.getCount();
            for (int i = 0; i < count; i++) {
                TypeListItem item = (TypeListItem) mAdapterType.getItem(i);
                if (item != null && item.selected) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    public void sendShowEvent() {
        // Only redraws the adapter's rows, on the list's message queue.
        mLvMaintenance.post(() -> mAdapterType.notifyDataSetChanged());
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public SelectMaintenanceTypeFragment setFragmentVisible(boolean fragmentVisible) {
        isFragmentVisible = fragmentVisible;

        if (mAdapterType != null) {
            mAdapterType.setFragmentVisible(fragmentVisible);
        }

        return this;
    }
}
