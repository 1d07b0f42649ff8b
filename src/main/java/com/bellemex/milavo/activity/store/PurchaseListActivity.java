/*
 * Lists the current user's store purchases by reusing the history-search screen. The recycler view
 * is hidden, a ListView is shown instead, and the search field is disabled and used as a fixed
 * title. setPurchaseList reads store diaries for MacarUtils' current id from Realm and adds one
 * PurchaseListItem per diary to a reused adapter. It then switches between the list and an
 * empty-state label. The base class's progress indicator calls are forwarded to a posted
 * visibility change of progress_layout.
 */
package com.bellemex.milavo.activity.store;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.list.PurchaseListItem;
import com.bellemex.milavo.list.adapter.PurchaseListAdapter;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.TrackingUtils;

import java.util.List;

import net.milavo.android.util.ActivityUtils;

public class PurchaseListActivity extends TrackedActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_edit)
    EditText mEtSearch;
    @BindView(R.id.close_button)
    ImageButton mBtnClose;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.purchase_listview)
    ListView mLvPurchase;
    @BindView(R.id.empty_label)
    TextView mTvEmpty;

    private PurchaseListAdapter mAdapterPurchase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_history_search);

        ActivityUtils.toolbarNull(this, toolbar,true);
        toolbar.setContentInsetsAbsolute(0, 0);
        setStatusColor(0x20000000, 0.2f);
        mBtnClose.setOnClickListener(v -> finish());

        recyclerView.setVisibility(View.GONE);
        mLvPurchase.setVisibility(View.VISIBLE);

        // An 8 dp blank header adds spacing at the top; it is attached before setPurchaseList
        // assigns the adapter.
        View view = new View(context());
        view.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DimensionUtils.dp2px(8)
        ));
        mLvPurchase.addHeaderView(view);

        mEtSearch.setEnabled(false);
        mEtSearch.setText("구매내역");

        setPurchaseList();
        TrackingUtils.Commerce.eventPurchaseList("Show");
    }

    public void setPurchaseList() {
        try {
            // The adapter is created once and cleared on later calls, so reloading never
            // duplicates rows.
            if (mAdapterPurchase == null) {
                mAdapterPurchase = new PurchaseListAdapter(this);
            } else {
                mAdapterPurchase.clear();
            }

            List<DbDiary> diaries = RealmAs.diary(realm).getStoreDiaries(MacarUtils.shared().id());
            if (diaries.size() > 0) {
                for (DbDiary dbDiary : diaries) {
                    PurchaseListItem item = new PurchaseListItem(dbDiary);
                    mAdapterPurchase.addItem(item);
                }
            }

            if(mLvPurchase != null) {
                mLvPurchase.setAdapter(mAdapterPurchase);
            }

            // The adapter does not count the header, so an empty store list shows the empty
            // message even though the ListView holds a header view.
            if (mAdapterPurchase.getCount() > 0) {
                mLvPurchase.setVisibility(View.VISIBLE);
                mTvEmpty.setText("");
            } else {
                mLvPurchase.setVisibility(View.GONE);
                mTvEmpty.setText("구매내역이 없습니다.");
            }
        } catch (Exception e) {
            // A failure while loading is only logged, leaving whatever the list and label showed
            // before.
            DLog.printStackTrace(e);
        }
    }

    private void showProgressBar(final boolean bShow) {
        // The change is posted with a 10 ms delay; if progress_layout is absent, the resulting
        // exception is ignored.
        postDelayed(() -> {
            try {
                findViewById(R.id.progress_layout).setVisibility(bShow ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
            }
        }, 10L);
    }

    @Override
    public void showProgressIndicator() {
        showProgressBar(true);
    }

    @Override
    public void hideProgressIndicator() {
        showProgressBar(false);
    }

}
