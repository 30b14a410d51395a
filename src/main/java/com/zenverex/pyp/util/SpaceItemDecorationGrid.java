package com.zenverex.pyp.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Espacio uniforme en píxeles alrededor de las celdas de una grilla de itemCount elementos, con
 * el espacio inferior solo bajo la última fila. Las columnas salen del GridLayoutManager de la
 * lista.
 */
public class SpaceItemDecorationGrid extends RecyclerView.ItemDecoration {

    private final int space;
    private final int itemCount;

    public SpaceItemDecorationGrid(int space, int itemCount) {
        this.space = space;
        this.itemCount = itemCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);

        int column = position % spanCount;

        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        outRect.top = space;
        if (position >= itemCount - ((itemCount - 1) % spanCount + 1)) {
            outRect.bottom = space;
        }
    }
}
