/*
 * Backs a RecyclerView with a list of MilavoRecyclerItem, each carrying its own view type, and
 * offers list edits and notify helpers keyed by item or by view type. Most edit helpers catch and
 * log their exceptions instead of throwing. The plain add, set, remove and clear methods never
 * notify RecyclerView, so callers pair them with a notify call. In circular mode the row count
 * exceeds the list size and getItem wraps positions with modulo, which lets a Timer-driven
 * auto-scroll keep advancing and jump back one list length at the end. Scroll positions go to a
 * MilavoRecyclerTracking, which decides which rows report being shown.
 */
package com.bellemex.milavo.list.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.TrackedBase;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ObjectUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

@SuppressWarnings("unused")
public class MilavoRecyclerAdapter extends RecyclerView.Adapter<MilavoRecyclerViewHolder> {
    /**
     * Backing list; in circular mode each entry appears at several adapter positions, so adapter
     * positions and list indices differ.
     */
    private final List<MilavoRecyclerItem> items = new ArrayList<>();
    private Context context;
    private boolean isCircularMode = false;
    private boolean stoppedAutoScroll = false;
    /**
     * Last interval given to startAutoScroll, in milliseconds as Timer uses it;
     * setStoppedAutoScroll reuses it to restart.
     */
    private int autoScrollInterval = 0;
    /**
     * Non-null only while auto-scroll is running; it is cancelled and dropped on each stop or
     * restart.
     */
    Timer timer = null;
    /**
     * Kept so a later startAutoScroll can remove the previous listener before adding a new one,
     * leaving one attached.
     */
    private RecyclerView.OnItemTouchListener autoScrollTouchListener = null;

    /**
     * Created eagerly, and recreated by recyclerTracking() if it is ever null.
     */
    private MilavoRecyclerTracking recyclerTracking = new MilavoRecyclerTracking();

    /***************************************
     * view
     ***************************************/
    @NonNull
    public View createView(ViewGroup parent, int layoutResourceID) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // passed only so the layout's params are resolved against it.
        return LayoutInflater.from(parent.getContext()).inflate(layoutResourceID, parent, false);
    }

    @NonNull
    public <T extends ViewDataBinding> T bindView(ViewGroup parent, int layoutResourceID) {
        // requireNonNull turns a null binding into an immediate NullPointerException, keeping the
        // @NonNull contract.
        return Objects.requireNonNull(DataBindingUtil.bind(createView(parent, layoutResourceID)));
    }

    @NonNull @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Fallback holder with a bare View: unless a subclass overrides this method, every row is
        // empty and binding it reports a NotSupportedViewType exception to crash reporting.
        return new MilavoRecyclerViewHolder(new View(context())) {
            @Override
            public void bind(MilavoRecyclerItem item) {
                DLog.logExceptionToCrashlytics(new Exception("NotSupportedViewType"));
            }
        };
    }

    @Override
    public void onBindViewHolder(@NotNull MilavoRecyclerViewHolder recyclerViewHolder, int position) {
        // getItem wraps the position, so in circular mode position 4 of a three-item list binds
        // the item at index 1.
        recyclerViewHolder.bind(getItem(position));
    }

    @Override
    public int getItemCount() {
        // Circular example: 3 items give 7 rows, two full passes plus one, so rows 0 to 6 map to
        // indices 0,1,2,0,1,2,0. A single item is never repeated.
        if(isCircularMode && items.size() > 1) {
            return (items.size() * 2) + 1;
        }

        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Empty lists and null items fall back to type 0, the same as the default view type of a
        // new item.
        if(getItemCount() < 1) {
            return 0;
        }

        MilavoRecyclerItem item = getItem(position);
        if(item == null) {
            return 0;
        }

        return item.getViewType();
    }

    /**
     * Does nothing unless the list uses a LinearLayoutManager; its four visible positions are
     * forwarded, and the tracking object ignores calls where none of them changed.
     */
    public void onScrolled(@NonNull RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int firstFullVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        int lastFullVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();

        recyclerTracking().sendEventShow(firstVisiblePosition, firstFullVisiblePosition, lastVisiblePosition, lastFullVisiblePosition);
    }

    /***************************************
     * items
     ***************************************/
    public MilavoRecyclerItem getItem(int position) {
        // isValidPosition accepts any non-negative position when the list is not empty, and the
        // modulo maps it back into range.
        if(!isValidPosition(position)) {
            return null;
        }

        return items.get(position % items.size());
    }

    public MilavoRecyclerItem getItemByViewType(int viewType) {
        // Returns the first item with this view type, or null when none matches or the list is
        // empty.
        if (!ObjectUtils.isEmpty(items)) {
            for (MilavoRecyclerItem item : items) {
                if (item.getViewType() == viewType) {
                    return item;
                }
            }
        }
        return null;
    }

    public List<MilavoRecyclerItem> getItems() {
        // Returns the live list, so changes made through it bypass both the edit helpers and any
        // notify call.
        return items;
    }

    /**
     * Index of the first item with this view type in the backing list, or -1; in circular mode
     * this is the first of its adapter positions.
     */
    public final int getItemPosition(int viewType) {
        if (!ObjectUtils.isEmpty(items)) {
            int i = 0;
            for (MilavoRecyclerItem item : items) {
                if (item.getViewType() == viewType) {
                    return i;
                }
                i++;
            }
        }
        return -1;
    }

    public final int getItemPosition(MilavoRecyclerItem item) {
        // Matches by equals(), giving -1 when the item is absent.
        return items.indexOf(item);
    }

    public void clear() {
        items.clear();
    }

    public final void addAll(List<MilavoRecyclerItem> items) {
        this.items.addAll(items);
    }

    public final void addItem(MilavoRecyclerItem item) {
        this.items.add(item);
    }

    public final void addItem(int position, MilavoRecyclerItem item) {
        // An index outside 0 to size is logged and the item is dropped instead of the exception
        // being thrown.
        try {
            this.items.add(position, item);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    public final void setItem(int position, MilavoRecyclerItem item) {
        // Only replaces an existing index; an out-of-range position is logged and ignored.
        try {
            this.items.set(position, item);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    public final void addOrSetItem(MilavoRecyclerItem item) {
        try {
            // Keeps one item per view type: it replaces the first item of the same type, else
            // appends. With types [1, 2], an item of type 2 replaces index 1, and one of type 3
            // becomes index 2.
            int position = getItemPosition(item.getViewType());
            if(position >= 0) {
                setItem(position, item);
            } else {
                addItem(item);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    public final void addOrSetItem(int position, MilavoRecyclerItem item) {
        try {
            // Replaces only when the first item of this view type already sits at the given
            // position; otherwise it inserts there, so a matching type elsewhere in the list
            // yields a second item of that type.
            if(position == this.getItemPosition(item.getViewType())) {
                setItem(position, item);
            } else {
                addItem(position, item);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    public final void removeItem(int position) {
        try {
            // The int overload of List.remove, so this removes by index, not by value.
            this.items.remove(position);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    public final void removeItem(MilavoRecyclerItem item) {
        try {
            // Removes the first equal item; an absent item changes nothing.
            this.items.remove(item);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    public final void removeItemViewType(int removeViewType, boolean notifyDataSetChanged) {
        if (!ObjectUtils.isEmpty(items)) {
            int i = 0;
            // Only the first match is removed; the break right after removal stops the for-each
            // iterator before it reads the changed list, which could otherwise throw
            // ConcurrentModificationException.
            for (MilavoRecyclerItem item : items) {
                if (item.getViewType() == removeViewType) {
                    removeItem(i);
                    if (notifyDataSetChanged) {
                        try {
                            // Notifies with the index the removed item had.
                            notifyItemRemoved(i);
                        } catch (Exception e) {
                            DLog.printStackTrace(e);
                        }
                    }
                    break;
                }
                i++;
            }
        }
    }

    public final boolean notifyChangedItem(MilavoRecyclerItem item) {
        try {
            // Both notifyChangedItem overloads notify only the first matching list index and
            // return whether a match was found.
            int position = getItemPosition(item);
            if(position >= 0) {
                notifyItemChanged(position);
                return true;
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        return false;
    }

    public final boolean notifyChangedItem(int viewType) {
        try {
            int position = getItemPosition(viewType);
            if(position >= 0) {
                notifyItemChanged(position);
                return true;
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        return false;
    }

    public final boolean setItemAndNotifyChanged(MilavoRecyclerItem item) {
        try {
            int position = getItemPosition(item);
            if(position >= 0) {
                setItem(position, item);
                // A non-null payload marks a partial update, so the default item animator can
                // rebind the existing holder instead of cross-fading in a new one.
                notifyItemChanged(position, new Object());
                return true;
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        return false;
    }

    public final boolean setItemAndNotifyChanged(int viewType, MilavoRecyclerItem item) {
        try {
            int position = getItemPosition(viewType);
            if(position >= 0) {
                setItem(position, item);
                notifyItemChanged(position, new Object());
                return true;
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        return false;
    }

    public final void notifyChangedRangeItem(int fromPosition) {
        try {
            // fromPosition ~ 끝까지 range change
            if(getItemCount() > fromPosition) {
                // Example: with 7 rows, fromPosition 4 notifies rows 4, 5 and 6; a fromPosition at
                // or past the end notifies nothing.
                notifyItemRangeChanged(fromPosition, getItemCount() - fromPosition);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /***************************************
     * public functions
     ***************************************/
    public final boolean isValidPosition(int position) {
        if(items.isEmpty()) {
            return false;
        }

        // position % size is always below size, so for a non-empty list this returns true for
        // every non-negative position, which lets circular positions past the list size through.
        return position >= 0 && position % items.size() < items.size();
    }

    public final MilavoRecyclerTracking recyclerTracking() {
        if(recyclerTracking == null) {
            recyclerTracking = new MilavoRecyclerTracking();
        }
        return recyclerTracking;
    }

    public final Context context() {
        // When no context has been set, MilavoUtils.currentContext() is used on first call and
        // kept afterwards.
        if (context == null) {
            context = MilavoUtils.currentContext();
        }

        return this.context;
    }

    public final void context(Context context) {
        this.context = context;
    }

    public final void postDelayed(Runnable runnable, long delayMillis) {
        // Delegates to MilavoUtils; the adapter holds no handler of its own.
        MilavoUtils.postDelayed(runnable, delayMillis);
    }

    public void setTextChangedListener(EditText editText, OnTextChangedListener listener) {
        // The listener gets the full text as a String after each change; a null listener makes the
        // callback do nothing.
        new TrackedBase().afterTextChanged(editText, editable -> {
            if(listener != null) {
                listener.onTextChanged(editable.toString());
            }
        });
    }

    /***************************************
     * auto-scroll
     ***************************************/
    public void setCircularMode(boolean circularMode) {
        // Changes the row count from getItemCount but does not notify, so the list needs a
        // refresh; auto-scroll starts only while this is true.
        this.isCircularMode = circularMode;
    }

    public void setStoppedAutoScroll(RecyclerView recyclerView, boolean stoppedAutoScroll) {
        // Stopping cancels the timer; resuming restarts with the stored interval only if no timer
        // is running, so repeated resume calls do not stack timers.
        this.stoppedAutoScroll = stoppedAutoScroll;

        if(this.stoppedAutoScroll) {
            if(this.timer != null) {
                this.timer.cancel();
                this.timer = null;
            }
        } else if(this.timer == null) {
            startAutoScroll(recyclerView, this.autoScrollInterval);
        }
    }

    public void startAutoScroll(RecyclerView recyclerView, int autoScrollInterval) {
        // Stored even when auto-scroll does not start, so a later resume uses it.
        this.autoScrollInterval = autoScrollInterval;

        if(this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }

        // Auto-scroll needs circular mode and an interval above 1000 ms: 3000 starts it, 1000 does
        // not.
        if(!this.isCircularMode || this.autoScrollInterval <= 1000) {
            return;
        }

        // Fires every interval after a first delay of one interval, on the Timer's background
        // thread.
        this.timer = new Timer();
        this.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Reads the adapter currently set on the RecyclerView, so that adapter's
                // stoppedAutoScroll flag decides whether this tick scrolls.
                MilavoRecyclerAdapter adapter = (MilavoRecyclerAdapter) recyclerView.getAdapter();

                if(layoutManager == null || adapter == null || adapter.stoppedAutoScroll) {
                    return;
                }

                // View and layout manager calls are posted to the main thread because the
                // TimerTask runs off it.
                recyclerView.post(() -> {
                    try {
                        int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                        int position = lastPosition + 1;
                        // Past the last copy, jump back one list length to the same item first.
                        if(position >= adapter.getItemCount() && lastPosition >= adapter.getItems().size()) {
                            // Example with 3 items and 7 rows: last fully visible 6 gives position
                            // 7, past the end, so the list jumps to row 3, which shows the same
                            // item as row 6, then smooth-scrolls to row 4.
                            lastPosition -= adapter.getItems().size();
                            recyclerView.scrollToPosition(lastPosition);
                            position = lastPosition + 1;
                        }
                        layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
                    } catch (Exception e) {
                        DLog.printStackTrace(e);
                    }
                });
            }
        }, autoScrollInterval, autoScrollInterval);

        // Removes the listener from an earlier start so touch handling is not attached twice.
        if(this.autoScrollTouchListener != null) {
            recyclerView.removeOnItemTouchListener(this.autoScrollTouchListener);
        }
        this.autoScrollTouchListener = new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // DOWN and MOVE stop auto-scroll; any other action, such as UP or CANCEL, resumes
                // it. Returning false leaves the gesture to the list itself.
                setStoppedAutoScroll(rv, e.getAction() == MotionEvent.ACTION_MOVE || e.getAction() == MotionEvent.ACTION_DOWN);
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {}

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {}

        };
        recyclerView.addOnItemTouchListener(this.autoScrollTouchListener);
    }

    public interface OnTextChangedListener {
        /**
         * Receives the EditText content as a String after each change.
         */
        void onTextChanged(String trimmedText);
    }
}
