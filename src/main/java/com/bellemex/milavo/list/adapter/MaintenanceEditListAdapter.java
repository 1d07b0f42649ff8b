/*
 * Backs a drag-to-reorder list of maintenance types, where each entry is a Pair of a stable id and
 * a TypeListItem kept in DragItemAdapter's mItemList. The pair's id serves as the row's unique id,
 * so rows can be tracked while they are dragged. Tapping a row opens the type editor. The delete
 * button asks for confirmation, then removes the type from Realm, sends a delete to the server,
 * drops the row, redraws the list and shows a toast. Rows whose type is null are hidden.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.list.TypeListItem;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MaintenanceUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceEditListAdapter extends DragItemAdapter<Pair<Long, TypeListItem>, MaintenanceEditListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Position of the last delete tap, copied from the button's tag and parsed back to an int when
     * the dialog is confirmed.
     */
    private String selectedPosition = "";

    public MaintenanceEditListAdapter(Context context, ArrayList<Pair<Long, TypeListItem>> list) {
        context(context);
        // Turns on stable ids before the list is set, with ids taken from getUniqueItemId.
        setHasStableIds(true);
        setItemList(list);
    }

    /**
     * Falls back to the app's current context when none was given.
     */
    public Context context() {
        if(mContext == null) {
            mContext = MilavoUtils.currentContext();
        }
        return mContext;
    }

    public void context(Context context) {
        mContext = context;
    }

    @Override
    public MaintenanceEditListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.listitem_maintenance_edit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MaintenanceEditListAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        TypeListItem typeListItem = mItemList.get(position).second;

        // An exception while binding is logged to Crashlytics instead of stopping the list.
        try {
            holder.setItem(typeListItem, position);
        }
        catch(Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }
    }

    @Override
    public long getUniqueItemId(int position) {
        // The first value of the pair is the row's stable id.
        return mItemList.get(position).first;
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class ViewHolder extends DragItemAdapter.ViewHolder {
        private TypeListItem mItem;

        // 루트 레이아웃
        private RelativeLayout rootLayout;
        // 타이틀
        private TextView nameLabel;
        // 삭제 버튼
        private Button deleteButton;

        private ViewHolder(View view) {
            // grab_image is the drag handle, and the true argument lets a long press start a drag.
            super(view, R.id.grab_image, true);

            rootLayout = (RelativeLayout) view.findViewById(R.id.maintenance_layout);

            nameLabel = (TextView) view.findViewById(R.id.title_label);
            deleteButton = (Button) view.findViewById(R.id.delete_button);
        }

        public void setItem(TypeListItem item, int position) {
            mItem = item;

            if(rootLayout != null) {
                // A null type hides the row and returns before the title and delete button are set
                // up.
                if(item.mType == null) {
                    rootLayout.setVisibility(View.GONE);
                    return;
                }

                rootLayout.setVisibility(View.VISIBLE);
                // The listener reads mItem when tapped, so it opens the item bound most recently.
                rootLayout.setOnClickListener(view ->
                    MaintenanceUtils.showMaintenanceTypeEdit(context(), mItem.mType.type, mItem.mType.oid)
                );
            }

            nameLabel.setText(mItem.mType.name);

            // The position is stored as a string tag at bind time and read back when the delete
            // button is tapped.
            deleteButton.setTag("" + position);
            deleteButton.setOnClickListener(view -> {
                selectedPosition = (String) view.getTag();

                MessageUtils.showCancelDialog(
                    context(),
                    mItemList.get(ParseUtils.parseInt(selectedPosition)).second.mType.name + " 삭제",
                    "정말 이 항목을 삭제하시겠습니까?",
                    R.string.label_button_delete,
                    new MilavoButtonCallback() {
                        @Override
                        public void onPositive(MilavoDialog dialog) {
                            deleteItem(ParseUtils.parseInt(selectedPosition));
                        }
                    }
                );
            });

            // The row view is tagged with the type name.
            itemView.setTag(item.mType.name);
        }
    }

    public List<Pair<Long, TypeListItem>> getItems() {
        return mItemList;
    }

    public void clear() {
        mItemList.clear();
    }

    public void addItem(TypeListItem item) {
        // The new id is one more than the largest id in the list, so it never repeats a remaining item's id.
        long newId = 0;
        for(Pair<Long, TypeListItem> pair : mItemList) {
            if(pair != null && pair.first != null && pair.first >= newId) {
                newId = pair.first + 1;
            }
        }
        // Appended at the end. For ids [0, 3, 1], newId goes 0 to 1 to 4 and then stays 4; an
        // empty list gives 0.
        addItem(mItemList.size(), new Pair<>(newId, item));
    }

    private void deleteItem(int position) {
        TypeListItem typeItem = mItemList.get(position).second;
        if(typeItem != null) {
            // Looks up the stored type by oid; the row is removed only when that lookup finds it,
            // otherwise nothing changes.
            DbType dbType = RealmAs.type().closeAfter().getTypeAsPojo(typeItem.mType.oid);
            if(dbType != null) {
                RealmAs.type().deleteType(dbType).close();
                Server.data().delete(dbType);

                mItemList.remove(position);
                notifyDataSetChanged();

                MessageUtils.popupToast(R.string.toast_deleted);
            }
        }
    }

    /**
     * Counts only non-null entries, so the result is the index among them: for [null, A, B], B
     * gives 1. Matching is done by the type's oid, and -1 means not found.
     */
    public long getPosition(TypeListItem item) {
        if(item == null) {
            return -1;
        }

        if(mItemList == null) {
            return -1;
        }

        long findPosition = 0;
        for(Pair<Long, TypeListItem> typeItem : mItemList) {
            if(typeItem == null || typeItem.second == null) {
                continue;
            }

            if(typeItem.second.mType.oid.equals(item.mType.oid)) {
                return findPosition;
            }

            findPosition++;
        }

        return -1;
    }
}
