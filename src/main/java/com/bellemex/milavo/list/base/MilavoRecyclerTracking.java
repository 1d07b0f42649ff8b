/*
 * Decides which registered tracking holders report a show event as the visible range of a list
 * changes. The adapter's onScrolled passes in the first and last visible and fully visible
 * positions. Each call is compared with the previous window kept in the fields, and holders that
 * have just come into view are told to report. A second path, indexed by the registered holder
 * list, checks each holder's own visibility and uses its shownAlready flag so it reports once per
 * appearance. reset clears the saved window, so the next scroll call reports every registered
 * holder in view.
 */
package com.bellemex.milavo.list.base;

import androidx.annotation.Nullable;

import com.bellemex.milavo.util.DimensionUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unused", "UnusedReturnValue"})
public class MilavoRecyclerTracking {
    List<MilavoRecyclerTrackingViewHolder> viewHolders = new ArrayList<>();

    // -1 and Integer.MAX_VALUE mean no window has been recorded yet.
    int firstVisiblePosition = -1;
    int firstFullVisiblePosition = -1;
    int lastVisiblePosition = Integer.MAX_VALUE;
    int lastFullVisiblePosition = Integer.MAX_VALUE;

    public void addViewHolder(MilavoRecyclerTrackingViewHolder viewHolder) {
        viewHolders.add(viewHolder);
    }

    @Nullable
    public MilavoRecyclerTrackingViewHolder getViewHolder(Class<? extends MilavoRecyclerTrackingViewHolder> viewHolderClass) {
        for(MilavoRecyclerTrackingViewHolder viewHolder : viewHolders) {
            // Exact class match; subclasses of the requested class are not returned.
            if(viewHolder.getClass() == viewHolderClass) {
                return viewHolder;
            }
        }
        return null;
    }

    public List<MilavoRecyclerTrackingViewHolder> getViewHolders() {
        return viewHolders;
    }

    public void clear() {
        // Only drops the holders; the saved window stays until reset.
        viewHolders.clear();
    }

    public void reset() {
        firstVisiblePosition = -1;
        firstFullVisiblePosition = -1;
        lastVisiblePosition = Integer.MAX_VALUE;
        lastFullVisiblePosition = Integer.MAX_VALUE;

        for(MilavoRecyclerTrackingViewHolder viewHolder : viewHolders) {
            viewHolder.resetShownPosition();
        }
    }

    public void sendEventShow(int currentFirstVisiblePosition, int currentFirstFullVisiblePosition, int currentLastVisiblePosition, int currentLastFullVisiblePosition) {
        // Scroll callbacks that leave the window unchanged send nothing.
        if(firstVisiblePosition == currentFirstVisiblePosition &&
                firstFullVisiblePosition == currentFirstFullVisiblePosition &&
                lastVisiblePosition == currentLastVisiblePosition &&
                lastFullVisiblePosition == currentLastFullVisiblePosition) {
            return;
        }

        for(MilavoRecyclerTrackingViewHolder viewHolder : viewHolders) {
            int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();

            // A negative adapter position means the holder is not bound to a row right now.
            if(absoluteAdapterPosition < 0) {
                continue;
            }

            // A holder counts as out of view only when it is before both first positions or after
            // both last positions.
            if((absoluteAdapterPosition < currentFirstVisiblePosition && absoluteAdapterPosition < currentFirstFullVisiblePosition) ||
                    (absoluteAdapterPosition > currentLastVisiblePosition && absoluteAdapterPosition > currentLastFullVisiblePosition)) {
                continue;
            }

            // Until a full window is stored, every holder in view reports.
            if(firstVisiblePosition == -1 || firstFullVisiblePosition == -1 || lastVisiblePosition == Integer.MAX_VALUE || lastFullVisiblePosition == Integer.MAX_VALUE) {
                viewHolder.sendEventShow(absoluteAdapterPosition);
                continue;
            }

            // Scrolling forward: holders after the old last visible position, up to the new one, report.
            if(lastVisiblePosition < currentLastVisiblePosition) {
                // Example: old last 5, new last 7: holders at 6 and 7 report; those at 5 and below
                // do not.
                if(absoluteAdapterPosition > lastVisiblePosition && absoluteAdapterPosition <= currentLastVisiblePosition) {
                    viewHolder.sendEventShow(absoluteAdapterPosition);
                }
                // Saves the new window on the holder, whose own check then skips positions inside
                // it.
                viewHolder.setShownPosition(currentFirstVisiblePosition, currentLastFullVisiblePosition);
            }

            // Scrolling back: the first fully visible position moved up, so the new first full row
            // and rows between it and the old one report. Example: old 6, new 3 gives rows 3, 4
            // and 5.
            if(firstFullVisiblePosition > currentFirstFullVisiblePosition) {
                // -1 means no row is fully visible, so nothing is reported in that case.
                if(currentFirstFullVisiblePosition > -1) {
                    if(absoluteAdapterPosition == currentFirstFullVisiblePosition) {
                        viewHolder.sendEventShow(absoluteAdapterPosition);
                    }

                    if(firstFullVisiblePosition > absoluteAdapterPosition && absoluteAdapterPosition > currentFirstFullVisiblePosition) {
                        viewHolder.sendEventShow(absoluteAdapterPosition);
                    }
                }
                viewHolder.setShownPosition(currentFirstFullVisiblePosition, currentLastVisiblePosition);
            }
        }

        // Only real positions are stored; -1, which LinearLayoutManager returns when nothing
        // matches, keeps the previous value.
        if(currentFirstVisiblePosition > -1) {
            firstVisiblePosition = currentFirstVisiblePosition;
        }
        if(currentFirstFullVisiblePosition > -1) {
            firstFullVisiblePosition = currentFirstFullVisiblePosition;
        }
        if(currentLastVisiblePosition > -1) {
            lastVisiblePosition = currentLastVisiblePosition;
        }
        if(currentLastFullVisiblePosition > -1) {
            lastFullVisiblePosition = currentLastFullVisiblePosition;
        }
    }

    public void sendEventShow() {
        // index : 0 ~ viewHolders.size()
        for(int i = 0; i < viewHolders.size(); i++) {
            // Checks each registered holder by its list index, not its adapter position, without
            // resetting the others.
            sendEventShow(i, false);
        }
    }

    public void sendEventShow(int index, boolean reset) {
        if(index < 0 || viewHolders.size() <= index) {
            return;
        }

        // reset clears the flag on every other holder so each can report again on its next check.
        if(reset) {
            for(int i = 0; i < viewHolders.size(); i++) {
                if(i != index) {
                    viewHolders.get(i).shownAlready = false;
                }
            }
        }

        MilavoRecyclerTrackingViewHolder currentViewHolder = viewHolders.get(index);

        // The flag is cleared only when both visibility checks fail, so the holder can report
        // again when it comes back; passing just the second check keeps the flag.
        if(!DimensionUtils.isVisible(currentViewHolder.itemView, true)) {
            if(!DimensionUtils.isVisible(currentViewHolder.itemView, false)) {
                currentViewHolder.shownAlready = false;
            }
            return;
        }

        // shownAlready limits reporting to once per appearance; -1 is passed because this path
        // does not use adapter positions.
        if(!currentViewHolder.shownAlready) {
            currentViewHolder.shownAlready = true;
            currentViewHolder.sendEventShow(-1);
        }
    }
}
