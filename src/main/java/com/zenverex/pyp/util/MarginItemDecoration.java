package com.zenverex.pyp.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Margen en píxeles sobre cada fila de una lista y, además, bajo la fila lastPosition (el último
 * índice de los datos).
 */
public class MarginItemDecoration extends RecyclerView.ItemDecoration {

    private final int margin;
    private final int lastPosition;

    public MarginItemDecoration(int margin, int lastPosition) {
        this.margin = margin;
        this.lastPosition = lastPosition;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.top = margin;
        if (parent.getChildAdapterPosition(view) == lastPosition) {
            outRect.bottom = margin;
        }
    }
}
