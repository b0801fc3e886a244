// Stand-in for the SwipeLayout library (com.ssyijiu.swipelayout): not the library itself.
package com.ssyijiu.swipelayout;

/**
 * Remembers the one SwipeLayout that is open, so opening or touching another closes it.
 */
public class SwipeLayoutManager {
    private static final SwipeLayoutManager INSTANCE = new SwipeLayoutManager();
    private SwipeLayout openInstance;

    private SwipeLayoutManager() {
    }

    public static SwipeLayoutManager getInstance() {
        return INSTANCE;
    }

    public void setOpenInstance(SwipeLayout layout) {
        openInstance = layout;
    }

    public boolean isOpenInstance(SwipeLayout layout) {
        return openInstance == layout;
    }

    /**
     * Forgets the layout if it is the open one.
     */
    public void clearOpenInstance(SwipeLayout layout) {
        if (openInstance == layout) {
            openInstance = null;
        }
    }

    /**
     * Closes the open layout, if any.
     */
    public void closeOpenInstance() {
        if (openInstance != null) {
            SwipeLayout layout = openInstance;
            openInstance = null;
            layout.close();
        }
    }
}
